/*
 * Routes clicks from every view sharing this listener to one branch, chosen by the integer action
 * fixed at construction, and casts target to whatever type that branch needs. Branches 0 to 2 work
 * on text-field helper objects, 3 and 4 pass the click on to ad and date-picker code, and 5 to 8
 * swap the stored language pair on one of four translator screens before showing an interstitial
 * ad. The remaining branches open a store page for a package named in remote config, launched from
 * one of six screens. The caller must pair each action with a target of the matching type, or the
 * cast throws ClassCastException on the first click.
 */
package app.ui;

import interstitial.InterstitialAdManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import android.widget.TextView;


import welrario.turkish.german.ChatTranslator;
import welrario.turkish.german.MainActivity;
import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.VoiceTranslator;
import welrario.turkish.german.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.translate.ui.TypedHolder;


import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Shared click listener: {@code action} selects which handler runs against {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 13 each have their own case, and every other int,
     * negatives included, falls to the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on. Its required type depends on action:
     * ClearTextHandler for 0, ChatTranslator for 5, and a TypedHolder for 9 and above. Nothing
     * checks this pairing until a click arrives.
     */
    public final Object target;

    /**
     * Takes target before action, the reverse of the field order. Both values are stored as given
     * with no validation, so a mismatched pair only shows up as a ClassCastException on the first
     * click.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends in its own return or throw, so no case falls through into the next one.
        switch (action) {

            // Clears the text field and refreshes the icon state
            case 0: {
                // The cast throws ClassCastException if action 0 was given a target of another
                // type.
                final ClearTextHandler clearTextHandler = (ClearTextHandler) this.target;
                final EditText editText = clearTextHandler.editText;
                // A null editText ends the branch at once, so neither the clear nor refreshState
                // runs.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        // Empties the existing Editable in place instead of giving the field new
                        // text, so the field keeps the same text object.
                        text.clear();
                    }
                    // refreshState runs after the clear so the helper sees the empty field when it
                    // updates its state.
                    clearTextHandler.refreshState();
                    return;
                }
                return;
            }

            case 1: {
                ((IconClickHandler) this.target).onIconClick();
                return;
            }

            // Toggles password visibility while keeping the cursor position
            case 2: {
                // If the handler's textField is null, the whole branch does nothing and
                // refreshState is not called.
                final PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) this.target;
                if (passwordToggleHandler.textField != null) {
                    // The cursor end is captured before the transformation method is swapped, so
                    // the same position can be set again afterwards.
                    final int selectionEnd = passwordToggleHandler.textField.getSelectionEnd();
                    // A field currently masked by PasswordTransformationMethod is switched to
                    // plain text by clearing the method. Any other state, including some other
                    // transformation method, is switched to the masked one.
                    if (passwordToggleHandler.textField != null && passwordToggleHandler.textField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleHandler.textField.setTransformationMethod(null);
                    } else {
                        passwordToggleHandler.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no cursor, and then nothing is
                    // restored. For example, a cursor after the last character of "abc" gives 3
                    // and is put back at 3.
                    if (selectionEnd >= 0) {
                        passwordToggleHandler.textField.setSelection(selectionEnd);
                    }
                    // refreshState comes last so that it reads the transformation method just
                    // chosen.
                    passwordToggleHandler.refreshState();
                    return;
                }
                return;
            }

            case 3: {
                // Passes the ad object held in target together with the clicked view.
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            }

            case 4: {
                ((com.google.android.material.datepicker.MaterialCalendar) this.target).toggleVisibleSelector();
                throw null;
            }

            // Swaps source and target languages (labels, speech and translation codes)
            case 5: {
                // Only ChatTranslator fields are used here. Cases 6 to 8 repeat these exact steps
                // on the offline chat, offline voice and voice screens, so any change to the swap
                // has to be made in all four.
                final ChatTranslator chatTranslator = (ChatTranslator) this.target;
                // Kotlin's parameter check throws, naming this$0, when target is null, before any
                // animation or preference change takes place.
                Intrinsics.checkNotNullParameter(chatTranslator, "this$0");
                // The rotation is loaded with the activity as Context and only started. The
                // preference swap below runs at once and does not wait for the animation to
                // finish.
                final Animation loadAnimation = AnimationUtils.loadAnimation(chatTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = chatTranslator.btnSwap;
                // A null btnSwap sends control to the else branch, which throws
                // UninitializedPropertyAccessException before anything is written, so the stored
                // pair stays as it was.
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences editorSettings = chatTranslator.settings;
                    // settings is read and null-checked again before each use. A null value throws
                    // UninitializedPropertyAccessException naming the field, so the activity must
                    // assign settings before this listener can fire.
                    if (editorSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // One editor gathers all three swaps. Each group is applied before the next
                    // group, or the labels, read settings back.
                    final SharedPreferences.Editor edit = editorSettings.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences str1Settings = chatTranslator.settings;
                    if (str1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Missing keys default to "1". With both keys absent the joined string is
                    // "11", the cut falls at 2 - 1 = 1, both halves are "1", and the swap writes
                    // the same values back.
                    final String str1 = str1Settings.getString("str1", "1");
                    final SharedPreferences str2Settings = chatTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The pair is swapped by joining and cutting: str1 and str2 are joined into
                    // one string, which is then split at its length minus the length of str2.
                    final String joinedStr = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int joinedStrLength = joinedStr.length();
                    final SharedPreferences str2CutSettings = chatTranslator.settings;
                    if (str2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // str2 is read a second time here. The cut gives back the original str1 only
                    // because this value equals the one joined above.
                    final String str2 = str2CutSettings.getString("str2", "1");
                    Intrinsics.checkNotNull(str2);
                    // Example: str1 "ab" and str2 "cde" give joined "abcde" of length 5. Then 5 -
                    // 3 = 2, so oldStr1 is "ab" and oldStr2, taken from index 2, is "cde".
                    final String oldStr1 = joinedStr.substring(0, joinedStrLength - str2.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr1, "substring(...)");
                    final String oldStr2 = joinedStr.substring(oldStr1.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr2, "substring(...)");
                    // The puts are crossed: str1 receives the old second value and str2 the old
                    // first, so the example stores str1 "cde" and str2 "ab".
                    edit.putString("str1", oldStr2);
                    edit.putString("str2", oldStr1);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the label reads below already see the swapped values.
                    edit.apply();
                    final TextView tvLang1 = chatTranslator.tvLang1;
                    // A missing label view throws here after the str keys were already swapped and
                    // applied, which leaves storage changed but the labels showing the old order.
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences label1Settings = chatTranslator.settings;
                    if (label1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Labels are filled from the stored values after the swap, so tvLang1 now
                    // shows what used to be the second language. Moving these lines above the
                    // apply would show the old order instead.
                    tvLang1.setText(label1Settings.getString("str1", "1"));
                    final TextView tvLang2 = chatTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences label2Settings = chatTranslator.settings;
                    if (label2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang2.setText(label2Settings.getString("str2", "1"));
                    final SharedPreferences speakLan1Settings = chatTranslator.settings;
                    if (speakLan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = speakLan1Settings.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = chatTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // speaklan1 and speaklan2 are swapped with the same join and cut. For example,
                    // "x" and "yz" join into "xyz", which is cut at 3 - 2 = 1 into "x" and "yz",
                    // and the two are then stored crossed.
                    final String joinedSpeakLan = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int joinedSpeakLanLength = joinedSpeakLan.length();
                    final SharedPreferences speakLan2CutSettings = chatTranslator.settings;
                    if (speakLan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan2 = speakLan2CutSettings.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(speakLan2);
                    final String oldSpeakLan1 = joinedSpeakLan.substring(0, joinedSpeakLanLength - speakLan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan1, "substring(...)");
                    final String oldSpeakLan2 = joinedSpeakLan.substring(oldSpeakLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan2, "substring(...)");
                    edit.putString("speaklan1", oldSpeakLan2);
                    edit.putString("speaklan2", oldSpeakLan1);
                    // Applied before the lan keys are read, so the three pairs are committed in
                    // the order str, speaklan, lan.
                    edit.apply();
                    final SharedPreferences lan1Settings = chatTranslator.settings;
                    if (lan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = lan1Settings.getString("lan1", "1");
                    final SharedPreferences lan2Settings = chatTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The third pair, lan1 and lan2, is swapped the same way. No view in this
                    // branch shows these values.
                    final String joinedLan = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int joinedLanLength = joinedLan.length();
                    final SharedPreferences lan2CutSettings = chatTranslator.settings;
                    if (lan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan2 = lan2CutSettings.getString("lan2", "1");
                    Intrinsics.checkNotNull(lan2);
                    final String oldLan1 = joinedLan.substring(0, joinedLanLength - lan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan1, "substring(...)");
                    final String oldLan2 = joinedLan.substring(oldLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan2, "substring(...)");
                    edit.putString("lan1", oldLan2);
                    edit.putString("lan2", oldLan1);
                    edit.apply();
                    // The interstitial is requested only after all three pairs are applied. A null
                    // manager throws here, with the swap already saved and the labels already
                    // updated.
                    final InterstitialAdManager interstitialAdManager = chatTranslator.interstitialAdManager;
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showAd();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
                    throw null;
                }
            }

            case 6: {
                // Same sequence as case 5, run on OfflineChatTranslator: animate btnSwap, swap the
                // str, speaklan and lan pairs in settings, update tvLang1 and tvLang2, then show
                // the interstitial.
                final OfflineChatTranslator offlineChatTranslator = (OfflineChatTranslator) this.target;
                Intrinsics.checkNotNullParameter(offlineChatTranslator, "this$0");
                final Animation loadAnimation = AnimationUtils.loadAnimation(offlineChatTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = offlineChatTranslator.btnSwap;
                // A null btnSwap throws from the else branch before any preference is touched.
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences editorSettings = offlineChatTranslator.settings;
                    if (editorSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = editorSettings.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences str1Settings = offlineChatTranslator.settings;
                    if (str1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str1 = str1Settings.getString("str1", "1");
                    final SharedPreferences str2Settings = offlineChatTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedStr = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int joinedStrLength = joinedStr.length();
                    final SharedPreferences str2CutSettings = offlineChatTranslator.settings;
                    if (str2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str2 = str2CutSettings.getString("str2", "1");
                    Intrinsics.checkNotNull(str2);
                    // The cut point is the joined length minus the length of str2. With "ab" and
                    // "cde" it falls at 2, giving back "ab" and "cde" before they are stored
                    // crossed.
                    final String oldStr1 = joinedStr.substring(0, joinedStrLength - str2.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr1, "substring(...)");
                    final String oldStr2 = joinedStr.substring(oldStr1.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr2, "substring(...)");
                    edit.putString("str1", oldStr2);
                    edit.putString("str2", oldStr1);
                    // Applied before the labels read str1 and str2, so the labels show the swapped
                    // order.
                    edit.apply();
                    final TextView tvLang1 = offlineChatTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences label1Settings = offlineChatTranslator.settings;
                    if (label1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The label gets the already swapped str1, which is the former second
                    // language.
                    tvLang1.setText(label1Settings.getString("str1", "1"));
                    final TextView tvLang2 = offlineChatTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences label2Settings = offlineChatTranslator.settings;
                    if (label2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang2.setText(label2Settings.getString("str2", "1"));
                    final SharedPreferences speakLan1Settings = offlineChatTranslator.settings;
                    if (speakLan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = speakLan1Settings.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = offlineChatTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedSpeakLan = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int joinedSpeakLanLength = joinedSpeakLan.length();
                    final SharedPreferences speakLan2CutSettings = offlineChatTranslator.settings;
                    if (speakLan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan2 = speakLan2CutSettings.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(speakLan2);
                    final String oldSpeakLan1 = joinedSpeakLan.substring(0, joinedSpeakLanLength - speakLan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan1, "substring(...)");
                    final String oldSpeakLan2 = joinedSpeakLan.substring(oldSpeakLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan2, "substring(...)");
                    edit.putString("speaklan1", oldSpeakLan2);
                    edit.putString("speaklan2", oldSpeakLan1);
                    edit.apply();
                    final SharedPreferences lan1Settings = offlineChatTranslator.settings;
                    if (lan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = lan1Settings.getString("lan1", "1");
                    final SharedPreferences lan2Settings = offlineChatTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Default "1" for absent lan keys makes the swap leave both values as "1".
                    final String joinedLan = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int joinedLanLength = joinedLan.length();
                    final SharedPreferences lan2CutSettings = offlineChatTranslator.settings;
                    if (lan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan2 = lan2CutSettings.getString("lan2", "1");
                    Intrinsics.checkNotNull(lan2);
                    final String oldLan1 = joinedLan.substring(0, joinedLanLength - lan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan1, "substring(...)");
                    final String oldLan2 = joinedLan.substring(oldLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan2, "substring(...)");
                    edit.putString("lan1", oldLan2);
                    edit.putString("lan2", oldLan1);
                    edit.apply();
                    // Shown last. A null manager throws after all three pairs are already saved.
                    final InterstitialAdManager interstitialAdManager = offlineChatTranslator.interstitialAdManager;
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showAd();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
                    throw null;
                }
            }

            case 7: {
                // Same swap as cases 5 and 6, run on OfflineVoiceTranslator with its own settings,
                // btnSwap, labels and interstitial manager.
                final OfflineVoiceTranslator offlineVoiceTranslator = (OfflineVoiceTranslator) this.target;
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                // The animation runs alongside the swap; nothing waits for it to end.
                final Animation loadAnimation = AnimationUtils.loadAnimation(offlineVoiceTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = offlineVoiceTranslator.btnSwap;
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences editorSettings = offlineVoiceTranslator.settings;
                    if (editorSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = editorSettings.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences str1Settings = offlineVoiceTranslator.settings;
                    if (str1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str1 = str1Settings.getString("str1", "1");
                    final SharedPreferences str2Settings = offlineVoiceTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedStr = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int joinedStrLength = joinedStr.length();
                    final SharedPreferences str2CutSettings = offlineVoiceTranslator.settings;
                    if (str2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str2 = str2CutSettings.getString("str2", "1");
                    Intrinsics.checkNotNull(str2);
                    // Splits the joined string back into the old str1 and old str2. For example,
                    // "ab" + "cde" is cut at 5 - 3 = 2.
                    final String oldStr1 = joinedStr.substring(0, joinedStrLength - str2.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr1, "substring(...)");
                    final String oldStr2 = joinedStr.substring(oldStr1.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr2, "substring(...)");
                    edit.putString("str1", oldStr2);
                    edit.putString("str2", oldStr1);
                    // The str pair must be applied before tvLang1 and tvLang2 read it, or the
                    // labels would show the old order.
                    edit.apply();
                    final TextView tvLang1 = offlineVoiceTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences label1Settings = offlineVoiceTranslator.settings;
                    if (label1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang1.setText(label1Settings.getString("str1", "1"));
                    final TextView tvLang2 = offlineVoiceTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences label2Settings = offlineVoiceTranslator.settings;
                    if (label2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // tvLang2 now shows the former first language.
                    tvLang2.setText(label2Settings.getString("str2", "1"));
                    final SharedPreferences speakLan1Settings = offlineVoiceTranslator.settings;
                    if (speakLan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = speakLan1Settings.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = offlineVoiceTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedSpeakLan = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int joinedSpeakLanLength = joinedSpeakLan.length();
                    final SharedPreferences speakLan2CutSettings = offlineVoiceTranslator.settings;
                    if (speakLan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan2 = speakLan2CutSettings.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(speakLan2);
                    final String oldSpeakLan1 = joinedSpeakLan.substring(0, joinedSpeakLanLength - speakLan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan1, "substring(...)");
                    final String oldSpeakLan2 = joinedSpeakLan.substring(oldSpeakLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan2, "substring(...)");
                    edit.putString("speaklan1", oldSpeakLan2);
                    edit.putString("speaklan2", oldSpeakLan1);
                    // speaklan pair saved before the lan pair is read.
                    edit.apply();
                    final SharedPreferences lan1Settings = offlineVoiceTranslator.settings;
                    if (lan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = lan1Settings.getString("lan1", "1");
                    final SharedPreferences lan2Settings = offlineVoiceTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedLan = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int joinedLanLength = joinedLan.length();
                    final SharedPreferences lan2CutSettings = offlineVoiceTranslator.settings;
                    if (lan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan2 = lan2CutSettings.getString("lan2", "1");
                    Intrinsics.checkNotNull(lan2);
                    final String oldLan1 = joinedLan.substring(0, joinedLanLength - lan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan1, "substring(...)");
                    final String oldLan2 = joinedLan.substring(oldLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan2, "substring(...)");
                    edit.putString("lan1", oldLan2);
                    edit.putString("lan2", oldLan1);
                    edit.apply();
                    // The interstitial follows the completed swap; a null manager throws with the
                    // swap already applied.
                    final InterstitialAdManager interstitialAdManager = offlineVoiceTranslator.interstitialAdManager;
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showAd();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
                    throw null;
                }
            }

            case 8: {
                // Same swap as cases 5 to 7, run on VoiceTranslator, which ends this group of four
                // identical branches.
                final VoiceTranslator voiceTranslator = (VoiceTranslator) this.target;
                Intrinsics.checkNotNullParameter(voiceTranslator, "this$0");
                final Animation loadAnimation = AnimationUtils.loadAnimation(voiceTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = voiceTranslator.btnSwap;
                // All writes happen only when btnSwap is present; otherwise the branch throws
                // without changing settings.
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences editorSettings = voiceTranslator.settings;
                    if (editorSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = editorSettings.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences str1Settings = voiceTranslator.settings;
                    if (str1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str1 = str1Settings.getString("str1", "1");
                    final SharedPreferences str2Settings = voiceTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedStr = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int joinedStrLength = joinedStr.length();
                    final SharedPreferences str2CutSettings = voiceTranslator.settings;
                    if (str2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str2 = str2CutSettings.getString("str2", "1");
                    Intrinsics.checkNotNull(str2);
                    // Same cut: joined length minus the length of str2 recovers the old str1, and
                    // the rest is the old str2.
                    final String oldStr1 = joinedStr.substring(0, joinedStrLength - str2.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr1, "substring(...)");
                    final String oldStr2 = joinedStr.substring(oldStr1.length());
                    Intrinsics.checkNotNullExpressionValue(oldStr2, "substring(...)");
                    edit.putString("str1", oldStr2);
                    edit.putString("str2", oldStr1);
                    // Applied here, so the label reads below see the swapped str values.
                    edit.apply();
                    final TextView tvLang1 = voiceTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences label1Settings = voiceTranslator.settings;
                    if (label1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang1.setText(label1Settings.getString("str1", "1"));
                    final TextView tvLang2 = voiceTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences label2Settings = voiceTranslator.settings;
                    if (label2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Both labels now show the pair in swapped order.
                    tvLang2.setText(label2Settings.getString("str2", "1"));
                    final SharedPreferences speakLan1Settings = voiceTranslator.settings;
                    if (speakLan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = speakLan1Settings.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = voiceTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedSpeakLan = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int joinedSpeakLanLength = joinedSpeakLan.length();
                    final SharedPreferences speakLan2CutSettings = voiceTranslator.settings;
                    if (speakLan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan2 = speakLan2CutSettings.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(speakLan2);
                    final String oldSpeakLan1 = joinedSpeakLan.substring(0, joinedSpeakLanLength - speakLan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan1, "substring(...)");
                    final String oldSpeakLan2 = joinedSpeakLan.substring(oldSpeakLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldSpeakLan2, "substring(...)");
                    edit.putString("speaklan1", oldSpeakLan2);
                    edit.putString("speaklan2", oldSpeakLan1);
                    // speaklan swap committed to memory before the lan pair is read.
                    edit.apply();
                    final SharedPreferences lan1Settings = voiceTranslator.settings;
                    if (lan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = lan1Settings.getString("lan1", "1");
                    final SharedPreferences lan2Settings = voiceTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String joinedLan = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int joinedLanLength = joinedLan.length();
                    final SharedPreferences lan2CutSettings = voiceTranslator.settings;
                    if (lan2CutSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan2 = lan2CutSettings.getString("lan2", "1");
                    Intrinsics.checkNotNull(lan2);
                    // "1" and "1" from absent keys cut into "1" and "1", so the stored lan pair
                    // stays the same.
                    final String oldLan1 = joinedLan.substring(0, joinedLanLength - lan2.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan1, "substring(...)");
                    final String oldLan2 = joinedLan.substring(oldLan1.length());
                    Intrinsics.checkNotNullExpressionValue(oldLan2, "substring(...)");
                    edit.putString("lan1", oldLan2);
                    edit.putString("lan2", oldLan1);
                    edit.apply();
                    // Shown only after the three pairs and both labels are updated.
                    final InterstitialAdManager interstitialAdManager = voiceTranslator.interstitialAdManager;
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showAd();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
                    throw null;
                }
            }

            // Cases 9 and above open the configured package in the Play Store app,
            // falling back to the Play Store web page when no store app is installed
            case 9: {
                // target here is a TypedHolder whose primary is the screen used to launch
                // activities and whose secondary is the FirebaseRemoteConfig that supplies the
                // package name.
                final TypedHolder holder = (TypedHolder) this.target;
                // Only this branch checks the holder for null. Cases 10 to 13 and the default
                // branch fail with NullPointerException on holder.primary instead.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final MainActivity mainActivity = (MainActivity) holder.primary;
                // Read on every click, so a remote config value activated between clicks changes
                // which package page opens.
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // The package name is appended after id= in a market-scheme URI. For example,
                // "com.example.app" becomes the id value.
                final Uri marketUri = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market URI, which triggers the web fallback below.
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // The same package id is appended to the https store page address, to be
                    // opened by whatever app handles https links.
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    // This second launch is outside the try, so if nothing handles https either,
                    // its ActivityNotFoundException propagates out of onClick.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            }

            case 10: {
                final TypedHolder holder = (TypedHolder) this.target;
                // Same store-opening steps as case 9, launched from ChatTranslator. No null check
                // is made on the holder here.
                final ChatTranslator chatTranslator = (ChatTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                final Uri marketUri = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    // Throws ActivityNotFoundException when nothing handles the market URI, which
                    // moves control to the web page fallback.
                    chatTranslator.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    // The fallback launch is unguarded; a failure here leaves onClick with the
                    // exception.
                    chatTranslator.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            }

            case 11: {
                final TypedHolder holder = (TypedHolder) this.target;
                // Same store-opening steps, launched from OfflineChatTranslator held in primary.
                final OfflineChatTranslator offlineChatTranslator = (OfflineChatTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                final Uri marketUri = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    // A missing market handler switches to the https page with the same package
                    // id.
                    offlineChatTranslator.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    offlineChatTranslator.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            }

            case 12: {
                final TypedHolder holder = (TypedHolder) this.target;
                // Same store-opening steps, launched from OfflineTranslator held in primary.
                final OfflineTranslator offlineTranslator = (OfflineTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                final Uri marketUri = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    // Falls back to the https page when no app handles the market URI.
                    offlineTranslator.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    offlineTranslator.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            }

            case 13: {
                final TypedHolder holder = (TypedHolder) this.target;
                // Same store-opening steps, launched from OfflineVoiceTranslator held in primary.
                final OfflineVoiceTranslator offlineVoiceTranslator = (OfflineVoiceTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                final Uri marketUri = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    // Falls back to the https page when no app handles the market URI.
                    offlineVoiceTranslator.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    offlineVoiceTranslator.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            }

            default: {
                // Catches every action not matched above, negative values and values over 13
                // included. It expects a TypedHolder whose primary is a VoiceTranslator; any other
                // target fails the cast.
                final TypedHolder holder = (TypedHolder) this.target;
                final VoiceTranslator voiceTranslator = (VoiceTranslator) holder.primary;
                // Reads the same remote config key as the other store branches, so all six screens
                // open the same package.
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                final Uri marketUri = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    // On ActivityNotFoundException the web page is opened instead, and a failure
                    // there propagates out of onClick.
                    voiceTranslator.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    voiceTranslator.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;
            }
        }
    }
}
