/*
 * Drives a door-and-safe game screen: it wires click callbacks to the views, takes its ViewModel
 * factory from a parent ResidentHolderFragment, and collects five ViewModel flows. onAttachHook
 * must set viewModelFactory before viewModel is first read, because the viewModels delegate reads
 * the factory when it first builds the ViewModel. The show methods and extinguishFire switch the
 * door line, safes, character and smoke views between stages.
 */
package app.core

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResidentFragment : BaseFragment2(R.layout.fragment_resident) {

    /**
     * It stays unset when the parent is not a ResidentHolderFragment or has no component; reading
     * viewModel then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ModelFactory

    val binding: FragmentResidentBinding by viewBinding(FragmentResidentBinding::bind)

    val viewModel: ResidentGameViewModel by viewModels { viewModelFactory }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            // One callback class serves every listener, told apart by index: 0, 1 and 2 here, and
            // 3 in showSafes.
            safesView.setOnSafeClickListener(ResidentClickCallback(this@ResidentFragment, 0))
            doorLine.setOnDoorClickListener(ResidentClickCallback(this@ResidentFragment, 1))
            actionButton.onDebouncedClick(ClickInterval.INTERVAL_600, ResidentClickCallback(this@ResidentFragment, 2))
        }
    }

    override fun onAttachHook() {
        val parent = parentFragment
        // The as cast accepts null, but a non-null value of another type throws
        // ClassCastException.
        val gameProvider = (parent as? ResidentHolderFragment)?.gameComponent?.value as ResidentComponent?
        gameProvider?.let {
            viewModelFactory = ModelFactory(
                mapOf(ResidentGameViewModel::class.java to it.viewModelProvider)
            )
        }
    }

    /**
     * Each flow gets its own launched FlowCollectTask. ResidentStateCollector indices 0, 1 and 2
     * and ResidentFlagCollector indices 0 and 1 select the handler for each flow.
     */
    override fun onDataBound() {
        val uiStateFlow = viewModel.uiState
        val uiStateCollector = ResidentStateCollector(this, null, 0)
        val observedState = LifecyclePhase.DESTROYED
        val uiStateOwner = lifecycleOwnerOf(this)
        scopeOf(uiStateOwner.lifecycle())
            .launch(block = FlowCollectTask(uiStateFlow, uiStateOwner, uiStateCollector, null))

        val countdownFlow = viewModel.countdownState
        val countdownCollector = ResidentFlagCollector(this, null, 0)
        val countdownOwner = lifecycleOwnerOf(this)
        scopeOf(countdownOwner.lifecycle())
            .launch(block = FlowCollectTask(countdownFlow, countdownOwner, countdownCollector, null))

        val gameInfoFlow = viewModel.gameInfoState
        val gameInfoCollector = ResidentStateCollector(this, null, 1)
        val gameInfoOwner = lifecycleOwnerOf(this)
        scopeOf(gameInfoOwner.lifecycle())
            .launch(block = FlowCollectTask(gameInfoFlow, gameInfoOwner, gameInfoCollector, null, 0.toByte()))

        val refreshingFlow = viewModel.isRefreshing
        val refreshingCollector = ResidentStateCollector(this, null, 2)
        val refreshingOwner = lifecycleOwnerOf(this)
        scopeOf(refreshingOwner.lifecycle())
            .launch(block = FlowCollectTask(refreshingFlow, refreshingOwner, refreshingCollector, null, '\u0000'))

        val loadingFlow = viewModel.isLoading
        val loadingCollector = ResidentFlagCollector(this, null, 1)
        val loadingOwner = lifecycleOwnerOf(this)
        scopeOf(loadingOwner.lifecycle())
            .launch(block = FlowCollectTask(loadingFlow, loadingOwner, loadingCollector, null, 0.toByte()))
    }

    fun showDefaultState() {
        with(binding) {
            // Returns to the start view: the overlay, smoke and safes are hidden, the character is
            // shown in DEFAULT, and the doors are reset and shown. The ViewModel is then asked to
            // check for an active game.
            overlayView.visibility = View.GONE
            smokeView.visibility = View.GONE
            characterView.visibility = View.VISIBLE
            characterView.setState(ResidentCharacterState.DEFAULT)
            safesView.visibility = View.GONE
            doorLine.resetDoors()
            doorLine.visibility = View.VISIBLE
            viewModel.checkActiveGame()
        }
    }

    /**
     * Opens the door at index doorsCount with a soldier or a woman behind it, and the door reports
     * through stateAppliedListener. An index outside 0 until doors.size opens nothing and fires
     * the listener at once, so the waiter is still notified. With 5 doors, doorsCount 5 skips the
     * door and calls the listener directly.
     */
    fun showDoorState(doorsCount: Int, isSoldier: Boolean) {
        with(binding) {
            doorLine.visibility = View.VISIBLE
            // This must come before the door is opened, because the door is handed
            // doorLine.stateAppliedListener as it reads at that moment.
            doorLine.setStateAppliedListener(ResidentFragmentCallback(this@ResidentFragment, 1))
            if (isSoldier) {
                val doors = doorLine.doors
                if (doorsCount >= 0 && doorsCount < doors.size) {
                    val door = doors[doorsCount]
                    door.setOnDoorAppliedListener(doorLine.stateAppliedListener)
                    door.open(ResidentDoorPerson.SOLDIER, doorLine.doorSettings)
                } else {
                    doorLine.stateAppliedListener.invoke()
                }
            } else {
                val doors = doorLine.doors
                if (doorsCount >= 0 && doorsCount < doors.size) {
                    val door = doors[doorsCount]
                    door.setOnDoorAppliedListener(doorLine.stateAppliedListener)
                    door.open(ResidentDoorPerson.WOMAN, doorLine.doorSettings)
                } else {
                    doorLine.stateAppliedListener.invoke()
                }
            }
            safesView.visibility = View.GONE
        }
    }

    /**
     * Shows the safes in the given states and hides the door line, registering callback index 3
     * for the safe-applied event.
     */
    fun showSafes(safeList: ArrayList<ResidentSafeModel>) {
        with(binding) {
            safesView.visibility = View.VISIBLE
            safesView.setOnSafeAppliedListener(ResidentClickCallback(this@ResidentFragment, 3))
            safesView.setSafesState(safeList)
            doorLine.visibility = View.GONE
        }
    }

    /**
     * The animation plays only when isWoman is true and data has the safeId of the last safe in
     * safeList and is not a dynamite extinguisher. Every other case, including an empty list,
     * calls onDoorClickListener at once. In the animated case, onDoorClickListener is handed to
     * the smoke-finished listener instead.
     */
    suspend fun extinguishFire(
        safeList: ArrayList<ResidentSafeModel>,
        isWoman: Boolean,
        data: ResidentSafeModel,
        onDoorClickListener: () -> Unit
    ) {
        val secondLife = safeList.lastOrNull()
        val isDynamite = data.type == ResidentSafeType.DYNAMITE_EXTINGUISHER
        if (!isWoman || secondLife == null || data.safeId != secondLife.safeId || isDynamite)
            onDoorClickListener.invoke()
        else {
            // As a suspending delay, it lets cancellation of the calling coroutine stop the
            // sequence before anything is shown.
            delay(1000L)
            binding.characterView.visibility = View.VISIBLE
            binding.characterView.setState(ResidentCharacterState.PUT_OUT_FIRE)
            // All smoke listeners are set before the drawable starts, so none of the smoke events
            // happen before a listener is set.
            binding.smokeView.setMaxSmokeShowListener(ResidentFragmentCallback(this, 0))
            binding.smokeView.setSmokeStartedListener(viewModel::onSecondLifeStart)
            binding.smokeView.setSmokeFinishedListener(CapturingAction(22, onDoorClickListener, this))
            val smokeView = binding.smokeView
            val scope = smokeView.scope
            val smokeImage = smokeView.smokeImage
            // Length of the whole smoke animation and of its first two frames.
            val allFrames = smokeImage.drawable as AnimationDrawable
            // For example, four frames of 100 ms give fullDuration 400.
            val fullDuration = (0 until allFrames.numberOfFrames).sumOf { allFrames.getDuration(it) }.toLong()
            val startFrames = smokeImage.drawable as AnimationDrawable
            // Only frames 0 and 1 are counted; with 100 ms frames, startDuration is 200.
            val startDuration = (0 until 2).sumOf { startFrames.getDuration(it) }
            // Both stage tasks run in the smoke view's own scope, one with the full length and one
            // with the opening length. The view is made visible and the drawable started only
            // after both are launched.
            scope.launch(block = SmokeStageTask(smokeView, fullDuration, null))
            scope.launch(block = SmokeStageTask(startDuration, smokeView, null))
            smokeView.visibility = View.VISIBLE
            (smokeImage.drawable as AnimationDrawable).start()
        }
    }
}
