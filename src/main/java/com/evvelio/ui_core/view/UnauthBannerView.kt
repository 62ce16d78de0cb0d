/*
 * A banner that inflates a layout with a label, a message, a button and an icon, and fails
 * construction with a reported error if any of the four is missing. Only the message and the
 * button are kept, as the start and end views of a DividerBinding. Both public setters reach those
 * views through the binding.
 */
package com.evvelio.ui_core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.DividerBinding
import app.core.ViewErrorReporter
import app.core.ViewLookup
import com.google.android.material.button.MaterialButton
import com.xslots.client.R

class UnauthBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DividerBinding

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_account_unauth_banner, this, false)
        addView(rootView)

        val label = ViewLookup.findChild(rootView, R.id.account_unauthorized_label) as TextView?
        val message = ViewLookup.findChild(rootView, R.id.account_unauthorized_message) as TextView?
        val button = ViewLookup.findChild(rootView, R.id.authorize_button) as MaterialButton?
        val icon = ViewLookup.findChild(rootView, R.id.icon_profile) as AppCompatImageView?

        if (label == null || message == null || button == null || icon == null) {
            // The views are checked in declaration order, so only the first missing one is named
            // in the report.
            val missingIdRes: Int = when {
                label == null -> R.id.account_unauthorized_label
                message == null -> R.id.account_unauthorized_message
                button == null -> R.id.authorize_button
                icon == null -> R.id.icon_profile
                else -> TODO()
            }
            val missingIdName = rootView.resources.getResourceName(missingIdRes)
            ViewErrorReporter.report("Missing required view with ID: $missingIdName")
            throw NullPointerException()
        }

        binding = DividerBinding(rootView as ConstraintLayout, message, button, 8)
    }

    fun setTextMessage(@StringRes stringId: Int) {
        (binding.startView as TextView).text = context.getString(stringId)
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it: the lambda is attached to
     * the button, and this method sets no listener on the banner itself.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        (binding.endView as MaterialButton).setOnClickListener { onClick() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
