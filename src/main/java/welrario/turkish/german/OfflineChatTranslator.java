/*
 * Runs a chat-style translation screen. It reads the two language labels from shared preferences,
 * shows messages in a RecyclerView backed by ChatAdapter, and on each send adds the user's message
 * and starts a TranslateTask on a new thread. Remote config values decide whether the top and
 * bottom banners, the other-app icon and a native ad inside the menu dialog appear. Banner views
 * follow the activity's resume, pause and destroy. An interstitial is requested after every send
 * tap and when leaving for the other translator screen.
 */
package welrario.turkish.german;

import interstitial.InterstitialAdManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdLoader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.SimpleFlag;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.FlagDefinitions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import translate.TranslateTask;

import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.NoOpLoader;
import com.google.android.gms.internal.ads.NoOpLoaderCore;
import com.google.android.gms.internal.ads.RequestParcels;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.RequestBuilder;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.BannerLoader;
import app.ads.ChatMessage;
import app.ads.ChatAdapter;
import app.ads.NativeAdBinder;
import app.ads.DialogClickListener;


import java.util.ArrayList;

import com.google.android.gms.internal.ads.AdLog;

import app.translate.ui.TypedHolder;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.AdClientApi;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoadRunnable;

public final class OfflineChatTranslator extends AppCompatActivity implements View.OnClickListener {
    public SharedPreferences settings;
    public AppCompatTextView tvLang1, tvLang2;
    public AppCompatImageButton btnSwap;
    public TextInputEditText typeHere;
    public RecyclerView translateList;
    public ChatAdapter adapter;
    public AlertDialog dialogHelper;
    public InterstitialAdManager interstitialAdManager;
    public FrameLayout adContainerView, adTopViewContainer;
    public AdView topAdView, bottomAdView;
    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 5);
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translator_chat_offline);
        // 1. Toolbar Setup
        // -------------------------------
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Labels fall back to "1" when the keys "str1" and "str2" are not stored yet.
        settings = getSharedPreferences("New_MyApp_Settings", Context.MODE_PRIVATE);
        tvLang1 = findViewById(R.id.tvlang1);
        tvLang2 = findViewById(R.id.tvlang2);
        adTopViewContainer = findViewById(R.id.adTopViewContainer);
        adContainerView = findViewById(R.id.adContainerView);
        tvLang1.setText(settings.getString("str1", "1"));
        tvLang2.setText(settings.getString("str2", "1"));
        btnSwap = findViewById(R.id.btn_lang_swap);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        translateList = findViewById(R.id.recyclerView);
        translateList.setLayoutManager(layoutManager);
        // Starts empty; onClick appends the user's messages.
        adapter = new ChatAdapter(this, new ArrayList<>());
        translateList.setAdapter(adapter);
        typeHere = findViewById(R.id.translate_txt_sentence);

        FloatingActionButton fab = findViewById(R.id.float_send);
        fab.setOnClickListener(this);
        // Passing this activity as lifecycle owner ties the callback to it, so it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Other-app icon, hidden when remote config marks it as "test"
        TypedHolder appIconPromoter = new TypedHolder(this);
        AppCompatImageView appIcon = findViewById(R.id.other_app_icon);
        FirebaseRemoteConfig iconConfig = (FirebaseRemoteConfig) appIconPromoter.secondary;
        // equalsIgnoreCase, so "test" in any letter case hides the icon.
        if (iconConfig.getString("other_appicon_tag").equalsIgnoreCase("test")) {
            appIcon.setVisibility(View.GONE);
        } else {
            appIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(iconConfig.getString("other_appicon_link")).into(appIcon);
            appIcon.setOnClickListener(new app.ui.ActionClickListener(appIconPromoter, 11));
        }

        // Top banner
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            // onCreate already runs on the UI thread, so runOnUiThread executes the loader
            // immediately rather than posting it.
            runOnUiThread(new BannerLoader(this, 0));
        } else {
            topAdView = new AdView(this);
            topAdView.setAdUnitId(getResources().getString(R.string.banner_top_unit_id));
            adTopViewContainer.setVisibility(View.GONE);
        }

        // Bottom banner
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adContainerView.setVisibility(View.VISIBLE);
            runOnUiThread(new BannerLoader(this, 1));
        } else {
            bottomAdView = new AdView(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.banner_bottom_unit_id));
            adContainerView.setVisibility(View.GONE);
        }

        interstitialAdManager = new InterstitialAdManager(this);

        btnSwap.setOnClickListener(new app.ui.ActionClickListener(this, 6));

        // The dialog appears while the "download" preference is absent or still equals "not".
        if (Intrinsics.areEqual(settings.getString("download", "not"), "not")) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme);
            String title = getString(R.string.download_dialog_title);
            // Fields are set directly on the builder's AlertParams, the same values setTitle,
            // setMessage and setIcon would set.
            AlertController.AlertParams params = builder.P;
            params.mTitle = title;
            params.mMessage = getString(R.string.download_dialog_message);
            params.mIconId = R.drawable.ic_download_dialog;
            // Not cancelable, so back press or an outside touch cannot dismiss it; the user must
            // pick one of the two buttons.
            params.mCancelable = false;
            builder.setPositiveButton(getString(R.string.download_dialog_positive), new DialogClickListener(this, 0));
            builder.setNegativeButton(getString(R.string.download_dialog_negative), new DialogClickListener(this, 1));
            builder.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_main, menu);
        int len = menu.size();
        for (int i = 0; i < len; i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other uses of the same drawable resource.
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.icon_tint), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The rate-us item opens a dialog using the clear-chat title, icon and button texts; every
        // other item, including the toolbar's up arrow enabled in onCreate, takes the else branch.
        if (item.getItemId() == R.id.menu_rateus) {
            // Handle menu item click for rate us
            ads.ComponentFactory nativeAdHolder = new ads.ComponentFactory(2);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme);
            String title = getResources().getString(R.string.clear_chat_title);
            AlertController.AlertParams params = builder.P;
            params.mTitle = title;
            params.mIconId = R.drawable.ic_clear_chat;
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with no parent, so the layout root's XML layout parameters are not applied;
            // the view becomes the dialog's custom content.
            View dialogView = params.mView = layoutInflater.inflate(R.layout.dialog_native_ad, null);
            params.mCancelable = false;
            // Both banner containers are hidden when this dialog opens, whatever the remote config
            // says.
            adContainerView.setVisibility(View.GONE);
            adTopViewContainer.setVisibility(View.GONE);
            // Unlike the banner checks, this comparison is case-sensitive: "Come" would not load
            // the native ad.
            if (remoteConfig.getString("dialog_native").equals("come")) {
                // Load a native ad into the dialog view
                String adUnitId = getResources().getString(R.string.native_unit_id);
                AdClientApi clientApi = ClientRegistry.f.b;
                AdapterCreator adapterCreator = new AdapterCreator();
                NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, adUnitId, adapterCreator).d(this, false);
                // The binder receives the dialog's view and the inflater so a loaded native ad can
                // be placed into that view.
                NativeAdBinder binder = new NativeAdBinder(dialogView, layoutInflater, nativeAdHolder, 4);
                try {
                    // If the listener cannot be registered, a warning is logged and loading still
                    // continues.
                    loaderBuilder.W2(new NativeAdLoadedListenerWrapper(binder, 1));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(this, loaderBuilder.a());
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    adLoader = new AdLoader(this, new NoOpLoader(new NoOpLoaderCore()));
                }
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                AdRequestData request = new AdRequestData(requestBuilder);
                Context context = adLoader.a;
                FlagDefinitions.initialize(context);
                // The request goes to the background executor only when both flags are true;
                // otherwise it is issued right here on the calling thread.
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
            builder.setPositiveButton(getResources().getString(R.string.clear_chat_confirm), new DialogClickListener(this, 2));
            builder.setNegativeButton(getResources().getString(R.string.clear_chat_cancel), new DialogClickListener(this, 3));
            // The dialog is shown without waiting for the ad, which fills the view later if it
            // loads.
            builder.show();
        } else {
            // Handle other menu items as needed
            Intent intent = new Intent(OfflineChatTranslator.this, OfflineTranslator.class);// Change activity
            // CLEAR_TOP removes any activities above an existing OfflineTranslator instance in the
            // task, and finish() then removes this screen too.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // Show interstitial ad directly
            interstitialAdManager.showAd();
        }

        // The returned value comes from onContextItemSelected for this item, in both branches.
        return onContextItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The ad views may be null, since they are only assigned in some of the banner branches in
        // onCreate.
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
        if (topAdView != null) {
            topAdView.resume();
        }
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause(), the reverse of onResume, where super runs first.
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        if (topAdView != null) {
            topAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        // Banner views are destroyed before the activity's own teardown in super.onDestroy().
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.float_send) {
            // String.valueOf turns a null Editable into the text "null" rather than throwing.
            String input = String.valueOf(typeHere.getText());
            // Untrimmed length is checked first, so whitespace-only input still gets added as a
            // chat message; it then shows the blank warning instead of being sent.
            if (input.length() > 0) {
                // Add user message to chat
                ChatMessage userMessage = new ChatMessage();
                // The chat shows the input exactly as typed, while the translation below uses the
                // trimmed text.
                userMessage.text = input;
                userMessage.flag = true;
                adapter.addItem(userMessage);

                // For example, "  hi " adds "  hi " to the chat and translates "hi"; "   " is
                // added to the chat but only shows the warning toast.
                if (input.trim().length() > 0) {
                    // Process the trimmed text on a background thread
                    String trimmed = input.trim();
                    // Each send starts its own thread, so several translations can run at once.
                    new Thread(new TranslateTask(this, 6, trimmed)).start();
                } else {
                    Toast.makeText(this, getString(R.string.blank_warning), Toast.LENGTH_SHORT).show();
                }

                // Clear input
                typeHere.setText("");

                // Show interstitial ad directly
                interstitialAdManager.showAd();
            } else {
                // Empty input: show a warning
                String warning = getString(R.string.blank_warning);
                // Reached only for empty input; unlike whitespace-only input, nothing is added to
                // the chat and the field is not cleared.
                com.google.android.material.snackbar.Snackbar.make(v, warning).show();

                // Show interstitial ad directly
                interstitialAdManager.showAd();
            }
        }
    }
}
