// Stand-in for Guava Strings.isNullOrEmpty (shaded).
package util;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
