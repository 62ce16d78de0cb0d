/*
 * Handles click callbacks for a domino game fragment, with the action chosen by kind. Kinds 0 and
 * 2 start SpinCoroutine with index 4 or 5, kind 1 starts a drag-and-drop block built from a picked
 * pair, and any other kind asks for confirmation to concede. All three game actions share the view
 * model's checkJob, so only one runs at a time, and their failures go to handleGameError.
 */
package app.core

import android.view.View
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

class GameViewClickHandler(
    val fragment: DominoFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if anything other than a View is passed.
                value as View
                val viewModel = fragment.getViewModel()
                // A tap that arrives while a previous action is still running is dropped. The new
                // job is stored in checkJob, so it blocks the next tap in the same way.
                if (viewModel.checkJob?.isActive == true) return
                viewModel.checkJob = CoroutineLauncher.launchCatching(
                    viewModel.viewModelScope,
                    viewModel::handleGameError,
                    null,
                    viewModel.launchPolicy.dispatcher(),
                    SpinCoroutine(viewModel, null, 4),
                    10
                )
            }

            1 -> {
                // The pair must hold a HandAnimator first and a DropTarget second; any other
                // content fails the cast.
                val pickEvent = value as Pair<*, *>
                val viewModel = fragment.getViewModel()
                val innerDragChangeListener = pickEvent.first as HandAnimator
                val innerDropTargetMoveListener = pickEvent.second as DropTarget
                if (viewModel.checkJob?.isActive == true) return
                viewModel.checkJob = CoroutineLauncher.launchCatching(
                    viewModel.viewModelScope,
                    viewModel::handleGameError,
                    null,
                    viewModel.launchPolicy.dispatcher(),
                    SuspendBlock4(
                        viewModel,
                        innerDragChangeListener,
                        innerDropTargetMoveListener,
                        null,
                        23
                    ),
                    10
                )
            }

            2 -> {
                value as View
                val viewModel = fragment.getViewModel()
                if (viewModel.checkJob?.isActive == true) return
                viewModel.checkJob = CoroutineLauncher.launchCatching(
                    viewModel.viewModelScope,
                    viewModel::handleGameError,
                    null,
                    viewModel.launchPolicy.dispatcher(),
                    SpinCoroutine(viewModel, null, 5),
                    10
                )
            }

            else -> {
                value as View
                // Without B() returning true, no dialog is shown.
                if (!fragment.B()) return
                // The user's choice comes back as a fragment result under the key REQUEST_CONCEDE.
                fragment.actionDialogManager.createAndShow(
                    DialogFields(
                        title = fragment.b0().getString(R.string.are_you_sure),
                        message = fragment.b0().getString(R.string.durak_concede_message),
                        positiveText = fragment.b0().getString(R.string.concede),
                        negativeText = fragment.b0().getString(R.string.cancel),
                        requestKey = "REQUEST_CONCEDE",
                        alertType = DialogType.INFO,
                    ),
                    fragment.q(),
                )
            }
        }
    }
}
