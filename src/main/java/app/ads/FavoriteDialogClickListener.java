package app.ads;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.turkish.german.FavoriteActivity;

import storage.DeferredAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler for a FavoriteActivity. Kind 0 and unknown kinds only bring the banners
 * back. Kind 1 empties the favorites table first.
 */
public final class FavoriteDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FavoriteActivity activity;

    public FavoriteDialogClickListener(FavoriteActivity favoriteActivity, int i) {
        this.kind = i;
        this.activity = favoriteActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FavoriteActivity host;
        switch (this.kind) {
            case 0:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View viewGroup = host.adTopContainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // 0 is View.VISIBLE. The banners were set to GONE while the dialog was up, and
                // this reverses it.
                viewGroup.setVisibility(View.VISIBLE);
                View viewGroup2 = host.adBottomContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup2.setVisibility(View.VISIBLE);
                // The dialog is cancelled last, so the banners are already visible when it closes.
                dialogInterface.cancel();
                return;
            case 1:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                DeferredAction deferredAction = host.adapter;
                if (deferredAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // The adapter must be opened before its database field is read below.
                deferredAction.open();
                DeferredAction deferredAction2 = host.adapter;
                if (deferredAction2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                SQLiteDatabase sQLiteDatabase = deferredAction2.database;
                Intrinsics.checkNotNull(sQLiteDatabase);
                // A null where clause deletes every row of the translator table.
                sQLiteDatabase.delete("translator", null, null);
                // A reload failure is only printed. The banners are still restored and the dialog
                // still closes.
                try {
                    host.loadFavorites();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View viewGroup3 = host.adBottomContainer;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup3.setVisibility(View.VISIBLE);
                View viewGroup4 = host.adTopContainer;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                viewGroup4.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            default:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View viewGroup5 = host.adBottomContainer;
                if (viewGroup5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup5.setVisibility(View.VISIBLE);
                View viewGroup6 = host.adTopContainer;
                if (viewGroup6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                viewGroup6.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
        }
    }
}
