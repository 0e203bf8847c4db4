// Stand-in for ML Kit's com.google.mlkit.nl.translate.TranslateRemoteModel: the translation model of one language.
package com.google.mlkit.nl.translate;

public class TranslateRemoteModel {
    public final String language;

    public TranslateRemoteModel(String language) {
        this.language = language;
    }
}
