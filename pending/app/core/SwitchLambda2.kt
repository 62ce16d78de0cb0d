/*
 * Packs many small callbacks into one Function1 that switches on type, treating predicate and
 * action as captured values and p1 as the call argument, each cast to what its branch expects. The
 * branches set bottom-sheet slide offsets, forward list-item clicks, fill shapes behind drawn
 * content, navigate through AppRouter, complete jobs and futures from a deferred result, and
 * launch the sign-in hidden activity. Most branches return Unit; branches 19 and 20 return a
 * Boolean that turns false for good once their shared flag is set. A mismatched argument fails
 * with ClassCastException at the first cast.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvelio.aggregator.game.impl.gameslist.navigation.AggregatorGameScreens
import com.evvelio.casino.data.model.result.AggregatorProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.galtalin.registration.api.presentation.RegistrationParams
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams
import org.galtalin.security.impl.presentation.email.send_code.screen.CheckEmailCodeScreen

/**
 * type picks the branch, and any value outside 0 to 28 falls through to the sign-in branch.
 */
public class SwitchLambda(public val type: Int, public val predicate: Any?, public val action: Any?) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when (type) {
      0 -> {
          val behavior = predicate as BottomSheetBehavior<*>
          val sink: SlideOffsetSink = action as SlideOffsetSink
          val box = p1 as LayoutBox
          // lower 32 bits of the packed size hold the height
          val height = (box.packedSize() and 0xffffffffL).toInt()
          // The offset stays 0.1 when the height is 0 or negative.
          var offset = 0.1f
          if (height > 0) {
              // With a peek height of 200, a height of 100 gives 200 * 0.1 / 100 = 0.2, and a
              // height of 300 gives 200 * 0.1 / 200 = 0.1.
              offset = behavior.peekHeight * 0.1f / Math.min(behavior.peekHeight, height)
          }
          sink.setOffset(offset)
          Unit
      }
      1 -> {
          (predicate as ClickableItemBinder).onItemClick.invoke(action)
          Unit
      }
      2 -> {
          (predicate as ClickableRowBinder).onItemClick.invoke(action)
          Unit
      }
      3 -> {
          val value = predicate as InputValue
          val function = action as Function1<Any?, Any?>
          val newValue = p1 as InputValue
          // The callback runs only when the new input differs from the captured one.
          if (value != newValue) {
              function.invoke(newValue)
          }
          Unit
      }
      4 -> {
          val scope = predicate as CoroutineScope
          val handler = action as StatusHandler
          val event = p1 as StatusEvent
          // The handler runs in a new coroutine on the given scope, so invoke returns before
          // handling finishes.
          scope.launch { handler.handle(event) }
          Unit
      }
      5 -> {
          val holder = predicate as BonusListViewHolder
          val bonus = action as BonusInfoModel
          (holder.itemListener as Function1<BonusInfoModel, Any?>).invoke(bonus)
          Unit
      }
      6 -> {
          val viewModel = predicate as CasinoGiftsViewModel
          val provider: AggregatorProvider = action as AggregatorProvider
          val router = p1 as AppRouter
          router.navigateTo(viewModel.giftsScreenProvider.getBonusGamesByProviderFragmentScreen(provider.name, viewModel.partnerId, provider.id))
          Unit
      }
      7 -> {
          val path = predicate as ShapePath
          val brush = action as FillBrush
          val drawer = p1 as ContentDrawer
          // Content is drawn first, so the shape fill lands on top of it.
          drawer.drawContent()
          DrawOps.fillShape(drawer, path, brush, 0.0f, null, 60)
          Unit
      }
      8 -> {
          val chip = predicate as ChipState
          val brush = action as FillBrush
          val drawer = p1 as ContentDrawer
          drawer.drawContent()
          DrawOps.fillShape(drawer, chip.outline, brush, 0.0f, null, 60)
          Unit
      }
      9 -> {
          val callback: RequestTemplates = (predicate as Instance).target as RequestTemplates
          callback.errorOccurred(action as PendingRequest)
          Unit
      }
      10 -> {
          val component = predicate as LazyComponent
          val fragment = action as CameraFragment
          val event = p1 as ScreenEvent
          // Only events of type 3 inject the camera component and start observing the preview
          // stream state; other events do nothing.
          if (event.type == 3) {
              (component.get() as CameraFeature).componentFactory.create().inject(fragment)
              val previewStreamState = fragment.binding.previewView.previewStreamState
              val onStreamState = FragmentAction(fragment, 8)
              previewStreamState.observe(fragment, Observer<Any?> { onStreamState.invoke(it) })
          }
          Unit
      }
      11 -> {
          val component = predicate as DataComponent
          val entry = action as ItemEntry
          component.itemComponent.handle(entry.target, entry.id, entry.title, EntrySource.LIST)
          Unit
      }
      12 -> {
          val listener = predicate as ItemListener
          val holder = action as BindingViewHolder
          listener.invoke((holder.item() as OptionItem).payload)
          Unit
      }
      13 -> {
          val section = predicate as ScreenSection
          val navigator = action as SectionNavigator
          val router = p1 as AppRouter
          // The MAIN section runs RootCommand, and every other section replaces the current screen
          // with the one its factory builds.
          when (section) {
              ScreenSection.MAIN -> router.execute(RootCommand)
              else -> router.replaceScreen(navigator.screenFactory.screenFor(section))
          }
          Unit
      }
      14 -> {
          val fragment = predicate as CheckSmsCodeFragment
          val item = action as ActionItem
          val viewModel = fragment.viewModel
          val simpleName = CheckSmsCodeFragment::class.java.simpleName
          // Ordinal 0 sends freshly loaded items as an event, ordinal 1 closes the screen tagged
          // with the fragment's simple class name, and any other ordinal throws.
          when ((item as ActionButton).action.ordinal) {
              0 -> {
                  val events = viewModel.events
                  events.send(ItemsEvent(viewModel.source.loadItems()))
              }
              1 -> viewModel.closeScreen(simpleName)
              else -> throw NoWhenBranchMatchedException()
          }
          Unit
      }
      15 -> {
          val viewModel = predicate as CheckSmsCodeViewModel
          val state = action as SmsCodeState
          val router = p1 as AppRouter
          val screens = viewModel.registrationScreens
          // The stored registration type id is turned back into a RegistrationType before the
          // registration screen replaces the current one.
          val registrationType = RegistrationType.fromId(state.registrationTypeId)
          router.replaceScreen(screens.create(RegistrationParams(null, registrationType)))
          Unit
      }
      16 -> {
          val listener = predicate as PairListener
          val holder = action as BindingViewHolder
          listener.invoke((holder.item() as LinkItem).data.key, (holder.item() as LinkItem).data.label)
          Unit
      }
      17 -> {
          val handler = predicate as ItemHandler
          val holder = action as BindingViewHolder
          handler.invoke(holder.item())
          Unit
      }
      18 -> {
          val link = predicate as GameLink
          val viewModel = action as GamesListViewModel
          val router = p1 as AppRouter
          val params = viewModel.params
          router.openScreen(AggregatorGameScreens.AggregatorGameFragmentScreen(link.gameId, link.gameName, link.gameUrl, params.demoMode, viewModel.brandId, viewModel.partnerId, params.categoryId, 0, params.title, params.fromBanner, params.categoryType, params.subtitle))
          Unit
      }
      19 -> {
          val node = predicate as TrackedNode
          val flag = action as BooleanFlag
          val changed = (p1 as ScopeObserver).handleNode(node)
          // The flag is sticky: if it is false and the node reports a change, the flag becomes
          // true and false is returned, and every later call returns false whatever it reports.
          val stop = flag.value || changed
          flag.value = stop
          !stop
      }
      20 -> {
          val group = predicate as TrackedGroup
          val flag = action as BooleanFlag
          val changed = (p1 as ScopeObserver).handleGroup(group)
          // This uses the same sticky-flag rule as branch 19, applied to groups.
          val stop = flag.value || changed
          flag.value = stop
          !stop
      }
      21 -> {
          val listener = predicate as ValueListener
          val holder = action as BindingViewHolder
          listener.invoke((holder.item() as TableRow).value)
          Unit
      }
      22 -> {
          val clickHandler = predicate as ItemHandler
          val actionHandler = action as ItemHandler
          val holder = p1 as BindingViewHolder
          // The two handlers captured in predicate and action are bound to the holder passed in as
          // p1.
          holder.bind(HolderBinding(holder, clickHandler, actionHandler))
          Unit
      }
      23 -> {
          val result = predicate as SendCodeResult
          val email = action as ConfirmSendEmailScreenParams.BindEmail
          val router = p1 as AppRouter
          val intention: SendEmailIntention.Bind = email.intention
          val screen = SendConfirmationEmailScreen(email)
          val params = CheckEmailScreenParams.BindEmail(result.sessionId, result.limitType, intention, screen)
          router.navigateTo(CheckEmailCodeScreen(params))
          Unit
      }
      24 -> {
          val viewModel = predicate as ConfirmViewModel
          val holder = action as ObjectHolder
          val throwable = p1 as Throwable
          val pendingAction = holder.value as PendingAction
          val state = viewModel.state
          do {
              val value = state.value
          } while (!state.compareAndSet(value, (value as ScreenState).copy(isLoading = false)))
          // The failure handling runs in a coroutine on the view model's scope, together with the
          // pending action taken from the holder.
          viewModel.viewModelScope.launchCatching(ErrorContext) { viewModel.onFailure(throwable, pendingAction) }
          Unit
      }
      25 -> {
          val list: List<*> = predicate as ItemList
          val function = action as Function1<Any?, Any?>
          val builder = p1 as LazyItemsBuilder
          val keyFactory = KeyFactory(17)
          val size = list.size
          val keyAt = IndexedKey(7, keyFactory, list)
          val contentTypeAt = IndexedContentType(7, list)
          val content = ItemContent(list, function, 2)
          // The builder gets the list size plus per-index key and content-type lookups over the
          // same list, so keys stay tied to their items.
          builder.items(size, keyAt, contentTypeAt, ComposableBlock(content, true, 2039820996))
          Unit
      }
      26 -> {
          val indicator = predicate as IndicatorState
          val brush = action as FillBrush
          val drawer = p1 as ContentDrawer
          drawer.drawContent()
          // Content is always drawn, and the whole area is filled only while the circle or
          // blinking state is true.
          if ((indicator.showCircle as ValueState<*>).value as Boolean || (indicator.showBlinking as ValueState<*>).value as Boolean) {
              DrawOps.fillRect(drawer, brush, 0L, 0L, 0.0f, null, 126)
          }
          Unit
      }
      27 -> {
          val deferred = predicate as DeferredResult
          val target = action as CompletionTarget
          val error = p1 as Throwable?
          if (error != null) {
              // Cancellation cancels the target job with the same exception, other errors complete
              // it exceptionally, and no error passes on the deferred's completed value.
              if (error is CancellationException) {
                  (target as kotlinx.coroutines.Job).cancel(error)
              } else {
                  (target as CompletableTarget).completeExceptionally(error)
              }
          } else {
              val completed = deferred.getCompleted()
              (target as CompletableTarget).complete(completed)
          }
          Unit
      }
      28 -> {
          val completer = predicate as FutureCompleter
          val deferred = action as DeferredResult
          val error = p1 as Throwable?
          if (error != null) {
              // The same three-way split as branch 27, applied to a future completer.
              if (error is CancellationException) {
                  completer.setCancelled()
              } else {
                  completer.setException(error)
              }
          } else {
              completer.set(deferred.getCompleted())
          }
          Unit
      }
      else -> {
          val signal = predicate as CancellationSignal
          val controller = action as SignInController
          val context: Context = controller.context
          val result = p1 as BeginSignInResult
          // Nothing starts if the signal was already cancelled; if startActivity throws, a
          // SignInTask goes to the controller's executor unless cancellation happened in the
          // meantime.
          if (!CancellationChecker.isCancelled(signal)) {
              val intent = Intent(context, HiddenActivity::class.java)
              // The controller's result receiver is attached under the key BEGIN_SIGN_IN, and the
              // flow's pending intent is passed as an extra.
              IntentHelper.attachResultReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
              intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
              try {
                  context.startActivity(intent)
              } catch (e: Exception) {
                  if (!CancellationChecker.isCancelled(signal)) {
                      controller.executor().execute(SignInTask(controller, 24))
                  }
              }
          }
          Unit
      }
  }
  
}
