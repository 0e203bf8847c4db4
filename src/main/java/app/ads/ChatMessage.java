/*
 * Mutable holder pairing a message text with a boolean flag.
 */
package app.ads;

public final class ChatMessage {
    public boolean flag;
    public String text;

    public ChatMessage() {
    }

    public ChatMessage(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
