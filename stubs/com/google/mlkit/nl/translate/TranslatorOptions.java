// Stand-in for ML Kit's com.google.mlkit.nl.translate.TranslatorOptions: the language pair.
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
    public final String sourceLanguage;
    public final String targetLanguage;

    public TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
