/*
 * Runs a chat-style translation screen: onCreate builds the toolbar, language labels, message list
 * and send button, and uses remote config strings to decide whether the banner containers, the app
 * icon and the dialog ad appear. Each tap on send goes through onClick, which appends the typed
 * text to the ChatAdapter and, when text remains after trimming and the network is up, starts a
 * TranslateTask on a new thread. The options menu either opens a non-cancelable clear-confirmation
 * dialog, sometimes with a native ad in it, or returns to MainActivity. The lifecycle callbacks
 * pause, resume and destroy whichever banner AdView fields are set, and the interstitial manager's
 * showAd follows every send tap and every return to MainActivity.
 */
package welrario.turkish.german;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

import util.NetworkState;

import interstitial.InterstitialAdManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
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
import com.google.android.gms.internal.ads.OnlineTranslationHandler;
import com.google.android.gms.internal.ads.FlagDefinitions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import translate.TranslateTask;

import com.google.android.gms.internal.ads.AdClientApi;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.RequestBuilder;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.RequestParcels;
import com.google.android.gms.internal.ads.NoOpLoaderCore;
import com.google.android.gms.internal.ads.NoOpLoader;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ChatAdapter;
import app.ads.ChatBannerLoader;
import app.ads.ChatDialogClickListener;
import app.ads.ChatMessage;
import app.ads.NativeAdBinder;

import app.ui.ActionClickListener;

import ads.ComponentFactory;


import java.util.ArrayList;

import com.google.android.gms.internal.ads.AdLog;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoadRunnable;

/**
 * Most view and ad fields stay null until onCreate assigns them, and the AdView fields are
 * assigned here only when their remote config tag is not "come", which is why the lifecycle
 * methods null-check them.
 */
public final class ChatTranslator extends AppCompatActivity implements View.OnClickListener {
    /**
     * Fetched once in the constructor and read by onCreate for the banner tags and by
     * onOptionsItemSelected for the dialog ad tag.
     */
    public final FirebaseRemoteConfig appConfig;
    public ChatAdapter adapter;
    public AppCompatImageButton btnSwap;
    public FrameLayout adContainerView;
    public FrameLayout adTopViewContainer;
    public TextInputEditText typeHere;
    public RecyclerView translateList;
    public SharedPreferences settings;
    public AppCompatTextView tvLang1;
    public AppCompatTextView tvLang2;
    /**
     * Created near the end of onCreate; onClick and the menu's return path both call showAd on it.
     */
    public InterstitialAdManager interstitialAdManager;
    public AdView bottomBannerAd;
    public AdView topBannerAd;

    /**
     * Bound to the looper of the thread that constructs the activity.
     */
    public final OnlineTranslationHandler handler;
    /**
     * Registered with the back-pressed dispatcher in onCreate, with this activity as its lifecycle
     * owner.
     */
    public final BackPressedCallback backCallback;

