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

/**
 * Consumes outcomes for OfflineVoiceTranslator. classId 0 marks a finished download, and any other
 * id receives a translated string.
 */
public final /* synthetic */ class VoiceTextHandler implements Function1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineVoiceTranslator translator;

    public /* synthetic */ VoiceTextHandler(OfflineVoiceTranslator offlineVoiceTranslator, int i) {
        this.classId = i;
        this.translator = offlineVoiceTranslator;
    }

    @Override // u6.Transformer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        OfflineVoiceTranslator offlineVoiceTranslator = this.translator;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                // The dialog may not exist, so it is dismissed only when present. "yes" pairs with
                // the "not" written by the failure paths.
                AlertDialog loadingDialog = offlineVoiceTranslator.toolbarHelper;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                SharedPreferences sharedPreferences = offlineVoiceTranslator.settings;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                    editorEdit.putString("download", "yes");
                    editorEdit.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                String str2 = str.toString();
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                // translatedText is a shared static also written by TranslatorTextHandler. It is
                // replaced even by an empty result.
                TextSizes.translatedText = str2;
                if (!TextUtils.isEmpty(str2)) {
                    if (!TextUtils.isEmpty(TextSizes.translatedText)) {
                        String str3 = TextSizes.translatedText;
                        // Translations are added with flag false, the opposite of the user's
                        // speech input.
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.text = str3;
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
                        ChatAdapter chatAdapter2 = offlineVoiceTranslator.translateAdapter;
                        if (chatAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // size() - 1 is the index of the message just added. Every branch ends
                        // with this call on the new last item.
                        recyclerView.scrollToPosition(chatAdapter2.items.size() - 1);
                    } else {
                        String string = offlineVoiceTranslator.getResources().getString(R.string.error_translate);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ChatMessage chatMessage2 = new ChatMessage();
                        chatMessage2.text = string;
                        chatMessage2.flag = false;
                        ChatAdapter chatAdapter3 = offlineVoiceTranslator.translateAdapter;
                        if (chatAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        chatAdapter3.addItem(chatMessage2);
                        RecyclerView recyclerView2 = offlineVoiceTranslator.translateList;
                        if (recyclerView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("translateList");
                            throw null;
                        }
                        ChatAdapter chatAdapter4 = offlineVoiceTranslator.translateAdapter;
                        if (chatAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        recyclerView2.scrollToPosition(chatAdapter4.items.size() - 1);
                    }
                } else {
                    // An empty translation is added as the error string in its own message, so the
                    // list still gets a reply entry.
                    String string2 = offlineVoiceTranslator.getResources().getString(R.string.error_translate);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ChatMessage chatMessage3 = new ChatMessage();
                    chatMessage3.text = string2;
                    chatMessage3.flag = false;
                    ChatAdapter chatAdapter5 = offlineVoiceTranslator.translateAdapter;
                    if (chatAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    chatAdapter5.addItem(chatMessage3);
                    RecyclerView recyclerView3 = offlineVoiceTranslator.translateList;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translateList");
                        throw null;
                    }
                    ChatAdapter chatAdapter6 = offlineVoiceTranslator.translateAdapter;
                    if (chatAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView3.scrollToPosition(chatAdapter6.items.size() - 1);
                }
                return unit;
        }
    }
}
