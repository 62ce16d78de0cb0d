package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * A navigation bar title with a second, smaller line under it ([PreTitleView] puts that line above
 * the title instead).
 */
open class SubTitleView @JvmOverloads constructor(context: Context, secondLineFirst: Boolean = false) :
    android.widget.LinearLayout(context) {

    protected val titleView = TitleTextView(context)
    protected val secondLineView = AppCompatTextView(context).apply { maxLines = 1 }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        if (secondLineFirst) addView(secondLineView)
        addView(titleView)
        if (!secondLineFirst) addView(secondLineView)
    }

    fun setTitleText(title: CharSequence) = titleView.setTitle(title)

    fun getTitle(): CharSequence = titleView.getTitle()

    fun setTitleTextColor(colors: ColorStateList) = titleView.setTextColor(colors)

    fun setTitleTextColor(color: Int) = titleView.setTextColor(color)

    fun getTitleCurrentColor(): Int = titleView.currentTextColor

    fun setTitleVisible(visible: Boolean) {
        titleView.isVisible = visible
    }

    fun setSubTitle(text: CharSequence) {
        secondLineView.text = text
    }

    fun getSubTitle(): CharSequence = secondLineView.text

    fun setSubTitleColor(color: Int) = secondLineView.setTextColor(color)

    fun setSubtitleVisible(visible: Boolean) {
        secondLineView.isVisible = visible
    }

    fun getChevronVisibility(): Boolean = titleView.getChevronVisibility()

    fun setChevronVisibility(visible: Boolean) = titleView.setChevronVisibility(visible)

    fun setChevronColor(colors: ColorStateList?) = titleView.setChevronColor(colors)

    fun setChevronColor(color: Int) = titleView.setChevronColor(color)

    fun setOnTitlesClickListener(listener: () -> Any?) = setOnClickListener { listener() }

    fun setMaxLines(lines: Int) {
        titleView.maxLines = lines
    }

    fun setTitleAlpha(alpha: Float) = titleView.setTitleAlpha(alpha)

    fun setTitleScale(scale: Float) = titleView.setTitleScale(scale)

    fun setTitleTranslationY(translation: Float) = titleView.setTitleTranslationY(translation)
}
