// Stand-in for ML Kit's TranslateRemoteModel: the translation model of one language.
package models;

public class LanguageModel {
    public final String language;

    public LanguageModel(String language) {
        this.language = language;
    }
}
