// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation: hands out translators.
package translation;

import com.google.mlkit.nl.translate.TranslatorOptions;
import translate.TranslatorCore;

public final class TranslatorFactory {
    private TranslatorFactory() {
    }

    public static TranslatorCore create(TranslatorOptions options) {
        return new TranslatorCore(options);
    }
}
