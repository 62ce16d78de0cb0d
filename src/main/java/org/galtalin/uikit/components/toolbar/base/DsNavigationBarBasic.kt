package org.galtalin.uikit.components.toolbar.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/** Design-kit navigation bar: a back button and a title with an optional subtitle. */
class DsNavigationBarBasic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backView = AppCompatImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
    private val titleView = AppCompatTextView(context)
    private val subTitleView = AppCompatTextView(context).apply { visibility = View.GONE }

    /** Called when the back button is pressed. */
    var onBackClickListener: (() -> Any?)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subTitleView)
        }
        addView(backView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        backView.setOnClickListener { onBackClickListener?.invoke() }
    }

    fun setNavigationClickListener(listener: () -> Any?) {
        onBackClickListener = listener
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setSubTitle(subTitle: CharSequence?) {
        subTitleView.text = subTitle
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitleCentered(centered: Boolean) {
        val gravity = if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START
        titleView.gravity = gravity
        subTitleView.gravity = gravity
    }
}
