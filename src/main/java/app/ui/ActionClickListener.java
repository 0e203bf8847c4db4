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
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            // Clears the text field and refreshes the icon state
            case 0: {
                // The cast assumes the constructor was given a ClearTextHandler for action 0.
                // Every case casts target to the type its action expects, so a mismatched pair
                // throws ClassCastException on the first click.
                final ClearTextHandler clearTextHandler = (ClearTextHandler) this.target;
                final EditText editText = clearTextHandler.editText;
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon state is refreshed only after the text is cleared, so it reflects
                    // the empty field. When editText is null nothing is cleared and nothing is
                    // refreshed.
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
                final PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) this.target;
                if (passwordToggleHandler.textField != null) {
                    // The cursor position is read before the transformation method changes,
                    // because swapping the method can move the selection and the cursor would
                    // jump.
                    final int selectionEnd = passwordToggleHandler.textField.getSelectionEnd();
                    // A field showing masked text becomes plain. Any other state, including having
                    // no transformation method, becomes masked, so repeated clicks alternate
                    // between the two.
                    if (passwordToggleHandler.textField != null && passwordToggleHandler.textField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleHandler.textField.setTransformationMethod(null);
                    } else {
                        passwordToggleHandler.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection. Passing that to
                    // setSelection would throw, so the position is restored only when it is zero
                    // or greater.
                    if (selectionEnd >= 0) {
                        passwordToggleHandler.textField.setSelection(selectionEnd);
                    }
                    // The refresh runs last so the toggle icon matches the new masking state.
                    passwordToggleHandler.refreshState();
                    return;
                }
                return;
            }

            case 3: {
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            }

            case 4: {
                ((com.google.android.material.datepicker.MaterialCalendar) this.target).toggleVisibleSelector();
                throw null;
            }

            // Swaps source and target languages (labels, speech and translation codes)
            case 5: {
                // Cases 5 to 8 share one swap sequence for the four translator screens and differ
                // only in the activity type. A change to one case must be repeated in the other
                // three, or the screens will behave differently.
                final ChatTranslator chatTranslator = (ChatTranslator) this.target;
                Intrinsics.checkNotNullParameter(chatTranslator, "this$0");
                // The swap button animates first, before any setting is read or written.
                final Animation loadAnimation = AnimationUtils.loadAnimation(chatTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = chatTranslator.btnSwap;
                // If btnSwap is missing, the click fails with an exception before any preference
                // changes, so the stored languages stay as they were.
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences sharedPreferences = chatTranslator.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // One editor collects all three pairs of swaps. Each apply call below commits
                    // everything put so far.
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences sharedPreferences2 = chatTranslator.settings;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Any key that is not stored yet reads as "1". A swap on fresh settings
                    // therefore writes "1" to both keys.
                    final String str1 = sharedPreferences2.getString("str1", "1");
                    final SharedPreferences str2Settings = chatTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The two values are joined and then split at the length of the second one.
                    // For example, str1 "Turkish" and str2 "German" give "TurkishGerman" (13
                    // chars). Cutting at 13 - 6 = 7 yields "Turkish" and "German". The split
                    // recovers the originals only if joined is str1 followed directly by str2.
                    final String joined = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int length = joined.length();
                    final SharedPreferences sharedPreferences3 = chatTranslator.settings;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // str2 is read again here to get its length for the cut point. It must be the
                    // same value that was joined above, or the cut lands in the wrong place.
                    final String string = sharedPreferences3.getString("str2", "1");
                    Intrinsics.checkNotNull(string);
                    final String substring = joined.substring(0, length - string.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    final String substring2 = joined.substring(substring.length());
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    // The halves are written crosswise, so str1 receives the old str2 and str2
                    // receives the old str1.
                    edit.putString("str1", substring2);
                    edit.putString("str2", substring);
                    // apply updates the in-memory preferences at once, so the labels read back
                    // below already show the swapped values.
                    edit.apply();
                    // When tvLang1 or tvLang2 is missing, the click throws after the str pair has
                    // been swapped. The speaklan and lan pairs are then left unswapped, so the
                    // display, speech and translation settings no longer agree.
                    final TextView tvLang1 = chatTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences4 = chatTranslator.settings;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The labels come from the freshly applied settings, not from the local
                    // strings, so they always show what was stored.
                    tvLang1.setText(sharedPreferences4.getString("str1", "1"));
                    final TextView tvLang2 = chatTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences5 = chatTranslator.settings;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang2.setText(sharedPreferences5.getString("str2", "1"));
                    final SharedPreferences sharedPreferences6 = chatTranslator.settings;
                    if (sharedPreferences6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = sharedPreferences6.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = chatTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The speech language pair is swapped with the same join-and-cut method. For
                    // example, "de-DE" plus "tr-TR" gives a cut at 10 - 5 = 5.
                    final String joined2 = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int length2 = joined2.length();
                    final SharedPreferences sharedPreferences7 = chatTranslator.settings;
                    if (sharedPreferences7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string2 = sharedPreferences7.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(string2);
                    final String substring3 = joined2.substring(0, length2 - string2.length());
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    final String substring4 = joined2.substring(substring3.length());
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    // speaklan1 gets the old speaklan2 and speaklan2 gets the old speaklan1.
                    edit.putString("speaklan1", substring4);
                    edit.putString("speaklan2", substring3);
                    edit.apply();
                    final SharedPreferences sharedPreferences8 = chatTranslator.settings;
                    if (sharedPreferences8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = sharedPreferences8.getString("lan1", "1");
                    final SharedPreferences lan2Settings = chatTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The translation language codes are swapped the same way. With "tr" and "de"
                    // the joined "trde" is cut at 4 - 2 = 2.
                    final String joined3 = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int length3 = joined3.length();
                    final SharedPreferences sharedPreferences9 = chatTranslator.settings;
                    if (sharedPreferences9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string3 = sharedPreferences9.getString("lan2", "1");
                    Intrinsics.checkNotNull(string3);
                    final String substring5 = joined3.substring(0, length3 - string3.length());
                    Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                    final String substring6 = joined3.substring(substring5.length());
                    Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    // lan1 gets the old lan2 and lan2 gets the old lan1. After this apply, all
                    // three pairs have been exchanged.
                    edit.putString("lan1", substring6);
                    edit.putString("lan2", substring5);
                    edit.apply();
                    final InterstitialAdManager interstitialAdManager = chatTranslator.interstitialAdManager;
                    // The interstitial is shown only after every swap has been committed, so the
                    // saved settings are already complete when the ad appears. A missing manager
                    // throws only after all writes are done.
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
                // Same sequence as case 5, for OfflineChatTranslator. It uses the same preference
                // keys, so the settings object decides which stored languages are swapped.
                final OfflineChatTranslator offlineChatTranslator = (OfflineChatTranslator) this.target;
                Intrinsics.checkNotNullParameter(offlineChatTranslator, "this$0");
                final Animation loadAnimation = AnimationUtils.loadAnimation(offlineChatTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = offlineChatTranslator.btnSwap;
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences sharedPreferences = offlineChatTranslator.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences sharedPreferences2 = offlineChatTranslator.settings;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str1 = sharedPreferences2.getString("str1", "1");
                    final SharedPreferences str2Settings = offlineChatTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of str1 and str2, as described in case 5.
                    final String joined = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int length = joined.length();
                    final SharedPreferences sharedPreferences3 = offlineChatTranslator.settings;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string = sharedPreferences3.getString("str2", "1");
                    Intrinsics.checkNotNull(string);
                    final String substring = joined.substring(0, length - string.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    final String substring2 = joined.substring(substring.length());
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    edit.putString("str1", substring2);
                    edit.putString("str2", substring);
                    edit.apply();
                    // A missing label here throws after only the str pair has been swapped.
                    final TextView tvLang1 = offlineChatTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences4 = offlineChatTranslator.settings;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang1.setText(sharedPreferences4.getString("str1", "1"));
                    final TextView tvLang2 = offlineChatTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences5 = offlineChatTranslator.settings;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang2.setText(sharedPreferences5.getString("str2", "1"));
                    final SharedPreferences sharedPreferences6 = offlineChatTranslator.settings;
                    if (sharedPreferences6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = sharedPreferences6.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = offlineChatTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of the speech languages.
                    final String joined2 = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int length2 = joined2.length();
                    final SharedPreferences sharedPreferences7 = offlineChatTranslator.settings;
                    if (sharedPreferences7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string2 = sharedPreferences7.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(string2);
                    final String substring3 = joined2.substring(0, length2 - string2.length());
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    final String substring4 = joined2.substring(substring3.length());
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    edit.putString("speaklan1", substring4);
                    edit.putString("speaklan2", substring3);
                    edit.apply();
                    final SharedPreferences sharedPreferences8 = offlineChatTranslator.settings;
                    if (sharedPreferences8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = sharedPreferences8.getString("lan1", "1");
                    final SharedPreferences lan2Settings = offlineChatTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of the translation codes.
                    final String joined3 = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int length3 = joined3.length();
                    final SharedPreferences sharedPreferences9 = offlineChatTranslator.settings;
                    if (sharedPreferences9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string3 = sharedPreferences9.getString("lan2", "1");
                    Intrinsics.checkNotNull(string3);
                    final String substring5 = joined3.substring(0, length3 - string3.length());
                    Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                    final String substring6 = joined3.substring(substring5.length());
                    Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    edit.putString("lan1", substring6);
                    edit.putString("lan2", substring5);
                    edit.apply();
                    final InterstitialAdManager interstitialAdManager = offlineChatTranslator.interstitialAdManager;
                    // The ad is shown only after all three pairs have been applied.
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
                // Same sequence as case 5, for OfflineVoiceTranslator.
                final OfflineVoiceTranslator offlineVoiceTranslator = (OfflineVoiceTranslator) this.target;
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                final Animation loadAnimation = AnimationUtils.loadAnimation(offlineVoiceTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = offlineVoiceTranslator.btnSwap;
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences sharedPreferences = offlineVoiceTranslator.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences sharedPreferences2 = offlineVoiceTranslator.settings;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str1 = sharedPreferences2.getString("str1", "1");
                    final SharedPreferences str2Settings = offlineVoiceTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of str1 and str2. The cut point is the length of joined
                    // minus the length of str2.
                    final String joined = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int length = joined.length();
                    final SharedPreferences sharedPreferences3 = offlineVoiceTranslator.settings;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string = sharedPreferences3.getString("str2", "1");
                    Intrinsics.checkNotNull(string);
                    final String substring = joined.substring(0, length - string.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    final String substring2 = joined.substring(substring.length());
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    edit.putString("str1", substring2);
                    edit.putString("str2", substring);
                    edit.apply();
                    // A missing label here throws after only the str pair has been swapped.
                    final TextView tvLang1 = offlineVoiceTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences4 = offlineVoiceTranslator.settings;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang1.setText(sharedPreferences4.getString("str1", "1"));
                    final TextView tvLang2 = offlineVoiceTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences5 = offlineVoiceTranslator.settings;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang2.setText(sharedPreferences5.getString("str2", "1"));
                    final SharedPreferences sharedPreferences6 = offlineVoiceTranslator.settings;
                    if (sharedPreferences6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = sharedPreferences6.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = offlineVoiceTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of the speech languages.
                    final String joined2 = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int length2 = joined2.length();
                    final SharedPreferences sharedPreferences7 = offlineVoiceTranslator.settings;
                    if (sharedPreferences7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string2 = sharedPreferences7.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(string2);
                    final String substring3 = joined2.substring(0, length2 - string2.length());
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    final String substring4 = joined2.substring(substring3.length());
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    edit.putString("speaklan1", substring4);
                    edit.putString("speaklan2", substring3);
                    edit.apply();
                    final SharedPreferences sharedPreferences8 = offlineVoiceTranslator.settings;
                    if (sharedPreferences8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = sharedPreferences8.getString("lan1", "1");
                    final SharedPreferences lan2Settings = offlineVoiceTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of the translation codes.
                    final String joined3 = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int length3 = joined3.length();
                    final SharedPreferences sharedPreferences9 = offlineVoiceTranslator.settings;
                    if (sharedPreferences9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string3 = sharedPreferences9.getString("lan2", "1");
                    Intrinsics.checkNotNull(string3);
                    final String substring5 = joined3.substring(0, length3 - string3.length());
                    Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                    final String substring6 = joined3.substring(substring5.length());
                    Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    edit.putString("lan1", substring6);
                    edit.putString("lan2", substring5);
                    edit.apply();
                    final InterstitialAdManager interstitialAdManager = offlineVoiceTranslator.interstitialAdManager;
                    // The ad is shown only after all three pairs have been applied.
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
                // Same sequence as case 5, for VoiceTranslator.
                final VoiceTranslator voiceTranslator = (VoiceTranslator) this.target;
                Intrinsics.checkNotNullParameter(voiceTranslator, "this$0");
                final Animation loadAnimation = AnimationUtils.loadAnimation(voiceTranslator, R.anim.rotate_swap_chat);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                final View btnSwap = voiceTranslator.btnSwap;
                if (btnSwap != null) {
                    btnSwap.startAnimation(loadAnimation);
                    SharedPreferences sharedPreferences = voiceTranslator.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    final SharedPreferences sharedPreferences2 = voiceTranslator.settings;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String str1 = sharedPreferences2.getString("str1", "1");
                    final SharedPreferences str2Settings = voiceTranslator.settings;
                    if (str2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of str1 and str2.
                    final String joined = Intrinsics.stringPlus(str1, str2Settings.getString("str2", "1"));
                    final int length = joined.length();
                    final SharedPreferences sharedPreferences3 = voiceTranslator.settings;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string = sharedPreferences3.getString("str2", "1");
                    Intrinsics.checkNotNull(string);
                    final String substring = joined.substring(0, length - string.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    final String substring2 = joined.substring(substring.length());
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    edit.putString("str1", substring2);
                    edit.putString("str2", substring);
                    edit.apply();
                    // A missing label here throws after only the str pair has been swapped.
                    final TextView tvLang1 = voiceTranslator.tvLang1;
                    if (tvLang1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang1");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences4 = voiceTranslator.settings;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang1.setText(sharedPreferences4.getString("str1", "1"));
                    final TextView tvLang2 = voiceTranslator.tvLang2;
                    if (tvLang2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLang2");
                        throw null;
                    }
                    final SharedPreferences sharedPreferences5 = voiceTranslator.settings;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    tvLang2.setText(sharedPreferences5.getString("str2", "1"));
                    final SharedPreferences sharedPreferences6 = voiceTranslator.settings;
                    if (sharedPreferences6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String speakLan1 = sharedPreferences6.getString("speaklan1", "1");
                    final SharedPreferences speakLan2Settings = voiceTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of the speech languages.
                    final String joined2 = Intrinsics.stringPlus(speakLan1, speakLan2Settings.getString("speaklan2", "1"));
                    final int length2 = joined2.length();
                    final SharedPreferences sharedPreferences7 = voiceTranslator.settings;
                    if (sharedPreferences7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string2 = sharedPreferences7.getString("speaklan2", "1");
                    Intrinsics.checkNotNull(string2);
                    final String substring3 = joined2.substring(0, length2 - string2.length());
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    final String substring4 = joined2.substring(substring3.length());
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    edit.putString("speaklan1", substring4);
                    edit.putString("speaklan2", substring3);
                    edit.apply();
                    final SharedPreferences sharedPreferences8 = voiceTranslator.settings;
                    if (sharedPreferences8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String lan1 = sharedPreferences8.getString("lan1", "1");
                    final SharedPreferences lan2Settings = voiceTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Join-and-cut swap of the translation codes.
                    final String joined3 = Intrinsics.stringPlus(lan1, lan2Settings.getString("lan2", "1"));
                    final int length3 = joined3.length();
                    final SharedPreferences sharedPreferences9 = voiceTranslator.settings;
                    if (sharedPreferences9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    final String string3 = sharedPreferences9.getString("lan2", "1");
                    Intrinsics.checkNotNull(string3);
                    final String substring5 = joined3.substring(0, length3 - string3.length());
                    Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                    final String substring6 = joined3.substring(substring5.length());
                    Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    edit.putString("lan1", substring6);
                    edit.putString("lan2", substring5);
                    edit.apply();
                    final InterstitialAdManager interstitialAdManager = voiceTranslator.interstitialAdManager;
                    // The ad is shown only after all three pairs have been applied.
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
                // Cases 9 to 13 and the default branch share one store-link sequence. They differ
                // only in the holder type and the activity that starts the intent.
                final TypedHolder holder = (TypedHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final MainActivity mainActivity2 = (MainActivity) holder.primary;
                // The package name comes from the "other_package_name" config key and is appended
                // directly to both store URLs.
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // The market scheme is handled by an installed store app. When no such app exists,
                // startActivity throws ActivityNotFoundException.
                final Uri parse = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent = new Intent("android.intent.action.VIEW", parse);
                try {
                    mainActivity2.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // The fallback opens the same details page over https in whatever handles web
                    // links. This second start is not caught, so a device with no handler at all
                    // still throws.
                    final Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    mainActivity2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                }
                return;
            }

            case 10: {
                final TypedHolder holder = (TypedHolder) this.target;
                // The holder is assumed to carry the activity in first and the config in second.
                // Other types fail the cast on click.
                final ChatTranslator chatTranslator2 = (ChatTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // Store app first, with the web page used when no store app is installed, as in
                // case 9.
                final Uri parse3 = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent2 = new Intent("android.intent.action.VIEW", parse3);
                try {
                    chatTranslator2.startActivity(intent2);
                } catch (ActivityNotFoundException ex2) {
                    final Uri parse4 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    chatTranslator2.startActivity(new Intent("android.intent.action.VIEW", parse4));
                }
                return;
            }

            case 11: {
                final TypedHolder holder = (TypedHolder) this.target;
                // The holder is assumed to carry the activity in first and the config in second.
                final OfflineChatTranslator offlineChatTranslator2 = (OfflineChatTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // Store app first, with the web page used when no store app is installed, as in
                // case 9.
                final Uri parse5 = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent3 = new Intent("android.intent.action.VIEW", parse5);
                try {
                    offlineChatTranslator2.startActivity(intent3);
                } catch (ActivityNotFoundException ex3) {
                    final Uri parse6 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    offlineChatTranslator2.startActivity(new Intent("android.intent.action.VIEW", parse6));
                }
                return;
            }

            case 12: {
                final TypedHolder holder = (TypedHolder) this.target;
                // The holder is assumed to carry the activity in first and the config in second.
                final OfflineTranslator offlineTranslator2 = (OfflineTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // Store app first, with the web page used when no store app is installed, as in
                // case 9.
                final Uri parse7 = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent4 = new Intent("android.intent.action.VIEW", parse7);
                try {
                    offlineTranslator2.startActivity(intent4);
                } catch (ActivityNotFoundException ex4) {
                    final Uri parse8 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    offlineTranslator2.startActivity(new Intent("android.intent.action.VIEW", parse8));
                }
                return;
            }

            case 13: {
                final TypedHolder holder = (TypedHolder) this.target;
                // The holder is assumed to carry the activity in first and the config in second.
                final OfflineVoiceTranslator offlineVoiceTranslator2 = (OfflineVoiceTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // Store app first, with the web page used when no store app is installed, as in
                // case 9.
                final Uri parse9 = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent5 = new Intent("android.intent.action.VIEW", parse9);
                try {
                    offlineVoiceTranslator2.startActivity(intent5);
                } catch (ActivityNotFoundException ex5) {
                    final Uri parse10 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    offlineVoiceTranslator2.startActivity(new Intent("android.intent.action.VIEW", parse10));
                }
                return;
            }

            default: {
                // Every action value not listed above ends up here, including negative values and
                // values above 13. Any such action therefore requires an L1_2 target.
                final TypedHolder holder = (TypedHolder) this.target;
                final VoiceTranslator voiceTranslator2 = (VoiceTranslator) holder.primary;
                final String packageName = ((FirebaseRemoteConfig) holder.secondary).getString("other_package_name");
                // Store app first, with the web page used when no store app is installed, as in
                // case 9.
                final Uri parse11 = Uri.parse("market://details?id=".concat(packageName));
                final Intent intent6 = new Intent("android.intent.action.VIEW", parse11);
                try {
                    voiceTranslator2.startActivity(intent6);
                } catch (ActivityNotFoundException ex6) {
                    final Uri parse12 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName));
                    voiceTranslator2.startActivity(new Intent("android.intent.action.VIEW", parse12));
                }
                return;
            }
        }
    }
}
