/*
 * Builds and runs the main translation screen. It inflates the layout, restores the language pair
 * and font size from preferences, and starts the consent request, rating prompts, banner,
 * interstitial, app-open and update checks. After that the activity itself handles every button
 * click and drawer item. A press reads the input, starts a background translation, speaks, copies,
 * shares, stores a favorite or swaps the pair. The swap rewrites three key pairs in the
 * "New_MyApp_Settings" preferences, which the speech and favorites paths read back. The companion
 * shows a dialog that may load a native ad.
 */
package welrario.turkish.german

import com.google.android.gms.internal.ads.AdLoaderBuilderTask
import com.google.android.gms.internal.ads.AdRequestData
import com.google.android.gms.internal.ads.ClientRegistry
import com.google.android.gms.internal.ads.Flags
import com.google.android.gms.internal.ads.NativeLoaderBuilder
import com.google.android.gms.internal.ads.NoOpLoader
import com.google.android.gms.internal.ads.NoOpLoaderCore
import com.google.android.gms.internal.ads.RequestBuilder
import com.google.android.gms.internal.ads.RequestParcels

import com.google.android.gms.internal.ads.AdExecutors
import com.google.android.gms.internal.ads.AdLog

import com.google.android.gms.internal.ads.AdLoadRunnable
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import app.ads.BannerAdLoader
import app.ads.MainActivityChoiceListener
import app.ads.DrawerAdVisibilityListener
import app.ads.ConsentManager
import app.ads.MainActivityCallback
import app.ads.NativeAdBinder
import app.ads.UpdateCompletionHandler
import app.ads.SpeechInitListener

import app.ui.ActionClickListener
import storage.TranslatorStore
import app.ui.ResultCallback

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import consent.ConsentUpdateListener

import androidx.appcompat.app.AlertDialog

import update.UpdateController
import com.google.android.play.core.review.ReviewManager

import interstitial.InterstitialAdManager

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly

import ads.ComponentFactory

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener

import androidx.preference.PreferenceManager

import com.suddenh4x.ratingdialog.AppRating

import androidx.activity.result.PickVisualMediaRequest

import com.google.android.play.core.review.ReviewClient

import app.ads.AppOpenAdManager

import com.google.android.material.snackbar.Snackbar

import texts.DialogTexts

import translate.TranslateTask

import util.NetworkState
import prefs.TextSizes

import com.google.android.material.textfield.TextInputEditText

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.Gravity
import android.view.MenuItem
import com.google.android.ump.UserMessagingPlatform
import setup.AdManagerHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.BackPressedCallback
import androidx.activity.result.contract.ActivityResultContract

import com.bumptech.glide.Glide

import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.SimpleFlag
import app.translate.ui.TypedHolder
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.OnlineTranslationHandler
import com.google.android.gms.internal.ads.Flag
import com.google.android.gms.internal.ads.FlagDefinitions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity is the click listener for all eleven buttons wired in setupViews and the listener
 * for the navigation drawer, so both onClick and onNavigationItemSelected dispatch on view or item
 * ids rather than on separate listener objects.
 */
