// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (with its nested TextBlock, Line and
// Element): the recognized text as blocks of lines.
package com.google.mlkit.vision.text;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final List<TextBlock> blocks;

    Text(List<TextBlock> blocks) {
        this.blocks = blocks;
    }

    /** All lines, one a line, with the blocks in order. */
    public String getText() {
        List<String> lines = new ArrayList<>();
        for (TextBlock block : blocks) {
            for (Line line : block.lines) {
                lines.add(line.text);
            }
        }
        return String.join("\n", lines);
    }

    public List<TextBlock> getTextBlocks() {
        return Collections.unmodifiableList(blocks);
    }

    /** Text.TextBlock: a block of lines (field lines = getLines(), inlined by R8). */
    public static class TextBlock {
        public final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }
    }

    /** Text.Line: one line of text (field text = getText(), inlined by R8). */
    public static class Line {
        public final String text;

        public Line(String text) {
            this.text = text;
        }
    }

    /** Text.Element: one recognized word (text, box, corner points, language) (compile-only). */
    public static class Element {
        /**
         * Arguments are dropped here; ML Kit's Element keeps them for its getters.
         */
        public Element(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
        }
    }
}
