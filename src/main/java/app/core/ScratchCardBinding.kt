package app.core

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.xslots.client.R
import org.galtalin.scratch_card.presentation.views.ScratchCardView

/** The views of R.layout.fragment_scratch_card that ScratchCardFragment looks up (no file held this binding). */
class ScratchCardBinding(
    val root: FrameLayout,
    val loadingIndicator: ProgressBar,
    val loadingBackground: View,
    val gameContainer: FrameLayout,
    val controlsContainer: FrameLayout,
    val scratchCardView: ScratchCardView,
) {
    companion object {
        fun bind(view: View) = ScratchCardBinding(
            view as FrameLayout,
            view.findViewById<ProgressBar>(R.id.loadingIndicator)!!,
            view.findViewById<View>(R.id.loadingBackground)!!,
            view.findViewById<FrameLayout>(R.id.gameContainer)!!,
            view.findViewById<FrameLayout>(R.id.controlsContainer)!!,
            view.findViewById<ScratchCardView>(R.id.scratchCardView)!!,
        )
    }
}

/** Binds the scratch card screen's view (the binder ScratchCardFragment hands to its view binding delegate). */
object ScratchCardBindingInflater : (View) -> ScratchCardBinding {
    override fun invoke(view: View) = ScratchCardBinding.bind(view)
}
