/*
 * Each back press is routed by a kind number fixed at construction. The kind decides both the type
 * the stored activity is cast to and the action taken. Chat and voice screens return to their
 * parent screen through backTo and then offer an interstitial from the screen's own manager.
 * Favourites, history and settings close, then offer one. The offline translator and translate
 * screens just close.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import welrario.turkish.german.ChatTranslator;
import welrario.turkish.german.FavoriteActivity;
import welrario.turkish.german.HistoryActivity;
import welrario.turkish.german.MainActivity;
import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.R;
import welrario.turkish.german.SettingsActivity;
import welrario.turkish.german.TranslateActivity;
import welrario.turkish.german.VoiceTranslator;

/**
 * The back press of every screen: it does what the screen's up button does. Kind 4, the main
 * screen, closes an open drawer first and otherwise asks before leaving.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. It must match the activity's real class, or that
     * branch's cast throws ClassCastException.
     */
    public final int kind;
    public final Object activity;

    public BackPressedCallback(Object activity, int kind) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    private void backTo(Class<?> screen) {
        Activity from = (Activity) activity;
        Intent intent = new Intent(from, screen);
        // With CLEAR_TOP, an instance of the target already in the task comes forward and every
        // activity above it is closed, instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
        // Finishing after the start keeps the current screen from staying behind in the back
        // stack.
        from.finish();
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                ChatTranslator screen = (ChatTranslator) activity;
                backTo(MainActivity.class);
                // The ad is offered only after navigation has started. showAd returns at once when
                // nothing is loaded, so going back never waits on an ad.
                screen.interstitialAdManager.showAd();
                return;
            }
            case 2: {
                FavoriteActivity screen = (FavoriteActivity) activity;
                screen.finish();
                screen.adManager.showAd();
                return;
            }
            case 3: {
                HistoryActivity screen = (HistoryActivity) activity;
                screen.finish();
                screen.adManager.showAd();
                return;
            }
            case 4: {
                MainActivity screen = (MainActivity) activity;
                DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
                // The drawer may be missing from the layout, hence the null check. An open drawer
                // takes the back press for itself, so the leave dialog appears only once it is
                // closed.
                if (drawer != null && drawer.isDrawerOpen(android.view.Gravity.START)) {
                    drawer.closeDrawer(android.view.Gravity.START);
                } else {
                    MainActivity.showNativeAdDialog(screen);
                }
                return;
            }
            case 5: {
                OfflineChatTranslator screen = (OfflineChatTranslator) activity;
                backTo(OfflineTranslator.class);
                screen.interstitialAdManager.showAd();
                return;
            }
            case 6:
                ((OfflineTranslator) activity).finish();
                return;
            case 7: {
                OfflineVoiceTranslator screen = (OfflineVoiceTranslator) activity;
                backTo(OfflineTranslator.class);
                screen.interstitialAdManager.showAd();
                return;
            }
            case 9: {
                SettingsActivity screen = (SettingsActivity) activity;
                screen.finish();
                screen.interstitialAdManager.showAd();
                return;
            }
            case 10:
                ((TranslateActivity) activity).finish();
                return;
            case 11: {
                VoiceTranslator screen = (VoiceTranslator) activity;
                backTo(MainActivity.class);
                screen.interstitialAdManager.showAd();
                return;
            }
            default:
                // Kind 8, the privacy policy screen, and any other screen simply close.
                ((Activity) activity).finish();
        }
    }
}
