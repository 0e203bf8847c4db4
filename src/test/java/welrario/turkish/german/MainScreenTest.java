/*
 * Drives the main translator screen through an AppDriver that has a local translation server and
 * has already seen the intro, pressing each button and checking the visible texts, the clipboard,
 * stored settings, speech, shared intents and saved favourites. Each test calls start() to launch
 * and keep the MainActivity. Translations come back on another thread, so translate() and the
 * paste test poll the output before asserting. After each test the server is stopped and the
 * static text size is set back to 20.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.ads.PhraseEntry;
import prefs.TextSizes;
import storage.TranslatorStore;

/** The main screen's buttons, from the launcher with the intro already seen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Rebuilt for every test in setUp, so no launched screen or server carries over between tests.
     */
    private AppDriver driver;
    /**
     * Set only by start(), so tests must call start() before reading any view field from it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        driver = new AppDriver().withTranslationServer().introSeen();
    }

    @After
    public void tearDown() {
        driver.stopServer();
        // TextSizes.textSize is static and outlives the test, and the font-size test leaves it at
        // 28, so later tests would otherwise start with that size.
        TextSizes.textSize = 20;
    }

    private void start() {
        driver.launch();
        main = (MainActivity) driver.current();
    }

    private String text(int id) {
        return driver.app.getString(id);
    }

    private SharedPreferences settings() {
        // The app's own settings file, holding the language codes and speech locales that the swap
        // and speech tests read and change.
        return driver.app.getSharedPreferences("New_MyApp_Settings", 0);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Types and searches, then waits for the service's answer on its own thread. */
    private void translate(String input) {
        driver.type("et_input", input).tap("btn_search");
        // Stops as soon as the output has any text; otherwise it gives up after 50 waits of 100
        // ms, about 5 seconds, and the caller's asserts report the empty output.
        for (int i = 0; i < 50 && main.tvOutput.getText().length() == 0; i++) {
            driver.settle(Duration.ofMillis(100));
        }
    }

    @Test
    public void searchWithBlankInputOnlyAsksForText() {
        start();
        // A space, a newline and a space count as blank, so no request starts: the progress bar
        // stays GONE and the output stays empty.
        driver.type("et_input", " \n ").tap("btn_search");
        assertTrue(driver.texts().contains(text(R.string.presstranslate)));
        assertEquals(View.GONE, main.progressBar1.getVisibility());
        assertEquals("", main.tvOutput.getText().toString());
    }

    @Test
    public void searchWithoutNetworkSaysSo() {
        start();
        ConnectivityManager manager = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check see no connection before any request
        // is sent.
        shadowOf(manager).setActiveNetworkInfo(null);
        driver.type("et_input", "Merhaba").tap("btn_search");
        assertTrue(driver.texts().contains(text(R.string.nointernet)));
        assertEquals("", main.tvOutput.getText().toString());
    }

    @Test
    public void pasteTranslatesTheClipboardText() {
        start();
        // Pasting takes the clipboard text into the input and searches at once, so the output is
        // polled here just as translate() does.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "Merhaba dünya"));
        driver.tap("btn_paste");
        for (int i = 0; i < 50 && main.tvOutput.getText().length() == 0; i++) {
            driver.settle(Duration.ofMillis(100));
        }
        assertEquals("Merhaba dünya", main.etInput.getText().toString());
        assertEquals("Hallo Welt", main.tvOutput.getText().toString());
    }

    @Test
    public void pasteWithAnEmptyClipboardAsksForText() {
        start();
        // The clipboard was never set in this test, so the paste has nothing to take and the input
        // stays empty.
        driver.tap("btn_paste");
        assertTrue(driver.texts().contains(text(R.string.presstranslate)));
        assertEquals("", main.etInput.getText().toString());
    }

    @Test
    public void copyPutsTheOutputOnTheClipboardAndAnEmptyOutputSaysNoData() {
        start();
        // Filled with "old" first so the next asserts can show that copying an empty output leaves
        // the clipboard unchanged.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "old"));
        driver.tap("btn_copy");
        assertTrue(driver.texts().contains(text(R.string.nodata)));
        assertEquals("old", clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        translate("Merhaba dünya");
        driver.tap("btn_copy");
        assertTrue(driver.texts().contains(text(R.string.copied)));
        assertEquals("Hallo Welt", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOffersTheOutputToOtherApps() {
        start();
        translate("Merhaba dünya");
        driver.tap("btn_share");
        // The share press is the last intent sent out; it is a chooser wrapping the real
        // ACTION_SEND under EXTRA_INTENT.
        Intent chooser = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hallo Welt", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearEmptiesInputAndOutput() {
        start();
        translate("Merhaba dünya");
        driver.tap("btn_remove");
        assertEquals("", main.etInput.getText().toString());
        assertEquals("", main.tvOutput.getText().toString());
    }

    @Test
    public void swapExchangesLabelsCodesAndSpeechLocales() {
        start();
        // Text is typed before the swap to check that swapping also clears the input.
        driver.type("et_input", "Merhaba").tap("btn_swap");
        assertEquals("German", main.tvLang1.getText().toString());
        assertEquals("Turkish", main.tvLang2.getText().toString());
        assertEquals("", main.etInput.getText().toString());
        SharedPreferences settings = settings();
        // After the swap the stored codes and speech locales are exchanged too, not only the
        // labels, so the next launch keeps the new direction.
        assertEquals("de", settings.getString("lan1", null));
        assertEquals("tr", settings.getString("lan2", null));
        assertEquals("de-DE", settings.getString("speaklan1", null));
        assertEquals("tr-TR", settings.getString("speaklan2", null));

        // German in now gives Turkish out, which shows the swapped codes reach the translation
        // request.
        translate("Hallo Welt");
        assertEquals("Merhaba dünya", main.tvOutput.getText().toString());
    }

    @Test
    public void speakButtonsSpeakInputAndOutputInTheirLocales() {
        start();
        translate("Merhaba dünya");
        driver.tap("btn_to_speech1");
        assertEquals("Merhaba dünya", driver.spoken());
        // The shadow of the first engine is kept so that, after a later press, the test can check
        // that this engine was shut down.
        ShadowTextToSpeech first = shadowOf(main.textToSpeech1);
        // The expected Locale is built with the whole tag "tr-TR" as its language argument; it is
        // not split into a language and a region.
        assertEquals(new Locale("tr-TR"), first.getCurrentLanguage());
        driver.tap("btn_to_speech2");
        assertEquals("Hallo Welt", driver.spoken());
        assertEquals(new Locale("de-DE"), shadowOf(main.textToSpeech2).getCurrentLanguage());
        driver.tap("btn_to_speech1");
        assertTrue("the engine of the press before is shut down", first.isShutdown());
    }

    @Test
    public void speakingWithoutAStoredLocaleSaysTheLanguageIsNotSupported() {
        start();
        // With no stored speech locale for the first language, the press shows langNotSup and
        // nothing is spoken.
        settings().edit().remove("speaklan1").commit();
        driver.type("et_input", "Merhaba").tap("btn_to_speech1");
        assertEquals(text(R.string.langNotSup), ShadowToast.getTextOfLatestToast());
        assertEquals(null, driver.spoken());
    }

    @Test
    public void favouriteSavesThePairOnlyWhenThereIsAnOutput() {
        start();
        driver.type("et_input", "Merhaba").tap("btn_add_to_favorites");
        assertFalse(driver.texts().contains(text(R.string.saved)));
        // The store is opened directly to read what the screen saved. With no output yet, nothing
        // is saved and the saved message is not shown.
        assertTrue(new TranslatorStore(driver.app, 29).open().favorites().isEmpty());

        translate("Merhaba dünya");
        driver.tap("btn_add_to_favorites");
        assertTrue(driver.texts().contains(text(R.string.saved)));
        List<PhraseEntry> favorites = new TranslatorStore(driver.app, 29).open().favorites();
        assertEquals(1, favorites.size());
        assertEquals("Merhaba dünya", favorites.get(0).lang1);
        assertEquals("Hallo Welt", favorites.get(0).lang2);
    }

    @Test
    public void theStoredFontSizeSizesInputAndOutputAndABadOneKeepsTheSize() {
        // The default preferences file, package name plus "_preferences", is where the font size
        // is written before the screen starts.
        SharedPreferences preferences = driver.app.getSharedPreferences(driver.app.getPackageName() + "_preferences", 0);
        preferences.edit().putString(driver.app.getString(R.string.fontSizeKey), "28").commit();
        start();
        // 28 sp converted to pixels with the display metrics; the input and the output must both
        // match it within 0.01.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, driver.app.getResources().getDisplayMetrics());
        assertEquals(expected, main.etInput.getTextSize(), 0.01f);
        assertEquals(expected, ((TextView) main.tvOutput).getTextSize(), 0.01f);

        // A value that is not a number; after a fresh start the input keeps the 28 sp size from
        // before instead of changing it.
        preferences.edit().putString(driver.app.getString(R.string.fontSizeKey), "big").commit();
        driver.startAt(MainActivity.class);
        assertEquals(expected, ((MainActivity) driver.current()).etInput.getTextSize(), 0.01f);
    }
}
