/*
 * Robolectric tests that drive the whole app through AppDriver and check when banners,
 * interstitials, the app-open ad, the exit dialog's native ad and the consent flow appear, each
 * switched on by a Remote Config tag set to "come". Each test gets a fresh driver with the intro
 * already marked seen, turns on tags through remote before launching, and measures shows through
 * static counters read before and after an action. tearDown clears the tags so no test inherits
 * another's.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.BaseAdView;
import app.ads.MainActivityCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Ads and consent through the stand-ins: banners, interstitials, the app-open ad and native ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own driver and the
     * intro flag already committed.
     */
    private final AppDriver driver = new AppDriver().introSeen();

    @After
    public void tearDown() {
        // Resets the defaults to an empty map after each test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of());
    }

    /**
     * Every given key gets the value "come", the value the screens compare their tags against;
     * each call builds a new map from only its own keys.
     */
    private static void remote(String... keys) {
        Map<String, Object> values = new HashMap<>();
        for (String key : keys) {
            values.put(key, "come");
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /**
     * Walks the tree depth-first; isShown is false when the view or any ancestor is not visible,
     * so banners inside a GONE container are not counted, and a counted banner's children are not
     * searched.
     */
    private static List<BaseAdView> banners(View view) {
        List<BaseAdView> found = new ArrayList<>();
        if (view instanceof BaseAdView && view.isShown()) {
            found.add((BaseAdView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(banners(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static List<BaseAdView> banners(Activity activity) {
        return banners(activity.getWindow().getDecorView());
    }

    @Test
    public void comeTagsPutAPlaceholderBannerAtTheTopAndBottomOfEachScreen() {
        remote("app_topbanner_tag", "app_bottombanner_tag", "app_list_topbanner_tag", "app_list_bottombanner_tag");
        List<Class<? extends Activity>> screens = List.of(MainActivity.class, ChatTranslator.class, VoiceTranslator.class,
                OfflineTranslator.class, OfflineChatTranslator.class, OfflineVoiceTranslator.class,
                TranslateActivity.class, FavoriteActivity.class, HistoryActivity.class);
        for (Class<? extends Activity> screen : screens) {
            List<BaseAdView> shown = banners(driver.startAt(screen).current());
            // Each screen, main and list alike, must show exactly two banners, both loaded; the
            // screen's name labels a failure.
            assertEquals(screen.getSimpleName(), 2, shown.size());
            for (BaseAdView banner : shown) {
                assertTrue(screen.getSimpleName(), banner.isLoaded());
            }
        }
    }

    @Test
    public void withTheTagsUnsetThereAreNoBannersAndNoNativeAd() {
        // No remote call, so every tag is unset.
        driver.launch();
        assertEquals(0, banners(driver.current()).size());
        // Back on the main screen opens the exit dialog rather than leaving.
        driver.back();
        assertTrue(driver.texts().contains(driver.app.getString(R.string.dialog_title)));
        ViewGroup frame = driver.shownDialog().findViewById(R.id.shb_ad_frame);
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void theMainScreenBannersFollowTheScreen() {
        remote("app_topbanner_tag", "app_bottombanner_tag");
        MainActivity main = (MainActivity) driver.launch().current();
        driver.startAt(SettingsActivity.class);
        // Opening another screen pauses the main screen's banners with it.
        assertTrue(main.topBannerAd.isPaused() && main.bottomBannerAd.isPaused());
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(!main.topBannerAd.isPaused() && !main.bottomBannerAd.isPaused());
        // After the second back shows the exit dialog, tapping its button2 must leave both banners
        // destroyed.
        driver.back().tap("button2");
        assertTrue(main.topBannerAd.isDestroyed() && main.bottomBannerAd.isDestroyed());
    }

    @Test
    public void anActionThatOffersAnInterstitialShowsOne() {
        driver.launch();
        // timesShown is a static counter that other tests also raise, so each check is relative to
        // the value read here.
        int shown = InterstitialAd.timesShown;
        driver.tap("btn_share");
        assertEquals(shown, InterstitialAd.timesShown);
        driver.tap("btn_remove");
        assertEquals(shown + 1, InterstitialAd.timesShown);
        driver.tap("btn_remove");
        // A second remove shows another interstitial, so the ad has to be loaded again after the
        // first is dismissed.
        assertEquals("reloaded after it was dismissed", shown + 2, InterstitialAd.timesShown);
    }

    @Test
    public void splashAndIntroInterstitialsShowOnlyWithTheirTags() {
        int shown = InterstitialAd.timesShown;
        driver.launch();
        // Without splash_inter_ads the launch shows none.
        assertEquals(shown, InterstitialAd.timesShown);

        remote("splash_inter_ads");
        new AppDriver().launch();
        assertEquals(shown + 1, InterstitialAd.timesShown);

        remote("intro_inter_ads");
        // Clearing IntroPrefs brings the intro back, and skip must lead to MainActivity.
        driver.app.getSharedPreferences("IntroPrefs", 0).edit().clear().commit();
        AppDriver first = new AppDriver().launch().tap("skip");
        assertEquals(MainActivity.class, first.current().getClass());
        assertEquals(shown + 2, InterstitialAd.timesShown);
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppReturnsToTheForeground() {
        driver.launch();
        int shown = AppOpenAd.timesShown;
        ActivityController<? extends Activity> main = driver.stack.get(driver.stack.size() - 1);
        // Pausing and stopping the top controller directly puts the app in the background.
        main.pause().stop();
        driver.settle(Duration.ofSeconds(1));
        assertEquals(shown, AppOpenAd.timesShown);
        main.restart().start().resume();
        // The show must happen within 500 ms of clock after the return, and only on the return.
        driver.settle(Duration.ofMillis(500));
        assertEquals(shown + 1, AppOpenAd.timesShown);
    }

    @Test
    public void theExitDialogShowsANativePlaceholderWithItsTag() {
        remote("dialog_native");
        driver.launch().back();
        ViewGroup frame = driver.shownDialog().findViewById(R.id.shb_ad_frame);
        // With dialog_native set, the exit dialog's ad frame holds exactly one child.
        assertEquals(1, frame.getChildCount());
        assertTrue(driver.texts().toString(), driver.texts().contains("This is a placeholder ad."));
    }

    @Test
    public void theConsentFlowRunsOnceBeforeTheAdsStart() {
        MainActivity main = (MainActivity) driver.launch().current();
        assertTrue(main.consentRequested.get());
        assertTrue(main.interstitialLoading.get());
        int started = MobileAds.initializations;
        // Calls the consent-updated callback a second time; MobileAds must not be initialized
        // again.
        new MainActivityCallback(main, 2).onConsentInfoUpdated(null);
        driver.settle(Duration.ofMillis(500));
        assertEquals(started, MobileAds.initializations);
    }
}
