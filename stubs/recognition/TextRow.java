// Stand-in for ML Kit's com.google.mlkit.vision.text.Text.Line (R8 field names): one line of text.
package recognition;

public class TextRow {
    public final String text;

    public TextRow(String text) {
        this.text = text;
    }
}
