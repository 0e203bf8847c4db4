// Stand-in for Guava's BaseEncoding (base64).
package encoding;

import java.util.Base64;

public final class TextEncoding {
    public static final Encoding base64 = new Encoding();

    private TextEncoding() {
    }

    /** One encoding of BaseEncoding. */
    public static final class Encoding {
        public String encode(byte[] bytes) {
            return Base64.getEncoder().encodeToString(bytes);
        }
    }
}
