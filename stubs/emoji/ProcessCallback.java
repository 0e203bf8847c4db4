// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback.
package emoji;

public interface ProcessCallback {
    boolean addEmojiSpan(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getSpannable();
}
