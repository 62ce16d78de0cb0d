package com.evvelio.home.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.core.LayoutHomeNavigationBarBinding
import app.core.MessageCounter
import com.xslots.client.R

class HomeNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this bar as soon
     * as it is constructed; messageCounter relies on btnMessage existing already.
     */
    val binding: LayoutHomeNavigationBarBinding =
        LayoutHomeNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
    val messageCounter: MessageCounter = MessageCounter(binding.btnMessage, null)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Message button shows only when authorized; the auth buttons and profile button show only
     * when not, so the two groups never appear together.
     */
    fun updateAuthState(authorized: Boolean) {
        binding.apply {
            btnMessage.isVisible = authorized
            authButtonsView.isVisible = authorized.not()
            btnProfile.isVisible = authorized.not()
        }
    }

    fun setMessageCount(count: Int?) {
        messageCounter.setMessageCount(count)
    }
}
