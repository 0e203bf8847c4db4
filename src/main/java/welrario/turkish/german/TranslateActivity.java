/*
 * Displays a source text and its translation that arrive as intent extras, each in a text view
 * sized from TextSizes, with the two language tags turned into display-language names for the
 * headers. setupViews does all the wiring and runs from onCreate and again after every
 * configuration change, so every view field is rebound to the newly inflated layout. Remote config
 * decides for each banner whether its container is shown and a BannerShowTask is posted. Six
 * action buttons share one listener class told apart by an int selector. The lifecycle methods
 * stop any text-to-speech engines and pause, resume or destroy whichever banner views exist.
 */
package welrario.turkish.german;

import prefs.TextSizes;

import interstitial.InterstitialAdManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdView;

import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressedCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.BannerShowTask;
import app.ads.TranslateActionListener;


import java.util.Locale;

import text.LanguageTags;

import storage.TranslatorStore;

public final class TranslateActivity extends AppCompatActivity {
    public static final int DEFAULT = 0;
    public AppCompatTextView etInput;
    public AppCompatTextView tvLang1;
    public AppCompatTextView tvLang2;
    public AppCompatTextView tvOutput;
    /**
     * str1 and str2 are the two texts from the "strLang1" and "strLang2" extras, and they are
     * reread on every setupViews run.
     */
    public String str1;
    public String str2;
    public String tagLang1;
    public String tagLang2;
    public String chkfav;

    public FloatingActionButton btnToSpeech1, btnCopy, headerCopy, btnShare, btnAddToFavorites, btnToSpeech2;
    /**
     * These stay null until something assigns them, which is why every lifecycle method checks
     * them first.
     */
    public TextToSpeech t1;
    public TextToSpeech t2;
    public InterstitialAdManager interstitialAdManager;
    public AdView topAdView, bottomAdView;
    public FrameLayout bottomAdContainer, topAdContainer;
    public final FirebaseRemoteConfig appConfig = FirebaseRemoteConfig.getInstance();

    public TranslatorStore deferredTask;
    /**
     * Created once per activity instance with selector 10, and registered with the dispatcher in
     * setupViews.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 10);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the compat statics before the layout is inflated.
        setContentView(R.layout.activity_translate);
        // An exception from setupViews is only printed, so the activity stays open with whatever
        // was bound before the failure.
        try {
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        deferredTask = new TranslatorStore(this, 29);

        // Passing the activity as lifecycle owner makes the callback active only while the
        // activity is started, and drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        str1 = getIntent().getStringExtra("strLang1");
        str2 = getIntent().getStringExtra("strLang2");
        tagLang1 = getIntent().getStringExtra("tagLang1");
        tagLang2 = getIntent().getStringExtra("tagLang2");
        tvLang1 = findViewById(R.id.tvLang1);
        tvLang2 = findViewById(R.id.tvLang2);
        chkfav = getIntent().getStringExtra("Fav");

        btnToSpeech1 = findViewById(R.id.fab_to_speech_1);
        btnCopy = findViewById(R.id.fab_copy);
        headerCopy = findViewById(R.id.fab_header_copy);
        btnShare = findViewById(R.id.fab_share);
        btnAddToFavorites = findViewById(R.id.fab_favorites);
        btnToSpeech2 = findViewById(R.id.fab_to_speech_2);

        View btnSwap = findViewById(R.id.btn_swap_language);
        // The swap button is disabled on this screen.
        btnSwap.setEnabled(false);

        etInput = findViewById(R.id.desc_input);
        // The SP unit makes the size follow the user's font scale, and both text views get the
        // same value.
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize);
        etInput.setText(str1);

        tvOutput = findViewById(R.id.desc_output);
        tvOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize);
        tvOutput.setText(str2);

        // getDisplayLanguage names the language in the device's default locale, so a part "de"
        // shows "German" on an English device and "Deutsch" on a German one.
        tvLang1.setText(Locale.forLanguageTag(LanguageTags.languagePart(tagLang1)).getDisplayLanguage());
        tvLang2.setText(Locale.forLanguageTag(LanguageTags.languagePart(tagLang2)).getDisplayLanguage());

        topAdContainer = findViewById(R.id.adview_container_top);
        bottomAdContainer = findViewById(R.id.adview_container_bottom);

        var topBannerTag = appConfig.getString("app_topbanner_tag");

        // The match ignores case: "come" and "COME" show the banner, and any other value hides it.
        if (topBannerTag.equalsIgnoreCase("come")) {
            topAdContainer.setVisibility(View.VISIBLE);
            // Called on the main thread here, runOnUiThread runs the task at once rather than
            // queueing it.
            runOnUiThread(new BannerShowTask(this, DEFAULT));
        } else {
            // The AdView is only given its unit id while its container is hidden, but because
            // topAdView is then non-null the lifecycle methods still resume, pause and destroy it.
            topAdView = new AdView(this);
            topAdView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id_top_translate_full));
            topAdContainer.setVisibility(View.GONE);
        }

        var bottomBannerTag = appConfig.getString("app_bottombanner_tag");

        if (bottomBannerTag.equalsIgnoreCase("come")) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new BannerShowTask(this, 1));
        } else {
            bottomAdView = new AdView(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id_bottom_translate));
            bottomAdContainer.setVisibility(View.GONE);
        }
        interstitialAdManager = new InterstitialAdManager(this);

        // Each button gets its own listener instance with selectors 0 to 5, and every listener
        // holds this activity so it can read the public fields above.
        headerCopy.setOnClickListener(new TranslateActionListener(this, DEFAULT));
        btnCopy.setOnClickListener(new TranslateActionListener(this, 1));
        btnShare.setOnClickListener(new TranslateActionListener(this, 2));
        btnToSpeech2.setOnClickListener(new TranslateActionListener(this, 3));
        btnToSpeech1.setOnClickListener(new TranslateActionListener(this, 4));
        btnAddToFavorites.setOnClickListener(new TranslateActionListener(this, 5));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is reinflated and setupViews runs again, because otherwise the fields would
        // still point at the views of the replaced layout.
        setContentView(R.layout.activity_translate);
        try {
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bottomAdView != null) bottomAdView.resume();
        if (topAdView != null) topAdView.resume();
    }

    @Override
    public final void onPause() {
        // The fields keep their references after shutdown, so the same engine has stop and
        // shutdown called again in onStop and onDestroy.
        if (t1 != null) {
            t1.stop();
            t1.shutdown();
        }
        if (t2 != null) {
            t2.stop();
            t2.shutdown();
        }
        // Banners are paused before super.onPause and destroyed before super.onDestroy, while the
        // activity is still in its current state.
        if (bottomAdView != null) bottomAdView.pause();
        if (topAdView != null) topAdView.pause();
        super.onPause();
    }

    @Override
    public final void onStop() {
        if (t1 != null) {
            t1.stop();
            t1.shutdown();
        }
        if (t2 != null) {
            t2.stop();
            t2.shutdown();
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (t1 != null) {
            t1.stop();
            t1.shutdown();
        }
        if (t2 != null) {
            t2.stop();
            t2.shutdown();
        }
        if (bottomAdView != null) bottomAdView.destroy();
        if (topAdView != null) topAdView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After finish the item still goes to the superclass, and its return value is the
            // result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
