// Stand-in for ML Kit's TranslateLanguage helpers: known language tags and their normal form.
package translate;

import java.util.Locale;
import java.util.Map;

import collect.ImmutableLookup;

public final class LanguageTags {
    public static final ImmutableLookup TABLE = new ImmutableLookup(Map.of("tr", "tr", "de", "de", "en", "en"));

    private LanguageTags() {
    }

    public static String normalize(String language) {
        String lower = language.toLowerCase(Locale.ROOT);
        String tag = TABLE.get(lower);
        return tag != null ? tag : lower;
    }
}
