/*
 * Handles asynchronous results for OfflineVoiceTranslator as a Kotlin function returning Unit.
 * classId 0 marks a download as complete: it dismisses the dialog held in toolbarHelper and saves
 * "yes" under "download". Any other id receives a translation and shares it through the static
 * TextSizes.translatedText. It then appends the translation, or the error text when the
 * translation is empty, to translateAdapter as a message with flag false, and scrolls
 * translateList to the last item. The adapter and list must be set before a translation arrives.
 */
package app.ads;

import prefs.TextSizes;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class VoiceTextHandler implements Function1 {
    /**
     * 0 selects the download-complete handler, the reverse of the ids in TranslatorTextHandler;
     * any other value selects the translation handler.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineVoiceTranslator translator;

    public /* synthetic */ VoiceTextHandler(OfflineVoiceTranslator offlineVoiceTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineVoiceTranslator;
    }

    @Override // u6.Transformer
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        OfflineVoiceTranslator offlineVoiceTranslator = this.translator;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                // The download dialog is held in the field named toolbarHelper and is dismissed
                // only when set.
                AlertDialog loadingDialog = offlineVoiceTranslator.toolbarHelper;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                SharedPreferences sharedPreferences = offlineVoiceTranslator.settings;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                    // Stores "yes" under "download"; the failure path in VoiceTranslatorCallback
                    // stores "not" under the same key.
                    editorEdit.putString("download", "yes");
                    editorEdit.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                return unit;
            default:
                // The value must be a String; another type makes the cast throw.
                String translation = (String) value;
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                String translated = translation.toString();
                Intrinsics.checkNotNullParameter(translated, "<set-?>");
                // Stored before the empty check, so even an empty result replaces the shared text.
                TextSizes.translatedText = translated;
                if (!TextUtils.isEmpty(translated)) {
                    // Rechecks the shared field just written; when it is non-empty, its text
                    // becomes the message.
                    if (!TextUtils.isEmpty(TextSizes.translatedText)) {
                        String savedText = TextSizes.translatedText;
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.text = savedText;
                        // flag false marks a translation or error line, while spoken input added
                        // by VoiceTranslatorCallback uses true.
                        chatMessage.flag = false;
                        ChatAdapter chatAdapter = offlineVoiceTranslator.translateAdapter;
                        if (chatAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        chatAdapter.addItem(chatMessage);
                        RecyclerView recyclerView = offlineVoiceTranslator.translateList;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("translateList");
                            throw null;
                        }
                        ChatAdapter scrollAdapter = offlineVoiceTranslator.translateAdapter;
                        if (scrollAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Scrolls to the last index of the adapter's items; with 4 items it
                        // scrolls to position 3.
                        recyclerView.scrollToPosition(scrollAdapter.items.size() - 1);
                    } else {
                        String errorText = offlineVoiceTranslator.getResources().getString(R.string.error_translate);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.text = errorText;
                        chatMessage.flag = false;
                        ChatAdapter chatAdapter = offlineVoiceTranslator.translateAdapter;
                        if (chatAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        chatAdapter.addItem(chatMessage);
                        RecyclerView recyclerView = offlineVoiceTranslator.translateList;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("translateList");
                            throw null;
                        }
                        ChatAdapter scrollAdapter = offlineVoiceTranslator.translateAdapter;
                        if (scrollAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        recyclerView.scrollToPosition(scrollAdapter.items.size() - 1);
                    }
                } else {
                    String errorText = offlineVoiceTranslator.getResources().getString(R.string.error_translate);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.text = errorText;
                    chatMessage.flag = false;
                    ChatAdapter chatAdapter = offlineVoiceTranslator.translateAdapter;
                    if (chatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    chatAdapter.addItem(chatMessage);
                    RecyclerView recyclerView = offlineVoiceTranslator.translateList;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translateList");
                        throw null;
                    }
                    ChatAdapter scrollAdapter = offlineVoiceTranslator.translateAdapter;
                    if (scrollAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Same scroll as above, so the error line is brought into view.
                    recyclerView.scrollToPosition(scrollAdapter.items.size() - 1);
                }
                return unit;
        }
    }
}
