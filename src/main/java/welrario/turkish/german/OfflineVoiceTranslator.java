/*
 * Runs a voice translation screen: the send button starts speech recognition in the language saved
 * under "speaklan1", and recognition results go to the callback registered with speechLauncher.
 * Results are listed in a RecyclerView backed by a ChatAdapter that starts empty. onCreate wires
 * the views, reads the saved language labels, and uses Remote Config strings to decide whether to
 * show an app-icon promo, a top banner and a bottom banner. A dialog about downloading languages
 * appears while the "download" preference is "not". The options menu either opens a download
 * dialog with an optional native ad or moves to OfflineTranslator, and any banner views that exist
 * follow the activity's pause, resume and destroy calls.
 */
package welrario.turkish.german;

import kotlin.jvm.internal.Intrinsics;
import interstitial.InterstitialAdManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdLoader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.SimpleFlag;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.FlagDefinitions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.NoOpLoader;
import com.google.android.gms.internal.ads.NoOpLoaderCore;
import com.google.android.gms.internal.ads.RequestParcels;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.RequestBuilder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.VoiceTranslatorCallback;
import app.ads.OfflineVoiceBannerLoader;
import app.ads.ChatAdapter;
import app.ads.DialogClickHandler;
import app.ads.NativeAdBinder;

import app.ui.ActionClickListener;


import app.translate.ui.TypedHolder;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.AdClientApi;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoadRunnable;

