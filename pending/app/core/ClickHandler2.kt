/*
 * Handles each click by running one of many actions, chosen by the actionId fixed at construction.
 * The target is cast to whatever type that action expects, so a mismatched target and id throw
 * ClassCastException on click. Many branches go through a fragment's view model: they launch
 * coroutine work with launchCatching, or navigate back by replaying the router's pending commands
 * with a back command appended. Other branches drive UI components directly: they dismiss dialogs,
 * toggle chips, icons and checkboxes, clear a search field, collapse or expand layouts, and
 * animate a lottery ticket. Only the lottery and lucky-card branches read the clicked view itself.
 */
package app.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.update
import org.galtalin.bonus_games.impl.lottery.presentation.views.LotteryView
import org.galtalin.lucky_card.presentation.views.LuckyCardChoiceView
import org.galtalin.uikit.components.chips.Chip
import org.galtalin.uikit.components.chips.DsChip
import org.galtalin.uikit.components.list_checkbox.DsListCheckBox
import org.galtalin.uikit.components.search_field.DsSearchField
import org.galtalin.uikit.components.text_field.end.ToggleEndIcon

class ClickHandler2(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val viewModel = (target as ReloadFragment).viewModel
                // The previous reload job goes to cancelJob before a new one is launched. The new
                // job is stored back in reloadJob, so the next click hands it to cancelJob in
                // turn.
                cancelJob(viewModel.reloadJob)
                // update on the state flow is atomic, and copy changes only isLoading, so the
                // other fields keep their values.
                viewModel.uiState.update { it.copy(isLoading = true) }
                val scope = viewModel.viewModelScope
                val context = viewModel.dispatchers.io()
                viewModel.reloadJob = launchCatching(
                    scope,
                    onError = ErrorCallbacks(5),
                    onFinally = ReloadCallbacks(viewModel, 0),
                    context = context,
                    block = ReloadTasks(viewModel, null, 1),
                )
            }
            1 -> (target as PlaceholderFragment).viewModel
            2 -> (target as SheetFragment).viewModel.navigator.back()
            3 -> {
                val fragment = target as FeedbackFragment
                val viewModel = fragment.viewModel
                // The send job is not stored and nothing checks for an earlier one, so each click
                // launches its own send on the io dispatcher.
                launchCatching(
                    viewModel.viewModelScope,
                    onError = FeedbackErrorHandler,
                    context = viewModel.dispatchers.io(),
                    block = SendFeedbackTask(viewModel, null),
                )
                // Focus is cleared right after the launch without waiting for the send. A field
                // whose textView is null is skipped by the safe call.
                fragment.binding.nameField.textView?.clearFocus()
                fragment.binding.phoneField.phoneTextView?.clearFocus()
                fragment.binding.emailField.textView?.clearFocus()
            }
            4 -> (target as InfoDialog).dismiss()
            5 -> {
                // Unlike the other back branches, this one takes the router from the fragment's
                // component, not from its view model.
                val router = (target as RouterContainerFragment).component.router
                // Sends the pending commands together with a back command.
                val commands = pendingCommands(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }
            6 -> {
                val dialog = target as BonusAccountDialog
                // With an empty requestKey no result is set and the dialog just closes. Otherwise
                // the bonus account is posted under requestKey, which is used both as the result
                // key and as the bundle key, and the dialog is dismissed after that.
                if (dialog.requestKey.length > 0) {
                    val requestKey = dialog.requestKey
                    val result = bundleOf(dialog.requestKey to dialog.bonusAccount)
                    dialog.parentFragmentManager.setFragmentResult(requestKey, result)
                }
                dialog.dismiss()
            }
            7 -> {
                val viewModel = (target as AnalyticsBackFragment).viewModel
                // Analytics records the back click before the router replays its commands.
                viewModel.analytics.onBackClicked()
                val router = viewModel.router
                val commands = pendingCommands(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }
            // callOnClick runs the chip's attached click listener directly, as if the chip had
            // been tapped.
            8 -> (target as Chip).callOnClick()
            9 -> {
                val icon = target as ToggleEndIcon
                // The state is flipped first, so onToggle receives the new state, not the old one.
                icon.toggle()
                icon.onToggle.invoke(icon.state)
            }
            10 -> (target as DsChip).callOnClick()
            11 -> {
                val checkBox = target as DsListCheckBox
                // toggle runs before the haptic call, so checked already holds the new value when
                // the feedback is picked.
                checkBox.toggle()
                // 21 and 22 are the toggle-on and toggle-off haptic feedback constants.
                checkBox.performHapticFeedback(if (checkBox.checked) 21 else 22)
            }
            12 -> {
                val field = target as DsSearchField
                // The text is cleared before notifyTextCleared is called, so the notification
                // comes after the field is empty.
                field.setText(null)
                field.notifyTextCleared()
            }
            // Here the target is a no-argument function, and its result is discarded.
            13 -> (target as Function0<*>).invoke()
            14 -> {
                val fragment = target as HistoryFilterFragment
                // Filters are stored and applied only when selectedTab is 3. On any other tab a
                // warning snackbar is shown and the filter is left unchanged.
                if (fragment.selectedTab == 3) {
                    // In each option group the first checked option, in the order written, wins,
                    // and the value falls back to EMPTY when none is checked. For example, if both
                    // twoWeeks and allTime were checked, the period would be TWO_WEEKS.
                    val period = if (fragment.binding.twoWeeksOption.isChecked) HistoryFilterType.TWO_WEEKS
                    else if (fragment.binding.allTimeOption.isChecked) HistoryFilterType.ALL_TIME
                    else HistoryFilterType.EMPTY
                    val operationType = if (fragment.binding.transactionsOption.isChecked) HistoryFilterType.TRANSACTION
                    else if (fragment.binding.bonusesOption.isChecked) HistoryFilterType.BONUSES
                    else HistoryFilterType.EMPTY
                    val periodState = fragment.hostState.period
                    val viewModel = fragment.viewModel
                    val selectedTab = fragment.selectedTab
                    // The cast throws if filterStore holds any other type.
                    val repository = viewModel.filterStore.value as HistoryFilterRepository
                    val filter = repository.filter
                    // The custom range is copied from the host state's period into a new
                    // PeriodRange.
                    val range = PeriodRange(periodState.from, periodState.to, periodState.label)
                    // The shared filter object is changed in place. applyFilters runs only after
                    // all four fields are set, so it never sees a half-updated filter.
                    filter.period = period
                    filter.operationType = operationType
                    filter.range = range
                    filter.tab = selectedTab
                    fragment.viewModel.applyFilters()
                } else {
                    val snackbarManager = fragment.snackbarManager
                    snackbarManager.showSnackbar(
                        SnackbarModel(
                            SnackbarType.WARNING,
                            fragment.getString(R.string.block_button_filter_message_slots),
                        ),
                        fragment,
                    )
                }
            }
            15 -> {
                val router = (target as RoutedFragment).viewModel.router
                val commands = pendingCommands(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }
            // Collapses the header layout. Branch 27 expands the panel through the same
            // transitionTo call.
            16 -> transitionTo((target as HeaderFragment).binding.header, LayoutState.COLLAPSED)
            17 -> {
                val viewModel = (target as TrackedScreenFragment).viewModel
                viewModel.analytics.onBackClicked()
                val router = viewModel.router
                val commands = pendingCommands(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }
            18 -> {
                val fragment = target as ChatInputFragment
                // Blank input is ignored: the keyboard stays open and nothing is sent.
                if (fragment.binding.messageInput.text.toString().length > 0) {
                    hideKeyboard(fragment)
                    val viewModel = fragment.viewModel
                    // The text is read again here and passed to the task before clearing, so the
                    // input empties at once without waiting for the send to finish.
                    val message = fragment.binding.messageInput.text.toString()
                    launchCatching(
                        viewModel.viewModelScope,
                        onError = ChatErrorCallbacks(viewModel, 8),
                        block = ChatTasks(viewModel, message, null, 18),
                    )
                    fragment.binding.messageInput.text?.clear()
                }
            }
            // Same as branch 13: the target is invoked as a plain function.
            19, 20, 21, 22, 23, 24 -> (target as Function0<*>).invoke()
            25 -> {
                val router = (target as RoutedListFragment).viewModel.router
                val commands = pendingCommands(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }
            26 -> (target as InfoBottomSheet).dismiss()
            27 -> transitionTo((target as PanelFragment).binding.panel, LayoutState.EXPANDED)
            28 -> {
                val lotteryView = target as LotteryView
                // Only the first pick from the heap is handled. Once the state leaves HEAP or a
                // ticket is selected, further clicks do nothing.
                if (lotteryView.state == LotteryState.HEAP && lotteryView.selectedTicket == null) {
                    lotteryView.state = LotteryState.SELECTED
                    // The clicked view itself becomes the selected ticket, so this handler must
                    // sit on TicketView instances only.
                    val ticket = view as TicketView
                    lotteryView.selectedTicket = ticket
                    ticket.setErasable(true)
                    val tickets = lotteryView.tickets
                    // The other tickets are compared by identity against the selected ticket and
                    // hidden afterwards. Null entries are kept in the list and skipped by the safe
                    // call.
                    val otherTickets = ArrayList<TicketView?>()
                    for (item in tickets) {
                        if (item !== lotteryView.selectedTicket) {
                            otherTickets.add(item)
                        }
                    }
                    for (item in otherTickets) {
                        item?.hide()
                    }
                    // Removing and re-adding the view moves it to the end of the child list, so it
                    // draws above the other tickets.
                    lotteryView.removeView(view)
                    lotteryView.addView(view)
                    // The five animators run together for 600 ms, taking the ticket from its
                    // current pose to zero rotation, zero translation and a scale of 1.
                    val set = AnimatorSet()
                    set.play(ObjectAnimator.ofFloat(view, "rotation", view.rotation, 0.0f))
                        .with(ObjectAnimator.ofFloat(view, "translationX", view.translationX, 0.0f))
                        .with(ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0.0f))
                        .with(ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1.0f))
                        .with(ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1.0f))
                    set.duration = 600L
                    set.interpolator = Interpolators(1)
                    set.addListener(
                        AnimatorCallbacksListener(
                            LotteryCallbacks(lotteryView, 0),
                            LotteryCallbacks(lotteryView, 1),
                            10,
                        ),
                    )
                    // The set is stored on the lottery view before it starts.
                    lotteryView.animatorSet = set
                    set.start()
                }
            }
            else -> {
                // Every actionId not matched above, including negative values, ends up here and is
                // treated as a lucky card click. A null cardClickListener makes the click do
                // nothing.
                val listener = (target as LuckyCardChoiceView).cardClickListener
                if (listener != null) {
                    // The card comes from the clicked view's tag and the fragment from the
                    // listener's owner; either cast throws if the type differs.
                    val card = view.tag as LuckyCardUiModel
                    val fragment = (listener as FragmentCallbacks).owner as LuckyCardFragment
                    val viewModel = fragment.viewModel
                    val dispatchers = viewModel.dispatchers
                    // With no connection, a view model task runs on the main dispatcher and no
                    // game is started.
                    if (!viewModel.connectionState.isConnected()) {
                        launchCatching(
                            viewModel.viewModelScope,
                            onError = LuckyCardErrorHandler,
                            context = dispatchers.main(),
                            block = ViewModelTasks(viewModel, null, 11),
                        )
                    } else {
                        val job = viewModel.gameJob
                        // A new game starts only when there is no job yet or the last one is no
                        // longer active because it completed or was cancelled. Clicks during a
                        // running game are therefore ignored.
                        if (job == null || !job.isActive) {
                            viewModel.gameJob = launchCatching(
                                viewModel.viewModelScope,
                                onError = viewModel::handleGameError,
                                context = dispatchers.io(),
                                block = CardTasks(card, viewModel, null, 13),
                            )
                        }
                    }
                }
            }
        }
    }
}
