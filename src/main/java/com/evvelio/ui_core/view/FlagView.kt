/*
 * Shows a flag icon next to a text description, inflating its own layout during construction. The
 * init block looks up both child views and stops construction with a reported error if either is
 * missing. It then keeps them in a DividerBinding together with the text's original colors.
 * setFlag sets the text from a string resource, restores those colors and then picks the icon and
 * highlight by flag type.
 */
package com.evvelio.ui_core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.DividerBinding
import app.core.FlagType
import app.core.ViewErrorReporter
import app.core.ViewLookup
import com.xslots.client.R

class FlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DividerBinding
    private val defaultTextColors: ColorStateList

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_flag_item, this, false)
        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this frame.
        addView(rootView)

        val description = ViewLookup.findChild(rootView, R.id.flag_description) as TextView?
        val image = ViewLookup.findChild(rootView, R.id.image_flag) as AppCompatImageView?

        if (description == null || image == null) {
            // The description is checked first, so when it is missing the report names only the
            // description, even if the image is absent too.
            val missingId = when {
                description == null -> R.id.flag_description
                image == null -> R.id.image_flag
                else -> error("Unreachable")
            }
            val missingName = rootView.resources.getResourceName(missingId)
            ViewErrorReporter.report("Missing required view with ID: $missingName")
            // Construction fails after every report, so no view with missing children is ever
            // returned.
            throw NullPointerException()
        }

        // The description is stored as the start view and the image as the end view; setFlag
        // reads them back in that order.
        binding = DividerBinding(rootView as ConstraintLayout, description, image, 10)
        // Saved once so that each setFlag call can undo the color that BEST applies.
        defaultTextColors = description.textColors
    }

    fun setFlag(flag: FlagType, @StringRes stringId: Int) {

        val description: TextView = binding.startView as TextView
        val image: AppCompatImageView = binding.endView as AppCompatImageView

        description.text = context.getString(stringId)
        // The color is reset before the branch so that a view reused after BEST does not keep the
        // highlight color.
        description.setTextColor(defaultTextColors)

        when (flag) {
            FlagType.NEW -> image.setImageResource(R.drawable.ic_flag_new)
            FlagType.BEST -> {
                description.setTextColor(context.getColor(R.color.diff_text_color))
                image.setImageResource(R.drawable.ic_flag_best)
            }
            FlagType.FREE -> image.setImageResource(R.drawable.ic_flag_free)
        }
    }
}
