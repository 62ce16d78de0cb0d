package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.xslots.client.R

/** A navigation bar title: one line, ellipsized, with an optional chevron after the text. */
class TitleTextView(context: Context) : AppCompatTextView(context) {

    private var chevronVisible = false

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setTitle(title: CharSequence) {
        text = title
    }

    fun getTitle(): CharSequence = text

    fun getChevronVisibility(): Boolean = chevronVisible

    fun setChevronVisibility(visible: Boolean) {
        chevronVisible = visible
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (visible) R.drawable.ic_glyph_chevron_down_small else 0, 0)
    }

    fun setChevronColor(colors: ColorStateList?) = TextViewCompat.setCompoundDrawableTintList(this, colors)

    fun setChevronColor(color: Int) = setChevronColor(ColorStateList.valueOf(color))

    fun setOnTitlesClickListener(listener: () -> Any?) = setOnClickListener { listener() }

    fun setTitleAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun setTitleScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    fun setTitleTranslationY(translation: Float) {
        translationY = translation
    }
}
