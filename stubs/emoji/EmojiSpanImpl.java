// Stand-in for emoji2's TypefaceEmojiSpan: marks the emoji's range (compile-only: draws nothing of its own).
package emoji;

public class EmojiSpanImpl {
    public final EmojiMetadata metadata;

    public EmojiSpanImpl(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
