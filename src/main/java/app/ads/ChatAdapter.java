/*
 * RecyclerView adapter that shows ChatMessage entries, each as one text row. Entries whose flag is
 * set are inflated from chat_item_ai and the rest from chat_item_you. Both kinds are bound through
 * MessageViewHolder's single text view. The list is the ArrayList passed to the constructor, held
 * by reference, so changes made through addItem and clear are what keep the RecyclerView notified.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import welrario.turkish.german.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    public final AppCompatActivity context;
    public final ArrayList<ChatMessage> items;

    /**
     * Appends at the end and reports the insertion at the new last index; a list that grows from 2
     * to 3 items notifies position 2.
     */
    public final void addItem(ChatMessage chatMessage) {
        ArrayList<ChatMessage> items = this.items;
        items.add(chatMessage);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The size is read before clearing so the removal notice covers every former row; on an empty
     * list it reports a range of zero.
     */
    public final void clear() {
        ArrayList<ChatMessage> items = this.items;
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // View type 0 for flagged messages, 1 for the others.
    @Override
    public final int getItemViewType(int position) {
        return !this.items.get(position).flag ? 1 : 0;
    }

    /**
     * Both view types bind the same way. Visibility is set to VISIBLE on every bind, so a recycled
     * holder always shows its text whatever its earlier state.
     */
    @Override
    public final void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = holder;
        Intrinsics.checkNotNullParameter(messageViewHolder, "holder");
        ChatMessage chatMessage = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(chatMessage, "get(...)");
        AppCompatTextView appCompatTextView = messageViewHolder.textView;
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(chatMessage.text);
    }

    @Override
    public final MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AppCompatActivity activity = this.context;
        // viewType comes from getItemViewType: 0 (flagged) takes the ai layout, and any other
        // value takes the you layout. Both layouts must contain R.id.textMessage for the holder
        // lookup.
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.chat_item_ai, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new MessageViewHolder(view);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.chat_item_you, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new MessageViewHolder(view);
    }

    public ChatAdapter(AppCompatActivity activity, ArrayList<ChatMessage> items) {
        this.context = activity;
        this.items = items;
    }
}
