/*
 * Runs one of many zero-argument actions against a captured receiver, chosen by caseIndex at
 * construction. Most branches cast the receiver to a specific view model, fragment or holder and
 * then update state flows, launch a coroutine through launchCatching, or queue router commands and
 * execute them in order. A wrong receiver type for the chosen index fails with ClassCastException.
 * Most branches return Unit. Index 11 returns a built argument array, index 22 returns a flag read
 * from the receiver, and index 27 always throws.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection
import com.evvelio.casino.data.model.result.AggregatorProvider
import java.lang.reflect.Type
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update

/**
 * The constructor arguments are passed to ef8 in a different order: arity, flags, owner, receiver,
 * name, signature.
 */
class TaskLambda(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) :
  ef8(arity, flags, owner, receiver, name, signature), Function0<Any?> {

  override fun invoke(): Any? {
    return when (caseIndex) {
      0 -> {
        val viewModel = receiver as BalanceManagementViewModel
        val router = viewModel.router
        val batch = newCommandBatch(router, router)
        batch.add((viewModel.screens as ScreenFactory).create())
        // Commands run in the order they were added to the batch. Here only the screen created
        // above is in it.
        for (command in batch.commands) {
          batch.router.execute(command.key, command.target)
        }
        Unit
      }
      1 -> {
        val viewModel = receiver as BalanceManagementViewModel
        val scope = viewModel.viewModelScope
        val context = viewModel.dispatchers.main()
        // Runs on the main dispatcher, with failures sent to BalanceCallbacks rather than thrown
        // here.
        launchCatching(scope, onError = BalanceCallbacks(viewModel, 2), context = context, block = BalanceBlocks(viewModel, null, 3))
        Unit
      }
      2 -> {
        val viewModel = receiver as ItemsViewModel
        // hasItems follows the count: itemCount 0 gives false, and itemCount 3 gives true.
        viewModel.state.update { it.copy(hasItems = it.itemCount > 0) }
        Unit
      }
      3 -> {
        val viewModel = receiver as PromoGamesHolderViewModel
        viewModel.refresh()
        Unit
      }
      4 -> {
        val viewModel = receiver as PromoGamesHolderViewModel
        // Both flows are reset together, so the content and its listener never point at different
        // screens.
        viewModel.contentState.value = EmptyContent
        viewModel.listenerState.value = NoOpListener
        Unit
      }
      5 -> {
        val viewModel = receiver as PromoGamesHolderViewModel
        val scope = viewModel.viewModelScope
        val context = viewModel.dispatchers.main()
        // The error and cancellation callbacks are separate, so cancelling the load is not
        // reported as an error.
        launchCatching(
          scope,
          onError = UiCallbacks(viewModel, 28),
          onCancel = CompletionCallbacks(viewModel, 14),
          context = context,
          block = PromoGamesLoadBlock(viewModel, null),
        )
        Unit
      }
      6 -> {
        val viewModel = receiver as PromoWebAggregatorViewModel
        // Analytics and screen tracking are recorded before the open command executes.
        viewModel.analytics.logScreen("promo_web_aggregator")
        viewModel.screenTracker.track("promo_web_aggregator")
        val router = viewModel.router
        val commands = commandQueue(router)
        // One open command is queued and then run through the router.
        commands.add(EventEntry(EventNames, OpenCommand))
        for (command in commands) {
          router.execute(command.key, command.target)
        }
        Unit
      }
      7 -> {
        val router = (receiver as PromoWebAggregatorViewModel).router
        val commands = commandQueue(router)
        commands.add(EventEntry(EventNames, BackCommand))
        for (command in commands) {
          router.execute(command.key, command.target)
        }
        Unit
      }
      8 -> {
        val viewModel = receiver as PromoWebViewModel
        viewModel.analytics.logScreen("promo_web")
        viewModel.screenTracker.track("promo_web")
        val router = viewModel.router
        val commands = commandQueue(router)
        commands.add(EventEntry(EventNames, OpenCommand))
        for (command in commands) {
          router.execute(command.key, command.target)
        }
        Unit
      }
      9 -> {
        val router = (receiver as PromoWebViewModel).router
        val commands = commandQueue(router)
        commands.add(EventEntry(EventNames, BackCommand))
        for (command in commands) {
          router.execute(command.key, command.target)
        }
        Unit
      }
      10 -> {
        val viewModel = receiver as PruningQueueState
        val selectedCount = viewModel.selectedCount
        // Each provider must be an AggregatorProvider, or the cast throws. For example, 5
        // providers with 2 chosen set selectedCount to 2.
        val chosen = viewModel.providers.filter { (it as AggregatorProvider).isChosen }
        selectedCount.value = chosen.size
        Unit
      }
      11 -> {
        val kFunctionImpl: lwa = receiver as y0g
        val parameters = kFunctionImpl.parameters
        // A suspend function takes one extra leading slot on top of its parameters.
        val argumentsSize = (if (kFunctionImpl.isSuspend) 1 else 0) + parameters.size
        val valueParameterCount = parameters.count { it.j() == vxa.VALUE || it.j() == vxa.CONTEXT }
        // one mask slot for every 32 value parameters
        val maskSize = (valueParameterCount + 31) / 32
        val arguments: Array<Any?> = arrayOfNulls<Any>(argumentsSize + maskSize + 1)
        for (parameter in parameters) {
          // Parameters passing q() whose type fails qrk.i get a value from qrk.f for the resolved
          // Type at index h(). The continue skips the v() check for them.
          if (parameter.q() && !qrk.i(parameter.o())) {
            val index = parameter.h()
            val parameterType = parameter.o()
            // For a y1 type, the Type from a_3 is used when present; otherwise, or for other
            // types, yck.q resolves it.
            val type: Type? = if (parameterType is y1) {
              (parameterType.a_3?.invoke() as Type?) ?: yck.q(parameterType, false)
            } else {
              yck.q(parameterType, false)
            }
            arguments[index] = qrk.f(type)
            continue
          }
          // Parameters matching neither condition keep null in their slot.
          if (parameter.v()) {
            arguments[parameter.h()] = z0g.p(parameter.o())
          }
        }
        // Mask slots start at Int 0. The last array slot is never written and stays null.
        for (index in 0 until maskSize) {
          arguments[argumentsSize + index] = 0
        }
        arguments
      }
      12 -> {
        val presenter = receiver as BonusViewModel
        // The pending job is cancelled before the sheet is hidden and the close event is
        // dispatched, so it cannot update the hidden screen.
        presenter.bonusJob?.cancel(null)
        presenter.navigationChannel.value = BonusHidden
        presenter.store.dispatch(CloseScreenEvent(false))
        Unit
      }
      13 -> {
        val presenter = receiver as BonusViewModel
        presenter.store.dispatch(BackPressedEvent)
        Unit
      }
      14 -> {
        val presenter = receiver as BonusViewModel
        val scope = presenter.viewModelScope
        val context = presenter.dispatcher.main()
        // Activation runs on the main dispatcher, and its errors go to BonusErrorHandler.
        launchCatching(scope, onError = BonusErrorHandler, context = context, block = BonusActivateBlock(presenter, null))
        Unit
      }
      15 -> {
        val presenter = receiver as BonusViewModel
        presenter.navigationChannel.value = BonusVisible
        Unit
      }
      16 -> {
        val presenter = receiver as ResidentGameViewModel
        presenter.checkActiveGame()
        Unit
      }
      17 -> {
        ResidentFragment.showDefaultState(receiver as ResidentFragment)
        Unit
      }
      18 -> {
        val presenter = receiver as ResidentGameViewModel
        presenter.isPaused = true
        // isPaused is set to true while pauseState in the game info is set to false. These are two
        // separate flags set in one step.
        presenter.gameInfoState.update { it.copy(pauseState = false) }
        Unit
      }
      19 -> {
        val holder = receiver as LiveConnectionHolder
        // The scope is cancelled first so its coroutines stop before polling ends and the
        // connections are closed. The socket may be null, and the client is closed either way.
        holder.coroutineScope.cancel(null)
        holder.stopPolling()
        val manager = holder.connectionManager
        (manager.client as ConnectionClient).close()
        (manager.socket as SocketConnection?)?.close()
        Unit
      }
      20 -> {
        val viewModel = receiver as RulesState3
        // The state is filled from the current rules before reload, so the screen shows them while
        // the reload runs.
        val source = RulesScreenState(viewModel.currentRules())
        viewModel.state.value = source
        viewModel.reload()
        Unit
      }
      21 -> {
        val router = (receiver as ExitViewModel).router
        val commands = commandQueue(router)
        commands.add(EventEntry(EventNames, CloseCommand))
        for (command in commands) {
          router.execute(command.key, command.target)
        }
        Unit
      }
      22 -> {
        val view = receiver as SlotsGameCardCollection
        // Returns the receiver's isSimpleMode value instead of Unit.
        view.isSimpleMode
      }
      23 -> {
        val presenter = receiver as TreasureViewModel
        // No dispatcher is passed here, unlike the other launches.
        launchCatching(presenter.viewModelScope, onError = TreasureCallbacks(presenter, 0), block = SuspendBlocks(presenter, null, 24))
        Unit
      }
      24 -> {
        val viewModel = receiver as ScreenEventsViewModel
        viewModel.events.send(NavigateEvent(HomeDestination))
        Unit
      }
      25 -> {
        val presenter = receiver as LoyaltyViewModel
        presenter.stateFlow.value = LoadingState
        val scope = presenter.viewModelScope
        val context = presenter.dispatchers.io()
        // Sets LoadingState before launching, so the screen shows loading before the IO work
        // starts. Index 26 runs the same steps.
        launchCatching(scope, onError = LoyaltyCallbacks(presenter, 3), context = context, block = LoyaltyBlocks(presenter, null, 8))
        Unit
      }
      26 -> {
        val presenter = receiver as LoyaltyViewModel
        presenter.stateFlow.value = LoadingState
        val scope = presenter.viewModelScope
        val context = presenter.dispatchers.io()
        launchCatching(scope, onError = LoyaltyCallbacks(presenter, 3), context = context, block = LoyaltyBlocks(presenter, null, 8))
        Unit
      }
      27 -> {
        // This index never returns normally.
        throw HashUtils.unsupported(receiver)
      }
      28 -> {
        val controller = receiver as GameViewController
        controller.onCloseClicked()
        Unit
      }
      else -> {
        val impl = receiver as DialogStateViewModel
        // Any index above 28 marks the dialog state as dismissed.
        impl.state.value = DismissedState
        Unit
      }
    }
  }
}
