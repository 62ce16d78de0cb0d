package app.core

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/**
 * The view binding of `dialog_consultant_chat_rate` (no file held it): the views `RateConsultantDialog` and
 * `ClickActionListener` use, and [onRatingState], which the dialog calls with each state (its body is written).
 */
class DialogConsultantChatRateBinding(
    val root: LinearLayout,
    val closeButton: ImageButton,
    val skipButton: Button,
    val ratingStars: LinearLayout,
    val resolvedButton: Button,
    val notResolvedButton: Button,
    val sendButton: Button,
) : ViewBinding {
    override fun getRoot(): View = root

    /** The chosen stars and answer show selected; sending needs both. */
    fun onRatingState(state: RatingState) {
        val stars = (state.rating as? SelectedRating)?.value ?: 0
        ratingStars.children.forEachIndexed { index, star -> star.isSelected = index < stars }
        resolvedButton.isSelected = state.action == ResolutionChoice.RESOLVED
        notResolvedButton.isSelected = state.action == ResolutionChoice.NOT_RESOLVED
        sendButton.isEnabled = stars > 0 && state.action != ResolutionChoice.NO_CHOICE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogConsultantChatRateBinding {
            val view = inflater.inflate(R.layout.dialog_consultant_chat_rate, null, false)
            return DialogConsultantChatRateBinding(
                view as LinearLayout, view.findViewById(R.id.closeButton)!!, view.findViewById(R.id.skipButton)!!,
                view.findViewById(R.id.ratingStars)!!, view.findViewById(R.id.resolvedButton)!!,
                view.findViewById(R.id.notResolvedButton)!!, view.findViewById(R.id.sendButton)!!,
            )
        }
    }
}
