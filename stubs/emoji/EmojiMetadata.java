// Stand-in for emoji2's TypefaceEmojiRasterizer (flags & 4 = preferred system render) (compile-only).
package emoji;

public class EmojiMetadata {
    public int flags;
}
