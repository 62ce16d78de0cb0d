/*
 * Implements a single Function1 callback class that stands in for many unrelated callbacks. The
 * behaviour is picked by caseIndex, which is fixed at construction. Each case casts target to the
 * type it expects and argument to its input, so pairing an index with the wrong target throws
 * ClassCastException. Most cases return Unit. Case 3 may return null, and cases 16, 21, 23 and 24
 * return computed values. Any index outside 0..28 falls through to the watched-object tracking
 * branch at the end.
 */
package app.core

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.hardware.camera2.CaptureResult
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.xslots.client.R
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import org.galtalin.resident.presentation.views.ResidentSafeLineView

/** Shared callback whose behaviour is selected by [caseIndex]. */
class DispatchingFunction1(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The local unit stays null unless case 3 completes its layout work, so that case alone can
     * return null.
     */
    override fun invoke(argument: Any?): Any? {
        var unit: Unit? = null
        val target = this.target
        when (caseIndex) {
            0 -> {
                // Prints the stack trace, then posts a generic "something went wrong" message
                // event. The error itself is not shown to the user.
                val viewModel = target as TitleViewModel
                val error = argument as Throwable
                error.printStackTrace()
                viewModel.events.post(MessageEvent(R.string.something_went_wrong))
                return Unit
            }
            1 -> {
                val fragment = target as PersonalDataFragment
                val text = argument as String
                val viewModel = fragment.getViewModel()
                // Empty input is ignored; a task is launched only for non-empty text, on the view
                // model's scope and the dispatcher it supplies.
                if (text.length != 0) {
                    val scope = viewModel.viewModelScope
                    val dispatcher = viewModel.dispatchers.getDispatcher()
                    CoroutineLauncher.launchSafely(scope, PersonalDataCallback(viewModel, 1), null, dispatcher, TextSubmitTask(viewModel, text, null, 13), 10)
                }
                return Unit
            }
            2 -> {
                val fragment = target as WebPromoFragment
                val text = argument as String
                val viewModel = fragment.getViewModel()
                // Uses the same empty-text guard as case 1; only the callback and task types
                // differ.
                if (text.length != 0) {
                    val scope = viewModel.viewModelScope
                    val dispatcher = viewModel.dispatchers.getDispatcher()
                    CoroutineLauncher.launchSafely(scope, WebPromoCallback(viewModel, 2), null, dispatcher, TextSubmitTask(viewModel, text, null, 14), 10)
                }
                return Unit
            }
            3 -> {
                val clickAction = target as ProviderClickAction
                val holder = argument as AdapterDelegateViewBindingViewHolder<*, *>
                val context: Context = holder.context
                // Reads the corner radius up front so it can be applied to the image's shape once
                // the layout params are confirmed.
                val dimension = context.getResources().getDimension(R.dimen.corner_radius_16)
                val binding = holder.binding as ProviderItemBinding
                val labelView: View = binding.labelView
                val image: ShapeableImageView = binding.image
                // 8 is View.GONE, so the label is hidden and takes no space in the layout.
                labelView.setVisibility(8)
                val layoutParams = image.getLayoutParams()
                // If the image has no layout params, the error is reported, nothing else is
                // changed or bound, and the method returns null instead of Unit.
                if (layoutParams != null) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "116:61"
                    val dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.space_1)
                    params.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
                    image.setLayoutParams(params)
                    val builder = ShapeAppearanceModel.Builder()
                    builder.c(dimension)
                    image.setShapeAppearanceModel(builder.a())
                    // Click handling is bound only after the image's ratio, margins and shape have
                    // been set.
                    holder.onBind(ActionDispatcher(24, holder, clickAction))
                    unit = Unit
                } else {
                    ErrorReporter.report("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                }
                return unit
            }
            4 -> {
                val action = target as ProvidersFiltersAction
                (argument as View)
                // The clicked view is only cast and never used, so the action runs the same way
                // for any view.
                action.invoke()
                return Unit
            }
            5 -> {
                val signal: UnitCompletion = target as CompletionDeferred
                argument as Throwable
                val result = Unit
                // The signal completes with Unit whatever throwable arrives, so waiters resume on
                // any error.
                signal.complete(result)
                return result
            }
            6 -> {
                val owner = target as SignalOwner
                argument as Throwable
                val signal = owner.signal
                val result = Unit
                // Same as case 5, except the signal is taken from its owner instead of being the
                // target itself.
                signal.complete(result)
                return result
            }
            7 -> {
                val task = target as SuspendTask
                val request = argument as Request
                val queueHolder = task.queueHolder
                // The request is wrapped in a RequestClose and pushed into the holder's request
                // sink; it is not sent directly.
                val close = RequestClose(request)
                (queueHolder.requestSink as kotlinx.coroutines.flow.Flow<Any?>).submit(close)
                return Unit
            }
            8 -> {
                ((target as ProcessingQueueHolder).queue as ProcessingQueue).addLast(argument)
                return Unit
            }
            9 -> {
                val provider = target as FloatProvider
                val receiver = argument as AnimatedTarget
                // The provider is invoked twice, once for the check and once for the value. A zero
                // or negative value leaves the receiver's progress range untouched.
                if (provider.invoke() > 0.0f) {
                    AnimationHelper.setProgressRange(receiver, ProgressRangeInfo(provider.invoke(), FloatInterval(0.0f, 1.0f)))
                }
                return Unit
            }
            10 -> {
                (target as Producer).accept(argument)
                return Unit
            }
            11 -> {
                val handler = target as CoroutineShutdownHandler
                val error = argument as Throwable
                // The original error becomes the cause of a new CancellationException, so code
                // that receives the cancellation can still reach the root failure.
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(error)
                synchronized(handler.stateLock) {
                    val job = handler.runnerJob
                    // The lock keeps the state change and job handling atomic. With a running job,
                    // the state moves to ShuttingDown, the job is cancelled, the pending
                    // continuation is dropped and a completion callback is registered. With no
                    // job, the close cause is recorded and the state jumps straight to ShutDown.
                    if (job != null) {
                        val state = handler.state
                        val shuttingDown = LifecycleState.ShuttingDown
                        state.value = shuttingDown
                        job.cancel(cancellation)
                        handler.pendingContinuation = null
                        job.invokeOnCompletion(ActionDispatcher(28, handler, error))
                    } else {
                        handler.closeCause = cancellation
                        val state = handler.state
                        val shutDown = LifecycleState.ShutDown
                        state.value = shutDown
                    }
                }
                return Unit
            }
            12 -> {
                (target as ChangeObserver).onChanged(argument as ChangeSet)
                return Unit
            }
            13 -> {
                val fragment = target as RegistrationTypeChoiceFragment
                argument as View
                val viewModel = fragment.viewModelDelegate.value as SuccessRegistrationCreator
                val source = viewModel.source
                val label = viewModel.label
                // The tracking event is sent before the navigation state changes.
                EventTracker.track("registration", source.type, label, 3035L)
                val navigationState = viewModel.navigationState
                val nextStep = OpenNextStep
                navigationState.value = nextStep
                return Unit
            }
            14 -> {
                val view = target as ResidentSafeLineView
                val step = argument as ResidentStep
                val size = view.stepViews.size
                // The counter goes up on every call, so the listener fires on the call that
                // reaches the number of step views and on every call after that.
                if (++view.appliedCount >= size) {
                    view.onSafeAppliedListener.invoke(step)
                }
                return Unit
            }
            15 -> {
                val fragment = target as BindingHolder2
                val params = argument as WebParams
                fragment.getViewModel().events.send(params)
                return Unit
            }
            16 -> {
                var allMatch = false
                val map = target as Map<*, *>
                val action = argument as Action
                val iterator = map.entries.iterator()
                // Returns true only if, for every map key, the action's result for that key is in
                // the entry's list of allowed values. The first mismatch returns false, and an
                // empty map returns true.
                while (true) {
                    if (iterator.hasNext()) {
                        val entry = iterator.next()
                        val key = entry.key as CaptureResult.Key<*>
                        if ((entry.value as List<*>).contains(action.getResult(key))) {
                            continue
                        }
                    } else {
                        allMatch = true
                    }
                    return allMatch
                }
            }
            17 -> {
                val fragment = target as AdditionalInfoFragment
                val holder = argument as ResultHolder
                fragment.result = holder
                return Unit
            }
            18 -> {
                val fragment = target as ComposeHostFragment3
                val command = argument as RulesCommand
                (fragment.viewModel.value as AppRouter).navigate(command)
                return Unit
            }
            19 -> {
                val errorCase = target as ErrorHandlerCase
                val stateHolder = errorCase.stateHolder
                val error = argument as Throwable
                // An internal-server-error API failure only updates the UI state. Any other error
                // also updates the state, with a different copy argument, and is passed to the
                // reporter.
                if (error is ApiErrorException && error.errorType.errorCode == ApiError.InternalServerError.errorCode) {
                    val stateFlow = stateHolder.flow as ValueStateFlow
                    var value: Any?
                    do {
                        value = stateFlow.value
                        val current = value as RulesUiState
                    } while (!stateFlow.compareAndSet(value, RulesUiState.copyOf(current, false, null, 4)))
                } else {
                    val stateFlow = stateHolder.flow as ValueStateFlow
                    var value: Any?
                    do {
                        value = stateFlow.value
                        val current = value as RulesUiState
                    } while (!stateFlow.compareAndSet(value, RulesUiState.copyOf(current, false, null, 6)))
                    errorCase.reporter.handle(error, ErrorAction62(24))
                }
                return Unit
            }
            20 -> {
                val viewModel = target as RulesState3
                val error = argument as Throwable
                // The error state wraps the current content, so what was already shown is kept,
                // and then the error goes to the reporter.
                val errorState = RulesStateError(viewModel.currentContent())
                val uiState = viewModel.uiState
                uiState.value = errorState
                viewModel.errorReporter.handle(error, ErrorAction62(27))
                return Unit
            }
            21 -> {
                val predicate = (target as Wrapper3).predicate
                // A null predicate accepts every argument.
                return if (predicate != null) predicate.test(argument) else true
            }
            22 -> {
                val viewModel = target as GameViewModel3
                val error = argument as Throwable
                viewModel.handleGameError(error)
                // The error is handled first, then a failed-state command is dispatched.
                viewModel.handleCommand(FailedState(false))
                return Unit
            }
            23 -> {
                val holder = target as AnimationStateHolder
                val delta = argument as Float
                val indexState = holder.indexState
                // The fractional remainder from the previous call (scale) is added in. For
                // example, index 5, delta 2.3, scale 0.4 and limit 10 give requested 7.7, consumed
                // 2.7 and a rounded step of 3, so the index becomes 8, scale becomes -0.3 and the
                // call returns 2.3.
                val requested = indexState.readValue() + delta + holder.scale
                val clamped = TextRangeUtils.clamp(requested, 0.0f, holder.limitState.readValue())
                val withinBounds = requested == clamped
                val consumed = clamped - indexState.readValue()
                val round = Math.round(consumed)
                indexState.writeIntValue(indexState.readValue() + round)
                holder.scale = consumed - round
                // When clamping cut the move short, only the consumed amount is returned. With
                // limit 7 in the example above, consumed is 2 and the call returns 2.
                return if (!withinBounds) consumed else delta
            }
            24 -> {
                val calculator = target as OffsetCalculator
                val offset = argument as EventData
                // Runs the calculator on the packed offset with its own axis and direction, and
                // wraps the packed result in a new EventData.
                val packed = calculator.calculate(calculator.axis, offset.packedValue, calculator.direction)
                return EventData(packed)
            }
            25 -> {
                val handler = target as SecurityScreenActionHandler
                val holder = argument as AdapterDelegateViewBindingViewHolder<*, *>
                val root = (holder.binding as ViewModelHost).root
                // The whole row root becomes the click target, and then a bind action is
                // registered for the holder.
                ViewClickBinder.setOnClick(root, ClickDispatcher(6, handler, holder))
                holder.onBind(BindAction(holder, 2))
                return Unit
            }
            26 -> {
                val fragment = target as SecuritySectionFragment
                val params = argument as WebParams
                fragment.getViewModel().events.send(params)
                return Unit
            }
            27 -> {
                var handled = false
                val options = target as ScheduleOptions
                val change = argument as LayerInfo
                val position = change.position
                val editor = options.editorState as EditorState
                // The selection is updated only when the editor has focus, its text is non-empty
                // and its layout has coordinates. The change is consumed only in that case.
                if (editor.hasFocus()) {
                    if (editor.currentValue().annotated.text.length != 0) {
                        val layoutState = editor.layoutState
                        if (layoutState != null && layoutState.coordinates() != null) {
                            options.updateSelection(editor.currentValue(), position, false, BaseRequestTracker.selectionMode)
                            handled = true
                        }
                    }
                }
                if (handled) {
                    change.consume()
                }
                return Unit
            }
            28 -> {
                val fragment = target as SettingsFragment
                val params = argument as WebParams
                fragment.getSettingsViewModel().events.send(params)
                return Unit
            }
            else -> {
                val state = target as CollectionState
                val subscription = state.subscription
                if (state.subscription != subscription) {
                    SnapshotChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = state.watchSet
                val soleWatched = state.soleWatchedObject
                // Tracks watched objects. The first object is kept alone in soleWatchedObject. A
                // second one moves both into a new set and clears the single slot. Later objects
                // go straight into the set.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        state.soleWatchedObject = argument
                    } else {
                        val newSet = ItemSet()
                        newSet.add(soleWatched)
                        newSet.add(argument)
                        state.watchSet = newSet
                        state.soleWatchedObject = null
                    }
                } else {
                    // The single slot and the set must never both hold values; finding both set is
                    // reported as a failure.
                    if (soleWatched != null) {
                        SnapshotChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(argument)
                }
                return Unit
            }
        }
    }
}
