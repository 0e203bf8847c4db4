/*
 * Voice translation screen: a floating button starts the platform speech recognizer in the
 * language stored in shared preferences, and the result goes to the ResultCallback registered with
 * the launcher at construction. A RecyclerView with a ChatAdapter starts from an empty list.
 * Remote config toggles a promo icon loaded with Glide and the top and bottom banners, and helper
 * tasks and listeners receive this activity and work through its public fields. The options menu
 * either opens an about dialog that can carry a native ad or goes back to MainActivity. The
 * lifecycle methods pause, resume and destroy each of the four banner fields that is non-null.
 */
package welrario.turkish.german;

import app.ui.ActionClickListener;
import app.ui.ResultCallback;

import interstitial.InterstitialAdManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;

import androidx.activity.result.ActivityResultLauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressedCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.SimpleFlag;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.OnlineTranslationHandler;
import com.google.android.gms.internal.ads.FlagDefinitions;
import app.translate.ui.TypedHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.RequestBuilder;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdClientApi;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NoOpLoader;
import com.google.android.gms.internal.ads.NoOpLoaderCore;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.RequestParcels;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.ChatAdapter;
import app.ads.DialogButtonListener;
import app.ads.NativeAdBinder;
import app.ads.TopBannerTask;

import androidx.appcompat.app.AlertDialog;

import ads.ComponentFactory;


import java.util.ArrayList;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.internal.ads.AdLoadRunnable;

