/*
 * Shows a five-slide onboarding sequence once, then sends the user to MainActivity, possibly with
 * an interstitial ad on the way. onCreate starts an ad load and reads a "shown before" flag from
 * shared preferences. If the flag is set, it skips the slides and routes straight through
 * openMainActivity. Done and Skip both persist the flag, then route the same way. The
 * interstitialAd field is the shared state: openMainActivity shows it when non-null and otherwise
 * starts a fresh load.
 */
package welrario.turkish.german

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.ads.AdRequest
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.AdCallbackAdapter
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.google.ads.mediation.AdContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class IntroActivity : AppIntro() {
     @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Only reads values here; which config values are active depends on fetching done elsewhere.
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        // MainActivity is started before this check, so the ad decision never blocks navigation;
        // the match ignores case, so "COME" or "Come" also enables the ad path, while any other
        // value skips ads entirely.
        if (remoteConfig.getString("intro_inter_ads").equals("come", true)) {
            // A ready ad is shown with a content callback; with none ready, this call only
            // requests a load and shows nothing itself.
            if (interstitialAd != null) {
                interstitialAd?.setFullScreenContentCallback(AdContentCallback(this, 1))
                interstitialAd?.show(this)
            }
            else {
                val adRequest = AdRequest(AdRequest.Builder(21))
                InterstitialAd.load(
                    this@IntroActivity,
                    resources.getString(R.string.inter),
                    adRequest,
                    AdCallbackAdapter(this@IntroActivity, 0))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts before the preferences check. In the shown-before path, openMainActivity
        // runs later in this same onCreate, so the ad is present only if interstitialAd was set
        // before that point.
        val adRequest = AdRequest(AdRequest.Builder(21))
        InterstitialAd.load(
            this,
            resources.getString(R.string.inter),
            adRequest,
            AdCallbackAdapter(this, 0))

        // Defaults to false, so the slides appear on first launch; only Done or Skip set the flag
        // to true.
        val isIntroShown = getSharedPreferences("IntroPrefs", MODE_PRIVATE)
            .getBoolean("isIntroShown", false)
        if (!isIntroShown) {
            // All five slides share colours and fonts and differ only in their text, description
            // and image resources.
            addSlide(
                AppIntroFragment.createInstance(
                    title = resources.getString(R.string.title1),
                    description = resources.getString(R.string.desc1),
                    imageDrawable = R.drawable.image1,
                    backgroundColorRes = R.color.background,
                    titleColorRes = R.color.black,
                    descriptionColorRes = R.color.black,
                    titleTypefaceFontRes = R.font.poppins_semibol,
                    descriptionTypefaceFontRes = R.font.poppins_semibol
                )
            )
            addSlide(
                AppIntroFragment.createInstance(
                    title = resources.getString(R.string.title2),
                    description = resources.getString(R.string.desc2),
                    imageDrawable = R.drawable.image2,
                    backgroundColorRes = R.color.background,
                    titleColorRes = R.color.black,
                    descriptionColorRes = R.color.black,
                    titleTypefaceFontRes = R.font.poppins_semibol,
                    descriptionTypefaceFontRes = R.font.poppins_semibol
                )
            )

            addSlide(
                AppIntroFragment.createInstance(
                    title = resources.getString(R.string.title3),
                    description = resources.getString(R.string.desc3),
                    imageDrawable = R.drawable.image3,
                    backgroundColorRes = R.color.background,
                    titleColorRes = R.color.black,
                    descriptionColorRes = R.color.black,
                    titleTypefaceFontRes = R.font.poppins_semibol,
                    descriptionTypefaceFontRes = R.font.poppins_semibol
                )
            )

            addSlide(
                AppIntroFragment.createInstance(
                    title = resources.getString(R.string.title4),
                    description = resources.getString(R.string.desc4),
                    imageDrawable = R.drawable.image4,
                    backgroundColorRes = R.color.background,
                    titleColorRes = R.color.black,
                    descriptionColorRes = R.color.black,
                    titleTypefaceFontRes = R.font.poppins_semibol,
                    descriptionTypefaceFontRes = R.font.poppins_semibol
                )
            )

            addSlide(
                AppIntroFragment.createInstance(
                    title = resources.getString(R.string.title5),
                    description = resources.getString(R.string.desc5),
                    imageDrawable = R.drawable.image5,
                    backgroundColorRes = R.color.background,
                    titleColorRes = R.color.black,
                    descriptionColorRes = R.color.black,
                    titleTypefaceFontRes = R.font.poppins_semibol,
                    descriptionTypefaceFontRes = R.font.poppins_semibol
                )
            )

            // With wizard mode off, AppIntro shows a Skip button instead of a Back button, so
            // onSkipPressed can fire.
            setWizardMode(false)
            isColorTransitionsEnabled = true
            isSystemBackButtonLocked = false

        }
        else {
            openMainActivity()
            // Finishing after startActivity removes this screen from the back stack, so Back does
            // not return to the intro.
            finish()
        }
    }


    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // The flag is written before navigating; apply() saves asynchronously, so a later launch
        // skips the slides.
        getSharedPreferences("IntroPrefs", MODE_PRIVATE)
            .edit().putBoolean("isIntroShown", true).apply()
        openMainActivity()
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Skip is treated exactly like Done, so skipping also counts as having seen the intro.
        getSharedPreferences("IntroPrefs", MODE_PRIVATE)
            .edit().putBoolean("isIntroShown", true).apply()
        openMainActivity()
        finish()
    }

}
