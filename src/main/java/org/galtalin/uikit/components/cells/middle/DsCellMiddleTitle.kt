package org.galtalin.uikit.components.cells.middle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/** Middle part of a design-kit cell: a title with an optional subtitle and caption below it. */
class DsCellMiddleTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context)
    private val subtitleView = AppCompatTextView(context).apply { visibility = View.GONE }
    private val captionView = AppCompatTextView(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(captionView)
    }

    private fun AppCompatTextView.show(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(title: CharSequence?) { titleView.text = title }
    private var subtitleTextChangeListener: ((CharSequence?) -> Unit)? = null

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.show(subtitle)
        subtitleTextChangeListener?.invoke(subtitle)
    }
    fun getSubtitle(): CharSequence? = subtitleView.text
    fun setSubtitleTextChangeListener(listener: ((CharSequence?) -> Unit)?) { subtitleTextChangeListener = listener }
    fun setTitleMaxLines(maxLines: Int) { titleView.maxLines = maxLines }
    fun setCaption(caption: CharSequence?) = captionView.show(caption)
    fun setTitleTextColor(color: Int) = titleView.setTextColor(color)
    fun setSubtitleVisible(visible: Boolean) { subtitleView.visibility = if (visible) View.VISIBLE else View.GONE }
    fun setTitleMaxLinesForce(maxLines: Int) { titleView.maxLines = maxLines }
    fun setTitleMinLinesForce(minLines: Int) { titleView.minLines = minLines }
    fun setSubtitleMaxLines(maxLines: Int) { subtitleView.maxLines = maxLines }
}
