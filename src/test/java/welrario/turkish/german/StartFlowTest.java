/*
 * Drives the app's first-run path through AppDriver and Robolectric, and checks each step: the
 * launcher splash hands over to the intro, then the intro's slides and buttons, then the main
 * screen that follows. The tests are linked by the isIntroShown flag in the IntroPrefs
 * preferences. Skip, or done on the last slide, sets that flag, so a later launch opens the main
 * screen directly. Back on the first slide leaves the flag unset.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: splash, the intro slides once, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Reads the flag the intro writes to the IntroPrefs preferences, and gives false when it was
     * never written; mode 0 is Context.MODE_PRIVATE.
     */
    private static boolean introShown(AppDriver driver) {
        return driver.app.getSharedPreferences("IntroPrefs", 0).getBoolean("isIntroShown", false);
    }

    @Test
    public void theLauncherIsTheSplashWhichOpensTheIntroOnFirstRun() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        // Attach before setup so the exit listener the activity sets during setup lands on this
        // object, which handOver later calls.
        SystemSplashScreen system = SystemSplashScreen.attach(splash.get());
        splash.setup();
        // Not finishing yet after setup; finishing only comes after the handover and the idle
        // below.
        assertFalse(splash.get().isFinishing());
        system.handOver(splash.get());
        // Six seconds of main-looper time lets any delayed step after the handover run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.get().isFinishing());
        // With the intro flag unset, the activity started next is the intro.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsTheFirstSlideWithSkipAndNext() {
        AppDriver driver = new AppDriver().launch();
        assertEquals(IntroActivity.class, driver.current().getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains(driver.app.getString(R.string.title1)));
        assertTrue(texts.contains("SKIP") && texts.contains("NEXT") && !texts.contains("DONE"));
    }

    @Test
    public void doneOnTheLastSlideOpensTheMainScreenAndTheNextStartGoesStraightThere() {
        AppDriver driver = new AppDriver().launch();
        // Four taps on next move from the first slide to the fifth and last, whose title is
        // title5.
        for (int i = 0; i < 4; i++) {
            driver.tap("next");
        }
        List<String> lastSlide = driver.texts();
        assertTrue(lastSlide.toString(), lastSlide.contains(driver.app.getString(R.string.title5)) && lastSlide.contains("DONE"));
        assertFalse(lastSlide.contains("SKIP") || lastSlide.contains("NEXT"));
        driver.tap("done");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("the intro is closed behind the main screen", 1, driver.stack.size());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(driver.app.getString(R.string.app_name), "Turkish", "German")));
        // Each control of the main screen is looked up by its resource id name and must be
        // visible.
        for (String id : new String[] {"toolbar", "et_input", "tv_output", "btn_search", "btn_microphone", "btn_camera", "btn_swap"}) {
            assertTrue(id, driver.find(id).isShown());
        }
        assertTrue(introShown(driver));

        // A second launch in the same test sees the flag set above and opens the main screen
        // directly, with no intro under it.
        AppDriver second = new AppDriver().launch();
        assertEquals(MainActivity.class, second.current().getClass());
        assertEquals(1, second.stack.size());
    }

    @Test
    public void skipOpensTheMainScreenAndIsRemembered() {
        AppDriver driver = new AppDriver().launch().tap("skip");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("the intro is closed behind the main screen", 1, driver.stack.size());
        assertTrue(introShown(driver));
    }

    @Test
    public void backOnTheFirstSlideLeavesWithoutRemembering() {
        AppDriver driver = new AppDriver().launch().back();
        // Back on the first slide leaves no activity on screen, and the flag stays unset.
        assertNull(driver.current());
        assertFalse(introShown(driver));
    }
}
