// Stand-in for ML Kit's com.google.mlkit.vision.text.Text.TextBlock (R8 field names): a block of lines.
package recognition;

import java.util.List;

public class TextSection {
    public final List<TextRow> lines;

    public TextSection(List<TextRow> lines) {
        this.lines = lines;
    }
}
