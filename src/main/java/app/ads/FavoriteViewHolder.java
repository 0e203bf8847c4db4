/*
 * View holder for one favorite row, used as the click listener for both the row and its delete
 * icon. A row tap opens TranslateActivity with that entry's fields from TextSizes.favoriteItems,
 * then shows an interstitial. A delete tap hides both banner containers and opens a non-cancelable
 * confirm dialog whose body is a native-ad layout, loading an ad into it when config allows. The
 * dialog's buttons go to DeleteItemClickListener kind 0 and FavoriteDialogClickListener kind 0,
 * which both show the containers again.
 */
package app.ads;

import prefs.TextSizes;

import interstitial.InterstitialAdManager;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AdClientApi;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NoOpLoaderCore;
import com.google.android.gms.internal.ads.NoOpLoader;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.RequestBuilder;
import com.google.android.gms.internal.ads.RequestParcels;

import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdExecutors;

import com.google.android.gms.ads.AdLoader;

import welrario.turkish.german.FavoriteActivity;
import welrario.turkish.german.R;
import welrario.turkish.german.TranslateActivity;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.SimpleFlag;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagDefinitions;

import ads.ComponentFactory;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import androidx.appcompat.app.AlertController;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.google.android.gms.internal.ads.AdLoadRunnable;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatImageView deleteButton;
    /**
     * Owning adapter, read on each click for its activity field.
     */
    public final FavoriteAdapter adapter;
    public final AppCompatTextView textView;

    public FavoriteViewHolder(FavoriteAdapter favoriteAdapter, View view) {
        super(view);
        this.adapter = favoriteAdapter;
        View foundTextView = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(foundTextView, "findViewById(...)");
        this.textView = (AppCompatTextView) foundTextView;
        View foundDeleteButton = view.findViewById(R.id.ivDeleteItem);
        Intrinsics.checkNotNullExpressionValue(foundDeleteButton, "findViewById(...)");
        this.deleteButton = (AppCompatImageView) foundDeleteButton;
        // The row and the delete icon share this listener; onClick tells them apart by view id.
        view.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // -1 means the holder has no adapter position, for example during a pending update, and
        // then the click is ignored.
        int bindingAdapterPosition = getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            int id = view.getId();
            AppCompatImageView deleteButton = this.deleteButton;
            FavoriteAdapter favoriteAdapter = this.adapter;
            if (id == deleteButton.getId()) {
                // If the adapter's activity is unset, the delete tap does nothing.
                FavoriteActivity favoriteActivity = (FavoriteActivity) favoriteAdapter.activity;
                if (favoriteActivity != null) {
                    ComponentFactory factory = new ComponentFactory(2);
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(favoriteActivity, R.style.MaterialDialogTheme);
                    dialogBuilder.P.mTitle = favoriteActivity.getResources().getString(R.string.delete);
                    dialogBuilder.P.mIconId = R.drawable.ic_dialog_alert;
                    LayoutInflater layoutInflater = favoriteActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    AlertController.AlertParams params = dialogBuilder.P;
                    // This layout becomes the dialog body whether or not an ad loads into it.
                    View nativeAdLayout = layoutInflater.inflate(R.layout.native_ad_layout, null);
                    params.mView = nativeAdLayout;
                    // The dialog cannot be dismissed by back or an outside tap; only its buttons
                    // restore the hidden containers.
                    params.mCancelable = false;
                    View bottomContainer = favoriteActivity.adBottomContainer;
                    if (bottomContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    }
                    // Both banners are hidden while the dialog is open, and each button handler
                    // shows them again.
                    bottomContainer.setVisibility(View.GONE);
                    View topContainer = favoriteActivity.adTopContainer;
                    if (topContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                        throw null;
                    }
                    topContainer.setVisibility(View.GONE);
                    // The block is labelled so the background-load path can leave it without also
                    // running the foreground load below.
                    loadNativeAd:
                    {
                        // Loads a native ad only when the config value is exactly "come"; unlike
                        // the banner checks, this comparison is case-sensitive.
                        if (favoriteActivity.configStore.getString("dialog_native").equals("come")) {
                            String nativeAdUnitId = favoriteActivity.getResources().getString(R.string.admob_dialog_native);
                            AdClientApi client = ClientRegistry.f.b;
                            AdapterCreator adapterCreator = new AdapterCreator();
                            client.getClass();
                            NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new AdLoaderBuilderTask(client, favoriteActivity, nativeAdUnitId, adapterCreator).d(favoriteActivity, false);
                            // The binder is given the dialog's layout and inflater, so a loaded ad
                            // is shown inside the open dialog.
                            NativeAdBinder nativeAdCallback = new NativeAdBinder(nativeAdLayout, layoutInflater, factory, 11);
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                loaderBuilder.W2(new NativeAdLoadedListenerWrapper(nativeAdCallback, 1));
                            } catch (RemoteException e) {
                                AdLog.warn("Failed to add google native ad listener", e);
                            }
                            AdLoader adLoader;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                adLoader = new AdLoader(favoriteActivity, loaderBuilder.a());
                            } catch (RemoteException e) {
                                AdLog.error("Failed to build AdLoader.", e);
                                NoOpLoaderCore loaderStub = new NoOpLoaderCore();
                                adLoader = new AdLoader(favoriteActivity, new NoOpLoader(loaderStub));
                            }
                            RequestBuilder requestDataBuilder = new RequestBuilder();
                            requestDataBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            AdRequestData requestData = new AdRequestData(requestDataBuilder);
                            Context context = adLoader.a;
                            FlagDefinitions.initialize(context);
                            // Both flags must be true for the load to go to the background
                            // executor; otherwise it runs on the current thread below.
                            if ((Boolean) SimpleFlag.NATIVE_AD_BACKGROUND_LOADING.s()) {
                                Flag flag = FlagDefinitions.LOAD_ON_BACKGROUND_THREAD;
                                if ((Boolean) Flags.d.c.a(flag)) {
                                    // Load off the main thread when the flag is enabled
                                    AdExecutors.b.execute(new AdLoadRunnable(adLoader, 0, requestData));
                                    break loadNativeAd;
                                }
                            }
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                adLoader.b.R0(RequestParcels.a(context, requestData));
                            } catch (RemoteException e) {
                                AdLog.error("Failed to load ad.", e);
                            }
                        }
                    }
                    // The confirm button deletes the entry at the position captured now, not at
                    // the time the button is pressed.
                    dialogBuilder.setPositiveButton(favoriteActivity.getResources().getString(R.string.replay_action), new DeleteItemClickListener(favoriteActivity, bindingAdapterPosition, 0));
                    String cancelLabel = favoriteActivity.getResources().getString(R.string.cancel_action);
                    FavoriteDialogClickListener favoriteDialogClickListener = new FavoriteDialogClickListener(favoriteActivity, 0);
                    dialogBuilder.setNegativeButton(cancelLabel, favoriteDialogClickListener);
                    dialogBuilder.show();
                    return;
                }
                return;
            }
            // Row tap path: all six extras are read from the static favorites list at the same
            // position, so that list must match the adapter's order.
            FavoriteActivity favoriteActivity = (FavoriteActivity) favoriteAdapter.activity;
            if (favoriteActivity != null) {
                Intent intent = new Intent(favoriteActivity, (Class<?>) TranslateActivity.class);
                ArrayList idEntries = TextSizes.favoriteItems;
                Intrinsics.checkNotNull(idEntries);
                intent.putExtra("ID", ((PhraseEntry) idEntries.get(bindingAdapterPosition)).entryId);
                ArrayList lang1Entries = TextSizes.favoriteItems;
                Intrinsics.checkNotNull(lang1Entries);
                intent.putExtra("strLang1", ((PhraseEntry) lang1Entries.get(bindingAdapterPosition)).lang1);
                ArrayList lang2Entries = TextSizes.favoriteItems;
                Intrinsics.checkNotNull(lang2Entries);
                intent.putExtra("strLang2", ((PhraseEntry) lang2Entries.get(bindingAdapterPosition)).lang2);
                ArrayList tag1Entries = TextSizes.favoriteItems;
                Intrinsics.checkNotNull(tag1Entries);
                intent.putExtra("tagLang1", ((PhraseEntry) tag1Entries.get(bindingAdapterPosition)).tag1);
                ArrayList tag2Entries = TextSizes.favoriteItems;
                Intrinsics.checkNotNull(tag2Entries);
                intent.putExtra("tagLang2", ((PhraseEntry) tag2Entries.get(bindingAdapterPosition)).tag2);
                ArrayList favEntries = TextSizes.favoriteItems;
                Intrinsics.checkNotNull(favEntries);
                intent.putExtra("Fav", ((PhraseEntry) favEntries.get(bindingAdapterPosition)).favorite);
                // An existing TranslateActivity in the task
                // is reused, and the activities above it are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                favoriteActivity.startActivity(intent);
                InterstitialAdManager interstitialAdManager = favoriteActivity.adManager;
                // The interstitial manager must be set before rows can be tapped; if it is null
                // this throws after the new activity has already started.
                if (interstitialAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                interstitialAdManager.showAd();
            }
        }
    }
}
