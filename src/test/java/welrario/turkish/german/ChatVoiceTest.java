/*
 * Drives the chat, voice and main translator screens through AppDriver against the server that
 * withTranslationServer starts, checking what each screen shows, what its adapter holds and what
 * the store saves. Every test begins from the Turkish to German pair written in setUp, so expected
 * answers such as "Merhaba dünya" to "Hallo Welt" rest on that pair. Translations arrive on
 * another thread, so tests expecting one poll with textsWith before asserting, while tests
 * expecting no request assert at once. Each remaining test varies one input: no network, an
 * unsupported pair, a swap, a dialog choice or up/back navigation.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.PhraseEntry;
import storage.TranslatorStore;

/** The online translation (chat, voice and main screen) through the translation service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    /**
     * A fresh driver per test, so screens, stack and recorded intents never carry over between
     * tests.
     */
    private AppDriver driver;
    /**
     * The app's own preferences file; writing here before startAt changes the pair a screen reads
     * when it opens.
     */
    private SharedPreferences settings;

    @Before
    public void setUp() {
        // The server must be attached before any screen sends a request; tearDown stops it again.
        driver = new AppDriver().withTranslationServer();
        settings = driver.app.getSharedPreferences("New_MyApp_Settings", 0);
        // commit writes synchronously, so the pair is stored before any screen reads it; speaklan1
        // and speaklan2 are the tags the voice tests expect in the recogniser request.
        settings.edit().putString("lan1", "tr").putString("lan2", "de").putString("str1", "Turkish")
                .putString("str2", "German").putString("speaklan1", "tr-TR").putString("speaklan2", "de-DE").commit();
    }

    @After
    public void tearDown() {
        // Stops this test's server so it does not outlive the test.
        driver.stopServer();
    }

    /**
     * Resolves a string resource so assertions follow the current resource text instead of a copy
     * of it.
     */
    private String text(int id) {
        return driver.app.getString(id);
    }

    /** The screen's texts once this one shows: the service answers on its own thread. */
    private List<String> textsWith(String expected) {
        // Up to 50 rounds of 100 ms, so at most 5 seconds of settling; the texts come back either
        // way, leaving failure to the caller's assertion.
        for (int i = 0; i < 50 && !driver.texts().contains(expected); i++) {
            driver.settle(Duration.ofMillis(100));
        }
        return driver.texts();
    }

    private void offline() {
        // Clearing the active network makes the shadow report no connection; it must run before
        // the screen checks connectivity on send.
        ConnectivityManager manager = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void chatSendShowsMessageAndItsTranslation() {
        driver.startAt(ChatTranslator.class).type("typeHere", "Merhaba dünya").tap("send");
        List<String> texts = textsWith("Hallo Welt");
        assertTrue(texts.toString(), texts.contains("Merhaba dünya"));
        assertTrue(texts.toString(), texts.contains("Hallo Welt"));
        // Two items, the sent message and its translation; the first one, the message, has its
        // flag set.
        assertEquals(2, ((ChatTranslator) driver.current()).adapter.items.size());
        assertTrue(((ChatTranslator) driver.current()).adapter.items.get(0).flag);
        // The input box is emptied once the message is sent.
        assertEquals("", ((ChatTranslator) driver.current()).typeHere.getText().toString());
    }

    @Test
    public void chatEmptyInputOnlyShowsItsMessage() {
        // Sending with nothing typed shows givenoText and adds no item, so nothing is awaited.
        driver.startAt(ChatTranslator.class).tap("send");
        assertTrue(driver.texts().contains(text(R.string.givenoText)));
        assertEquals(0, ((ChatTranslator) driver.current()).adapter.items.size());
    }

    @Test
    public void chatWithoutNetworkKeepsMessageAndSaysSo() {
        offline();
        // Without a network the typed message still becomes an item but no request is made, so
        // only one item exists and the toast explains why.
        driver.startAt(ChatTranslator.class).type("typeHere", "Merhaba").tap("send");
        assertEquals(text(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ChatTranslator) driver.current()).adapter.items.size());
    }

    @Test
    public void failedServiceAnswersWithTheRetryMessageOrError() {
        settings.edit().putString("lan1", "fr").commit(); // the service answers 400 for a pair it lacks
        driver.startAt(ChatTranslator.class).type("typeHere", "Merhaba").tap("send");
        // The chat screen reports a failed request with this retry text; the voice and main
        // screens below use error_translate instead.
        String retry = text(R.string.request_failed_please_try_again_in_few_minutes_your_request_could_not_complete_succesfully_please_try_1);
        assertTrue(textsWith(retry).contains(retry));
        // The recogniser answer goes through the same unsupported pair, since lan1 is still fr.
        driver.startAt(VoiceTranslator.class).tap("btn_send_text").answer("Merhaba");
        assertTrue(textsWith(text(R.string.error_translate)).contains(text(R.string.error_translate)));
        driver.introSeen().startAt(MainActivity.class);
        settings.edit().putString("lan1", "fr").commit(); // the main screen wrote its first-run pair
        driver.type("et_input", "Merhaba").tap("btn_search");
        assertTrue(textsWith(text(R.string.error_translate)).contains(text(R.string.error_translate)));
        // A failed translation adds nothing to the saved history.
        assertEquals(0, new TranslatorStore(driver.app, 29).open().history().size());
    }

    @Test
    public void chatSwapExchangesThePair() {
        // Swapping reorders the labels and exchanges every stored preference, so lan1 becomes de
        // and speaklan2 becomes tr-TR.
        driver.startAt(ChatTranslator.class).tap("btn_swap");
        List<String> texts = driver.texts();
        assertTrue(texts.indexOf("German") < texts.indexOf("Turkish"));
        assertEquals("de", settings.getString("lan1", null));
        assertEquals("tr-TR", settings.getString("speaklan2", null));
        // After the swap "Hallo" goes German to Turkish and comes back as "Merhaba".
        driver.type("typeHere", "Hallo").tap("send");
        assertTrue(textsWith("Merhaba").contains("Merhaba"));
    }

    @Test
    public void chatClearDialogEmptiesTheChatOrKeepsIt() {
        driver.startAt(ChatTranslator.class).type("typeHere", "Merhaba").tap("send");
        // Waits for the translation so both items exist before the dialog is used.
        textsWith("Hallo");
        // button2, the dialog's negative button, keeps both items; button1, the positive one,
        // empties the chat.
        driver.tap("action_clear").tap("button2");
        assertEquals(2, ((ChatTranslator) driver.current()).adapter.items.size());
        driver.tap("action_clear").tap("button1");
        assertEquals(0, ((ChatTranslator) driver.current()).adapter.items.size());
        assertFalse(driver.texts().contains("Merhaba"));
    }

    @Test
    public void chatUpAndBackReturnToTheMainScreen() {
        // "home" is the action bar's up button, which returns to the main screen underneath.
        driver.introSeen().startAt(MainActivity.class).startAt(ChatTranslator.class).tap("home");
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.startAt(ChatTranslator.class).back();
        assertEquals(MainActivity.class, driver.current().getClass());
        // A stack of one shows the chat finished rather than stacking a second main screen.
        assertEquals(1, driver.stack.size());
    }

    @Test
    public void voiceAnswersARecognisedSentenceWithItsTranslation() {
        driver.startAt(VoiceTranslator.class).tap("btn_send_text");
        // The newest intent sent to other apps is the speech request, carrying speaklan1 as its
        // language.
        Intent request = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("tr-TR", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // answer hands back a recognised sentence, which the screen then translates.
        driver.answer("Merhaba dünya");
        List<String> texts = textsWith("Hallo Welt");
        assertTrue(texts.toString(), texts.contains("Merhaba dünya"));
        assertTrue(texts.toString(), texts.contains("Hallo Welt"));
    }

    @Test
    public void voiceCancelledRequestAddsNothing() {
        // A cancelled recognition returns no sentence, so the adapter stays empty.
        driver.startAt(VoiceTranslator.class).tap("btn_send_text").cancelRequest();
        assertEquals(0, ((VoiceTranslator) driver.current()).translateAdapter.items.size());
    }

    @Test
    public void voiceSwapExchangesTheLabelsAndSpeechLanguage() {
        // After swapping, the speech request carries speaklan2, de-DE.
        driver.startAt(VoiceTranslator.class).tap("btn_swap_language").tap("btn_send_text");
        List<String> texts = driver.texts();
        assertTrue(texts.indexOf("German") < texts.indexOf("Turkish"));
        Intent request = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        assertEquals("de-DE", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void voiceAboutDialogClearsTheChatOrJustCloses() {
        driver.startAt(VoiceTranslator.class).tap("btn_send_text").answer("Merhaba");
        textsWith("Hallo");
        // The "abouts" menu item opens a dialog showing the app name.
        driver.tap("abouts");
        assertNotNull(driver.shownDialog());
        assertTrue(driver.texts().contains(text(R.string.app_name)));
        // button2 closes the dialog and keeps both items; button1 below clears them.
        driver.tap("button2");
        assertEquals(2, ((VoiceTranslator) driver.current()).translateAdapter.items.size());
        driver.tap("abouts").tap("button1");
        assertEquals(0, ((VoiceTranslator) driver.current()).translateAdapter.items.size());
    }

    @Test
    public void voiceUpAndBackReturnToTheMainScreen() {
        driver.introSeen().startAt(MainActivity.class).startAt(VoiceTranslator.class).tap("home");
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.startAt(VoiceTranslator.class).back();
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(1, driver.stack.size());
    }

    @Test
    public void mainScreenTranslationIsSavedToTheHistory() {
        // Only the main screen saves to the history: lang1 holds the typed text and lang2 its
        // translation.
        driver.introSeen().startAt(MainActivity.class).type("et_input", "Merhaba dünya").tap("btn_search");
        assertTrue(textsWith("Hallo Welt").contains("Hallo Welt"));
        List<PhraseEntry> history = new TranslatorStore(driver.app, 29).open().history();
        assertEquals(1, history.size());
        assertEquals("Merhaba dünya", history.get(0).lang1);
        assertEquals("Hallo Welt", history.get(0).lang2);
    }
}