public final class VoiceTranslator extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT = 0;
    /**
     * Used only by the fallback startActivityForResult path in startSpeechRecognition.
     */
    public final int speechRequestCode = 100;
    public AppCompatTextView tvLang1, tvLang2;
    public AppCompatImageButton btnSwap;
    public SharedPreferences settings;
    public ChatAdapter translateAdapter;
    public RecyclerView translateList;
    public InterstitialAdManager interstitialAdManager;
    public AdView adView1, adView2;
    public FrameLayout adContainerView, adTopViewContainer;
    /** The banners TopBannerTask shows; adView1 and adView2 are the hidden ones made when a banner is off. */
    public AdView topAdView, bottomAdView;
    /** adTopViewContainer and adContainerView under the names TopBannerTask and DialogButtonListener read. */
    public FrameLayout topAdContainer, bottomAdContainer;
    public final FirebaseRemoteConfig appConfig = FirebaseRemoteConfig.getInstance();

    /**
     * registerForActivityResult must be called before the activity is started, and a field
     * initializer runs during construction, so registering here meets that rule where a call from
     * onClick would fail.
     */
    public final ActivityResultLauncher speechLauncher = registerForActivityResult(new ActivityResultContract(3), new ResultCallback(this, 25));
    /**
     * Looper.myLooper() is read while the activity is being constructed on the main thread, so the
     * handler is bound to the main looper.
     */
    public final OnlineTranslationHandler uiHandler = new OnlineTranslationHandler(this, Looper.myLooper(), 5);
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 11);

    /**
     * Tries the result launcher first and, if launching throws, builds the same intent again and
     * falls back to startActivityForResult with speechRequestCode. Only when no activity can
     * handle that intent does the user see a short toast.
     */
    public final void startSpeechRecognition() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The recognition language comes from the "speaklan1" preference, and "1" is sent when
            // the key is missing.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"));
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
            speechLauncher.launch(intent);
        } catch (Exception e) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"));
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
            try {
                startActivityForResult(intent, speechRequestCode);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button reacts, and clicks from any other view return at once.
        if (v.getId() != R.id.btn_send_text) {
            return;
        }
        try {
            // The interstitial is shown right after the recognizer is launched. If
            // startSpeechRecognition itself throws, showAd is skipped and the exception is only
            // printed.
            startSpeechRecognition();
            interstitialAdManager.showAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the compat statics before the layout is inflated.

        setContentView(R.layout.activity_translate_speak);

        var toolbar = findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        // Mode 0 is Context.MODE_PRIVATE.
        settings = getSharedPreferences("New_MyApp_Settings", 0);
        tvLang1 = findViewById(R.id.tvLang1);
        tvLang2 = findViewById(R.id.tvLang2);
        btnSwap = findViewById(R.id.btn_swap_language);

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        adTopViewContainer = findViewById(R.id.adview_container_top);
        adContainerView = findViewById(R.id.adview_container_bottom);
        // The same two containers are also stored under the names that the helper classes read.
        topAdContainer = adTopViewContainer;
        bottomAdContainer = adContainerView;

        // The headers show "1" when the "str1" or "str2" preference has not been written.
        tvLang1.setText(settings.getString("str1", "1"));
        tvLang2.setText(settings.getString("str2", "1"));

        translateList = findViewById(R.id.lv_chats);
        FloatingActionButton btnFloatingSend = findViewById(R.id.btn_send_text);
        btnFloatingSend.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        translateList.setLayoutManager(layoutManager);

        // The adapter starts from an empty list and is attached before any result can arrive.
        translateAdapter = new ChatAdapter(this, new ArrayList<>());
        translateList.setAdapter(translateAdapter);

        // Icon linking to another app; hidden while its tag is "test".
        TypedHolder promoHelper = new TypedHolder(this, 14);
        AppCompatImageView otherAppIcon = findViewById(R.id.other_app_icon);
        // The remote config instance is taken from the helper's secondary field.
        FirebaseRemoteConfig promoConfig = (FirebaseRemoteConfig) promoHelper.secondary;
        if (promoConfig.getString("other_appicon_tag").equalsIgnoreCase("test")) {
            otherAppIcon.setVisibility(View.GONE);
        } else {
            otherAppIcon.setVisibility(View.VISIBLE);
            // Glide loads the image from the URL string held in remote config, and a click goes to
            // an ActionClickListener built on the helper with selector 14.
            Glide.with(this).load(promoConfig.getString("other_appicon_link")).into(otherAppIcon);
            otherAppIcon.setOnClickListener(new ActionClickListener(promoHelper, 14));
        }

        // This uses the same rule as the bottom banner: "come", ignoring case, shows the container
        // and posts a TopBannerTask with selector 0 for the top banner and 1 for the bottom one.
        if (appConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new TopBannerTask(this, DEFAULT));
        } else {
            // When the banner is off, a separate AdView only gets its unit id while the container
            // stays hidden, and the lifecycle null checks then include it.
            adView1 = new AdView(this);
            adView1.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id_top_translate_full));
            adTopViewContainer.setVisibility(View.GONE);
        }

        if (appConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adContainerView.setVisibility(View.VISIBLE);
            runOnUiThread(new TopBannerTask(this, 1));
        } else {
            adView2 = new AdView(this);
            adView2.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id_bottom_translate));
            adContainerView.setVisibility(View.GONE);
        }

        interstitialAdManager = new InterstitialAdManager(this);

        // The swap button gets an ActionClickListener on this activity with selector 8.
        btnSwap.setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_speech, menu);

        int len = menu.size();
        for (int i = 0; i < len; ++i) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // Icons loaded from one resource share state, so mutate stops the tint from
                // reaching other uses of the same drawable.
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.colorText), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The hidden and the shown banner fields are checked separately, because either pair can
        // be null depending on the remote config tags.
        if (adView2 != null) adView2.resume();
        if (adView1 != null) adView1.resume();
        if (bottomAdView != null) bottomAdView.resume();
        if (topAdView != null) topAdView.resume();
    }

    @Override
    public final void onPause() {
        if (adView2 != null) adView2.pause();
        if (adView1 != null) adView1.pause();
        if (bottomAdView != null) bottomAdView.pause();
        if (topAdView != null) topAdView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView2 != null) adView2.destroy();
        if (adView1 != null) adView1.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        if (topAdView != null) topAdView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The about item builds a dialog, and every other item, including home, takes the else
        // branch.
        if (item.getItemId() == R.id.abouts) {
            var adHelper = new ComponentFactory(2);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);

            // Setting builder.P directly fills the same title, icon, view and cancelable fields
            // that the builder's setters would.
            AlertController.AlertParams params = builder.P;
            params.mTitle = getResources().getString(R.string.app_name);
            params.mIconId = R.drawable.ic_soft_star_background;

            LayoutInflater inflater = getLayoutInflater();

            var dialogLayout = inflater.inflate(R.layout.dialog_browser_layout, null);
            params.mView = dialogLayout;
            // Because the dialog is not cancelable, it closes only through its two buttons.
            params.mCancelable = false;

            // Both banner containers are hidden before the dialog appears.
            adContainerView.setVisibility(View.GONE);
            adTopViewContainer.setVisibility(View.GONE);

            // Unlike the banner tags this check is case-sensitive, so "Come" leaves the dialog
            // without a native ad.
            if (appConfig.getString("dialog_native").equals("come")) {
                String adUnitId = getResources().getString(R.string.admob_native_unit_id);
                AdClientApi clientApi = ClientRegistry.f.b;
                AdapterCreator adapterCreator = new AdapterCreator();
                AdLoaderBuilderTask builderCall = new AdLoaderBuilderTask(clientApi, this, adUnitId, adapterCreator);
                // The builder task produces the native loader builder that the listener and the
                // AdLoader below are built from.
                NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) builderCall.d(this, false);

                try {
                    // The NativeAdBinder receives the dialog layout and inflater so a loaded ad
                    // can be bound into the dialog's view. A RemoteException is only logged, and
                    // loading goes on without that listener.
                    loaderBuilder.W2(new NativeAdLoadedListenerWrapper(
                            new NativeAdBinder(dialogLayout, inflater, adHelper, 6),
                            1
                    ));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }

                AdLoader adLoader;
                try {
                    // If building fails, a loader around NoOpLoader is used instead, so adLoader
                    // is never null for the load steps below.
                    adLoader = new AdLoader(this, loaderBuilder.a());
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    adLoader = new AdLoader(this, new NoOpLoader(new NoOpLoaderCore()));
                }

                RequestBuilder requestBuilder = new RequestBuilder();

                String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
                // testDeviceId is added to requestBuilder.d before AdRequestData is built from the
                // builder.
                requestBuilder.d.add(testDeviceId);

                AdRequestData adRequest = new AdRequestData(requestBuilder);
                Context context = adLoader.a;
                // The flag definitions are initialized with the loader's context before either
                // flag is read.
                FlagDefinitions.initialize(context);
                // The ad loads on the calling thread unless both flags are true. For example,
                // background loading true with load-on-background-thread false still loads it here
                // directly.
                if (!((Boolean) SimpleFlag.NATIVE_AD_BACKGROUND_LOADING.s()).booleanValue() || !((Boolean) Flags.d.c.a(FlagDefinitions.LOAD_ON_BACKGROUND_THREAD)).booleanValue()) {
                    try {
                        adLoader.b.R0(RequestParcels.a(context, adRequest));
                    } catch (RemoteException e) {
                        AdLog.error("Failed to load ad.", e);
                    }
                } else {
                    // When both flags are true, the load is handed to the AdExecutors.b executor
                    // with selector 0.
                    AdExecutors.b.execute(new AdLoadRunnable(adLoader, DEFAULT, adRequest));
                }
            }

            // The positive and negative buttons get DialogButtonListener selectors 0 and 1.
            builder.setPositiveButton(getResources().getString(R.string.moreapp), new DialogButtonListener(this, DEFAULT));
            builder.setNegativeButton(getResources().getString(R.string.close), new DialogButtonListener(this, 1));

            // show creates the dialog from the builder and displays it.
            builder.show();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task, so going back returns to it rather than stacking a copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // The interstitial is requested after finish has been called on this activity.
            interstitialAdManager.showAd();
        }
        // Both branches return the value of onContextItemSelected for the item rather than the
        // superclass options handler.
        return onContextItemSelected(item);
    }
}
