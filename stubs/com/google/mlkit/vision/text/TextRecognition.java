// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition: hands out recognizers.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    /**
     * Options are ignored here; ML Kit builds the recognizer from them.
     */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
