// Stand-in for Glide's Util hex tables: HEX_DIGITS and the shared SHA-256 hex buffer.
package util;

public final class HexTables {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_BUFFER = new char[64];

    private HexTables() {
    }
}
