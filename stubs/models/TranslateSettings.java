// Stand-in for ML Kit's com.google.mlkit.nl.translate.TranslatorOptions: the language pair.
package models;

public class TranslateSettings {
    public final String sourceLanguage;
    public final String targetLanguage;

    public TranslateSettings(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
