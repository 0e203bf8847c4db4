/*
 * Checks the main screen's microphone and camera buttons end to end through AppDriver. Each tap
 * sends a request to another app; the test reads it from the driver's sentToOtherApps list,
 * answers or cancels it, and checks what lands in the input field. Each test launches with the
 * intro already seen, so the main screen is current. The camera cases wait for recognized text in
 * 100 ms steps, up to 50, and also check dialogs and how often the interstitial ad is shown.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Voice input and picture text recognition on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAndPictureTest {
    /** A picture of printed Turkish words, made for this test. */
    private static final String PICTURE = "src/test/resources/ocr/merhaba_dunya.png";

    private AppDriver driver;
    private MainActivity main;

    @Before
    public void setUp() {
        // introSeen lets the launch land on the main screen, which the cast below relies on.
        driver = new AppDriver().introSeen().launch();
        main = (MainActivity) driver.current();
    }

    /**
     * Gives the newest request sent to another app; with an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private Intent lastRequest() {
        return driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
    }

    private String input() {
        return main.etInput.getText().toString();
    }

    @Test
    public void microphoneAsksForSpeechInTheFirstLanguageAndWritesTheSentence() {
        // The old text shows that the microphone tap clears the input before the request goes out.
        driver.type("et_input", "old text").tap("btn_microphone");
        assertEquals("", input());
        Intent request = lastRequest();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // With the pair unswapped, speech is asked for in Turkish (tr-TR); after a swap it is
        // de-DE, as the next test checks.
        assertEquals("tr-TR", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        driver.answer("Merhaba dünya");
        assertEquals("Merhaba dünya", input());
    }

    @Test
    public void microphoneFollowsTheSwappedPair() {
        driver.tap("btn_swap").tap("btn_microphone");
        assertEquals("de-DE", lastRequest().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void cancelledSpeechLeavesTheInputEmpty() {
        // Cancelling keeps the cleared input empty instead of bringing the old text back.
        driver.type("et_input", "old text").tap("btn_microphone").cancelRequest();
        assertEquals("", input());
    }

    @Test
    public void cameraPictureTextIsWrittenIntoTheInput() {
        // The counter is static, so count from its value here rather than from zero.
        int shown = InterstitialAd.timesShown;
        driver.type("et_input", "old text").tap("btn_camera");
        assertEquals(MediaStore.ACTION_PICK_IMAGES, lastRequest().getAction());
        driver.answer(PICTURE);
        // Wait in up to 50 steps of 100 ms, 5 s in all, until the recognized text appears.
        for (int i = 0; i < 50 && !input().equals("Merhaba dünya"); i++) {
            driver.settle(Duration.ofMillis(100));
        }
        assertEquals("Merhaba dünya", input());
        assertNull(driver.shownDialog());
        // Exactly one interstitial showing follows a picture that was read.
        assertEquals(shown + 1, InterstitialAd.timesShown);
    }

    @Test
    public void cancelledPictureSaysNoImageWasSelected() {
        // Cancelling the picker yields no image, which shows a toast, not a dialog.
        driver.tap("btn_camera").cancelRequest();
        assertEquals(driver.app.getString(R.string.imageNotSelected), ShadowToast.getTextOfLatestToast());
        assertNull(driver.shownDialog());
        assertEquals("", input());
    }

    @Test
    public void aPictureWithoutTextEmptiesTheInput() throws Exception {
        java.io.File blank = java.io.File.createTempFile("blank", ".png");
        // A 200 by 80 grayscale image with every pixel set to white, so there is no text to find.
        java.awt.image.BufferedImage white = new java.awt.image.BufferedImage(200, 80, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 80; y++) {
                white.setRGB(x, y, 0xffffffff);
            }
        }
        javax.imageio.ImageIO.write(white, "png", blank);
        driver.type("et_input", "old text").tap("btn_camera").answer(blank.getPath());
        // Waits while a dialog is still shown, at most 50 steps of 100 ms.
        for (int i = 0; i < 50 && driver.shownDialog() != null; i++) {
            driver.settle(Duration.ofMillis(100));
        }
        assertEquals("", input());
        // The delete also confirms the temp file was still there.
        assertTrue(blank.delete());
    }
}
