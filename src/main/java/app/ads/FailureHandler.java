/*
 * Reacts to failed Tasks for the OfflineChatTranslator activity, with mode choosing the reaction.
 * Mode 0 appends an error message to the chat list and scrolls to it. Any other mode, used by
 * DialogClickListener for the translator task, dismisses the progress dialog in dialogHelper,
 * records download=not in settings and shows a toast. The exception itself is only null-checked
 * and is never shown.
 */
package app.ads;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.R;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureHandler implements OnFailureListener {
    public final int mode;
    public final OfflineChatTranslator translator;

    public FailureHandler(OfflineChatTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    // Mode 0 reports a failed translation in the chat, any other mode a failed model download
    @Override
    public final void onFailure(Exception exception) {
        OfflineChatTranslator translator = this.translator;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                String errorText = translator.getResources().getString(R.string.request_failed_please_try_again_in_few_minutes_your_request_could_not_complete_succesfully_please_try_1);
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                // The false flag matches the one ResultHandler sets on its error and result
                // messages.
                ChatMessage chatMessage = new ChatMessage(errorText, false);
                ChatAdapter adapter = translator.adapter;

                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                // The adapter and list are read from the activity each time, and a missing one
                // throws an uninitialized-property exception.
                adapter.addItem(chatMessage);
                RecyclerView list = translator.translateList;

                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateList");
                    throw null;
                }

                ChatAdapter scrollAdapter = translator.adapter;

                if (scrollAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                // Scrolls to the last index, size minus one; with three items after the add,
                // position 2 is shown.
                list.scrollToPosition(scrollAdapter.items.size() - 1);
                break;
            default:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");

                androidx.appcompat.app.AlertDialog dialogHelper = translator.dialogHelper;
                // dialogHelper is null if no progress dialog was created; dismissal is then
                // skipped but the rest still runs.
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }

                SharedPreferences prefs = translator.settings;
                if (prefs != null) {
                    String key;
                    SharedPreferences.Editor editor = prefs.edit();

                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    key = "download";
                    // The same value DialogClickListener writes when the user declines, so both
                    // paths leave download=not.
                    editor.putString(key, "not");
                    editor.apply();

                    OfflineChatTranslator context = translator;
                    String message = context.getString(R.string.internet_was_disconnected_and_translation_action_is_failed);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
        }
    }
}
