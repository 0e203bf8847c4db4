// Stand-in for an ML Kit Text element (text, box, corner points, language) (compile-only).
package textresult;

import android.graphics.Rect;

import java.util.List;

public class RecognizedText {
    public RecognizedText(String text, Rect boundingBox, List cornerPoints, String language, Object extra) {
    }
}