    public ChatTranslator() {
        appConfig = FirebaseRemoteConfig.getInstance();
        // Looper.myLooper() returns null on a thread without a looper, so construction fails at
        // the next check instead of handing null to the handler.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        this.handler = new OnlineTranslationHandler(this, looper, 3);
        backCallback = new BackPressedCallback(this, 1);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the send button acts; clicks from any other view are ignored.
        if (v.getId() == R.id.send) {
            // String.valueOf turns a null text into the string "null" rather than throwing.
            String input = String.valueOf(typeHere.getText());


            // Empty input only shows a snackbar. Whitespace-only input is added to the chat as
            // typed and shows the no-text toast; other text goes to translation trimmed.
            if (input.length() > 0) {

                // The message keeps the untrimmed input, so "  hallo " appears in the chat as
                // typed while only "hallo" is translated.
                ChatMessage msgSender = new ChatMessage();
                msgSender.text = input;
                msgSender.flag = true;

                // The message is appended before the network check, so it stays in the list even
                // when no translation is started.
                adapter.addItem(msgSender);

                if (input.trim().length() > 0) {
                    // Checked on every send; when offline only the no-internet toast appears and
                    // the input is still cleared below.
                    if (NetworkState.isAvailable(this)) {
                        String source = input.trim();

                        // Each send starts its own plain thread, with this activity passed to the
                        // task.
                        Thread thread = new Thread(new TranslateTask(source, 4, this));
                        thread.start();
                    } else {
                        Toast.makeText(this, getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached for whitespace-only input such as "   ", which has already been
                    // added to the chat.
                    Toast.makeText(this, getString(R.string.givenoText), Toast.LENGTH_SHORT).show();
                }
                // Cleared on every path for non-empty input, including the offline and whitespace
                // cases.
                typeHere.setText("");
                interstitialAdManager.showAd();
            } else {
                // Empty input adds nothing to the chat, but the interstitial is still shown.
                Snackbar.make(v, getString(R.string.givenoText)).show();
                interstitialAdManager.showAd();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNull(toolbar);
        // The toolbar becomes the action bar, so the up arrow enabled here arrives in
        // onOptionsItemSelected as a non-clear item.
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar homeActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(homeActionBar);
        homeActionBar.setDisplayShowHomeEnabled(true);

        // Mode 0 is Context.MODE_PRIVATE.
        settings = getSharedPreferences("New_MyApp_Settings", 0);
        tvLang1 = (AppCompatTextView) findViewById(R.id.tv_lang1);
        tvLang2 = (AppCompatTextView) findViewById(R.id.tv_lang2);
        adTopViewContainer = (FrameLayout) findViewById(R.id.adMobTopView);
        adContainerView = (FrameLayout) findViewById(R.id.adMobView);
        TextView lang1Label = tvLang1;
        // A missing tv_lang1 view throws here, in the style of a Kotlin lateinit check.
        if (lang1Label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
            throw null;
        }
        Intrinsics.checkNotNull(settings);
        // The labels show the stored values under "str1" and "str2", or "1" when a key has never
        // been written.
        lang1Label.setText(settings.getString("str1", "1"));
        TextView lang2Label = tvLang2;
        if (lang2Label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
            throw null;
        }
        Intrinsics.checkNotNull(settings);
        lang2Label.setText(settings.getString("str2", "1"));
        btnSwap = (AppCompatImageButton) findViewById(R.id.btn_swap);

        // Added after setContentView and before the list setup; the owner ties the callback's
        // lifetime to this activity.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        translateList = (RecyclerView) findViewById(R.id.list_chat);
        RecyclerView chatList = translateList;
        if (chatList != null) {
            chatList.setLayoutManager(layoutManager);
            // The adapter starts with an empty list; messages reach it only through onClick.
            adapter = new ChatAdapter(this, new ArrayList<ChatMessage>());
            RecyclerView recyclerView = translateList;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setAdapter(adapter);
            typeHere = (TextInputEditText) findViewById(R.id.typeHere);
            View sendButton = findViewById(R.id.send);
            Intrinsics.checkNotNull(sendButton);
            ((FloatingActionButton) sendButton).setOnClickListener(this);
            app.translate.ui.TypedHolder icon = new app.translate.ui.TypedHolder(this, 10);
            View iconView = findViewById(R.id.icon);

            FirebaseRemoteConfig appConfig = (FirebaseRemoteConfig) icon.secondary;
            // The tag comparison ignores case: "test" hides the icon; any other value shows it,
            // loads its image from the "other_appicon_link" URL with Glide, and makes it
            // clickable.
            if (appConfig.getString("other_appicon_tag").equalsIgnoreCase("test")) {
                ((AppCompatImageView) iconView).setVisibility(View.GONE);
            } else {
                ((AppCompatImageView) iconView).setVisibility(View.VISIBLE);
                Glide.with(this).load(appConfig.getString("other_appicon_link")).into((AppCompatImageView) iconView);
                iconView.setOnClickListener(new ActionClickListener(icon, 10));
            }
            // Only "come", in any case, shows the top container; ChatBannerLoader with index 0 is
            // passed to runOnUiThread, which runs it at once because onCreate is already on the UI
            // thread.
            if (this.appConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
                FrameLayout topContainer = adTopViewContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                runOnUiThread(new ChatBannerLoader(this, 0));
            } else {
                // For any other tag the top AdView is created with its unit id, but its container
                // is hidden.
                topBannerAd = new AdView(this);
                topBannerAd.setAdUnitId(getResources().getString(R.string.admobtopbannerid));
                FrameLayout topContainer = adTopViewContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
            }

            // Same rule as the top banner, with index 1 for the bottom container.
            if (this.appConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
                FrameLayout bottomContainer = adContainerView;
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                runOnUiThread(new ChatBannerLoader(this, 1));
            } else {
                bottomBannerAd = new AdView(this);
                bottomBannerAd.setAdUnitId(getResources().getString(R.string.admobbottombannerid));
                FrameLayout bottomContainer = adContainerView;
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
            }

            // Created after the send listener is registered but within the same onCreate call, so
            // it exists before any click can be handled.
            interstitialAdManager = new InterstitialAdManager(this);

            AppCompatImageButton swapButton = btnSwap;
            if (swapButton != null) {
                // The return ends the successful path; every branch before it that finds a missing
                // view throws instead.
                swapButton.setOnClickListener(new ActionClickListener(this, 5));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
                throw null;
            }
        }
        // Reached only when list_chat was not found.
        Intrinsics.throwUninitializedPropertyAccessException("translateList");
        throw null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        // Every icon in the inflated menu is tinted white.
        int itemCount = menu.size();
        for (int i = 0; i < itemCount; i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the color filter does not change
                // other uses of the same icon resource.
                drawable.mutate();
                int color = getResources().getColor(R.color.white);
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // Banners are destroyed before super.onDestroy(); either field may be null depending on
        // the remote config tags.
        BaseAdView bottomBanner = this.bottomBannerAd;
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        BaseAdView topBanner = this.topBannerAd;
        if (topBanner != null) {
            topBanner.destroy();
        }
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the clear action opens the dialog; any other item, including the toolbar's up
        // arrow, returns to MainActivity.
        if (item.getItemId() == R.id.action_clear) {
            ComponentFactory componentFactory = new ComponentFactory(2);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme);
            String title = getResources().getString(R.string.confirm);
            // The builder's parameters are set directly: title, delete icon, the native_dialog
            // layout as the custom view, and no cancel, so the user has to press one of the two
            // buttons.
            androidx.appcompat.app.AlertController.AlertParams params = builder.P;

            params.mTitle = title;
            params.mIconId = R.drawable.ic_baseline_delete_24;
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View dialogLayout = layoutInflater.inflate(R.layout.native_dialog, null);
            params.mView = dialogLayout;
            params.mCancelable = false;
            // Both banner containers are hidden before the dialog opens, whatever their state was.
            FrameLayout bottomContainer = adContainerView;
            if (bottomContainer != null) {
                bottomContainer.setVisibility(View.GONE);
                FrameLayout topContainer = adTopViewContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(View.GONE);
                    // Unlike the banner tags, this comparison is case-sensitive: only the exact
                    // value "come" requests a native ad.
                    if (this.appConfig.getString("dialog_native").equals("come")) {
                        String adUnitId = getResources().getString(R.string.nativeid);
                        AdClientApi clientApi = ClientRegistry.f.b;
                        AdapterCreator adapterCreator = new AdapterCreator();
                        clientApi.getClass();
                        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, adUnitId, adapterCreator).d(this, false);
                        // The binder gets the dialog's layout, so a loaded native ad is shown
                        // inside the open dialog.
                        final NativeAdBinder nativeAdBinder = new NativeAdBinder(dialogLayout, layoutInflater, componentFactory, 0);
                        try {
                            // If adding the listener fails, the failure is logged and loading goes
                            // on without it.
                            loaderBuilder.W2(new NativeAdLoadedListenerWrapper(nativeAdBinder, 1));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to add google native ad listener", e);
                        }
                        AdLoader adLoader;
                        try {
                            // When building fails, a no-op loader takes its place, so the load
                            // step below still has an AdLoader to call.
                            adLoader = new AdLoader(this, loaderBuilder.a());
                        } catch (RemoteException e) {
                            AdLog.error("Failed to build AdLoader.", e);
                            NoOpLoaderCore emptyLoader = new NoOpLoaderCore();
                            adLoader = new AdLoader(this, new NoOpLoader(emptyLoader));
                        }
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                        AdRequestData request = new AdRequestData(requestBuilder);
                        Context context = adLoader.a;
                        FlagDefinitions.initialize(context);
                        // The load runs on a background executor only when both flags are true;
                        // otherwise it runs on this thread, and a RemoteException is logged, not
                        // thrown.
                        if (((Boolean) SimpleFlag.NATIVE_AD_BACKGROUND_LOADING.s()).booleanValue() && ((Boolean) Flags.d.c.a(FlagDefinitions.LOAD_ON_BACKGROUND_THREAD)).booleanValue()) {
                            AdExecutors.b.execute(new AdLoadRunnable(adLoader, 0, request));
                        } else {
                            try {
                                adLoader.b.R0(RequestParcels.a(context, request));
                            } catch (RemoteException e) {
                                AdLog.error("Failed to load ad.", e);
                            }
                        }
                    }
                    // Index 0 goes to the positive button and 1 to the negative one; the dialog
                    // opens whether or not an ad was requested.
                    builder.setPositiveButton(getResources().getString(R.string.language), new ChatDialogClickListener(this, 0));
                    builder.setNegativeButton(getResources().getString(R.string.cancel), new ChatDialogClickListener(this, 1));

                    builder.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
            }
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the
            // task instead of stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The interstitial is shown after finish(), on both this path and the send path.
            finish();
            InterstitialAdManager interstitialAdManager = this.interstitialAdManager;
            if (interstitialAdManager != null) {
                interstitialAdManager.showAd();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                throw null;
            }
        }
        // Both branches return what onContextItemSelected gives for this item, not a fixed true.
        return onContextItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Banners pause before super.onPause() and resume after super.onResume(), mirroring each
        // other.
        BaseAdView bottomBanner = this.bottomBannerAd;
        if (bottomBanner != null) {
            bottomBanner.pause();
        }
        BaseAdView topBanner = this.topBannerAd;
        if (topBanner != null) {
            topBanner.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView bottomBanner = this.bottomBannerAd;
        if (bottomBanner != null) {
            bottomBanner.resume();
        }
        BaseAdView topBanner = this.topBannerAd;
        if (topBanner != null) {
            topBanner.resume();
        }
    }
}
