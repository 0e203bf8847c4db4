// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation: hands out translators.
package translation;

import models.TranslateSettings;
import translate.TranslatorCore;

public final class TranslatorFactory {
    private TranslatorFactory() {
    }

    public static TranslatorCore create(TranslateSettings options) {
        return new TranslatorCore(options);
    }
}
