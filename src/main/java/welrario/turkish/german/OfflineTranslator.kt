/*
 * Runs one translation screen that moves text between two languages kept in the
 * "New_MyApp_Settings" preferences. The keys "str1"/"str2" hold the label text, "lan1"/"lan2" the
 * translator languages and "speaklan1"/"speaklan2" the speech locales; swapping exchanges all
 * three pairs. Text reaches the input field by typing, pasting, speech recognition or text
 * recognition on a picked image. It is then handed either to translateText or to a TranslateTask
 * started on a new thread. initViews must run before any click, because it assigns the lateinit
 * views, preferences and ad managers that every handler uses.
 */
package welrario.turkish.german

import com.google.android.gms.ads.AdView
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.BackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import app.ads.BannerAdSetup
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import prefs.TextSizes
import com.google.mlkit.nl.translate.Translation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.translate.ui.TypedHolder
import com.google.mlkit.common.model.DownloadConditions
import executors.InlineExecutor
import interstitial.InterstitialAdManager
import com.google.mlkit.nl.translate.TranslatorOptions
import app.ui.ActionClickListener
import com.google.android.material.snackbar.Snackbar
import androidx.preference.PreferenceManager
import setup.AdManagerHelper
import storage.TranslatorStore
import translate.TranslateTask
import java.io.IOException
import java.util.Locale

/**
 * Implements View.OnClickListener so that one onClick, registered on every button in initViews,
 * handles all taps by comparing view ids.
 */
class OfflineTranslator : AppCompatActivity(), View.OnClickListener {
    /**
     * Used only by the fallback path in startVoiceInput, which starts speech input through
     * startActivityForResult when speechLauncher.launch throws.
     */
    private val speechRequestCode = 100
    /**
     * Assigned in initViews. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var settings: SharedPreferences
    /**
     * tts1 speaks the input text in "speaklan1" and tts2 speaks the output text in "speaklan2".
     * Each stays null until its button is first tapped and is replaced by a new engine on every
     * tap.
     */
    @JvmField var tts1: TextToSpeech? = null
    @JvmField var tts2: TextToSpeech? = null
    private lateinit var btnCamera: FloatingActionButton
    private lateinit var btnSearch: FloatingActionButton
    private lateinit var btnMicrophone: FloatingActionButton
    private lateinit var btnToSpeech1: FloatingActionButton
    private lateinit var btnCopy: FloatingActionButton
    private lateinit var btnShare: FloatingActionButton
    private lateinit var btnAddToFavorites: FloatingActionButton
    private lateinit var btnToSpeech2: FloatingActionButton
    private lateinit var btnRemove: FloatingActionButton

    private lateinit var btnPaste: FloatingActionButton
    /**
     * etInput and tvOutput are not private, so code that is handed this activity can reach them.
     */
    lateinit var etInput: AppCompatEditText
    lateinit var tvOutput: AppCompatTextView
    private lateinit var btnSwap: AppCompatImageButton
    private lateinit var tvLang1: AppCompatTextView
    private lateinit var tvLang2: AppCompatTextView
    lateinit var adContainerView: FrameLayout
    lateinit var adTopViewContainer: FrameLayout
    /**
     * Read in initViews for the "app_topbanner_tag" and "app_bottombanner_tag" values that decide
     * banner visibility.
     */
    @JvmField val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    lateinit var adManagerHelper: AdManagerHelper
    private lateinit var interstitialAdManager: InterstitialAdManager
    /**
     * Opened before each favorite is written in onClick.
     */
    lateinit var adp: TranslatorStore
    /**
     * Both banners are nullable. The lifecycle methods reach them only through safe calls, so a
     * banner that was never created is skipped.
     */
    @JvmField var bottomBannerAd: AdView? = null
    @JvmField var topBannerAd: AdView? = null
    /**
     * Made visible right before each TranslateTask thread is started.
     */
    lateinit var progressBar1: CircularProgressIndicator
    /**
     * Replaced on every translateText call, so it always refers to the newest dialog.
     */
    lateinit var loadingDialog: AlertDialog
    /**
     * A null uri means the picker was closed without a choice, so nothing is recognized. A picture
     * that cannot be read shows its error. Recognized text replaces the input and is translated at
     * once.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContract(1)) { uri: android.net.Uri? ->
        if (uri == null) return@registerForActivityResult
        // InputImage.fromFilePath throws IOException when the uri cannot be opened. The toast and
        // early return keep recognition from running on a missing image.
        val image = try {
            InputImage.fromFilePath(this, uri)
        } catch (e: IOException) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            return@registerForActivityResult
        }
        // Uses the Latin-script recognizer with default options. process runs asynchronously, and
        // only the success listener fills the input, translates and shows the interstitial.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                etInput.setText(visionText.text)
                translateText()
                interstitialAdManager.showAd()
            }
            .addOnFailureListener { e ->
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
    }
    /**
     * Runs when the speech recognizer returns. Anything other than RESULT_OK with data, such as a
     * cancel, shows the voice_message toast.
     */
    private val speechLauncher = registerForActivityResult(ActivityResultContract(3)) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val data = result.data
            // EXTRA_RESULTS holds the recognizer's candidate transcriptions, ordered best first,
            // so only index 0 is used.
            val results = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (results != null) {
                etInput.setText(results[0])
                translateText()
            }

