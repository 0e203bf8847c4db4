// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage: the bytes of a picked image file.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    /** The image file's bytes as read, for the text recognizer. */
    public final byte[] bytes;

    private InputImage(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the image at the content or file Uri through the ContentResolver. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
            // Keeps raw bytes; ML Kit decodes a bitmap.
            return new InputImage(in.readAllBytes());
        }
    }
}
