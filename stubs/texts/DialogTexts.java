// Stand-in for the rating-prompt library's dialog texts: the message and the two button labels.
package texts;

public final class DialogTexts {
    public final String message;
    public final String positiveText;
    public final String negativeText;

    public DialogTexts(String message, String positiveText, String negativeText) {
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }
}
