// Stand-in for com.github.appintro.AppIntro: shows its slides one at a time with skip, next and done buttons
// (view ids skip, next, done when the app declares them); back goes to the previous slide unless locked.
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.BackStackRecord

/**
 * Slides are swapped into one container with no swiping and no page indicator, unlike the
 * library's AppIntro, which pages them in a ViewPager with dots.
 */
abstract class AppIntro : AppCompatActivity() {
    /** Kept for the app's setting; slides change at once here, so there is no colour blend to show. */
    var isColorTransitionsEnabled = false
    var isSystemBackButtonLocked = false
    private var wizardMode = false
    private val slides = ArrayList<Fragment>()
    private var current = -1
    private lateinit var container: FrameLayout
    private lateinit var skip: Button
    private lateinit var next: Button
    private lateinit var done: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        container = FrameLayout(this)
        container.id = View.generateViewId()
        root.addView(container)
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        skip = button("skip", "SKIP") { onSkipPressed(currentFragment()) }
        // Next only moves on a slide; unlike the library, it calls no onNextPressed hook.
        next = button("next", "NEXT") { showSlide(current + 1) }
        done = button("done", "DONE") { onDonePressed(currentFragment()) }
        bar.addView(skip)
        bar.addView(View(this), LinearLayout.LayoutParams(0, 0, 1f))
        bar.addView(next)
        bar.addView(done)
        root.addView(bar, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setContentView(root)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isSystemBackButtonLocked) return
                if (current > 0) {
                    showSlide(current - 1)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun button(idName: String, label: String, onClick: () -> Unit): Button {
        val button = Button(this)
        val id = resources.getIdentifier(idName, "id", packageName)
        button.id = if (id != 0) id else View.generateViewId()
        button.text = label
        button.setBackgroundColor(Color.TRANSPARENT)
        button.setOnClickListener { onClick() }
        return button
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        if (current < 0) showSlide(0) else updateButtons()
    }

    protected fun setWizardMode(wizardMode: Boolean) {
        this.wizardMode = wizardMode
        updateButtons()
    }

    open fun onSkipPressed(currentFragment: Fragment?) {
    }

    open fun onDonePressed(currentFragment: Fragment?) {
    }

    private fun currentFragment(): Fragment? = slides.getOrNull(current)

    private fun showSlide(index: Int) {
        if (index !in slides.indices) return
        current = index
        val transaction = BackStackRecord(supportFragmentManager)
        transaction.doAddOp(container.id, slides[index], null, 2)
        transaction.commitInternal(false)
        supportFragmentManager.executePendingTransactions()
        updateButtons()
    }

    private fun updateButtons() {
        val last = current == slides.size - 1
        // In wizard mode skip is only hidden, while the library shows a back button in its place.
        skip.visibility = if (!wizardMode && !last) View.VISIBLE else View.INVISIBLE
        next.visibility = if (last) View.GONE else View.VISIBLE
        done.visibility = if (last) View.VISIBLE else View.GONE
    }
}