            // The interstitial is requested on every successful result, even when the results list
            // itself is null.
            interstitialAdManager.showAd()
        }
        else {
            val message: String = getString(R.string.voice_message)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

        }
    }
    /**
     * Added to onBackPressedDispatcher in initViews, with this activity as its lifecycle owner.
     */
    private val backPressedCallback = BackPressedCallback(this, 6)

    companion object {
        // Builds a small progress dialog entirely in code: a horizontal row with an indeterminate
        // spinner followed by the given text. The row is wrapped in a cancelable AlertDialog whose
        // window is sized to wrap its content.
        @JvmStatic fun createLoadingDialog(context: Context, text: String): AlertDialog {
            // Shared by the layout and the progress bar
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }

            // The 30 px padding on every side keeps the spinner and text off the dialog edges.
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(30, 30, 30, 30)
                gravity = Gravity.CENTER
                layoutParams = params
            }

            // The right padding of 30 px is the only gap between the spinner and the text.
            val progress = ProgressBar(context).apply {
                isIndeterminate = true
                setPadding(0, 0, 30, 0)
                layoutParams = params
            }

            val textView = TextView(context).apply {
                this.text = text
                // The text is fixed to black at 20 sp, whatever the current theme is.
                setTextColor(Color.parseColor("#000000"))
                textSize = 20f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
            }

            layout.addView(progress)
            layout.addView(textView)

            // With setCancelable(true), the back key can dismiss the dialog even while the task it
            // covers is still running.
            return AlertDialog.Builder(context)
                .setCancelable(true)
                .setView(layout)
                .create()
                .also { dialog ->
                    dialog.window?.let { window ->
                        val lp = WindowManager.LayoutParams().apply {
                            // copyFrom keeps the window's existing attributes, such as gravity and
                            // flags, so that only width and height are overridden below.
                            copyFrom(window.attributes)
                            width = WindowManager.LayoutParams.WRAP_CONTENT
                            height = WindowManager.LayoutParams.WRAP_CONTENT
                        }
                        // The new attributes are applied after create() and before the caller's
                        // show(), so the dialog first appears at wrapped size.
                        window.attributes = lp
                    }
                }
        }
    }

    /**
     * Shows a loading dialog, builds translator options from the stored "lan1" and "lan2" values
     * and chains a follow-up task onto the translator's init task. Success and failure both end by
     * dismissing this call's dialog.
     */
    fun translateText() {
        // A new dialog is built on every call. Any earlier dialog is not dismissed here: each
        // call's listeners below dismiss that call's own dialog.
        loadingDialog = createLoadingDialog(this, getString(R.string.loading_text))
        // The listeners capture this local rather than the field, which the next call overwrites.
        val dialog = loadingDialog
        // Show loading dialog
        loadingDialog.show()
        // getString returns "1" when a key is absent, so a missing "lan1" gives options built from
        // "1". The toString call turns a stored null into the text "null".
        val options = TranslatorOptions(settings.getString("lan1", "1").toString(), settings.getString("lan2", "1").toString())

        val translator = Translation.getClient(options)
        // No download conditions are set on this object before it is passed on.
        val downloadOptions = DownloadConditions()
        // The continuation runs on InlineExecutor.INSTANCE once initTask completes, and it
        // receives the translator, the download conditions and false.
        translator.initTask.continueWithTask(InlineExecutor.INSTANCE, TypedHolder(17, translator, downloadOptions, false))
            .addOnSuccessListener {
                dialog.dismiss()
            }
            .addOnFailureListener {
                // Handle error
                dialog.dismiss()
            }

    }

    /**
     * Any exception from initViews is printed and swallowed. Fields assigned before the failing
     * step stay set, and the later ones stay uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_translator)
        try {
            initViews()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only for configuration changes the activity declares it handles. Re-inflating the
     * layout replaces every view, so initViews must rebind all view fields and listeners to the
     * new hierarchy.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setContentView(R.layout.activity_offline_translator)
        try {
            initViews()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        // Created again on every initViews call, including configuration changes.
        adp = TranslatorStore(this, 29)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The action bar cannot be null here, because setSupportActionBar has just installed the
        // toolbar. It is hidden right after being configured.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.hide()
        settings = getSharedPreferences("New_MyApp_Settings", MODE_PRIVATE)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The font size lives in the default preferences file, not in "New_MyApp_Settings". It is
        // stored as a string under the key from R.string.fontsize and defaults to "20".
        val prefsName = PreferenceManager.getDefaultSharedPreferencesName(this)
        val defaultPrefs = getSharedPreferences(prefsName, MODE_PRIVATE)
        val fontSizeKey = getString(R.string.fontsize)
        val fontSize = defaultPrefs.getString(fontSizeKey, "20")

        if (fontSize != null) {
            try {
                // For example, "18" sets 18. A non-numeric value is caught below and leaves
                // TextSizes.textSize at its previous value.
                TextSizes.textSize = fontSize.toInt()
            } catch (e: NumberFormatException) {
                println("Could not parse $e")
            }
        }

        adTopViewContainer = findViewById(R.id.adViewTopContainer)
        adContainerView = findViewById(R.id.adViewContainer)
        tvLang1 = findViewById(R.id.tvLang1)
        tvLang2 = findViewById(R.id.tvLang2)
        // The labels show "1" when no language text has been stored yet.
        tvLang1.text = settings.getString("str1", "1")
        tvLang2.text = settings.getString("str2", "1")
        val appIconPromoter = TypedHolder(this, 13)
        val imgAd = findViewById<AppCompatImageView>(R.id.imgAd)
        // If secondary is not a FirebaseRemoteConfig, the cast throws, and the exception reaches
        // the catch in onCreate or onConfigurationChanged.
        val iconConfig = appIconPromoter.secondary as FirebaseRemoteConfig

        // The tag "test", matched without regard to case, hides the promo image. Any other value
        // loads the image from "other_appicon_link" with Glide and installs the click handler.
        if (iconConfig.getString("other_appicon_tag").equals("test", ignoreCase = true)) {
            imgAd.visibility = View.GONE
        } else {
            imgAd.visibility = View.VISIBLE
            Glide.with(this).load(iconConfig.getString("other_appicon_link")).into(imgAd)
            imgAd.setOnClickListener(ActionClickListener(appIconPromoter, 12))
        }

        btnSearch = findViewById(R.id.btnSearch)
        btnMicrophone = findViewById(R.id.btnMicrophone)
        btnToSpeech1 = findViewById(R.id.btnToSpeech1)
        btnCopy = findViewById(R.id.btnCopy)
        btnShare = findViewById(R.id.btnShare)
        btnAddToFavorites = findViewById(R.id.btnAddToFavorites)
        btnToSpeech2 = findViewById(R.id.btnToSpeech2)
        btnRemove = findViewById(R.id.btnRemove)

        btnSwap = findViewById(R.id.btnSwap)
        btnPaste = findViewById(R.id.btnPaste)
        etInput = findViewById(R.id.etInput)
        tvOutput = findViewById(R.id.tvOutput)
        progressBar1 = findViewById(R.id.progressBar)
        btnCamera = findViewById(R.id.btnCamera)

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
        // TextSizes.textSize is read as sp, so a value of 20 gives both text views 20 sp text.
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize.toFloat())
        tvOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize.toFloat())


        // The top banner is filled through BannerAdSetup only when the tag is "come". Otherwise an
        // AdView is created but the container stays hidden.
        if (remoteConfig.getString("app_topbanner_tag").equals("come", ignoreCase = true)) {
            adTopViewContainer.visibility = View.VISIBLE

            // initViews runs on the main thread, so runOnUiThread executes BannerAdSetup at once
            // instead of posting it.
            runOnUiThread(BannerAdSetup(this, 0))
        } else {
            // This AdView gets only its unit id and is never added to the hidden container. The
            // lifecycle methods still pause, resume and destroy it.
            topBannerAd = AdView(this).apply {
                setAdUnitId(
                    getResources().getString(
                        R.string.adaptive_banner_ad_unit_id
                    )
                )
            }

            adTopViewContainer.visibility = View.GONE
        }

        // Follows the same rule as the top banner, using "app_bottombanner_tag" and the bottom ad
        // unit id.
        if (remoteConfig.getString("app_bottombanner_tag").equals("come", ignoreCase = true)) {
            adContainerView.visibility = View.VISIBLE
            runOnUiThread(BannerAdSetup(this, 1))
        } else {
            bottomBannerAd = AdView(this).apply {
                setAdUnitId(
                    getResources().getString(
                        R.string.adaptive_banner_ad_unit_id_buttom
                    )
                )
            }
            adContainerView.visibility = View.GONE
        }

        // Every showAd call in the click and result handlers depends on this assignment.
        interstitialAdManager = InterstitialAdManager(this)
        adManagerHelper = AdManagerHelper(this)
        adManagerHelper.initialize()


        // "download" defaults to "not". While it equals "not", this non-cancelable prompt appears
        // on every initViews call, including configuration changes. Cancel only dismisses it, and
        // this class never writes "download".
        val downloadData = settings.getString("download", "not")
        val downloadNo = "not"
        if (downloadData == downloadNo) {
            val builder = MaterialAlertDialogBuilder(this, R.style.MyAlertDialogTheme).apply {
                setTitle(getString(R.string.dictionaryText))
                setMessage(getString(R.string.dialog_message))
                setIcon(R.drawable.ic_download)
                setCancelable(false)
                setPositiveButton(getString(R.string.btnOK)) { dialog, which ->
                   val intent = Intent(this@OfflineTranslator, Download_Offline::class.java)
                    startActivity(intent)
                }
                setNegativeButton(getString(R.string.btn_cancel)) { dialog, which ->
                    dialog.dismiss() // Close the dialog

                }

            }
            builder.show()
        }


    }

    /**
     * Branches on the tapped view's id. An id that matches no branch does nothing.
     */
    override fun onClick(v: View) {
        when {

            v.id == R.id.btnSwap -> {
                val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_swap)     ///start rotation

                btnSwap.startAnimation(rotate)


                val prefsEditor = settings.edit()


                // Both fields are cleared before the languages change, so no text from the old
                // direction stays on screen.
                etInput.setText("")
                tvOutput.setText("")

                // Each pair is swapped by splitting the concatenated values at the second value's length
                val twoLang = settings.getString("str1", "1") + settings.getString("str2", "1")
                // For example, str1 "ab" and str2 "cde" give twoLang "abcde" of length 5. Cutting
                // at 5 − 3 = 2 yields oldStr1 "ab" and oldStr2 "cde".
                val oldStr1 = twoLang.substring(0, twoLang.length - settings.getString("str2", "1")!!.length)
                val oldStr2 = twoLang.substring(oldStr1.length)

                // oldStr2 becomes "str1" and oldStr1 becomes "str2". The labels below read
                // these values back after apply(), because apply() updates the in-memory
                // preferences straight away.
                prefsEditor.putString("str1", oldStr2)
                prefsEditor.putString("str2", oldStr1)
                prefsEditor.apply()
                tvLang1.text = settings.getString("str1", "1")
                tvLang2.text = settings.getString("str2", "1")

                // The speech locales are swapped in the same way, so each speaker button follows
                // its text field after the swap.
                val twoSpeaklang =
                    settings.getString("speaklan1", "1") + settings.getString("speaklan2", "1")

                val oldSpeakLan1 = twoSpeaklang.substring(
                    0,
                    twoSpeaklang.length - settings.getString("speaklan2", "1")!!.length
                )

                val oldSpeakLan2 = twoSpeaklang.substring(oldSpeakLan1.length)

                prefsEditor.putString("speaklan1", oldSpeakLan2)
                prefsEditor.putString("speaklan2", oldSpeakLan1)
                prefsEditor.apply()

                val twoLanguage =
                    settings.getString("lan1", "1") + settings.getString("lan2", "1")

                // The translator language pair is swapped last, with the same split.
                val oldLan1 = twoLanguage.substring(
                    0,
                    twoLanguage.length - settings.getString("lan2", "1")!!.length
                )

                val oldLan2 = twoLanguage.substring(oldLan1.length)

                prefsEditor.putString("lan1", oldLan2)
                prefsEditor.putString("lan2", oldLan1)
                prefsEditor.apply()

                // translateText reads "lan1" and "lan2" from the preferences, so it must run after
                // the apply() above to use the swapped direction.
                translateText()
                interstitialAdManager.showAd()



            }

            v.id == R.id.btnSearch -> {
                // Trimming drops leading and trailing characters up to ' ', which covers spaces
                // and control characters. An input that ends up empty is still passed to the task.
                val input = etInput.getText().toString().trim { it <= ' ' }
                progressBar1.visibility = View.VISIBLE
                // Each tap starts a new thread. Taps are not queued or cancelled against each
                // other.
                val thread= Thread(TranslateTask(this, 7,input))
                thread.start()
                interstitialAdManager.showAd()
            }

            v.id == R.id.btnMicrophone -> {
                // The input is cleared before recognition starts. startVoiceInput's exceptions are
                // printed, and the interstitial is requested either way.
                etInput.setText("")
                try {
                    startVoiceInput()

                } catch (e: Exception) {
                    e.printStackTrace()

                }
                interstitialAdManager.showAd()
            }

            v.id == R.id.btnToSpeech1 -> {
                // A new engine is created on every tap, and the one from the tap before is shut
                // down. The locale is set only after the engine reports that it is ready.
                tts1?.shutdown()
                // The engine's constructor callback receives the init status. Any value other than
                // ERROR is treated as ready.
                tts1 = TextToSpeech(this){status ->
                    if (status != TextToSpeech.ERROR) {
                        // The locale is built directly from the stored string; for example, "de"
                        // gives Locale("de").
                        tts1!!.language = Locale(settings.getString("speaklan1", "1"))
                        // QUEUE_FLUSH drops any speech still queued on this engine. The utterance
                        // id is the activity's hash code.
                        tts1!!.speak(etInput.text.toString(), TextToSpeech.QUEUE_FLUSH, null, hashCode().toString())
                    }
                }
                interstitialAdManager.showAd()


            }

            v.id == R.id.btnCopy -> {
                // Only non-empty output is copied, under the clip label "key". Both outcomes show
                // a snackbar and request the interstitial.
                if (tvOutput.text.toString().isNotEmpty()) {
                    val clipboard: ClipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("key", tvOutput.text.toString())
                    clipboard.setPrimaryClip(clip)
                    val msg = resources.getString(R.string.copy_msg)
                    Snackbar.make(v, msg).show()
                    interstitialAdManager.showAd()
                } else {
                    val msg = resources.getString(R.string.empty_copy_msg)
                    Snackbar.make(v, msg).show()
                    interstitialAdManager.showAd()
                }

            }

            v.id == R.id.btnShare -> {

                // Shares the output as plain text through a system chooser. The output is sent
                // even when it is empty.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.sharetitle)
                )
                shareIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.text.toString())
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        resources.getString(R.string.choose_share)
                    )
                )

            }

            v.id == R.id.btnAddToFavorites -> {
                // The store is opened on every tap, even when the output is empty and nothing is
                // written.
                adp.open()

                if (tvOutput.text.toString().isNotEmpty()) {
                    val input: String = etInput.text.toString().trim { it <= ' ' }
                    val output: String = tvOutput.text.toString().trim { it <= ' ' }
                    // Saves the trimmed input and output together with the current "lan1" and
                    // "lan2" values and the literal "1".
                    adp.addFavorite(
                        input, output,
                        settings.getString("lan1", "1"),
                        settings.getString("lan2", "1"),
                        "1"
                    )
                    val msg = resources.getString(R.string.faviriout_msg)
                    Snackbar.make(v, msg).show()
                    interstitialAdManager.showAd()
                }
            }

            v.id == R.id.btnToSpeech2 -> {
                // Mirrors btnToSpeech1, but speaks the output text with the "speaklan2" locale.
                tts2?.shutdown()
                tts2 = TextToSpeech(this){status ->
                    if (status != TextToSpeech.ERROR) {
                        tts2!!.language = Locale(settings.getString("speaklan2", "1"))
                        tts2!!.speak(tvOutput.text.toString(), TextToSpeech.QUEUE_FLUSH, null, hashCode().toString())
                    }
                }
                interstitialAdManager.showAd()


            }


            // Clears both fields without touching the stored languages.
            v.id == R.id.btnRemove -> {
                etInput.setText("")
                tvOutput.setText("")
                interstitialAdManager.showAd()


            }

            v.id == R.id.btnPaste -> {
                try {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // An empty clip, an item without text or no primary clip leaves the input
                    // unchanged. Exceptions from getItemAt fall through to the "clip empty" message.
                    val clipItem = clipboard.primaryClip?.getItemAt(0)

                    // Only a clip item that has text replaces the input.
                    clipItem?.text?.let {
                        etInput.setText(it.toString())
                    }


                    // The check reads the field after the paste attempt. If the clipboard has no
                    // text, any text already in the field is translated instead.
                    if (etInput.text.toString().trim { it <= ' ' }.isNotEmpty()) {

                        try {
                            val input = etInput.getText().toString().trim { it <= ' ' }
                            progressBar1.visibility = View.VISIBLE
                            val thread= Thread(TranslateTask(this, 7,input))
                            thread.start()
                            interstitialAdManager.showAd()
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }

                    } else {
                        val msg = resources.getString(R.string.empty_field)
                        Snackbar.make(v, msg).show()
                        interstitialAdManager.showAd()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val msg = resources.getString(R.string.clip_empty)
                    Snackbar.make(v, msg).show()
                    interstitialAdManager.showAd()
                }


            }


            v.id == R.id.btnCamera -> {

                // Asks the system photo picker for images only. The chosen uri, or null, arrives
                // in cameraLauncher's callback.
                val pickRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                cameraLauncher.launch(pickRequest)

            }


        }
    }

    /**
     * Builds a free-form speech recognition intent with the "speaklan1" language and a prompt, and
     * launches it through speechLauncher. If that throws, an identical intent goes through
     * startActivityForResult. If no activity can handle it, the voice_message toast is shown.
     */
    private fun startVoiceInput() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                settings.getString("speaklan1", "1")
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.msg))

            speechLauncher.launch(intent)
        } catch (e: Exception) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                settings.getString("speaklan1", "1")
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.msg))

            try {
                startActivityForResult(intent, speechRequestCode)
            } catch (e: ActivityNotFoundException) {
                val message: String = getString(R.string.voice_message)

                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }



    /**
     * Stops and shuts down both speech engines and destroys both banners before calling
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (tts1 != null) {
            tts1!!.stop()
            tts1!!.shutdown()
        }
        if (tts2 != null) {
            tts2!!.stop()
            tts2!!.shutdown()
        }
        bottomBannerAd?.destroy()
        topBannerAd?.destroy()
        super.onDestroy()
    }

    /**
     * The home button finishes the activity, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Speech engines are stopped and shut down whenever the activity stops. A later tap creates a
     * new engine anyway.
     */
    override fun onStop() {
        if (tts1 != null) {
            tts1!!.stop()
            tts1!!.shutdown()
        }
        if (tts2 != null) {
            tts2!!.stop()
            tts2!!.shutdown()
        }
        super.onStop()
    }

    /**
     * Releases both speech engines and pauses the banners when the activity leaves the foreground,
     * so speech never continues in the background.
     */
    override fun onPause() {
        if (tts1 != null) {
            tts1!!.stop()
            tts1!!.shutdown()
        }
        if (tts2 != null) {
            tts2!!.stop()
            tts2!!.shutdown()
        }
        bottomBannerAd?.pause()
        topBannerAd?.pause()
        super.onPause()
    }

    /**
     * Resumes only the banners. Speech engines are recreated on the next speaker tap, not here.
     */
    public override fun onResume() {
        super.onResume()
        bottomBannerAd?.resume()
        topBannerAd?.resume()
    }


}
