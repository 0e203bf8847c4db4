// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer: runs Debian's Tesseract
// (Turkish + German data) on the image and returns its output as blocks and lines.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class TextRecognizer {
    TextRecognizer() {
    }

    /** Recognizes on a background thread; the task fails when tesseract fails or cannot read the image. */
    public Task<Text> process(InputImage image) {
        // Runs the tesseract program here; ML Kit recognizes with its own on-device model.
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(parse(tesseract(image.bytes)));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "tesseract").start();
        return source.getTask();
    }

    private static String tesseract(byte[] image) throws IOException, InterruptedException {
        // Tesseract tells the image format from its content, so the file keeps the picked bytes.
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "tur+deu").start();
            process.getOutputStream().close();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed: " + err.trim());
            }
            return out;
        } finally {
            file.delete();
        }
    }

    // Blocks are separated by blank lines; each non-blank line is one line of its block.
    private static Text parse(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (String block : output.replace("\f", "").split("\\n\\s*\\n")) {
            List<Text.Line> lines = new ArrayList<>();
            for (String line : block.split("\\n")) {
                if (!line.isBlank()) {
                    lines.add(new Text.Line(line.strip()));
                }
            }
            if (!lines.isEmpty()) {
                blocks.add(new Text.TextBlock(lines));
            }
        }
        return new Text(blocks);
    }
}
