/*
 * Handles a button press in a dialog shown over ChatTranslator. Mode 0 empties the chat list
 * through the adapter and then asks the interstitial manager to show an ad. Both modes then make
 * the top and bottom ad containers visible and cancel the dialog. Every field used is read from
 * the translator at click time, not captured earlier.
 */
package app.ads;

import interstitial.InterstitialAdManager;

import android.content.DialogInterface;
import android.view.View;

import welrario.turkish.german.ChatTranslator;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {

    public final ChatTranslator translator;

    /**
     * Set at construction: 0 selects the clear-and-interstitial path, and any other value only
     * restores the banners.
     */
    public final int mode;

    public ChatDialogClickListener(ChatTranslator chatTranslator, int mode) {
        this.mode = mode;
        this.translator = chatTranslator;
    }

    // Mode 0 clears the chat first; both modes show the banners again and close the dialog.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChatTranslator chatTranslator = this.translator;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatTranslator, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The adapter, interstitialAdManager and both containers must be initialised. If
                // any is null, the helper throws before cancel is reached, so the dialog is not
                // closed by this click.
                ChatAdapter chatAdapter = chatTranslator.adapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list is emptied before the interstitial is requested, and the adapter
                // reports the removal to the RecyclerView.
                chatAdapter.clear();
                InterstitialAdManager interstitialAdManager = chatTranslator.interstitialAdManager;
                if (interstitialAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                interstitialAdManager.showAd();
                View bottomView = chatTranslator.adContainerView;
                if (bottomView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Both containers are set to VISIBLE whatever their current state, so the bottom
                // and top banners show again once the dialog closes.
                bottomView.setVisibility(View.VISIBLE);
                View topView = chatTranslator.adTopViewContainer;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topView.setVisibility(View.VISIBLE);
                // cancel rather than dismiss, so any cancel listener on the dialog also runs
                // before it is dismissed.
                dialogInterface.cancel();
                return;
            }
            // Leaves the list and the interstitial untouched and only restores both banner
            // containers before closing.
            default: {
                Intrinsics.checkNotNullParameter(chatTranslator, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View bottomView = chatTranslator.adContainerView;
                if (bottomView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomView.setVisibility(View.VISIBLE);
                View topView = chatTranslator.adTopViewContainer;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topView.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            }
        }
    }
}
