/*
 * Handles the confirm button of the delete dialog, for favorites (kind 0) or history (any other
 * kind). It cancels the dialog, makes both banner containers visible again, and opens the store.
 * It then finds the entry at the captured position in the shared static list, deletes its row from
 * the "translator" table by _id, and reloads that screen's list. A non-numeric id is printed and
 * skipped, so nothing is deleted and nothing is reloaded.
 */
package app.ads;

import prefs.TextSizes;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import welrario.turkish.german.FavoriteActivity;
import welrario.turkish.german.HistoryActivity;

import storage.TranslatorStore;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means the activity is a FavoriteActivity; any other value means a HistoryActivity. The
     * cast throws if the kind and the activity do not match.
     */
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * The adapter position captured when the dialog opened. It indexes the static list at click
     * time, so that list must still be in the same order.
     */
    public final int position;

    public DeleteItemClickListener(AppCompatActivity compatActivity, int position, int kind) {
        this.kind = kind;
        this.activity = compatActivity;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                FavoriteActivity host = (FavoriteActivity) this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The dialog is dismissed before any database work, so it closes even if the
                // delete later throws.
                dialogInterface.cancel();
                View favoriteTopContainer = host.adTopContainer;
                if (favoriteTopContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // The containers are shown again here because the favorite row's delete click
                // hides them while the dialog is open.
                favoriteTopContainer.setVisibility(View.VISIBLE);
                View favoriteBottomContainer = host.adBottomContainer;
                if (favoriteBottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                favoriteBottomContainer.setVisibility(View.VISIBLE);
                TranslatorStore favoriteStore = host.adapter;
                if (favoriteStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // The store must be opened before its database field is read; checkNotNull below
                // throws if the database is still null.
                favoriteStore.open();
                try {
                    ArrayList favoriteItems = TextSizes.favoriteItems;
                    Intrinsics.checkNotNull(favoriteItems);
                    // Parsing to int means the where clause gets only a number; for example,
                    // entryId "42" gives "_id=42".
                    int favoriteEntryId = Integer.parseInt(((PhraseEntry) favoriteItems.get(this.position)).entryId);
                    TranslatorStore openedFavoriteStore = host.adapter;
                    if (openedFavoriteStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteDatabase favoriteDatabase = openedFavoriteStore.database;
                    Intrinsics.checkNotNull(favoriteDatabase);
                    // Rows are matched only by _id; the count of deleted rows is not checked.
                    favoriteDatabase.delete("translator", "_id=" + favoriteEntryId, null);
                    host.loadFavorites();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            // The history branch follows the same steps with TextSizes.historyItems and
            // loadHistory, against the same "translator" table.
            default:
                HistoryActivity historyHost = (HistoryActivity) this.activity;
                Intrinsics.checkNotNullParameter(historyHost, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                View historyTopContainer = historyHost.adTopContainer;
                if (historyTopContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                historyTopContainer.setVisibility(View.VISIBLE);
                View historyBottomContainer = historyHost.adBottomContainer;
                if (historyBottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                historyBottomContainer.setVisibility(View.VISIBLE);
                TranslatorStore historyStore = historyHost.adapter;
                if (historyStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                historyStore.open();
                try {
                    ArrayList historyItems = TextSizes.historyItems;
                    Intrinsics.checkNotNull(historyItems);
                    int historyEntryId = Integer.parseInt(((PhraseEntry) historyItems.get(this.position)).entryId);
                    TranslatorStore openedHistoryStore = historyHost.adapter;
                    if (openedHistoryStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteDatabase historyDatabase = openedHistoryStore.database;
                    Intrinsics.checkNotNull(historyDatabase);
                    // As in the favorites branch, the parsed int is the only value placed in the
                    // where clause.
                    historyDatabase.delete("translator", "_id=" + historyEntryId, null);
                    historyHost.loadHistory();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
