package text;

/** The language part of a stored language tag: "de-DE" gives "de"; null gives "". */
public final class LanguageTags {
    private LanguageTags() {
    }

    public static String languagePart(String tag) {
        if (tag == null) {
            return "";
        }
        // Only the first dash counts, so "zh-Hant-TW" gives "zh".
        int dash = tag.indexOf('-');
        return dash < 0 ? tag : tag.substring(0, dash);
    }
}
