// Stand-in for Glide's Options (compile-only).
package encoding;

public class EncodeOptions {
}
