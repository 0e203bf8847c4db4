// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation: hands out translators.
package translation;

import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.Translator;

public final class TranslatorFactory {
    private TranslatorFactory() {
    }

    public static Translator create(TranslatorOptions options) {
        return new Translator(options);
    }
}
