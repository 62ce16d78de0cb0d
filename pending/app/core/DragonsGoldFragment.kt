/*
 * Fragment for a cell-moving game screen. inject builds the view model factory from the parent
 * DragonsGoldHostFragment's component. The binding wires a click adapter and three observers, and
 * two collectors tied to the view lifecycle pass connection and screen state to their handlers.
 * onResume and onStop stop a cell move from staying half-done across pauses, either by finishing
 * it or by showing the results again.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.xslots.client.R
import kotlinx.coroutines.launch

class DragonsGoldFragment : BaseFragment2(R.layout.fragment_dragons_gold) {

    var viewModelFactory: ModelFactory? = null
    /**
     * The factory is force-unwrapped, so reading viewModel before inject has set it throws.
     */
    val viewModel: MoveCellViewModel by viewModels { viewModelFactory!! }
    val binding: FragmentDragonsGoldBinding by bindingProperty(DragonsGoldBindFunction)

    override fun inject() {
        // This yields null when the parent is not the host or the flow holds null; a non-null
        // value of another type throws ClassCastException.
        val component = (parentFragment as? DragonsGoldHostFragment)
            ?.componentFlow
            ?.value as AppComponent11?
        if (component != null) {
            viewModelFactory = ModelFactory(mapOf(MoveCellViewModel::class.java to component.viewModelProvider))
        }
    }

    override fun onResume() {
        val viewModel = viewModel
        val screenState = viewModel.screenState
        val moveState = viewModel.moveState

        when {
            // A move interrupted by a pause is completed at once rather than resumed.
            moveState.value == CellMoveState.CELL_IN_MOVE -> {
                viewModel.finishCellMove()
            }
            // The results are emitted again with the current cells and freshly provided state.
            // Moving to RESTORE_SHOW_RESULT_CELLS, which no branch matches, keeps later resumes
            // from emitting them again.
            moveState.value == CellMoveState.SHOW_RESULT_CELLS -> {
                screenState.value = ResultCellsShown(
                    DragonsGoldScreenUiModel(
                        viewModel.currentCells,
                        viewModel.stateProvider.provideState()
                    )
                )
                moveState.value = CellMoveState.RESTORE_SHOW_RESULT_CELLS
            }
            moveState.value == CellMoveState.DEFAULT -> {
                screenState.value = ResultCellsHidden
                moveState.value = CellMoveState.DEFAULT
            }
        }

        // super.onResume is called only after the state has been adjusted.
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        val viewModel = viewModel
        // Finishing the move on stop means it is never left in progress while the fragment is not
        // visible.
        if (viewModel.moveState.value == CellMoveState.CELL_IN_MOVE) {
            viewModel.finishCellMove()
        }
    }

    override fun onInitBinding(savedInstanceState: Bundle?) {
        val b = binding
        b.binder.bind(
            ClickAdapter(15, b, this@DragonsGoldFragment),
            newObserver(b, this@DragonsGoldFragment, 0),
            newObserver(b, this@DragonsGoldFragment, 1),
            newObserver(b, this@DragonsGoldFragment, 2)
        )
    }

    override fun onInitListeners() {
        val connectionState = viewModel.connectionState
        val connectionOwner = viewLifecycleOwner
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and the
        // coroutine scope ends when the view is destroyed.
        connectionOwner.lifecycle.coroutineScope.launch {
            connectionState.flowWithLifecycle(connectionOwner.lifecycle).collect { handleConnectionState(it) }
        }

        val screenState = viewModel.screenState
        val screenOwner = viewLifecycleOwner
        screenOwner.lifecycle.coroutineScope.launch {
            screenState.flowWithLifecycle(screenOwner.lifecycle).collect { handleDragonsGoldScreen(it) }
        }
    }
}
