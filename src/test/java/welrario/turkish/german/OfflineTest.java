/*
 * Checks the offline translator, the offline chat and offline voice screens, and the prompt that
 * downloads the language models. Each test begins from a reset ModelSource and a Turkish-to-German
 * pair stored in the settings file. Tests either accept the download prompt with button1, usually
 * through translator(), or decline it with button2, and then check what follows. Translations and
 * image reading end on other threads, so translated() and textsWith() poll for up to about 5
 * seconds. The stored "download" value, "yes" or "not", decides whether a screen asks again on its
 * next start.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.PhraseEntry;
import storage.TranslatorStore;
import translate.ModelSource;

/** The offline translator, offline chat and offline voice screens and the model download. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    private AppDriver driver;
    private SharedPreferences settings;

    @Before
    public void setUp() {
        // Reset before the driver is made, since some tests here download the models and others
        // expect them to be absent.
        ModelSource.reset();
        driver = new AppDriver();
        settings = driver.app.getSharedPreferences("New_MyApp_Settings", 0);
        // The codes, labels and speech locales the offline screens read; speaklan1 "tr-TR" is the
        // language the microphone test expects in its request.
        settings.edit().putString("lan1", "tr").putString("lan2", "de").putString("str1", "Turkish")
                .putString("str2", "German").putString("speaklan1", "tr-TR").putString("speaklan2", "de-DE").commit();
    }

    private String text(int id) {
        return driver.app.getString(id);
    }

    private String output() {
        return ((TextView) driver.find("tvOutput")).getText().toString();
    }

    /** The output once the translation, which runs on its own thread, has come back. */
    private String translated() {
        // Up to 50 waits of 100 ms; it returns early once the output has any text, and returns an
        // empty string if none came.
        for (int i = 0; i < 50 && output().isEmpty(); i++) {
            driver.settle(Duration.ofMillis(100));
        }
        return output();
    }

    /** The screen's texts once this one shows. */
    private List<String> textsWith(String expected) {
        // Returns the texts even if the expected one never appeared, so callers still assert that
        // it is there.
        for (int i = 0; i < 50 && !driver.texts().contains(expected); i++) {
            driver.settle(Duration.ofMillis(100));
        }
        return driver.texts();
    }

    /** The translator with its models downloaded through Download_Offline, as from its prompt. */
    private AppDriver translator() {
        // button1 is the accept button of the download prompt that the translator shows on its
        // first start.
        return driver.startAt(OfflineTranslator.class).tap("button1");
    }

    @Test
    public void translatorAsksToDownloadUntilTheModelsAreThere() {
        driver.startAt(OfflineTranslator.class);
        assertTrue(driver.texts().contains(text(R.string.dialog_message)));
        driver.tap("button1");
        // After a successful download the translator stays in front with its prompt gone and the
        // result recorded as "yes".
        assertEquals(OfflineTranslator.class, driver.current().getClass());
        assertNull(driver.shownDialog());
        assertEquals("yes", settings.getString("download", null));
        assertEquals(text(R.string.download_done), ShadowToast.getTextOfLatestToast());
        // Started again to show that the stored "yes" stops the prompt from coming back.
        driver.startAt(OfflineTranslator.class);
        assertNull(driver.shownDialog());
    }

    @Test
    public void failedDownloadIsRecordedAndShown() {
        // With lan1 set to "fr", the download fails, as the asserts below expect.
        settings.edit().putString("lan1", "fr").commit();
        driver.startAt(OfflineTranslator.class).tap("button1");
        assertEquals(Download_Offline.class, driver.current().getClass());
        assertTrue(driver.texts().contains(text(R.string.not_download)));
        assertEquals("not", settings.getString("download", null));
        // The failure message is shown on Download_Offline, and going back from there returns to
        // the translator.
        driver.back();
        assertEquals(OfflineTranslator.class, driver.current().getClass());
    }

    @Test
    public void searchTranslatesAndSavesToHistory() {
        translator().type("etInput", "Merhaba dünya").tap("btnSearch");
        assertEquals("Hallo Welt", translated());
        List<PhraseEntry> history = new TranslatorStore(driver.app, 29).open().history();
        assertEquals(1, history.size());
        assertEquals("Merhaba dünya", history.get(0).lang1);
        assertEquals("Hallo Welt", history.get(0).lang2);
    }

    @Test
    public void withoutTheModelsTranslationFails() {
        // button2 declines the download, so there are no models: the output shows the
        // error_translate text itself.
        driver.startAt(OfflineTranslator.class).tap("button2").type("etInput", "Merhaba").tap("btnSearch");
        assertEquals(text(R.string.error_translate), translated());
        // A failed translation adds nothing to history, and with no download recorded the prompt
        // shows again on the next start.
        assertEquals(0, new TranslatorStore(driver.app, 29).open().history().size());
        driver.startAt(OfflineTranslator.class);
        assertNotNull(driver.shownDialog());
    }

    @Test
    public void translationCanBeSpokenCopiedSharedSavedAndCleared() {
        translator().type("etInput", "Merhaba dünya").tap("btnSearch");
        assertEquals("Hallo Welt", translated());
        driver.tap("btnToSpeech2");
        assertEquals("Hallo Welt", driver.spoken());
        // The engine made by the first press is kept so that, after two more presses, the test can
        // check that it was shut down.
        TextToSpeech first = ((OfflineTranslator) driver.current()).tts2;
        driver.tap("btnToSpeech2").tap("btnToSpeech1");
        assertTrue("the engine of the tap before is shut down", shadowOf(first).isShutdown());
        assertEquals("Merhaba dünya", driver.spoken());
        // Copy, share, save and clear are run one after another on the same output, so each step
        // relies on the earlier translation still being shown.
        driver.tap("btnCopy");
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hallo Welt", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(driver.texts().contains(text(R.string.copy_msg)));
        driver.tap("btnShare");
        Intent chooser = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Hallo Welt", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        driver.tap("btnAddToFavorites");
        assertTrue(driver.texts().contains(text(R.string.faviriout_msg)));
        List<PhraseEntry> favorites = new TranslatorStore(driver.app, 29).open().favorites();
        assertEquals(1, favorites.size());
        assertEquals("Hallo Welt", favorites.get(0).lang2);
        driver.tap("btnRemove");
        assertEquals("", output());
        assertEquals("", ((TextView) driver.find("etInput")).getText().toString());
    }

    @Test
    public void emptyOutputAndEmptyClipboardOnlyShowTheirMessages() {
        // The translator starts with an empty output, so copy only shows its message and the
        // favourite press stores nothing.
        translator().tap("btnCopy");
        assertTrue(driver.texts().contains(text(R.string.empty_copy_msg)));
        driver.tap("btnAddToFavorites");
        assertEquals(0, new TranslatorStore(driver.app, 29).open().favorites().size());
        // The clipboard is empty in this test, so paste only shows empty_field and starts no
        // translation.
        driver.tap("btnPaste");
        assertTrue(driver.texts().contains(text(R.string.empty_field)));
        assertEquals("", output());
    }

    @Test
    public void pasteTranslatesTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Filled before the screen starts, so the paste press finds it there.
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "Merhaba"));
        translator().tap("btnPaste");
        assertEquals("Merhaba", ((TextView) driver.find("etInput")).getText().toString());
        assertEquals("Hallo", translated());
    }

    @Test
    public void swapExchangesThePairAndTranslatesTheOtherWay() {
        translator().tap("btnSwap");
        List<String> texts = driver.texts();
        // The German label now comes before the Turkish one among the screen's texts, which shows
        // that the labels were exchanged.
        assertTrue(texts.indexOf("German") < texts.indexOf("Turkish"));
        assertEquals("de", settings.getString("lan1", null));
        // The speech locales are exchanged as well as the codes, so the second slot now holds
        // "tr-TR".
        assertEquals("tr-TR", settings.getString("speaklan2", null));
        driver.type("etInput", "Hallo").tap("btnSearch");
        assertEquals("Merhaba", translated());
    }

    @Test
    public void microphoneFillsTheInputOrSaysNothingWasHeard() {
        translator().tap("btnMicrophone");
        Intent request = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // The request asks for the first slot's speech locale.
        assertEquals("tr-TR", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // answer() returns the recognized text as the result of the last request, and the screen
        // puts it into the input.
        driver.answer("Merhaba dünya");
        assertEquals("Merhaba dünya", ((TextView) driver.find("etInput")).getText().toString());
        // A cancelled request gives no text, so voice_message is shown as a toast.
        driver.tap("btnMicrophone").cancelRequest();
        assertEquals(text(R.string.voice_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraAsksForAPictureAndReportsOneItCannotRead() throws Exception {
        // The download is declined first, so the camera is tested without models.
        driver.startAt(OfflineTranslator.class).tap("button2").tap("btnCamera");
        Intent request = driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.getAction());
        driver.cancelRequest();
        // Cancelling the picker is silent: no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        File notAPicture = File.createTempFile("note", ".txt");
        notAPicture.deleteOnExit();
        Files.writeString(notAPicture.toPath(), "no picture");
        // A text file passed as a picture: reading it ends later, so the toast is polled for. The
        // input stays empty.
        driver.tap("btnCamera").answer(notAPicture.getPath());
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            driver.settle(Duration.ofMillis(100));
        }
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) driver.find("etInput")).getText().toString());

        // Cleared so that the next assert can only see a toast from the missing file.
        ShadowToast.reset();
        // A file that does not exist is reported at once, with no polling, and the translator
        // stays in front.
        driver.tap("btnCamera").answer(new File(notAPicture.getParentFile(), "gone.png").getPath());
        assertNotNull("a picture that cannot be read is reported", ShadowToast.getTextOfLatestToast());
        assertEquals(OfflineTranslator.class, driver.current().getClass());
    }

    @Test
    public void aQuickSecondSwapLeavesNoLoadingDialogOnScreen() {
        translator();
        // Two clicks are made straight on the view with nothing run in between, then 500 ms pass;
        // no dialog shown along the way may still be on screen.
        driver.current().findViewById(R.id.btnSwap).performClick();
        driver.current().findViewById(R.id.btnSwap).performClick();
        driver.settle(Duration.ofMillis(500));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backClosesTheTranslator() {
        driver.startAt(OfflineTranslator.class).tap("button2").back();
        // A null current screen means back finished the translator and left nothing in front.
        assertNull(driver.current());
    }

    @Test
    public void offlineChatDownloadsFromItsDialogThenAnswers() {
        driver.startAt(OfflineChatTranslator.class);
        assertTrue(driver.texts().contains(text(R.string.download_dialog_message)));
        driver.tap("button1");
        // Accepting in the chat's own prompt records the download just as the translator's prompt
        // does.
        assertEquals("yes", settings.getString("download", null));
        driver.type("translate_txt_sentence", "Merhaba dünya").tap("float_send");
        List<String> texts = textsWith("Hallo Welt");
        // Both the sent sentence and its translation appear in the chat; the list is printed if
        // the assert fails.
        assertTrue(texts.toString(), texts.contains("Merhaba dünya"));
        assertTrue(texts.toString(), texts.contains("Hallo Welt"));
        driver.startAt(OfflineChatTranslator.class);
        assertNull(driver.shownDialog());
    }

    @Test
    public void offlineChatDeclinedDownloadClosesTheScreen() {
        driver.startAt(OfflineChatTranslator.class).tap("button2");
        // Declining records "not" and closes the chat screen at once.
        assertEquals("not", settings.getString("download", null));
        assertNull(driver.current());
    }

    @Test
    public void offlineChatFailedTranslationAndEmptyInput() {
        // Marked "yes" so that no prompt shows, but nothing was downloaded in this test, so
        // sending text fails.
        settings.edit().putString("download", "yes").commit();
        // Sending with an empty sentence shows blank_warning and nothing else.
        driver.startAt(OfflineChatTranslator.class).tap("float_send");
        assertTrue(driver.texts().contains(text(R.string.blank_warning)));
        driver.type("translate_txt_sentence", "Merhaba").tap("float_send");
        String retry = text(R.string.request_failed_please_try_again_in_few_minutes_your_request_could_not_complete_succesfully_please_try_1);
        assertTrue(textsWith(retry).contains(retry));
    }

    @Test
    public void offlineChatClearAndBackToTheTranslator() {
        driver.startAt(OfflineChatTranslator.class).tap("button1").type("translate_txt_sentence", "Merhaba").tap("float_send");
        textsWith("Hallo");
        // The menu item with id menu_rateus, confirmed with button1, empties the chat's adapter.
        driver.tap("menu_rateus").tap("button1");
        assertEquals(0, ((OfflineChatTranslator) driver.current()).adapter.items.size());
        // Back from the chat leads to the offline translator.
        driver.back();
        assertEquals(OfflineTranslator.class, driver.current().getClass());
    }

    @Test
    public void offlineVoiceDownloadsFromItsDialogThenAnswers() {
        driver.startAt(OfflineVoiceTranslator.class);
        assertTrue(driver.texts().contains(text(R.string.downloading_language)));
        driver.tap("button1");
        assertEquals("yes", settings.getString("download", null));
        // send starts a speech request; answer() returns the spoken sentence, which is then
        // translated into the list.
        driver.tap("send").answer("Merhaba dünya");
        List<String> texts = textsWith("Hallo Welt");
        assertTrue(texts.toString(), texts.contains("Merhaba dünya"));
        assertTrue(texts.toString(), texts.contains("Hallo Welt"));
    }

    @Test
    public void offlineVoiceDeclinedDownloadClosesTheScreen() {
        driver.startAt(OfflineVoiceTranslator.class).tap("button2");
        assertEquals("not", settings.getString("download", null));
        assertNull(driver.current());
    }

    @Test
    public void offlineVoiceFailedTranslationClearAndBack() {
        settings.edit().putString("download", "yes").commit();
        driver.startAt(OfflineVoiceTranslator.class).tap("send").answer("Merhaba");
        assertTrue(textsWith(text(R.string.error_translate)).contains(text(R.string.error_translate)));
        // menu_settings confirmed with button1 empties the voice screen's adapter.
        driver.tap("menu_settings").tap("button1");
        assertEquals(0, ((OfflineVoiceTranslator) driver.current()).translateAdapter.items.size());
        driver.tap("home");
        assertEquals(OfflineTranslator.class, driver.current().getClass());
        // home opens the offline translator, and it is not left finishing.
        assertFalse(driver.current().isFinishing());
    }
}
