package app.ads;

import prefs.TextSizes;

import app.consent.DiffTask;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ItemCallback;
import androidx.recyclerview.widget.AsyncListDiffer;

import welrario.turkish.german.R;

import androidx.recyclerview.widget.AsyncDifferConfig;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One adapter serves two screens. Kind 0 creates and binds FavoriteViewHolder, any other kind
 * HistoryViewHolder, and both use the favorite_item layout.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter {
    public AppCompatActivity activity;
    public final int kind;
    public final AsyncListDiffer differ;

    public FavoriteAdapter(ItemCallback itemCallback, int i) {
        this.kind = i;
        ListListener observer = new ListListener(this);
        AdapterListUpdateCallback listCallback = new AdapterListUpdateCallback(this);
        // The two-thread pool is created once, under the lock, and shared by every adapter
        // instance.
        synchronized (ItemCallback.sExecutorLock) {
            if (ItemCallback.sDiffExecutor == null) {
                ItemCallback.sDiffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        this.differ = new AsyncListDiffer(listCallback, new AsyncDifferConfig(ItemCallback.sDiffExecutor, 11, itemCallback));
        this.differ.mListeners.add(observer);
    }

    public final void submitList(ArrayList arrayList) {
        AsyncListDiffer differ = this.differ;
        // The counter goes up on every call, even calls that return early. Each background diff
        // carries the value that was current when it started.
        int generation = differ.mMaxScheduledGeneration + 1;
        differ.mMaxScheduledGeneration = generation;
        ArrayList current = differ.mList;
        // Submitting the same list object again does nothing, so changes made to it in place are
        // never shown.
        if (arrayList == current) {
            return;
        }
        AdapterListUpdateCallback listCallback = differ.mUpdateCallback;
        // Null clears the list and reports all old items as removed.
        if (arrayList == null) {
            int size = current.size();
            differ.mList = null;
            differ.mReadOnlyList = Collections.emptyList();
            listCallback.onRemoved(0, size);
            differ.onCurrentListChanged();
            return;
        }
        // The first list is used as is, without a copy or a diff, and reported as inserted. Later
        // changes to it show through the read-only view.
        if (current == null) {
            differ.mList = arrayList;
            differ.mReadOnlyList = Collections.unmodifiableList(arrayList);
            listCallback.onInserted(0, arrayList.size());
            differ.onCurrentListChanged();
            return;
        }
        // Compute the diff in the background
        ((ExecutorService) differ.mConfig.mBackgroundThreadExecutor).execute(new DiffTask(differ, current, arrayList, generation));
    }

    @Override // androidx.recyclerview.widget.S_2
    public final int getItemCount() {
        return this.differ.mReadOnlyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder r0_2Var, int i) {
        switch (this.kind) {
            case 0:
                FavoriteViewHolder holder = (FavoriteViewHolder) r0_2Var;
                Intrinsics.checkNotNullParameter(holder, "holder");
                PhraseEntry item = (PhraseEntry) this.differ.mReadOnlyList.get(i);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // A blank line separates the first language from the second.
                spannableStringBuilder.append((CharSequence) new SpannableString(Intrinsics.stringPlus(item.lang1, "\n\n")));
                SpannableString spannableString = new SpannableString(item.lang2);
                // The second language is tinted along its whole length.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString.length(), 0);
                spannableStringBuilder.append((CharSequence) spannableString);
                AppCompatTextView appCompatTextView = holder.textView;
                // In sp, so the shared size follows the user's font scale.
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize);
                appCompatTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                return;
            default:
                HistoryViewHolder holder2 = (HistoryViewHolder) r0_2Var;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                PhraseEntry item2 = (PhraseEntry) this.differ.mReadOnlyList.get(i);
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append((CharSequence) new SpannableString(Intrinsics.stringPlus(item2.lang1, "\n\n")));
                SpannableString spannableString2 = new SpannableString(item2.lang2);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString2.length(), 0);
                spannableStringBuilder2.append((CharSequence) spannableString2);
                AppCompatTextView appCompatTextView2 = holder2.textView;
                appCompatTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize);
                appCompatTextView2.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new FavoriteViewHolder(this, inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new HistoryViewHolder(this, inflate2);
        }
    }
}
