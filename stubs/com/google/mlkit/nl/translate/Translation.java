// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation: hands out translators.
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
