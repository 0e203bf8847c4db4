/*
 * Handles the history screen's dialog buttons, picked by action: 0 makes both banner containers
 * visible again and cancels the dialog. 1 opens the store, deletes every row of the translator
 * table, reloads the list, and then restores the banners and cancels. Any other value restores the
 * banners and cancels. The banners are hidden while a dialog is shown, so each path makes them
 * visible before dismissing. A missing container or store throws Kotlin's uninitialized-property
 * exception before cancel, so the dialog stays open.
 */
package app.ads;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.turkish.german.HistoryActivity;

import kotlin.jvm.internal.Intrinsics;

import storage.TranslatorStore;

// Dialog buttons of the history screen: 0 cancels a delete, 1 clears the whole history, others just close.
public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 have their own behaviour; every other value only restores the banners and closes.
     */
    public final int action;
    public final HistoryActivity activity;

    public HistoryDialogClickListener(HistoryActivity historyActivity, int action) {
        this.action = action;
        this.activity = historyActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                HistoryActivity historyActivity = this.activity;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Top is checked before bottom here, the reverse of the other two cases; either
                // being null throws before the dialog is cancelled.
                View topContainer = historyActivity.adTopContainer;
                if (topContainer != null) {
                    topContainer.setVisibility(View.VISIBLE);
                    View bottomContainer = historyActivity.adBottomContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(View.VISIBLE);
                        dialog.cancel();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                throw null;
            }
            case 1: {
                HistoryActivity historyActivity = this.activity;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                TranslatorStore store = historyActivity.adapter;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // open must run before the database field is read; the null check after it throws
                // if opening left that field null.
                store.open();
                TranslatorStore openedStore = historyActivity.adapter;
                if (openedStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                SQLiteDatabase database = openedStore.database;
                Intrinsics.checkNotNull(database);
                // A null where-clause deletes every row of the table; the returned count is not
                // used.
                database.delete("translator", null, null);
                try {
                    // Reloading shows the now-empty list; a failure here is only printed, so the
                    // banners are still restored and the dialog closed.
                    historyActivity.loadHistory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View bottomContainer = historyActivity.adBottomContainer;
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    View topContainer = historyActivity.adTopContainer;
                    if (topContainer != null) {
                        topContainer.setVisibility(View.VISIBLE);
                        dialog.cancel();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
            }
            // Same as case 0 except that it checks the bottom container before the top one.
            default: {
                HistoryActivity historyActivity = this.activity;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                View bottomContainer = historyActivity.adBottomContainer;
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    View topContainer = historyActivity.adTopContainer;
                    if (topContainer != null) {
                        topContainer.setVisibility(View.VISIBLE);
                        dialog.cancel();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
            }
        }
    }
}