class MainActivity : AppCompatActivity(), OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Used only by the startActivityForResult fallback in startVoiceRecognition, when launching
     * through speechLauncher throws.
     */
    val REQUEST_CODE_SPEECH = 100
    /**
     * A new engine is created on each press of the first speech button; it stays null until the
     * first press, which is why the lifecycle methods check it before stopping it.
     */
    @JvmField var textToSpeech1: TextToSpeech? = null
    @JvmField var textToSpeech2: TextToSpeech? = null
    /**
     * Process-wide remote config instance; its string values decide whether each banner is shown
     * and whether the native dialog loads an ad.
     */
    @JvmField val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Replaced by a fresh AdView whenever remote config turns the top banner off, so pause, resume
     * and destroy in the lifecycle methods have an object to act on.
     */
    @JvmField var topBannerAd: AdView? = null
    @JvmField var bottomBannerAd: AdView? = null
    @JvmField val interstitialLoading = AtomicBoolean(false)

    @JvmField val consentRequested = AtomicBoolean(false)

    lateinit var googleMobileAdsConsentManager: ConsentManager

    lateinit var appUpdater: UpdateController
    lateinit var adContainerView: FrameLayout
    lateinit var adTopViewContainer: FrameLayout
    lateinit var tvLang1: AppCompatTextView
    lateinit var tvLang2: AppCompatTextView
    lateinit var etInput: TextInputEditText
    lateinit var tvOutput: AppCompatTextView
    lateinit var btnSwap: AppCompatImageButton
    lateinit var progressBar1: CircularProgressIndicator
    lateinit var toolbar: Toolbar
    /**
     * Opened on "New_MyApp_Settings"; holds lan1/lan2 (language codes), speaklan1/speaklan2
     * (speech locales) and str1/str2 (display names), all read with the default "1" when missing.
     */
    lateinit var settings: SharedPreferences
    /**
     * Default preferences of the app; only the font size under R.string.fontSizeKey is read from
     * it here.
     */
    lateinit var mSharedPreferences: SharedPreferences
    lateinit var adp: TranslatorStore
    lateinit var interstitialAdManager: InterstitialAdManager
    lateinit var appOpenAdManager: AppOpenAdManager
    lateinit var rewardedInterstitialAd: AdManagerHelper

    // FloatingActionButtons
    lateinit var btnSearch: FloatingActionButton
    lateinit var btnMicrophone: FloatingActionButton
    lateinit var btnToSpeech1: FloatingActionButton
    lateinit var btnCopy: FloatingActionButton
    lateinit var btnAddToFavorites: FloatingActionButton
    lateinit var btnToSpeech2: FloatingActionButton
    lateinit var btnRemove: FloatingActionButton
    lateinit var btnShare: FloatingActionButton
    lateinit var btnPaste: FloatingActionButton
    lateinit var btnCamera: FloatingActionButton


    /**
     * Called when the activity is first created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Any exception from setupViews is printed and swallowed, so the activity stays open with
        // only the lateinit fields that were assigned before the failure; onResume guards against
        // that case.
        setContentView(R.layout.activity_main)
        try {
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout is inflated again and setupViews runs in full, so all views are looked up
        // anew, listeners reattached, and the consent, rating, banner, interstitial, app-open and
        // update calls are made again.
        setContentView(R.layout.activity_main)
        try {
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupViews() {
        // Parse default layout XML views
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        adp = TranslatorStore(this, 29)
        // Mode 0 is MODE_PRIVATE; this must be assigned before setDefaultLanguages runs, since
        // that method writes through settings.
        settings = getSharedPreferences("New_MyApp_Settings", 0)

        // On a first run this writes the Turkish/German defaults before the str1 check below reads
        // them.
        setDefaultLanguages()
        mSharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0)

        // Defaults are missing, so force the first-run setup again
        if (settings.getString("str1", "1").equals("1")) {
            // Example: str1 was never stored, so it reads as "1"; firstRun is set back to true and
            // setDefaultLanguages runs again, writing "Turkish", "German" and the matching codes.
            // apply updates the in-memory values at once, so the second call already sees true.
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("firstRun", MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("firstRun", true)
            editor.apply()
            setDefaultLanguages()
        }

        // The size is stored as a string; "18" gives 18, while a value like "abc" throws, is
        // printed, and leaves TextSizes.textSize at whatever it held before.
        val fontSizePref = mSharedPreferences.getString(getString(R.string.fontSizeKey), "20")
        if (fontSizePref != null) {
            try {
                TextSizes.textSize = fontSizePref.toInt()
            } catch (e: NumberFormatException) {
                println("Could not parse $e")
            }
        }
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val toggle =
            ActionBarDrawerToggle(
                this, drawer, toolbar
            )
        drawer.addDrawerListener(toggle)
        // Brings the hamburger icon in line with the drawer's current open or closed state after
        // the toggle is attached.
        toggle.syncState()
        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView
        val headerView = navigationView.getHeaderView(0)
        navigationView.setNavigationItemSelectedListener(this)
        val menu = navigationView.menu
        val ispmenu = menu.findItem(R.id.ispmenu)

        googleMobileAdsConsentManager =
            ConsentManager.getInstance(
                applicationContext
            )
        // One callback object is shared by both the success and failure listeners of the consent
        // request, so both outcomes go through it.
        val consentListener = MainActivityCallback(this, 2)
        val params: ConsentRequestParameters = ConsentRequestParameters.Builder().setConsentDebugSettings(
            ConsentDebugSettings.Builder(this).build()
        ).build()
        // The debug settings are built with no options set. The request is issued with this
        // activity as the context for the form.
        googleMobileAdsConsentManager.consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentUpdateListener(this, 12, consentListener),
            ResultCallback(consentListener, 15)
        )
        if (ispmenu != null) {
            // The privacy requirement status is read right after the request is issued, so the
            // menu item reflects what the consent information holds at that moment.
            ispmenu.isVisible =
                googleMobileAdsConsentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }

        // Registered with this activity as lifecycle owner, so the callback is tied to the
        // activity's lifecycle rather than added globally.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Navigation Header views
        val navigationViewHeader = TypedHolder(this, headerView)

        val nativeLayout =
            headerView.findViewById<View>(R.id.header_linearlayout) as LinearLayoutCompat
        val headerImage =
            headerView.findViewById<View>(R.id.headerimage) as AppCompatImageView
        val alternativeIconMImage =
            findViewById<View>(R.id.alternativeappIconImage) as AppCompatImageView
        // A remote config value of "test", in any letter case, shows the native header layout and
        // hides both images; any other value hides it and loads the two images from remote config
        // links.
        if ((navigationViewHeader.secondary as FirebaseRemoteConfig).getString("other_appicon_tag").equals("test", ignoreCase = true)) {
            nativeLayout.visibility = View.VISIBLE
            headerImage.visibility = View.GONE
            alternativeIconMImage.visibility = View.GONE
        } else {
            nativeLayout.visibility = View.GONE
            headerImage.visibility = View.VISIBLE
            alternativeIconMImage.visibility = View.VISIBLE
            Glide.with(this)
                .load((navigationViewHeader.secondary as FirebaseRemoteConfig).getString("other_menudrawer_link"))
                .into(headerImage)
            // Both images share the same holder and listener index, so a tap on either runs the
            // same action.
            headerImage.setOnClickListener(
                ActionClickListener(
                    navigationViewHeader,
                    9
                )
            )
            Glide.with(this)
                .load((navigationViewHeader.secondary as FirebaseRemoteConfig).getString("other_appicon_link"))
                .into(alternativeIconMImage)
            alternativeIconMImage.setOnClickListener(
                ActionClickListener(
                    navigationViewHeader,
                    9
                )
            )
        }

        // End of navigation header views

        // Rating dialog
        val builder = AppRating.Builder(
            this
        )
        // First prompt: level 2, with completion handled by UpdateCompletionHandler and the in-app
        // review flow chosen over the library's own dialog, as the log line states.
        builder.setLevel(2)
        val reviewClient =
            ReviewClient(applicationContext ?: this)
        builder.reviewManager = ReviewManager(reviewClient)
        builder.dialogOptions.useGoogleInAppReview = true
        Log.i(
            "awesome_app_rating",
            "Use in-app review from Google instead of the library dialog."
        )
        builder.dialogOptions.googleInAppReviewCompleteListener = UpdateCompletionHandler(2)
        builder.showIfMeetsConditions()

        val secondBuilder = AppRating.Builder(this)
        Log.v("awesome_app_rating", "Set minimum launch times to 5.")
        // The three thresholds (5 launches, 5 launches to show again, 4 days to show again) are
        // stored under the keys named in the logs in the "awesome_app_rate" preferences, before
        // prepare() is called on the second builder.
        val launchTimesPrefs = getSharedPreferences("awesome_app_rate", 0)
        val launchTimesEditor = launchTimesPrefs.edit()
        launchTimesEditor.putInt("minimum_launch_times", 5)
        launchTimesEditor.apply()
        secondBuilder.setLevel(3)
        Log.v(
            "awesome_app_rating",
            "Set minimum launch times to show the dialog again to 5."
        )
        val showAgainPrefs = getSharedPreferences("awesome_app_rate", 0)
        val showAgainEditor = showAgainPrefs.edit()
        showAgainEditor.putInt("minimum_launch_times_to_show_again", 5)
        showAgainEditor.apply()
        Log.v(
            "awesome_app_rating",
            "Set minimum days to show the dialog again to 4."
        )
        val daysPrefs = getSharedPreferences("awesome_app_rate", 0)
        val daysEditor = daysPrefs.edit()
        daysEditor.putInt("minimum_days_to_show_again", 4)
        daysEditor.apply()

        secondBuilder.prepare()

        val rateMess = resources.getString(R.string.rateapp)
        val yes = getString(R.string.ratenow)
        val no = getString(R.string.ratelater)

        // Localized title and button labels for the second prompt; they are set after prepare()
        // and before the show check.
        val strings = DialogTexts(rateMess, yes, no)
        secondBuilder.dialogOptions.texts = strings
        secondBuilder.showIfMeetsConditions()

        adTopViewContainer = findViewById<View>(R.id.ad_top_view_container) as FrameLayout
        adContainerView = findViewById<View>(R.id.ad_view_container) as FrameLayout
        tvLang1 = findViewById<View>(R.id.tv_lang1) as AppCompatTextView
        tvLang2 = findViewById<View>(R.id.tv_lang2) as AppCompatTextView
        // Labels show the stored display names, or "1" when nothing is stored.
        tvLang1.text = settings.getString("str1", "1")
        tvLang2.text = settings.getString("str2", "1")

        btnSearch = findViewById<View>(R.id.btn_search) as FloatingActionButton
        btnMicrophone = findViewById<View>(R.id.btn_microphone) as FloatingActionButton
        btnToSpeech1 = findViewById<View>(R.id.btn_to_speech1) as FloatingActionButton
        btnCopy = findViewById<View>(R.id.btn_copy) as FloatingActionButton
        btnShare = findViewById<View>(R.id.btn_share) as FloatingActionButton
        btnAddToFavorites = findViewById<View>(R.id.btn_add_to_favorites) as FloatingActionButton
        btnToSpeech2 = findViewById<View>(R.id.btn_to_speech2) as FloatingActionButton
        btnRemove = findViewById<View>(R.id.btn_remove) as FloatingActionButton
        btnSwap = findViewById<View>(R.id.btn_swap) as AppCompatImageButton
        btnPaste = findViewById<View>(R.id.btn_paste) as FloatingActionButton
        etInput = findViewById<View>(R.id.et_input) as TextInputEditText
        tvOutput =
            findViewById<View>(R.id.tv_output) as AppCompatTextView


        progressBar1 =
            findViewById<View>(R.id.progressBar_cyclic) as CircularProgressIndicator
        btnCamera = findViewById<View>(R.id.btn_camera) as FloatingActionButton

        btnSearch.setOnClickListener(this)
        btnMicrophone.setOnClickListener(this)
        btnToSpeech1.setOnClickListener(this)
        btnCopy.setOnClickListener(this)
        btnShare.setOnClickListener(this)
        btnAddToFavorites.setOnClickListener(this)
        btnToSpeech2.setOnClickListener(this)
        btnRemove.setOnClickListener(this)
        btnSwap.setOnClickListener(this)
        btnPaste.setOnClickListener(this)
        btnCamera.setOnClickListener(this)

        // The same size in sp is applied to input and output, so both change together when the
        // font preference changes.
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize.toFloat())
        tvOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize.toFloat())

        // Loading Banner Ad according to remote config
        if (remoteConfig.getString("app_topbanner_tag").equals("come", ignoreCase = true)) {
            adTopViewContainer.visibility = View.VISIBLE
            runOnUiThread(BannerAdLoader(this, 0))
        } else {
            // The earlier AdView, if any, is destroyed before being replaced, so a repeated
            // setupViews call does not leave the old one alive.
            topBannerAd?.destroy()
            topBannerAd = AdView(this)
            topBannerAd!!.setAdUnitId(getResources().getString(R.string.topBannerAdId))
            adTopViewContainer.visibility = View.GONE
        }
        // Loading Banner Ad according to remote config
        if (remoteConfig.getString("app_bottombanner_tag").equals(
                "come",
                ignoreCase = true
            )
        ) {
            adContainerView.visibility = View.VISIBLE
            runOnUiThread(BannerAdLoader(this, 1))
        } else {
            bottomBannerAd?.destroy()
            bottomBannerAd = AdView(this)
            bottomBannerAd!!.setAdUnitId(getResources().getString(R.string.bottomBannerAdId))
            adContainerView.visibility = View.GONE
        }


        // Interstitial ads
        interstitialAdManager = InterstitialAdManager(this)
        rewardedInterstitialAd = AdManagerHelper(this)
        rewardedInterstitialAd.initialize()


        // Created with no arguments; the activity is passed only to loadAd.
        appOpenAdManager = AppOpenAdManager(

        )
        appOpenAdManager.loadAd(this)
        // A second drawer listener next to the toggle; the toggle added earlier still receives
        // drawer events.
        drawer.addDrawerListener(DrawerAdVisibilityListener(this, 0))

        // App updates
        appUpdater = UpdateController(this)
        // Held in a field so onDestroy can call appUpdater.onDestroy().
        appUpdater.checkUpdate()
    }


    /**
     * Initialized during construction, before onCreate, so it exists when setupViews registers it
     * with the dispatcher.
     */
    val backPressedCallback: BackPressedCallback =
        BackPressedCallback(this, 4)


    /**
     * Reads firstRun with a default of true, so on a fresh install it writes the Turkish/German
     * codes, speech locales and display names, then flips the flag to false; later calls change
     * nothing until the flag is reset, as setupViews does when str1 is missing.
     */
    fun setDefaultLanguages() {
        // Check if it's the first run
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("firstRun", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        val isFirstRun: Boolean = sharedPreferences.getBoolean("firstRun", true)

        if (isFirstRun) {
            // Set default languages in share preferences
            val settingsEditor: SharedPreferences.Editor = settings.edit()
            settingsEditor.putString("lan1", "tr")
            settingsEditor.putString("lan2", "de")
            settingsEditor.putString("speaklan1", "tr-TR")
            settingsEditor.putString("speaklan2", "de-DE")
            settingsEditor.putString("str1", "Turkish")
            settingsEditor.putString("str2", "German")
            settingsEditor.apply()

            editor.putBoolean("firstRun", false)
            editor.apply()
        }
    }


    /**
     * Most branches end by calling interstitialAdManager.showAd(); share, camera and a favorites
     * press with empty output do not.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_search) {
            val text = etInput.text.toString()
            // The trim drops every leading and trailing character up to and including the space; "
            // \n" becomes "" and shows the prompt instead of translating.
            if (text.trim { it <= ' ' }.isEmpty()) {
                Snackbar.make(
                    view,
                    resources.getString(R.string.presstranslate)
                )
                    .show()
                interstitialAdManager.showAd()
            } else {
                // The network is checked before any thread starts; without it only the no-internet
                // message and the ad are shown.
                if (NetworkState.isAvailable(this)) {
                    try {
                        // The progress indicator is shown before the thread starts; the
                        // translation then runs off the UI thread with the trimmed input, the
                        // index 5 and this activity.
                        progressBar1.visibility = View.VISIBLE
                        Thread(

                            TranslateTask(


                                etInput.text.toString().trim { it <= ' ' },
                                5,

                                this
                            )
                        )
                            .start()
                        interstitialAdManager.showAd()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Snackbar.make(
                        view,
                        resources.getString(R.string.nointernet)
                    ).show()
                    interstitialAdManager.showAd()
                }
            }
        } else if (view.id == R.id.btn_microphone) {

            // The input is cleared first so the recognition result replaces rather than follows
            // the old text.
            etInput.setText("")
            try {
                startVoiceRecognition()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            interstitialAdManager.showAd()
        } else if (view.id == R.id.btn_to_speech1) {

            // A new engine is created on each press, and the one from the press before is shut
            // down. Speaking happens in the init listener once the engine is ready. The engine is
            // stopped and shut down in onPause, onStop and onDestroy.
            textToSpeech1?.shutdown()
            textToSpeech1 = TextToSpeech(this, SpeechInitListener(this, 0))
            interstitialAdManager.showAd()

        } else if (view.id == R.id.btn_copy) {
            // Copying happens only when the output has text; otherwise the no-data message is
            // shown.
            if (tvOutput.text.toString().isNotEmpty()) {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", tvOutput.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar
                    .make(view, resources.getString(R.string.copied))
                    .show()
                interstitialAdManager.showAd()
            } else {
                Snackbar.make(
                    view,
                    resources.getString(R.string.nodata)
                ).show()
                interstitialAdManager.showAd()
            }
        } else if (view.id == R.id.btn_share) {

            // Sends the output text through a chooser; there is no empty check, so an empty output
            // is shared as an empty string.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.sharTextSubject))
            shareIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.text.toString())
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.title_share_via)))
        } else if (view.id == R.id.btn_add_to_favorites) {
            // The store is opened before the empty check, so it is opened even when nothing is
            // saved.
            adp.open()
            if (tvOutput.text.toString().isNotEmpty()) {
                // Saves trimmed input and output with the current source and target language
                // codes, each "1" if missing.
                adp.addFavorite(
                    etInput.text.toString().trim { it <= ' ' },
                    tvOutput.text.toString().trim { it <= ' ' },
                    settings.getString("lan1", "1"),
                    settings.getString("lan2", "1"),
                    "1"
                )
                Snackbar.make(
                    view,
                    resources.getString(R.string.saved)
                ).show()
                interstitialAdManager.showAd()
            }
        } else if (view.id == R.id.btn_to_speech2) {
            // Same pattern as the first speech button, using textToSpeech2 and listener index 1.
            textToSpeech2?.shutdown()
            textToSpeech2 = TextToSpeech(this, SpeechInitListener(this, 1))
            interstitialAdManager.showAd()
        } else if (view.id == R.id.btn_remove) {
            // Clears both fields; the stored language pair is left unchanged.
            etInput.setText("")
            tvOutput.text = ""
            interstitialAdManager.showAd()
        } else if (view.id == R.id.btn_swap) {

            val animation: Animation = AnimationUtils.loadAnimation(
                this, R.anim.rotate_180_clockwise
            )
            btnSwap.startAnimation(animation)

            val editor = settings.edit()
            // Input and output are cleared because they belong to the old direction.
            etInput.setText("")
            tvOutput.text = ""

            // Each pair is swapped by joining both values and splitting at the second one's length
            val newLanguage = settings.getString("str1", "1")
            val previousLanguage = settings.getString("str2", "1")

            // Example: "Turkish" + "German" = "TurkishGerman"; length 13 minus 6 is 7, so the
            // first part is "Turkish" and the rest is "German", which are then written back in
            // reverse order.
            val spiltFirstLanguages = newLanguage + previousLanguage
            val spiltFirstNewLanguage =
                spiltFirstLanguages.substring(
                    0,
                    spiltFirstLanguages.length - previousLanguage!!.length
                )
            val spiltFirstPrevLanguage = spiltFirstLanguages.substring(spiltFirstNewLanguage.length)


            editor.putString("str1", spiltFirstPrevLanguage)
            editor.putString("str2", spiltFirstNewLanguage)
            editor.apply()

            // apply updates the in-memory values at once, so reading str1 and str2 here already
            // gives the swapped names.
            tvLang1.text = settings.getString("str1", "1")
            tvLang2.text = settings.getString("str2", "1")


            val newSpeakLanguage = settings.getString("speaklan1", "1")
            val previousSpeakLanguage =
                settings.getString("speaklan2", "1")

            // Example: "tr-TR" + "de-DE" = "tr-TRde-DE"; 10 minus 5 is 5, giving "tr-TR" and
            // "de-DE" to store reversed. This keeps the speech locale in step with the swapped
            // labels.
            val spiltSpeakLanguages =
                newSpeakLanguage + previousSpeakLanguage
            val spiltSpeakNewLanguage =
                spiltSpeakLanguages.substring(
                    0,
                    spiltSpeakLanguages.length - previousSpeakLanguage!!.length
                )
            val spiltSpeakPrevLanguage = spiltSpeakLanguages.substring(spiltSpeakNewLanguage.length)


            editor.putString("speaklan1", spiltSpeakPrevLanguage)
            editor.putString("speaklan2", spiltSpeakNewLanguage)
            editor.apply()

            val newLang = settings.getString("lan1", "1")
            val previousLang = settings.getString("lan2", "1")

            // Example: "tr" + "de" = "trde"; 4 minus 2 is 2, giving "tr" and "de"; all three pairs
            // are swapped so the codes, speech locales and display names stay aligned.
            val splitLanguages = newLang + previousLang
            val splitNewLang =
                splitLanguages.substring(
                    0,
                    splitLanguages.length - previousLang!!.length
                )
            val splitPrevLang = splitLanguages.substring(splitNewLang.length)


            editor.putString("lan1", splitPrevLang)
            editor.putString("lan2", splitNewLang)
            editor.apply()
            interstitialAdManager.showAd()

        } else if (view.id == R.id.btn_paste) {
            try {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is used. With no primary clip, or an item without text,
                // the input keeps its current text, and that text is then checked and translated
                // like a search.
                val primaryClip = clipboard.primaryClip
                // Any exception not caught by the inner translation try, from reading the
                // clipboard onward, lands in the outer catch below.
                val item = primaryClip?.getItemAt(0)
                item?.text?.let { etInput.setText(it.toString()) }
                val text = etInput.text.toString()
                if (text.trim { it <= ' ' }.isEmpty()) {
                    Snackbar.make(
                        view,
                        resources.getString(R.string.presstranslate)
                    ).show()
                    interstitialAdManager.showAd()
                } else {
                    if (NetworkState.isAvailable(this)) {
                        try {
                            progressBar1.visibility = View.VISIBLE
                            Thread(
                                TranslateTask(

                                    etInput.text.toString().trim { it <= ' ' },
                                    5,

                                    this
                                )
                            )
                                .start()
                            interstitialAdManager.showAd()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Snackbar.make(
                            view,
                            resources.getString(R.string.nointernet)
                        ).show()
                        interstitialAdManager.showAd()
                    }
                }
            } catch (e: Exception) {
                // Shows the no-paste message and still shows the interstitial.
                e.printStackTrace()
                Snackbar
                    .make(view, resources.getString(R.string.nopaste))
                    .show()
                interstitialAdManager.showAd()
            }
        } else if (view.id == R.id.btn_camera) {
            // Only images can be picked; the result is delivered to the callback registered with
            // imageLauncher, and no interstitial is shown for this button.
            val request = PickVisualMediaRequest()
            request.mediaType = ImageOnly
            imageLauncher.launch(request)
        }
    }

    /**
     * Drawer items: each screen opens, or the app is shared, rated, its publisher's other apps
     * shown, its language chosen, or the privacy options form shown. The drawer closes after.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_chat -> startActivity(Intent(this, ChatTranslator::class.java))
            R.id.nav_voice -> startActivity(Intent(this, VoiceTranslator::class.java))
            R.id.nav_offline -> startActivity(Intent(this, OfflineTranslator::class.java))
            R.id.nav_offline_chat -> startActivity(Intent(this, OfflineChatTranslator::class.java))
            R.id.nav_offline_voice -> startActivity(Intent(this, OfflineVoiceTranslator::class.java))
            R.id.nav_history -> startActivity(Intent(this, HistoryActivity::class.java))
            R.id.nav_favorite -> startActivity(Intent(this, FavoriteActivity::class.java))
            R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.nav_privacy -> startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            R.id.nav_share -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, packageName))
                startActivity(Intent.createChooser(shareIntent, getString(R.string.title_share_via)))
            }
            R.id.nav_rate -> openStore(Uri.parse("market://details?id=$packageName"),
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            R.id.nav_more -> openStore(Uri.parse(getString(R.string.more_apps_link)),
                Uri.parse("https://play.google.com/store/search?q=pub:welrario"))
            // Each of the three language buttons uses its own listener index (2, 3, 4) on the same
            // callback class.
            R.id.nav_language -> AlertDialog.Builder(this, R.style.dialogTheme)
                .setTitle(getString(R.string.nav_language))
                .setPositiveButton(getString(R.string.app_language_turkish), MainActivityChoiceListener(this, 2))
                .setNegativeButton(getString(R.string.app_language_german), MainActivityChoiceListener(this, 3))
                .setNeutralButton(getString(R.string.app_language_english), MainActivityChoiceListener(this, 4))
                .show()
            // Errors from the privacy form are shown as a short toast; a null error shows nothing.
            R.id.ispmenu -> UserMessagingPlatform.showPrivacyOptionsForm(this) { formError ->
                if (formError != null) {
                    Toast.makeText(this, formError.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        (findViewById<View>(R.id.drawer_layout) as DrawerLayout).closeDrawer(Gravity.START)
        return true
    }

    /** Opens a store page in the store app, or on the web when no store app is installed. */
    private fun openStore(storeUri: Uri, webUri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, storeUri))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; if the web intent also finds no handler,
            // that exception is not caught here.
            startActivity(Intent(Intent.ACTION_VIEW, webUri))
        }
    }

    /**
     * Registering in a property initializer runs during construction, before the activity is
     * started, which the activity result API requires.
     */
    val imageLauncher = registerForActivityResult(ActivityResultContract(1), MainActivityCallback(this, 0))

    val speechLauncher = registerForActivityResult(ActivityResultContract(3), MainActivityCallback(this, 1))

    // Handler on the looper of the creating thread
    val handler = OnlineTranslationHandler(this, Looper.myLooper()!!, 4)

    /**
     * The recognizer's language comes from speaklan1, so after a swap it listens in the new source
     * language.
     */
    fun startVoiceRecognition() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"))
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_recognition))
            }
            // On success the result goes to the MainActivityCallback registered with
            // speechLauncher at index 1.
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            // When launching through speechLauncher throws, the same intent is sent through
            // startActivityForResult with request code 100.
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"))
                    putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_recognition))
                }

                startActivityForResult(intent, REQUEST_CODE_SPEECH)
            } catch (ae: ActivityNotFoundException) {
                // Reached only when no activity can handle speech recognition.
                Toast.makeText(
                    this,
                    getString(R.string.s_t_no_voice_recognition),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Both engines are stopped and shut down before the banners pause, and the superclass call
     * comes last.
     */
    override fun onPause() {
        if (textToSpeech1 != null) {
            textToSpeech1!!.stop()
            textToSpeech1!!.shutdown()
        }
        if (textToSpeech2 != null) {
            textToSpeech2!!.stop()
            textToSpeech2!!.shutdown()
        }
        bottomBannerAd?.pause()
        topBannerAd?.pause()
        super.onPause()
    }

    /**
     * The superclass is resumed first, then the banners. The isInitialized guard covers a
     * setupViews run that threw before those fields were assigned.
     */
    override fun onResume() {
        super.onResume()
        bottomBannerAd?.resume()
        topBannerAd?.resume()
        // A font size chosen in the settings applies when the user comes back to this screen.
        if (::mSharedPreferences.isInitialized && ::etInput.isInitialized) {
            // toIntOrNull keeps the previous size when the stored value is not a number.
            mSharedPreferences.getString(getString(R.string.fontSizeKey), "20")?.toIntOrNull()?.let { TextSizes.textSize = it }
            etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize.toFloat())
            tvOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize.toFloat())
        }
    }

    /**
     * The updater is released first, then the speech engines and both banners, before the
     * superclass call.
     */
    override fun onDestroy() {
        appUpdater.onDestroy()
        if (textToSpeech1 != null) {
            textToSpeech1!!.stop()
            textToSpeech1!!.shutdown()
        }
        if (textToSpeech2 != null) {
            textToSpeech2!!.stop()
            textToSpeech2!!.shutdown()
        }
        bottomBannerAd?.destroy()
        topBannerAd?.destroy()

        super.onDestroy()
    }

    /**
     * Stops and shuts down both speech engines again, in the same way as onPause.
     */
    override fun onStop() {
        if (textToSpeech1 != null) {
            textToSpeech1!!.stop()
            textToSpeech1!!.shutdown()
        }
        if (textToSpeech2 != null) {
            textToSpeech2!!.stop()
            textToSpeech2!!.shutdown()
        }
        super.onStop()
    }

    companion object {
        /**
         * Hides the banners and shows a non-cancelable dialog, loading a native ad into it
         * when remote config enables it.
         */
        @JvmStatic
        fun showNativeAdDialog(activity: MainActivity) {
            // Passed to NativeAdBinder together with the inflated dialog view.
            val nativeAdSlot = ComponentFactory(2)
            // Both banner containers are hidden while the dialog is built and shown.
            activity.adContainerView.visibility = View.GONE
            activity.adTopViewContainer.visibility = View.GONE
            val dialogBuilder = AlertDialog.Builder(activity, R.style.dialogTheme)
            val title = activity.resources.getString(R.string.dialog_title)
            // Title, custom view and non-cancelable flag are set on the builder's parameters, so
            // the dialog closes only through its two buttons.
            val params = dialogBuilder.P
            params.mTitle = title
            val layoutInflater = activity.layoutInflater
            val dialogView = layoutInflater.inflate(R.layout.native_dialog, null)
            params.mView = dialogView
            params.mCancelable = false
            // Unlike the banner tags, this comparison is case-sensitive, so only "come" exactly
            // loads the native ad.
            if (activity.remoteConfig.getString("dialog_native").equals("come")) {
                val adUnitId = activity.resources.getString(R.string.nativeAdId)
                val clientApi = ClientRegistry.f.b
                val loaderBuilder =
                    AdLoaderBuilderTask(clientApi, activity, adUnitId, AdapterCreator()).d(activity, false) as NativeLoaderBuilder
                val nativeAdBinder = NativeAdBinder(dialogView, layoutInflater, nativeAdSlot, 3)
                try {
                    // A failure to attach the listener is logged and loading still continues
                    // without it.
                    loaderBuilder.W2(NativeAdLoadedListenerWrapper(nativeAdBinder, 1))
                } catch (e: RemoteException) {
                    AdLog.warn("Failed to add google native ad listener", e)
                }
                // If building the loader throws, a loader wrapping NoOpLoader is used instead, so
                // the code below always has a loader.
                val adLoader: AdLoader = try {
                    AdLoader(activity, loaderBuilder.a())
                } catch (e: RemoteException) {
                    AdLog.error("Failed to build AdLoader.", e)
                    AdLoader(activity, NoOpLoader(NoOpLoaderCore()))
                }
                val requestBuilder = RequestBuilder()
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID")
                val adRequest = AdRequestData(requestBuilder)
                val context = adLoader.a
                FlagDefinitions.initialize(context)
                // The ad is loaded on a background executor when the flag allows it, otherwise directly
                var loadedInBackground = false
                if (SimpleFlag.NATIVE_AD_BACKGROUND_LOADING.s() as Boolean) {
                    val flag: Flag = FlagDefinitions.LOAD_ON_BACKGROUND_THREAD
                    if (Flags.d.c.a(flag) as Boolean) {
                        AdExecutors.b.execute(AdLoadRunnable(adLoader, 0, adRequest))
                        loadedInBackground = true
                    }
                }
                if (!loadedInBackground) {
                    try {
                        // A failed direct load is only logged; the dialog is still shown with its
                        // buttons.
                        adLoader.b.R0(RequestParcels.a(context, adRequest))
                    } catch (e: RemoteException) {
                        AdLog.error("Failed to load ad.", e)
                    }
                }
            }
            // Positive and negative buttons go to the same choice listener class with indices 0
            // and 1.
            dialogBuilder.setPositiveButton(
                activity.resources.getString(R.string.dialog_positive),
                MainActivityChoiceListener(activity, 0)
            )
            dialogBuilder.setNegativeButton(
                activity.resources.getString(R.string.dialog_negative),
                MainActivityChoiceListener(activity, 1)
            )
            // The dialog is created and shown whether or not an ad was requested.
            dialogBuilder.create().show()
        }
    }
}
