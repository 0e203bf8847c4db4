package prefs;

import java.util.ArrayList;

import app.ads.PhraseEntry;

/**
 * App-wide state: the translation text size in sp, the lists the history and favourites screens
 * show, and the last translated text.
 */
public final class TextSizes {
    public static int textSize = 20;
    public static ArrayList<PhraseEntry> favoriteItems = new ArrayList<>();
    public static ArrayList<PhraseEntry> historyItems = new ArrayList<>();
    /**
     * Null until the first successful online translation; a failed one leaves it unchanged.
     */
    public static String translatedText;

    private TextSizes() {
    }
}
