/*
 * Handles a button press in a dialog shown over VoiceTranslator. Mode 0 empties the translation
 * list through translateAdapter and asks the interstitial manager to show an ad. Both modes then
 * make the bottom and top ad containers visible and cancel the dialog. The adapter, manager and
 * containers are all read from the translator when the button is pressed.
 */
package app.ads;

import interstitial.InterstitialAdManager;

import android.content.DialogInterface;
import android.view.View;

import welrario.turkish.german.VoiceTranslator;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final VoiceTranslator translator;

    /**
     * Set at construction: 0 takes the clear-and-interstitial path, and any other value only shows
     * the banners again.
     */
    public final int mode;

    public DialogButtonListener(VoiceTranslator voiceTranslator, int mode) {
        this.mode = mode;
        this.translator = voiceTranslator;
    }

    // Mode 0 clears the list first; both modes show the banners again and close the dialog.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VoiceTranslator voiceTranslator = this.translator;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(voiceTranslator, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // translateAdapter, interstitialAdManager and both containers must be initialised.
                // A null one makes the helper throw, and the later steps, including cancel, do not
                // run.
                ChatAdapter chatAdapter = voiceTranslator.translateAdapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Clearing happens before the interstitial request, and the adapter notifies the
                // RecyclerView of every removed row.
                chatAdapter.clear();
                InterstitialAdManager interstitialAdManager = voiceTranslator.interstitialAdManager;
                if (interstitialAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                interstitialAdManager.showAd();
                View bottomView = voiceTranslator.bottomAdContainer;
                if (bottomView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // VISIBLE is set unconditionally on both containers, so the call works whether or
                // not they were hidden.
                bottomView.setVisibility(View.VISIBLE);
                View topView = voiceTranslator.topAdContainer;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topView.setVisibility(View.VISIBLE);
                // cancel, not dismiss, so a cancel listener on the dialog also fires before it
                // closes.
                dialogInterface.cancel();
                return;
            }
            // Keeps the list and skips the interstitial, doing only the banner restore and the
            // cancel.
            default: {
                Intrinsics.checkNotNullParameter(voiceTranslator, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View bottomView = voiceTranslator.bottomAdContainer;
                if (bottomView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomView.setVisibility(View.VISIBLE);
                View topView = voiceTranslator.topAdContainer;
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
