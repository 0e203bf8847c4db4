/*
 * Kotlin Function1 callback for successful Tasks in the OfflineChatTranslator activity, with mode
 * choosing the work. Mode 0, attached by DialogClickListener to the translator task, dismisses the
 * progress dialog in dialogHelper and records download=yes in settings. Any other mode takes a
 * translated String and stores it in the static TextSizes.translatedText. It then appends the text
 * to the chat list, or an error message when the text is empty, and scrolls to the new item.
 */
package app.ads;

import prefs.TextSizes;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Function1 {
    public final int mode;
    public final OfflineChatTranslator translator;

    public ResultHandler(OfflineChatTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    // Mode 0 marks the model as downloaded, any other mode shows a translation result
    @Override
    public final Object invoke(Object value) {
        // Every branch that returns gives back this same Unit value, since Function1 requires a
        // result.
        Unit unit = Unit.INSTANCE;
        OfflineChatTranslator translator = this.translator;

        switch (mode) {
            case 0:
                // Mode 0 receives a Void result, so value carries nothing and is only cast.
                Void result = (Void) value;
                Intrinsics.checkNotNullParameter(translator, "this$0");
                androidx.appcompat.app.AlertDialog dialog = translator.dialogHelper;

                // Null when no progress dialog exists; dismissal is then skipped but the flag is
                // still written.
                if (dialog != null) {
                    dialog.dismiss();
                }

                SharedPreferences prefs = translator.settings;
                if (prefs != null) {
                    String key;
                    SharedPreferences.Editor editor = prefs.edit();

                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    key = "download";
                    // Marks the download as done; FailureHandler and the decline button write not
                    // under the same key.
                    editor.putString(key, "yes");
                    editor.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }

                return unit;
            default:
                // A null value makes toString() below throw, so the result must be a String,
                // possibly empty.
                String text = (String) value;
                Intrinsics.checkNotNullParameter(translator, "this$0");
                String translated = text.toString();
                Intrinsics.checkNotNullParameter(translated, "<set-?>");
                // Stored before the empty check, so even an empty result overwrites the previous
                // text in this static field.
                TextSizes.translatedText = translated;
                // TextUtils.isEmpty is true for null or zero length, so an empty translation shows
                // the shared failure string instead of a blank message.
                if (TextUtils.isEmpty(translated)) {
                    String errorText = translator.getResources().getString(R.string.request_failed_please_try_again_in_few_minutes_your_request_could_not_complete_succesfully_please_try_1);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    // Built with the no-argument constructor and filled field by field; flag false
                    // matches the error message FailureHandler builds.
                    ChatMessage message = new ChatMessage();
                    message.text = errorText;
                    message.flag = false;
                    ChatAdapter adapter = translator.adapter;
                    if (adapter != null) {

                        adapter.addItem(message);
                        RecyclerView list = translator.translateList;

                        // The list is checked after the message is added, so a missing
                        // translateList throws with the adapter already updated.
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("translateList");
                            throw null;
                        }

                        ChatAdapter scrollAdapter = translator.adapter;

                        if (scrollAdapter != null) {
                                // Position is the last index, items.size() - 1; with five items,
                                // position 4.
                                list.scrollToPosition(scrollAdapter.items.size() - 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    if (TextUtils.isEmpty(TextSizes.translatedText)) {
                        String errorText = translator.getResources().getString(R.string.request_failed_please_try_again_in_few_minutes_your_request_could_not_complete_succesfully_please_try_1);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        ChatMessage message = new ChatMessage();
                        message.text = errorText;
                        message.flag = false;
                        ChatAdapter adapter = translator.adapter;
                        if (adapter != null) {

                            adapter.addItem(message);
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

                            list.scrollToPosition(scrollAdapter.items.size() - 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        // Reads the text back from the static field just written and appends it as
                        // a chat message with flag false.
                        String savedText = TextSizes.translatedText;
                        ChatMessage message = new ChatMessage();
                        message.text = savedText;
                        message.flag = false;
                        ChatAdapter adapter = translator.adapter;
                        if (adapter != null) {

                            // As in the other branches, each lateinit field is re-read from the
                            // activity, and a missing one throws before scrolling.
                            adapter.addItem(message);
                            RecyclerView list = translator.translateList;

                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("translateList");
                                throw null;
                            }

                            ChatAdapter scrollAdapter = translator.adapter;

                            if (scrollAdapter != null) {
                                    list.scrollToPosition(scrollAdapter.items.size() - 1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }

                return unit;
        }
    }
}
