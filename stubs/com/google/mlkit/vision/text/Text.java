// Stand-in for ML Kit's com.google.mlkit.vision.text.Text: the recognized text as blocks of lines.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recognition.TextRow;
import recognition.TextSection;

public class Text {
    private final List<TextSection> blocks;

    Text(List<TextSection> blocks) {
        this.blocks = blocks;
    }

    /** All lines, one a line, with the blocks in order. */
    public String getText() {
        List<String> lines = new ArrayList<>();
        for (TextSection block : blocks) {
            for (TextRow line : block.lines) {
                lines.add(line.text);
            }
        }
        return String.join("\n", lines);
    }

    public List<TextSection> getTextBlocks() {
        return Collections.unmodifiableList(blocks);
    }
}
