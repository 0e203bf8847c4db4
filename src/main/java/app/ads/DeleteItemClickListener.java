package app.ads;

import prefs.TextSizes;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.turkish.german.FavoriteActivity;
import welrario.turkish.german.HistoryActivity;

import storage.DeferredAction;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Confirms deleting one row. Kind 0 works on FavoriteActivity and favoriteItems; any other kind
 * works on HistoryActivity and historyItems. The activity must match the kind, or the cast throws.
 */
public final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final int position;

    /**
     * Position comes before kind in the argument list.
     */
    public DeleteItemClickListener(AppCompatActivity compatActivity, int i, int i2) {
        this.kind = i2;
        this.activity = compatActivity;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                FavoriteActivity host = (FavoriteActivity) this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The dialog is closed and both banners shown again before the delete, so they
                // return even if the delete fails.
                dialogInterface.cancel();
                View viewGroup = host.adTopContainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                viewGroup.setVisibility(View.VISIBLE);
                View viewGroup2 = host.adBottomContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup2.setVisibility(View.VISIBLE);
                DeferredAction deferredAction2 = host.adapter;
                if (deferredAction2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                deferredAction2.open();
                try {
                    ArrayList arrayList = TextSizes.favoriteItems;
                    Intrinsics.checkNotNull(arrayList);
                    // position was fixed when the dialog opened, so it must still point to the
                    // same entry in favoriteItems. An out-of-range index is not caught here.
                    int parseInt = Integer.parseInt(((PhraseEntry) arrayList.get(this.position)).entryId);
                    DeferredAction deferredAction3 = host.adapter;
                    if (deferredAction3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteDatabase sQLiteDatabase = deferredAction3.database;
                    Intrinsics.checkNotNull(sQLiteDatabase);
                    // entryId goes through parseInt first, so the clause can only hold an integer.
                    // A non-numeric id skips both the delete and the reload.
                    sQLiteDatabase.delete("translator", "_id=" + parseInt, null);
                    host.loadFavorites();
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                return;
            default:
                HistoryActivity historyHost = (HistoryActivity) this.activity;
                Intrinsics.checkNotNullParameter(historyHost, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                View viewGroup3 = historyHost.adTopContainer;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                viewGroup3.setVisibility(View.VISIBLE);
                View viewGroup4 = historyHost.adBottomContainer;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup4.setVisibility(View.VISIBLE);
                DeferredAction deferredAction5 = historyHost.adapter;
                if (deferredAction5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                deferredAction5.open();
                try {
                    // Same steps for the history list, ending with loadHistory instead.
                    ArrayList arrayList2 = TextSizes.historyItems;
                    Intrinsics.checkNotNull(arrayList2);
                    int parseInt2 = Integer.parseInt(((PhraseEntry) arrayList2.get(this.position)).entryId);
                    DeferredAction deferredAction6 = historyHost.adapter;
                    if (deferredAction6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteDatabase sQLiteDatabase3 = deferredAction6.database;
                    Intrinsics.checkNotNull(sQLiteDatabase3);
                    sQLiteDatabase3.delete("translator", "_id=" + parseInt2, null);
                    historyHost.loadHistory();
                } catch (NumberFormatException e4) {
                    e4.printStackTrace();
                }
                return;
        }
    }
}
