/*
 * Button handler for dialogs on FavoriteActivity, chosen by kind. Kind 0 and any other kind except
 * 1 only show both banner containers again and cancel the dialog. Kind 1 deletes every row of the
 * "translator" table, reloads favorites, then restores the containers and cancels.
 */
package app.ads;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.turkish.german.FavoriteActivity;

import storage.TranslatorStore;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 1 clears the table; any other value only restores the containers and closes the dialog.
     */
    public final int kind;
    public final FavoriteActivity activity;

    public FavoriteDialogClickListener(FavoriteActivity favoriteActivity, int kind) {
        this.kind = kind;
        this.activity = favoriteActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FavoriteActivity host;
        switch (this.kind) {
            case 0:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View topContainer = host.adTopContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topContainer.setVisibility(View.VISIBLE);
                View bottomContainer = host.adBottomContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainer.setVisibility(View.VISIBLE);
                // The dialog is cancelled only after both containers are visible, so a missing
                // container throws before the dialog closes.
                dialogInterface.cancel();
                return;
            case 1:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                TranslatorStore store = host.adapter;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // open must run before the database field is read; checkNotNull throws if the
                // database is still null afterwards.
                store.open();
                TranslatorStore openedStore = host.adapter;
                if (openedStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                SQLiteDatabase database = openedStore.database;
                Intrinsics.checkNotNull(database);
                // A null where clause deletes every row; for example, a table of 5 rows is left
                // with 0.
                database.delete("translator", null, null);
                // A failed reload is only printed, so the containers are still restored and the
                // dialog still closes.
                try {
                    host.loadFavorites();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View clearedBottomContainer = host.adBottomContainer;
                if (clearedBottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                clearedBottomContainer.setVisibility(View.VISIBLE);
                View clearedTopContainer = host.adTopContainer;
                if (clearedTopContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                clearedTopContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            // Restores the containers in the opposite order from case 0, with the same end state:
            // both visible and the dialog cancelled.
            default:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View dismissBottomContainer = host.adBottomContainer;
                if (dismissBottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                dismissBottomContainer.setVisibility(View.VISIBLE);
                View dismissTopContainer = host.adTopContainer;
                if (dismissTopContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                dismissTopContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
        }
    }
}
