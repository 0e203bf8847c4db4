/*
 * Holds one row of the history list, the title text and a delete icon, and routes clicks on the
 * row and on the icon through the same onClick. A click on the icon opens a confirmation dialog
 * that cannot be dismissed with back or an outside tap, hides both banner containers, optionally
 * loads a native ad into the dialog layout, and wires the delete and cancel buttons. A click
 * elsewhere on the row starts TranslateActivity with the fields of the PhraseEntry at the same
 * position in the shared TextSizes.historyItems list, and then asks the interstitial manager to
 * show an ad. The click position indexes that shared list directly, so the list must keep the same
 * order as the adapter's rows.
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

import welrario.turkish.german.HistoryActivity;
import welrario.turkish.german.R;
import welrario.turkish.german.TranslateActivity;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.SimpleFlag;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.FlagDefinitions;

import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.NoOpLoader;
import com.google.android.gms.internal.ads.NoOpLoaderCore;
import com.google.android.gms.internal.ads.RequestParcels;
import com.google.android.gms.internal.ads.RequestBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.AdClientApi;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoadRunnable;
import com.google.android.gms.internal.ads.AdLog;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Its activity field supplies the context for dialogs, resources and intents; a null activity
     * makes both click paths do nothing.
     */
    public final FavoriteAdapter adapter;
    /**
     * Its id is compared in onClick to tell a delete-icon click from a row click.
     */
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public HistoryViewHolder(FavoriteAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        // The null check throws if the inflated layout lacks the view, which would otherwise fail
        // later at the cast.
        View titleView = view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.textView = (AppCompatTextView) titleView;
        View deleteView = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(...)");
        this.imageView = (AppCompatImageView) deleteView;
        // One listener serves both views; an icon click reaches onClick with the icon as the view,
        // so the id check separates the two.
        view.setOnClickListener(this);
        ((AppCompatImageView) deleteView).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The position is -1 (RecyclerView.NO_POSITION) when the holder is no longer bound, for
        // example during a removal animation; the click is then ignored.
        int bindingAdapterPosition = getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            FavoriteAdapter historyAdapter = this.adapter;
            if (view.getId() == this.imageView.getId()) {
                // Delete icon: ask for confirmation, hiding the banners while the dialog is shown
                HistoryActivity historyActivity = (HistoryActivity) historyAdapter.activity;
                if (historyActivity != null) {
                    ads.ComponentFactory callback = new ads.ComponentFactory(2);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(historyActivity, R.style.MaterialDialogTheme);
                    String confirmTitle = historyActivity.getResources().getString(R.string.confirm_delete);
                    androidx.appcompat.app.AlertController.AlertParams alertParams = dialogBuilder.P;
                    alertParams.mTitle = confirmTitle;
                    alertParams.mIconId = R.drawable.ic_delete_popup;
                    LayoutInflater layoutInflater = historyActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    View dialogLayout = layoutInflater.inflate(R.layout.delete_exit_dialog_layout, null);
                    alertParams.mView = dialogLayout;
                    // Because back and outside taps cannot close it, only the two buttons can
                    // dismiss the dialog.
                    alertParams.mCancelable = false;
                    // The bottom container is checked before the top one; if either is missing, an
                    // exception is thrown before the dialog is built or shown.
                    View bottomContainer = historyActivity.adBottomContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(View.GONE);
                        View topContainer = historyActivity.adTopContainer;
                        if (topContainer != null) {
                            topContainer.setVisibility(View.GONE);
                            // Exact, case-sensitive equals here, unlike the banner flags, which
                            // use equalsIgnoreCase; only "come" enables the native ad.
                            if (historyActivity.configStore.getString("dialog_native").equals("come")) {
                                // native ad inside the dialog
                                String adUnitId = historyActivity.getResources().getString(R.string.del_native_ad);
                                AdClientApi clientApi = ClientRegistry.f.b;
                                AdapterCreator adapterCreator = new AdapterCreator();
                                clientApi.getClass();
                                NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new AdLoaderBuilderTask(clientApi, historyActivity, adUnitId, adapterCreator).d(historyActivity, false);
                                // The listener receives the dialog's inflated layout and the
                                // inflater, so a loaded ad has the dialog view to go into even
                                // after the dialog is shown.
                                NativeAdBinder nativeAdListener = new NativeAdBinder(dialogLayout, layoutInflater, callback, 13);
                                try {
                                    // A failure to register the listener is only logged; the
                                    // dialog is still shown, without an ad.
                                    loaderBuilder.W2(new NativeAdLoadedListenerWrapper(nativeAdListener, 1));
                                } catch (RemoteException e) {
                                    AdLog.warn("Failed to add google native ad listener", e);
                                }
                                AdLoader adLoader;
                                try {
                                    // If building the loader fails, a loader over NoOpLoaderCore
                                    // is used so the request code below still has a non-null
                                    // loader.
                                    adLoader = new AdLoader(historyActivity, loaderBuilder.a());
                                } catch (RemoteException e) {
                                    AdLog.error("Failed to build AdLoader.", e);
                                    NoOpLoaderCore emptyLoader = new NoOpLoaderCore();
                                    adLoader = new AdLoader(historyActivity, new NoOpLoader(emptyLoader));
                                }
                                RequestBuilder requestBuilder = new RequestBuilder();
                                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                AdRequestData request = new AdRequestData(requestBuilder);
                                Context context = adLoader.a;
                                FlagDefinitions.initialize(context);
                                // When both flags are on, the load runs on a background executor;
                                // otherwise it runs on this thread, and a RemoteException is only
                                // logged.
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
                            // The delete button receives the clicked position. Cancel uses
                            // HistoryDialogClickListener action 0, which restores the banners.
                            dialogBuilder.setPositiveButton(historyActivity.getResources().getString(R.string.delete), new DeleteItemClickListener(historyActivity, bindingAdapterPosition, 1));
                            dialogBuilder.setNegativeButton(historyActivity.getResources().getString(R.string.cancelBtn), new HistoryDialogClickListener(historyActivity, 0));
                            // The dialog is shown at once; the native ad, if requested, may arrive
                            // after it is already visible.
                            dialogBuilder.show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Without an activity, a delete click does nothing.
                return;
            }
            // Row: open the entry in the translator
            HistoryActivity historyActivity = (HistoryActivity) historyAdapter.activity;
            if (historyActivity != null) {
                // Each extra re-reads TextSizes.historyItems at the clicked position; the null
                // checks throw if the list was never filled.
                Intent intent = new Intent(historyActivity, (Class<?>) TranslateActivity.class);
                ArrayList idEntries = TextSizes.historyItems;
                Intrinsics.checkNotNull(idEntries);
                intent.putExtra("ID", ((PhraseEntry) idEntries.get(bindingAdapterPosition)).entryId);
                ArrayList lang1Entries = TextSizes.historyItems;
                Intrinsics.checkNotNull(lang1Entries);
                intent.putExtra("strLang1", ((PhraseEntry) lang1Entries.get(bindingAdapterPosition)).lang1);
                ArrayList lang2Entries = TextSizes.historyItems;
                Intrinsics.checkNotNull(lang2Entries);
                intent.putExtra("strLang2", ((PhraseEntry) lang2Entries.get(bindingAdapterPosition)).lang2);
                ArrayList tag1Entries = TextSizes.historyItems;
                Intrinsics.checkNotNull(tag1Entries);
                intent.putExtra("tagLang1", ((PhraseEntry) tag1Entries.get(bindingAdapterPosition)).tag1);
                ArrayList tag2Entries = TextSizes.historyItems;
                Intrinsics.checkNotNull(tag2Entries);
                intent.putExtra("tagLang2", ((PhraseEntry) tag2Entries.get(bindingAdapterPosition)).tag2);
                ArrayList favEntries = TextSizes.historyItems;
                Intrinsics.checkNotNull(favEntries);
                intent.putExtra("Fav", ((PhraseEntry) favEntries.get(bindingAdapterPosition)).favorite);
                // With CLEAR_TOP, an existing TranslateActivity in the task is brought forward and
                // the activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                historyActivity.startActivity(intent);
                InterstitialAdManager interstitialAdManager = historyActivity.adManager;
                if (interstitialAdManager != null) {
                    // The interstitial is requested after the new screen is started; an unset
                    // manager throws, though the activity has already been started by then.
                    interstitialAdManager.showAd();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
            }
        }
    }
}
