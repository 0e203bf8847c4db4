/*
 * Opens the settings and privacy policy screens from the main screen's menu and checks what they
 * show and how up and back leave them. setUp resets the static state these tests count or read,
 * including the text size, the history items, the remote config defaults and the interstitial
 * counter, and then launches with a Turkish-German pair stored. The font size chosen in settings
 * is followed onto the main, history and saved-translation screens. The language test changes the
 * default Locale, so tearDown puts the default back.
 */
package welrario.turkish.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.SilentWebViewClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import prefs.TextSizes;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Issue 9: the settings and privacy policy screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPrivacyTest {
    private AppDriver driver;
    private Locale locale;

    @Before
    public void setUp() {
        // Kept so that tearDown can undo the language test's change to the default Locale.
        locale = Locale.getDefault();
        TextSizes.textSize = 20;
        TextSizes.historyItems = new ArrayList<>();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        // Set back to zero so that the counts asserted below count only this test's leaving of
        // settings.
        InterstitialAd.timesShown = 0;
        driver = new AppDriver().withTranslationServer().introSeen();
        driver.app.getSharedPreferences("New_MyApp_Settings", 0).edit().putString("lan1", "tr").putString("lan2", "de")
                .putString("str1", "Turkish").putString("str2", "German").commit();
        driver.launch();
    }

    @After
    public void tearDown() {
        driver.stopServer();
        Locale.setDefault(locale);
    }

    private static float sp(TextView view, int size) {
        // Converts an sp size to pixels with the view's own display metrics, matching how the text
        // sizes are compared.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, view.getResources().getDisplayMetrics());
    }

    @Test
    public void settingsShowsThePreferencesAndUpOrBackLeave() {
        driver.tap("home").tap("nav_settings");
        assertEquals(SettingsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Settings", "Font size", "20", "App language")));

        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
        // Leaving settings with back shows one interstitial.
        assertEquals(1, InterstitialAd.timesShown);

        driver.tap("home").tap("nav_settings");
        driver.tap("home");
        assertEquals(MainActivity.class, driver.current().getClass());
        // Leaving with up shows another, so the count is now 2.
        assertEquals(2, InterstitialAd.timesShown);
    }

    @Test
    public void chosenFontSizeShowsOnReturnAndOnTheTranslatorScreens() {
        driver.tap("home").tap("nav_settings");
        driver.tap("Font size").tap("28");
        assertTrue(driver.texts().contains("28"));
        // The choice is stored as the string "28" under font_size in the default preferences file.
        assertEquals("28", driver.app.getSharedPreferences(driver.app.getPackageName() + "_preferences", 0)
                .getString("font_size", null));
        driver.back();

        assertEquals(MainActivity.class, driver.current().getClass());
        TextView input = driver.current().findViewById(R.id.et_input);
        assertEquals(sp(input, 28), input.getTextSize(), 0.01f);

        // A history entry is written straight into the store, so the history list has a row to
        // size and open.
        new storage.TranslatorStore(driver.app, 29).open().translate("Günaydın", "Guten Morgen", "tr", "de");
        driver.tap("home").tap("nav_history");
        // The list's first child is a group whose first child is the row.
        ViewGroup rows = (ViewGroup) ((ViewGroup) driver.current().findViewById(R.id.list)).getChildAt(0);
        TextView row = rows.getChildAt(0).findViewById(R.id.title_text);
        assertEquals(sp(row, 28), row.getTextSize(), 0.01f);
        rows.getChildAt(0).performClick();
        // 500 ms are let pass so that the saved-translation screen opens before its output view is
        // read.
        driver.settle(Duration.ofMillis(500));
        TextView saved = driver.current().findViewById(R.id.desc_output);
        assertEquals(sp(saved, 28), saved.getTextSize(), 0.01f);
    }

    @Test
    public void chosenLanguageBecomesTheAppLocale() {
        driver.tap("home").tap("nav_settings");
        driver.tap("App language").tap("German");
        // The choice goes through LocaleManager as the application locales, and the settings
        // screen is shown again in German.
        assertEquals("de", driver.app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        assertEquals(SettingsActivity.class, driver.current().getClass());
        assertEquals("de", driver.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Einstellungen", "App-Sprache", "Deutsch")));
    }

    @Test
    public void privacyShowsThePolicyPageAndUpOrBackLeave() {
        driver.tap("home").tap("nav_privacy");
        assertEquals(PrivacyPolicyActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("Privacy policy"));
        WebView page = driver.current().findViewById(R.id.webView);
        assertEquals("https://www.policy-host.example/privcypolicy.html", shadowOf(page).getLastLoadedUrl());
        // The page loads the policy address and has a SilentWebViewClient set as its client.
        assertTrue(shadowOf(page).getWebViewClient() instanceof SilentWebViewClient);

        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.tap("home").tap("nav_privacy");
        // Up from the policy page also returns to the main screen.
        driver.tap("home");
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