public final class OfflineVoiceTranslator extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used only by the startActivityForResult fallback in startSpeechRecognition; results from
     * that path come back through onActivityResult, not through speechLauncher's callback.
     */
    public final int requestCode = 100;

    public ChatAdapter translateAdapter;
    public RecyclerView translateList;

    /**
     * Opened in onCreate, so startSpeechRecognition and the dialogs assume onCreate has already
     * run.
     */
    public SharedPreferences settings;
    public AppCompatTextView tvLang1, tvLang2;
    public AppCompatImageButton btnSwap;

    public AlertDialog toolbarHelper;

    public InterstitialAdManager interstitialAdManager;

    public AdView topBannerAdView, bottomBannerAdView;
    public FrameLayout adTopViewContainer, adContainerView;

    /**
     * getString returns the currently activated value, so each decision below uses whatever config
     * is active when onCreate or the menu handler runs.
     */
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; results are handed to VoiceTranslatorCallback.
     */
    public final androidx.activity.result.ActivityResultLauncher speechLauncher = registerForActivityResult(
            new ActivityResultContract(3),
            new VoiceTranslatorCallback(this, 0)
    );

    /**
     * Added to the back-press dispatcher in onCreate.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 7);

    /**
     * Builds a free-form recognition intent whose language tag comes from the "speaklan1"
     * preference, falling back to "1" when it was never saved, and launches it through
     * speechLauncher.
     */
    public final void startSpeechRecognition() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"));
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak));
            speechLauncher.launch(intent);
        } catch (Exception e) {
            // Falls back to the legacy result API when the launcher cannot start
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"));
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak));
            try {
                // Only ActivityNotFoundException is caught here, so any other failure propagates
                // to the caller.
                startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException ex) {
                // Reached when no installed activity can handle speech recognition.
                Toast.makeText(this, getString(R.string.mic), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the send button is handled; clicks on any other view id do nothing.
        if (view.getId() == R.id.send) {
            try {
                startSpeechRecognition();
                // Runs after recognition is launched; if startSpeechRecognition throws, the catch
                // below skips the interstitial and only prints the trace.
                interstitialAdManager.showAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads these statics so their classes get initialized
        setContentView(R.layout.activity_main1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Passing this activity as the LifecycleOwner removes the callback automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Mode 0 is MODE_PRIVATE; this one file supplies the language labels, the recognition
        // language and the "download" flag.
        settings = getSharedPreferences("New_MyApp_Settings", 0);

        tvLang1         = findViewById(R.id.tvLang1);
        tvLang2         = findViewById(R.id.tvLang2);
        btnSwap         = findViewById(R.id.btnSwap);
        adTopViewContainer = findViewById(R.id.ad_top_view_container);
        adContainerView    = findViewById(R.id.ad_view_container);

        // Each label shows "1" when str1 or str2 has never been saved.
        tvLang1.setText(settings.getString("str1", "1"));
        tvLang2.setText(settings.getString("str2", "1"));

        translateList = findViewById(R.id.translate_list);
        FloatingActionButton send = findViewById(R.id.send);
        send.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);
        translateList.setLayoutManager(mLayoutManager);

        translateAdapter = new ChatAdapter(OfflineVoiceTranslator.this, new ArrayList<>());
        translateList.setAdapter(translateAdapter);

        TypedHolder appIconPromoter = new TypedHolder(this);
        AppCompatImageView imageView = findViewById(R.id.icon_image);
        // The promo config is taken from TypedHolder's secondary field and cast back to
        // FirebaseRemoteConfig.
        FirebaseRemoteConfig iconConfig = (FirebaseRemoteConfig) appIconPromoter.secondary;
        // A tag of "test" in any case hides the promo icon; any other value shows it and loads the
        // image from "other_appicon_link" with Glide.
        if (iconConfig.getString("other_appicon_tag").equalsIgnoreCase("test")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this).load(iconConfig.getString("other_appicon_link")).into(imageView);
            imageView.setOnClickListener(new ActionClickListener(appIconPromoter, 13));
        }

        // A case-insensitive "come" shows the top container and runs OfflineVoiceBannerLoader;
        // since onCreate is already on the UI thread, runOnUiThread runs it immediately.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new OfflineVoiceBannerLoader(this, 0));
        } else {
            // Only this branch assigns topBannerAdView in this method; the view gets an ad unit
            // but no ad request and is not added to the container, which stays hidden.
            topBannerAdView = new AdView(this);
            topBannerAdView.setAdUnitId(getResources().getString(R.string.OFFLINE_VOICE_ADAPTABLE_BANNER_AD_UNIT_ID));
            adTopViewContainer.setVisibility(View.GONE);
        }

        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adContainerView.setVisibility(View.VISIBLE);
            runOnUiThread(new OfflineVoiceBannerLoader(this, 1));
        } else {
            // Same as the top banner: the AdView is created with a unit id but is not loaded or
            // attached here, and its container is hidden.
            bottomBannerAdView = new AdView(this);
            bottomBannerAdView.setAdUnitId(getResources().getString(R.string.OFFLINE_TEXT_ADAPTABLE_BANNER_AD_UNIT_ID));
            adContainerView.setVisibility(View.GONE);
        }

        // Created in onCreate because onClick and onOptionsItemSelected call showAd on it without
        // a null check.
        interstitialAdManager = new InterstitialAdManager(this);

        btnSwap.setOnClickListener(new ActionClickListener(this, 7));

        // The dialog appears on every launch while "download" is missing or equals "not", and
        // params.mCancelable = false keeps it from being dismissed by touching outside it.
        if (Intrinsics.areEqual(settings.getString("download", "not"), "not")) {
            // Title, message and icon are written straight into the builder's AlertParams; each
            // button goes to DialogClickHandler with its own variant number.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
            AlertController.AlertParams params = builder.P;
            params.mTitle = getString(R.string.attention);
            params.mMessage = getString(R.string.downloading_language);
            params.mIconId = R.drawable.ic_baseline_settings_24;
            params.mCancelable = false;
            builder.setPositiveButton(getString(R.string.online_translation), new DialogClickHandler(this, 0));
            builder.setNegativeButton(getString(R.string.download), new DialogClickHandler(this, 1));
            builder.show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Every icon in the inflated menu is tinted with colorPrimary.
        getMenuInflater().inflate(R.menu.menu, menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate gives this item its own drawable state, so the color filter does not
                // spread to other users of the same drawable resource.
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The settings item opens a non-cancelable download dialog; every other item leaves for
        // OfflineTranslator.
        if (item.getItemId() == R.id.menu_settings) {
            ads.ComponentFactory adHelper = new ads.ComponentFactory(2);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
            String title = getResources().getString(R.string.download_lang_check);
            AlertController.AlertParams params = builder.P;
            params.mTitle = title;
            params.mIconId = R.drawable.ic_download_24;
            LayoutInflater inflater = getLayoutInflater();
            // The inflated nativeads layout is both the dialog's custom view and the view handed
            // to NativeAdBinder.
            View nativeAdView = params.mView = inflater.inflate(R.layout.nativeads, null);
            params.mCancelable = false;

            // Both banner containers are hidden while this dialog is built; nothing in this method
            // shows them again.
            adContainerView.setVisibility(View.GONE);
            adTopViewContainer.setVisibility(View.GONE);

            // Unlike the banner checks, this comparison is case-sensitive, so only the exact
            // string "come" requests a native ad; otherwise the dialog shows the layout with no ad
            // bound.
            if (remoteConfig.getString("dialog_native").equals("come")) {
                String adUnit = getResources().getString(R.string.DIALOG_ADMOB_NATIVE_ADVANCE);
                // Builds a native ad loader for the dialog and requests an ad
                AdClientApi client = ClientRegistry.f.b;
                AdapterCreator adapterCreator = new AdapterCreator();
                NativeLoaderBuilder adLoaderBuilder = (NativeLoaderBuilder) new AdLoaderBuilderTask(client, this, adUnit, adapterCreator).d(this, false);
                NativeAdBinder binder = new NativeAdBinder(nativeAdView, inflater, adHelper, 5);
                try {
                    // If registering the listener fails, the failure is only logged and the loader
                    // is still built.
                    adLoaderBuilder.W2(new NativeAdLoadedListenerWrapper(binder, 1));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                try {
                    // If building fails, an AdLoader backed by NoOpLoader is used instead, so the
                    // load steps below still have an object to call.
                    adLoader = new AdLoader(this, adLoaderBuilder.a());
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    NoOpLoaderCore emptyLoader = new NoOpLoaderCore();
                    adLoader = new AdLoader(this, new NoOpLoader(emptyLoader));
                }
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestData request = new AdRequestData(requestBuilder);
                Context context = adLoader.a;
                FlagDefinitions.initialize(context);
                // Both the flag and the background-loading definition must be true for the load to
                // go to AdExecutors; otherwise it is sent on the current thread and a
                // RemoteException is only logged.
                if ((Boolean) SimpleFlag.NATIVE_AD_BACKGROUND_LOADING.s() && (Boolean) Flags.d.c.a(FlagDefinitions.LOAD_ON_BACKGROUND_THREAD)) {
                    AdExecutors.b.execute(new AdLoadRunnable(adLoader, 0, request));
                } else {
                    try {
                        adLoader.b.R0(RequestParcels.a(context, request));
                    } catch (RemoteException e) {
                        AdLog.error("Failed to load ad.", e);
                    }
                }
            }

            // Both buttons go to DialogClickHandler, using variants 2 and 3; the dialog is shown
            // whether or not a native ad was requested.
            builder.setPositiveButton(getResources().getString(R.string.now), new DialogClickHandler(this, 2));
            builder.setNegativeButton(getResources().getString(R.string.later), new DialogClickHandler(this, 3));
            builder.show();
        } else {
            // CLEAR_TOP brings an existing OfflineTranslator forward and drops the activities
            // above it; this activity then finishes, and the interstitial is shown last.
            Intent intent = new Intent(this, OfflineTranslator.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            interstitialAdManager.showAd();
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so ads stop
        // first when leaving and restart only once the activity has resumed.
        if (bottomBannerAdView != null) {
            bottomBannerAdView.pause();
        }
        if (topBannerAdView != null) {
            topBannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // onCreate assigns each banner field only in its non-"come" branch, so either one may
        // still be null here.
        if (bottomBannerAdView != null) {
            bottomBannerAdView.destroy();
        }
        if (topBannerAdView != null) {
            topBannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bottomBannerAdView != null) {
            bottomBannerAdView.resume();
        }
        if (topBannerAdView != null) {
            topBannerAdView.resume();
        }
    }
}
