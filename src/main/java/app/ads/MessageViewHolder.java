/*
 * Holds the message text view of one chat row, looked up once by R.id.textMessage when the holder
 * is created. The found view is cast to AppCompatTextView, so every row layout must use that type
 * for that id.
 */
package app.ads;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView textView;

    public MessageViewHolder(View view) {
        super(view);
        View messageView = view.findViewById(R.id.textMessage);
        Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
        this.textView = (AppCompatTextView) messageView;
    }
}
