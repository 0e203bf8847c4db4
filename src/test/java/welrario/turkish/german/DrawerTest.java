/*
 * Checks the main screen's navigation drawer and its prompts through AppDriver, with the intro
 * marked seen: where each drawer item leads, the intents sent for share, rate and more apps, the
 * app language choice, the consent-gated privacy entry, back-press handling, the remote-config
 * header promotion and banners, the rating dialog and the update paths. Several tests change
 * process-wide state, namely the default Locale, the Remote Config defaults and the consent
 * requirement status, and tearDown restores all three so later tests start clean. Outgoing intents
 * are read from driver.sentToOtherApps, whose last entry is the newest.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocaleManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.play.core.install.zza;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AppUpdateHandler;
import app.ads.InstallStateUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/** The main screen's drawer, back press, rating and update prompts. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Captured when the test instance is built, before any test changes it, so tearDown can put it
     * back.
     */
    private final Locale locale = Locale.getDefault();
    private AppDriver driver;

    @Before
    public void setUp() {
        // Every test here starts past the intro.
        driver = new AppDriver().introSeen();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // An empty map drops the keys that some tests set, so the promotion and banner settings do
        // not leak into the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of());
        // NOT_REQUIRED hides the privacy options item again after the test that requires it.
        UserMessagingPlatform.getConsentInformation(driver.app)
                .setPrivacyOptionsRequirementStatusForTest(ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED);
    }

    private MainActivity main() {
        return (MainActivity) driver.current();
    }

    /**
     * Static so it can read the drawer of a screen other than the current one.
     */
    private static DrawerLayout drawer(Activity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    private Intent lastSent() {
        return driver.sentToOtherApps.get(driver.sentToOtherApps.size() - 1);
    }

    @Test
    public void eachItemOpensItsScreenAndClosesTheDrawer() {
        // Nine drawer items and the screen each should open; Map.of gives no iteration order,
        // which is fine because each round starts from a fresh main screen.
        Map<String, Class<?>> screens = Map.of("nav_chat", ChatTranslator.class, "nav_voice", VoiceTranslator.class,
                "nav_offline", OfflineTranslator.class, "nav_history", HistoryActivity.class,
                "nav_favorite", FavoriteActivity.class, "nav_settings", SettingsActivity.class,
                "nav_privacy", PrivacyPolicyActivity.class, "nav_offline_chat", OfflineChatTranslator.class,
                "nav_offline_voice", OfflineVoiceTranslator.class);
        driver.launch();
        for (Map.Entry<String, Class<?>> item : screens.entrySet()) {
            // A new main screen each round, so the drawer checked is the one whose item was tapped
            // and it must be closed after navigating away.
            MainActivity main = (MainActivity) driver.startAt(MainActivity.class).current();
            driver.tap("home");
            assertTrue(drawer(main).isDrawerOpen(Gravity.START));
            driver.tap(item.getKey());
            // The item key is the assertion message, naming the item that went wrong.
            assertEquals(item.getKey(), item.getValue(), driver.current().getClass());
            assertFalse(drawer(main).isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void shareRateAndMoreAppsGoToOtherApps() {
        // Share goes through a chooser: the last intent wraps the ACTION_SEND intent in
        // EXTRA_INTENT, and its text includes the package name.
        driver.launch().tap("home").tap("nav_share");
        Intent send = lastSent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(driver.app.getPackageName()));
        driver.tap("home").tap("nav_rate");
        // Rate opens the store page for this app's own package.
        assertEquals("market://details?id=" + driver.app.getPackageName(), lastSent().getDataString());
        driver.tap("home").tap("nav_more");
        assertEquals(driver.app.getString(R.string.more_apps_link), lastSent().getDataString());
        // None of the three outside links leaves the main screen.
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void appLanguageChoiceAppliesTheLanguageAndRestartsTheScreen() {
        // Opens the language choice dialog; the screen instance is kept so it can be compared
        // after the restart.
        MainActivity before = (MainActivity) driver.launch().tap("home").tap("nav_language").current();
        List<String> choices = driver.texts();
        assertTrue(choices.toString(), choices.containsAll(List.of(driver.app.getString(R.string.app_language_turkish),
                driver.app.getString(R.string.app_language_german), driver.app.getString(R.string.app_language_english))));
        // button2 picks German here, as the expected locale tag "de" shows.
        driver.tap("button2");
        assertEquals("de", driver.app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        assertEquals(MainActivity.class, driver.current().getClass());
        // A new main screen instance replaces the old one, which is finishing.
        assertNotSame(before, driver.current());
        assertTrue(before.isFinishing());
        driver.tap("home");
        // The drawer now shows German strings, proving the recreated screen uses the new locale.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Türkisch-Deutsch Übersetzer", "Einstellungen")));
    }

    @Test
    public void privacyOptionsItemShowsOnlyWhenConsentRequiresIt() {
        driver.launch().tap("home");
        // By default consent requires no privacy options, so the item is absent.
        assertFalse(driver.texts().contains(driver.app.getString(R.string.nav_privacy_options)));

        UserMessagingPlatform.getConsentInformation(driver.app)
                .setPrivacyOptionsRequirementStatusForTest(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        // The main screen must be restarted after the status change before the drawer shows the
        // item.
        driver.startAt(MainActivity.class).tap("home");
        assertTrue(driver.texts().contains(driver.app.getString(R.string.nav_privacy_options)));
        driver.tap("ispmenu");
        // Tapping the item closes the drawer and stays on the main screen.
        assertFalse(drawer(main()).isDrawerOpen(Gravity.START));
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void backClosesAnOpenDrawerThenAsksBeforeLeaving() {
        // The first back press only closes the open drawer and shows no dialog.
        driver.launch().tap("home").back();
        assertFalse(drawer(main()).isDrawerOpen(Gravity.START));
        assertNull(driver.shownDialog());

        // With the drawer closed, back asks before leaving and hides both banners while the dialog
        // is up.
        driver.back();
        List<String> dialog = driver.texts();
        assertTrue(dialog.toString(), dialog.contains(driver.app.getString(R.string.dialog_title)));
        assertEquals(View.GONE, main().adContainerView.getVisibility());
        assertEquals(View.GONE, main().adTopViewContainer.getVisibility());
        // button1 cancels leaving; the dialog goes and both banners show again.
        driver.tap("button1");
        assertNull(driver.shownDialog());
        assertEquals(View.VISIBLE, main().adContainerView.getVisibility());
        assertEquals(View.VISIBLE, main().adTopViewContainer.getVisibility());

        // button2 confirms, so no screen remains current.
        driver.back().tap("button2");
        assertNull(driver.current());
    }

    @Test
    public void theHeaderPromotionOpensTheOtherAppsStorePage() {
        // The other app's package name comes from Remote Config and builds the store link.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("other_package_name", "com.example.other"));
        driver.launch().tap("home").tap("headerimage");
        assertEquals("market://details?id=com.example.other", lastSent().getDataString());
        // Tapping the header image also hides the header layout.
        assertEquals(View.GONE, driver.find("header_linearlayout").getVisibility());

        // back closes the drawer, then the alternative icon on the screen sends the same link, two
        // intents in all.
        driver.back().tap("alternativeappIconImage");
        assertEquals("market://details?id=com.example.other", lastSent().getDataString());
        assertEquals(2, driver.sentToOtherApps.size());

        // Replacing the defaults with only other_appicon_tag keeps the header layout but hides
        // both promotion images.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("other_appicon_tag", "test"));
        driver.startAt(MainActivity.class).tap("home");
        assertEquals(View.VISIBLE, driver.find("header_linearlayout").getVisibility());
        assertEquals(View.GONE, driver.find("headerimage").getVisibility());
        assertEquals(View.GONE, driver.find("alternativeappIconImage").getVisibility());
    }

    @Test
    public void theOpenDrawerHidesTheBanners() {
        // With both banner tags set to "come", opening the drawer hides the banners and closing it
        // with back shows them again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("app_topbanner_tag", "come", "app_bottombanner_tag", "come"));
        driver.launch().tap("home");
        assertEquals(View.GONE, main().adContainerView.getVisibility());
        assertEquals(View.GONE, main().adTopViewContainer.getVisibility());
        driver.back();
        assertEquals(View.VISIBLE, main().adContainerView.getVisibility());
        assertEquals(View.VISIBLE, main().adTopViewContainer.getVisibility());
    }

    @Test
    public void ratingDialogAppearsOnTheLaunchTheMinimumsAllow() {
        SharedPreferences rating = driver.app.getSharedPreferences("awesome_app_rate", 0);
        // launch_times 1 and a first launch 4 days earlier (4 × 86,400,000 ms = 345,600,000 ms).
        rating.edit().putInt("launch_times", 1).putLong("first_launch_time", System.currentTimeMillis() - 4 * 86400000L).commit();
        driver.launch();
        // This launch shows no rating dialog.
        assertNull(driver.shownDialog());

        // A second driver launches again against the same stored counters, and this launch shows
        // the dialog.
        AppDriver next = new AppDriver().launch();
        List<String> texts = next.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(driver.app.getString(R.string.rateapp),
                driver.app.getString(R.string.ratenow), driver.app.getString(R.string.ratelater))));
        // button1 (rate now) sets never_show_again and stores the minimums 5 launches and 4 days.
        next.tap("button1");
        assertNull(next.shownDialog());
        assertTrue(rating.getBoolean("never_show_again", false));
        assertEquals(5, rating.getInt("minimum_launch_times", 0));
        assertEquals(4, rating.getInt("minimum_days_to_show_again", 0));
    }

    @Test
    public void noUpdateIsFoundButTheUpdatePathsOfferARestartOrStartTheFlow() {
        MainActivity main = (MainActivity) driver.launch().current();
        assertNull(driver.shownDialog());

        // Calling the handler directly with an info saying no update is available still shows the
        // update-ready dialog, which button1 dismisses.
        new AppUpdateHandler(main.appUpdater, 0).invoke(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, 11, null));
        Dialog dialog = driver.shownDialog();
        assertTrue(driver.texts().contains(driver.app.getString(R.string.update_ready_title)));
        driver.tap("button1");
        assertFalse(dialog.isShowing());

        // An install state reported through the listener shows the downloaded dialog.
        new InstallStateUpdateListener(main.appUpdater).onStateUpdate(new zza(11));
        assertTrue(driver.texts().contains(driver.app.getString(R.string.update_downloaded_title)));

        // An immutable PendingIntent serves as the update flow to start.
        PendingIntent flow = PendingIntent.getActivity(driver.app, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        new AppUpdateHandler(main.appUpdater, 0).invoke(new AppUpdateInfo(AppUpdateInfo.UPDATE_AVAILABLE, 0, flow));
        // With an update available, the handler starts the flow: the screen's last intent-sender
        // request is the flow's sender.
        assertEquals(flow.getIntentSender(), shadowOf(main).getLastIntentSenderRequest().intentSender);
    }
}
