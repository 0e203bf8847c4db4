// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translator (with its TranslatorImpl's fields,
// R8 field names): translates with the word list once the models of both languages are downloaded.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.function.Supplier;

import translate.LoaderRegistry;
import translate.ModelSource;
import translation.WordList;

public class Translator {
    public final TranslatorOptions options;
    public final Supplier<LoaderRegistry> registryProvider = LoaderRegistry::getInstance;
    /** Completes when the translator is ready; the model download is chained on it. Raw, as R8 left it,
     *  so Kotlin callers can chain the raw-typed download continuation on it. */
    @SuppressWarnings("rawtypes")
    public final Task initTask = Tasks.forResult(null);

    public Translator(TranslatorOptions options) {
        this.options = options;
    }

    /**
     * Word-list lookup here; ML Kit runs its downloaded on-device translation model instead.
     */
    public Task<String> translate(String text) {
        String source = options.sourceLanguage;
        String target = options.targetLanguage;
        if (!WordList.supports(source) || !WordList.supports(target)) {
            return Tasks.forException(new Exception("Language pair " + source + " -> " + target + " is not supported"));
        }
        for (String language : new String[] {source, target}) {
            if (!ModelSource.isDownloaded(language)) {
                return Tasks.forException(new Exception("Translation model for " + language + " is not downloaded"));
            }
        }
        return Tasks.forResult(WordList.translate(text, source, target));
    }
}
