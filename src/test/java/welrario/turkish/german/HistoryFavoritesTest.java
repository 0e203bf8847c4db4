/*
 * Covers the history and favourites lists, the saved-translation screen they open, and the
 * TranslatorStore behind them. setUp resets the static TextSizes values, clears the Remote Config
 * defaults, starts the translation server, writes the Turkish to German pair and opens the store
 * directly, so tests can seed rows with translate and addFavorite and read them back with history
 * and favorites. Screens are read through rows(), and confirm dialogs follow one rule: button2
 * cancels and button1 confirms. Favourites are checked against the history as well, since clearing
 * the favourites also empties the history.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.PhraseEntry;
import app.ads.TranslatorDbHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import prefs.TextSizes;
import storage.TranslatorStore;

/** Issue 6: history, favourites and the saved-translation screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFavoritesTest {
    /**
     * A fresh driver per test.
     */
    private AppDriver driver;
    /**
     * Held open for the whole test to seed and inspect rows; tearDown closes its helper.
     */
    private TranslatorStore saved;

    @Before
    public void setUp() {
        // These are static fields, so values set by one test would survive into the next without
        // this reset.
        TextSizes.textSize = 20;
        TextSizes.historyItems = new ArrayList<>();
        TextSizes.favoriteItems = new ArrayList<>();
        // Empty defaults, so only a test that sets banner or native ad keys shows those ads.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        driver = new AppDriver().withTranslationServer();
        driver.app.getSharedPreferences("New_MyApp_Settings", 0).edit().putString("lan1", "tr").putString("lan2", "de")
                .putString("str1", "Turkish").putString("str2", "German").commit();
        saved = new TranslatorStore(driver.app, 29).open();
    }

    @After
    public void tearDown() {
        // Closes the database before the server stops.
        saved.dbHelper.close();
        driver.stopServer();
    }

    private void translate(String text, String expected) {
        driver.type("et_input", text).tap("btn_search");
        TextView output = driver.current().findViewById(R.id.tv_output);
        // Polls up to 20 rounds of 100 ms, then asserts the exact translation, so a timeout fails
        // here rather than in a later step.
        for (int i = 0; i < 20 && !expected.equals(output.getText().toString()); i++) {
            driver.settle(Duration.ofMillis(100));
        }
        assertEquals(expected, output.getText().toString());
    }

    /** The rows the current list screen shows, top to bottom. */
    private List<String> rows() {
        // The list's first child holds one view per row, top to bottom.
        ViewGroup items = (ViewGroup) ((ViewGroup) driver.current().findViewById(R.id.list)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            TextView favorite = row.findViewById(R.id.textView);
            TextView history = row.findViewById(R.id.title_text);
            // Favourite rows fill textView and history rows fill title_text, so whichever has text
            // is read; "Günaydın\n\nGuten Morgen" becomes "Günaydın / Guten Morgen".
            out.add((favorite.length() > 0 ? favorite : history).getText().toString().replace("\n\n", " / "));
        }
        return out;
    }

    private void tapRow(int position) {
        ViewGroup items = (ViewGroup) ((ViewGroup) driver.current().findViewById(R.id.list)).getChildAt(0);
        items.getChildAt(position).performClick();
        // Settling 500 ms lets the screen opened by the click become current.
        driver.settle(Duration.ofMillis(500));
    }

    private String dialogText() {
        // Joined with "|" so one contains check covers every text and a failure message shows them
        // all.
        return String.join("|", driver.texts());
    }

    @Test
    public void historyListsBothTranslationsAndFavoritesTheSavedOne() {
        driver.introSeen().launch();
        translate("Günaydın", "Guten Morgen");
        translate("Teşekkürler", "Danke");
        // Only the second translation, the one shown when tapped, becomes a favourite.
        driver.tap("btn_add_to_favorites");

        driver.tap("home").tap("nav_history");
        assertEquals(HistoryActivity.class, driver.current().getClass());
        // The history lists newest first.
        assertEquals(List.of("Teşekkürler / Danke", "Günaydın / Guten Morgen"), rows());
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());

        driver.tap("home").tap("nav_favorite");
        assertEquals(FavoriteActivity.class, driver.current().getClass());
        assertEquals(List.of("Teşekkürler / Danke"), rows());
        // Up from the favourites returns to the main screen, as back does from the history.
        driver.tap("home");
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void savedTranslationsOutliveADatabaseUpgrade() {
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        // Closing the helper lets the next one open the file itself at a higher version.
        saved.dbHelper.close();
        // Opening with DATABASE_VERSION + 1 makes getWritableDatabase run the upgrade path.
        TranslatorDbHelper upgraded = new TranslatorDbHelper(driver.app, TranslatorStore.DATABASE_NAME, null, TranslatorStore.DATABASE_VERSION + 1);
        try (Cursor rows = upgraded.getWritableDatabase().query("translator", null, null, null, null, null, null)) {
            // The seeded row is still there after the upgrade; the cursor and helper are closed on
            // every path.
            assertEquals(1, rows.getCount());
        } finally {
            upgraded.close();
        }
    }

    @Test
    public void tappingARowOpensTheTranslatorShowingIt() {
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        saved.translate("Teşekkürler", "Danke", "tr", "de");
        driver.startAt(HistoryActivity.class);
        // Row 1 is the older pair, "Günaydın", because the list shows newest first.
        tapRow(1);

        assertEquals(TranslateActivity.class, driver.current().getClass());
        List<String> texts = driver.texts();
        // The translator screen shows both texts and both language names; back returns to the
        // list.
        assertTrue(texts.toString(), texts.containsAll(List.of("Günaydın", "Guten Morgen", "Turkish", "German")));
        driver.back();
        assertEquals(HistoryActivity.class, driver.current().getClass());
    }

    @Test
    public void translatorCopiesSharesAndSpeaksThePair() {
        // Full speech tags are stored here, and the speech buttons must still speak the texts.
        saved.translate("Günaydın", "Guten Morgen", "tr-TR", "de-DE");
        driver.startAt(HistoryActivity.class);
        tapRow(0);
        ClipboardManager clipboard = driver.app.getSystemService(ClipboardManager.class);

        // The header copy button copies the source text and shows a toast; fab_copy copies the
        // translation.
        driver.tap("fab_header_copy");
        assertEquals("Günaydın", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        driver.tap("fab_copy");
        assertEquals("Guten Morgen", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        driver.tap("fab_share");
        Intent chooser = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        // Share goes through a chooser wrapping ACTION_SEND, which carries the translation.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Guten Morgen", share.getStringExtra(Intent.EXTRA_TEXT));

        driver.tap("fab_to_speech_2");
        // spoken() gives the latest spoken text: button 2 speaks the translation and button 1 the
        // source.
        assertEquals("Guten Morgen", driver.spoken());
        driver.tap("fab_to_speech_1");
        assertEquals("Günaydın", driver.spoken());
    }

    @Test
    public void deletingAHistoryRowAsksFirst() {
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        saved.translate("Teşekkürler", "Danke", "tr", "de");
        driver.startAt(HistoryActivity.class);

        // Opens the delete confirmation for a row.
        driver.tap("image_view");
        assertTrue(dialogText(), dialogText().contains("Delete this entry from the history?"));
        // Cancelling closes the dialog and leaves both rows.
        driver.tap("button2");
        assertNull(driver.shownDialog());
        assertEquals(List.of("Teşekkürler / Danke", "Günaydın / Guten Morgen"), rows());

        driver.tap("image_view");
        driver.tap("button1");
        // Confirming removes the newest row, and the store agrees with one row left.
        assertEquals(List.of("Günaydın / Guten Morgen"), rows());
        assertEquals(1, saved.history().size());
    }

    @Test
    public void deletingAFavoriteAsksFirst() {
        HashMap<String, Object> remote = new HashMap<>();
        remote.put("app_list_topbanner_tag", "come");
        remote.put("dialog_native", "come");
        // With these two keys set to "come", the list shows a top banner and the delete dialog a
        // native ad.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        // Only this pair is a favourite; the other stays a plain history row.
        saved.addFavorite("Teşekkürler", "Danke", "tr", "de", "1");
        driver.startAt(FavoriteActivity.class);
        assertEquals(List.of("Teşekkürler / Danke"), rows());
        View topBanner = driver.current().findViewById(R.id.adview_container_top);
        assertTrue(driver.texts().contains("Ad"));

        // While the dialog (with its native ad) is up the banners are hidden; cancel brings them back.
        driver.tap("ivDeleteItem");
        assertNotNull(driver.shownDialog());
        assertTrue(driver.texts().contains("This is a placeholder ad."));
        assertEquals(View.GONE, topBanner.getVisibility());
        driver.tap("button2");
        assertEquals(View.VISIBLE, topBanner.getVisibility());
        assertEquals(List.of("Teşekkürler / Danke"), rows());

        // Confirming deletes the only favourite, so the list empties and shows its empty-state
        // text.
        driver.tap("ivDeleteItem");
        driver.tap("button1");
        assertEquals(List.of(), rows());
        assertTrue(driver.texts().contains("No favorites yet"));
        // The row is gone from the one table: the history keeps only the other pair.
        assertEquals(1, saved.history().size());
    }

    @Test
    public void clearAllEmptiesTheHistoryAfterConfirming() {
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        saved.translate("Teşekkürler", "Danke", "tr", "de");
        driver.startAt(HistoryActivity.class);

        driver.tap("action_clear_all");
        assertTrue(dialogText(), dialogText().contains("Delete every saved translation from the history?"));
        driver.tap("button2");
        assertEquals(2, rows().size());

        driver.tap("action_clear_all");
        driver.tap("button1");
        assertEquals(List.of(), rows());
        assertTrue(driver.texts().contains("No translations in the history yet"));
        assertEquals(0, saved.history().size());
    }

    @Test
    public void clearAllOnFavoritesEmptiesTheWholeTable() {
        // One plain history row and one favourite.
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        saved.addFavorite("Teşekkürler", "Danke", "tr", "de", "1");
        driver.startAt(FavoriteActivity.class);

        driver.tap("action_clear_all");
        driver.tap("button1");
        assertEquals(List.of(), rows());
        // Clearing from the favourites screen removes the history row too, leaving the store
        // empty.
        assertEquals(0, saved.history().size());
    }

    @Test
    public void favoriteToggleOnTheTranslatorChangesTheFavorites() {
        saved.translate("Günaydın", "Guten Morgen", "tr", "de");
        saved.addFavorite("Teşekkürler", "Danke", "tr", "de", "1");

        driver.startAt(FavoriteActivity.class);
        tapRow(0);
        // On the translator opened from a favourite, the toggle removes it, and the favourites
        // list is empty on return.
        driver.tap("fab_favorites");
        assertTrue(driver.texts().contains("Removed from favorites"));
        driver.back();
        assertEquals(FavoriteActivity.class, driver.current().getClass());
        assertEquals(List.of(), rows());

        // Back leaves the favourites, then the history opens fresh.
        driver.back();
        driver.startAt(HistoryActivity.class);
        // Row 1 is "Günaydın", the pair that ends up favourited.
        tapRow(1);
        driver.tap("fab_favorites");
        assertTrue(driver.texts().contains("Added to favorites"));
        driver.back();
        // Two backs leave the translator and then the history before the favourites reopen.
        driver.back();
        driver.startAt(FavoriteActivity.class);
        assertEquals(List.of("Günaydın / Guten Morgen"), rows());
        // The store agrees with the screen: one favourite, "Günaydın".
        assertEquals(List.of("Günaydın"), names(saved.favorites()));
    }

    /**
     * Maps entries to their source texts (lang1) so a list can be compared directly.
     */
    private static List<String> names(List<PhraseEntry> entries) {
        List<String> out = new ArrayList<>();
        for (PhraseEntry entry : entries) {
            out.add(entry.lang1);
        }
        return out;
    }
}
