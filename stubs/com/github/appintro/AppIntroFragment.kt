// Stand-in for com.github.appintro.AppIntroFragment: one intro slide (title, image, description) in its colours and fonts.
package com.github.appintro

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {
    /**
     * These settings live in plain fields rather than in the fragment's arguments as in the
     * library, so a slide that the system recreates from its no-argument constructor comes back
     * blank.
     */
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var imageDrawable = 0
    internal var backgroundColorRes = 0
    private var titleColorRes = 0
    private var descriptionColorRes = 0
    private var titleTypefaceFontRes = 0
    private var descriptionTypefaceFontRes = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (24 * context.resources.displayMetrics.density).toInt()
        val slide = LinearLayout(context)
        slide.orientation = LinearLayout.VERTICAL
        slide.gravity = Gravity.CENTER
        slide.setPadding(pad, pad, pad, pad)
        if (backgroundColorRes != 0) slide.setBackgroundColor(context.getColor(backgroundColorRes))
        slide.addView(text(title, 24f, titleColorRes, titleTypefaceFontRes))
        if (imageDrawable != 0) {
            val image = ImageView(context)
            image.setImageResource(imageDrawable)
            image.adjustViewBounds = true
            image.setPadding(0, pad, 0, pad)
            slide.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        slide.addView(text(description, 16f, descriptionColorRes, descriptionTypefaceFontRes))
        return slide
    }

    private fun text(value: CharSequence?, sizeSp: Float, colorRes: Int, fontRes: Int): TextView {
        val view = TextView(requireContext())
        view.text = value
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        if (colorRes != 0) view.setTextColor(requireContext().getColor(colorRes))
        if (fontRes != 0) view.typeface = font(fontRes)
        return view
    }

    // Like ResourcesCompat.getFont; a font that cannot be loaded leaves the default typeface.
    private fun font(fontRes: Int): Typeface? =
        try {
            resources.getFont(fontRes)
        } catch (e: RuntimeException) {
            null
        }

    companion object {
        @JvmStatic
        fun createInstance(
            title: CharSequence?,
            description: CharSequence?,
            imageDrawable: Int,
            backgroundColorRes: Int,
            titleColorRes: Int,
            descriptionColorRes: Int,
            titleTypefaceFontRes: Int,
            descriptionTypefaceFontRes: Int
        ): AppIntroFragment {
            val slide = AppIntroFragment()
            slide.title = title
            slide.description = description
            slide.imageDrawable = imageDrawable
            slide.backgroundColorRes = backgroundColorRes
            slide.titleColorRes = titleColorRes
            slide.descriptionColorRes = descriptionColorRes
            slide.titleTypefaceFontRes = titleTypefaceFontRes
            slide.descriptionTypefaceFontRes = descriptionTypefaceFontRes
            return slide
        }
    }
}
