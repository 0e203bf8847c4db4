/*
 * Handles clicks on TranslateActivity's buttons, with clickAction picking the action. 0 and 1 copy
 * the input or output text to the clipboard, 2 shares the output through a chooser, 3 and 4 start
 * text-to-speech for the output or input, and any other value toggles the current pair as a
 * favorite. All state lives on the activity: the texts, the speech engines t1 and t2, the chkfav
 * flag, the database helper and the interstitial manager. Every path calls
 * interstitialAdManager.showAd() after its work, except a favorite tap with empty output.
 */
package app.ads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import welrario.turkish.german.R
import welrario.turkish.german.TranslateActivity

/**
 * clickAction is fixed at construction, so each button needs its own instance holding its own
 * code.
 */
class TranslateActionListener(
    private val activity: TranslateActivity,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // Empty input copies nothing and shows please_input_text instead; the ad is shown
                // on both paths.
                if (activity.etInput.text.toString().isNotEmpty()) {
                    val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("key", activity.etInput.text.toString())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity.applicationContext,
                        activity.resources.getString(R.string.copied),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.interstitialAdManager.showAd()
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.resources.getString(R.string.please_input_text),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.interstitialAdManager.showAd()
                }
            }

            1 -> {
                // Same as case 0 but for the output view; the empty-text message is still
                // please_input_text.
                if (activity.tvOutput.text.toString().length > 0) {
                    val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("key", activity.tvOutput.text.toString())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity.applicationContext,
                        activity.resources.getString(R.string.copied),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.interstitialAdManager.showAd()
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.resources.getString(R.string.please_input_text),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.interstitialAdManager.showAd()
                }
            }

            2 -> {
                // Sharing has no empty check, so an empty output is sent as empty EXTRA_TEXT, with
                // simple_translator as the subject.
                val sendIntent: Intent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.setType("text/plain")
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.simple_translator)
                )
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.tvOutput.text.toString()
                )
                activity.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        activity.resources.getString(R.string.share)
                    )
                )
                activity.interstitialAdManager.showAd()
            }

            3 -> {
                // Each tap builds a new engine and stores it on the activity, shutting down the
                // one from the tap before. Flag 1 marks this listener for the output, and case 4
                // passes 0 for the input.
                activity.t2?.shutdown()
                activity.t2 = TextToSpeech(
                    activity,
                    TtsInitListener(activity, v, 1)
                )
                activity.interstitialAdManager.showAd()
            }

            4 -> {
                // Shutting down the old engine before replacing it releases its resources. The new
                // engine calls TtsInitListener back once initialization finishes, so any speaking
                // is done there and not in this method.
                activity.t1?.shutdown()
                activity.t1 = TextToSpeech(
                    activity,
                    TtsInitListener(activity, v, 0)
                )
                activity.interstitialAdManager.showAd()
            }

            else -> {
                val favoriteDBHelper = activity.deferredTask
                // The helper is opened before the empty check, so it is opened on every tap of
                // this button, even when nothing is saved.
                favoriteDBHelper.open()
                if (activity.tvOutput.text.toString().isNotEmpty()) {
                    // Toggle: "1" means the pair is currently a favorite
                    if (activity.chkfav == "1") {
                        // Both texts are trimmed of every leading and trailing character at or
                        // below a space, so a leading space and a trailing newline around hallo
                        // are both dropped. The two language tags are stored with them, and "0"
                        // clears the favorite mark.
                        favoriteDBHelper.updateFavorite(
                            activity.etInput.text.toString().trim { it <= ' ' },
                            activity.tvOutput.text.toString().trim { it <= ' ' },
                            activity.tagLang1,
                            activity.tagLang2,
                            "0"
                        )
                        // v!! throws if onClick is called with a null view, so this branch needs
                        // the clicked view to anchor the Snackbar.
                        Snackbar.make(v!!, activity.resources.getString(R.string.translation_removed_from_favorite)).show()
                        activity.interstitialAdManager.showAd()
                    } else {
                        // Same arguments as above but with "1", marking the pair as a favorite.
                        favoriteDBHelper.updateFavorite(
                            activity.etInput.text.toString().trim { it <= ' ' },
                            activity.tvOutput.text.toString().trim { it <= ' ' },
                            activity.tagLang1,
                            activity.tagLang2,
                            "1"
                        )
                        Snackbar.make(v!!, activity.resources.getString(R.string.translation_added_to_favorite)).show()
                        activity.interstitialAdManager.showAd()
                    }
                }
            }
        }
    }
}
