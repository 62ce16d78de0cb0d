/*
 * Packs many unrelated small actions into one function object. invoke switches on kind and casts
 * first and second to whatever that branch needs, so each kind must be paired with matching
 * argument types or the call fails with ClassCastException. The branches build serialization name
 * tables and descriptors, open the Play Store, build lazy-layout item providers, measure a bottom
 * offset from the view tree, update UI state, walk a bit-packed slot table and run a regex search.
 * Several branches can return null, kind 12 always returns true, and every kind outside 0 to 28
 * falls to the final descriptor-building branch.
 */
package app.core

import androidx.fragment.app.FragmentActivity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.xslots.client.R
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.ranges.IntRange
import kotlin.text.Regex
import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryGameView
import org.galtalin.personal.impl.presentation.edit.ProfileEditFragment
import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModel
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable
import org.galtalin.scratch_card.presentation.views.ScratchCardView
import org.galtalin.uikit.components.lottie.LottieView
import org.galtalin.uikit.components.tabbar.DsTabBar

class SwitchAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val descriptor = first as DescriptorSchema
                val json = second as JsonParser
                val map = LinkedHashMap<String, Int>()
                checkDescriptor(json, descriptor)
                // Maps each alternative serial name to the index of the element declaring it,
                // reading only the first SerialNames annotation on each element. Example: element
                // 0 with names a and b and element 1 with name b put a->0 and b->0, then throw on
                // b for element 1, naming both elements in the message.
                for (i in 0 until descriptor.getElementsCount()) {
                    val namesAnnotation = descriptor.getElementAnnotations(i).filterIsInstance<SerialNames>().firstOrNull()
                    namesAnnotation?.names?.forEach { name ->
                        val prefix = if (descriptor.getKind() == DescriptorKind.ENUM_KIND) "enum value" else "property"
                        if (map.containsKey(name)) {
                            throw DuplicateNameException(
                                CoroutineLauncher2.formatMessage(
                                    -1,
                                    "The suggested name '$name' for $prefix ${descriptor.getElementName(i)} " +
                                    "is already one of the names for $prefix ${descriptor.getElementName((MapAccess.getValue(map, name) as Number).toInt())} in $descriptor",
                                    null,
                                    null,
                                    null
                                )
                            )
                        }
                        map[name] = i
                    }
                }
                // An empty result is swapped for the shared EmptyMap instead of returning the new
                // LinkedHashMap.
                if (map.isEmpty()) EmptyMap else map
            }
            1 -> {
                val holder = first as PrefsHolder
                val listener = second as PrefsListener
                // Removes the listener from the preferences obtained through holder.source; the
                // branch yields Unit.
                holder.source.preferences().unregisterOnSharedPreferenceChangeListener(listener)
            }
            2 -> {
                val activity = first as FragmentActivity
                val packageName = second as String
                // Tries the market scheme first. If no activity resolves it, the branch retries
                // with the https store page, and only if that also fails shows a long toast.
                // Exceptions other than ActivityNotFoundException propagate to the caller.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    } catch (e2: ActivityNotFoundException) {
                        Toast.makeText(activity, activity.getString(R.string.social_app_not_found, "GooglePlay"), Toast.LENGTH_LONG).show()
                    }
                }
            }
            3 -> {
                val stateProvider = first as StateProvider
                val source = second as GridScrollState
                // The state value and the nearest range are read at invocation time, so each call
                // builds a provider from the current snapshot.
                val state = stateProvider.value as GridItemContent
                val interval = source.scrollPosition.nearestRange.value as IntRange
                LazyItemsModel(source, state, androidx.compose.foundation.lazy.layout.c(interval, state))
            }
            4 -> {
                val stateProvider = first as StateProvider
                val source = second as ListScrollState
                val state = stateProvider.value as ListItemContent
                // Same as kind 3 but for the list state; nearestRange is cast to ObservableValue
                // before its value is read.
                val interval = (source.scrollPosition.nearestRange as ObservableValue).value as IntRange
                LazyListItemProvider(source, state, androidx.compose.foundation.lazy.layout.c(interval, state))
            }
            5 -> {
                val lifecycleOwner = first as LifecycleOwner2
                val lifecycleObserver = second as LifecycleObserver2
                // Binds the observer to the owner, with EmptyMap as the middle argument.
                LifecycleBinding(lifecycleOwner, EmptyMap, lifecycleObserver)
            }
            6 -> {
                val lottieView = first as LottieView
                val context = second as Context
                val decorView = LottieView.findWindow(context).decorView
                val insets = RootInsetsCompat.getRootWindowInsets(decorView)
                // Bottom of the insets of type 2, or 0 when the root insets or their impl are
                // unavailable.
                val barInset = insets?.impl?.getInsets(2)?.bottom ?: 0
                var view: View? = null
                val rootView = lottieView.rootView as ViewGroup
                // Depth-first search for a visible tab bar below the root view.
                val topDownIterator = ViewTreeIterator(rootView)
                // previousStack holds parent iterators, so the walk needs no recursion. A group
                // with children pushes the current iterator and descends; an exhausted iterator
                // pops back until one has more views or the stack is empty.
                val previousStack = ArrayList<Iterator<View>>()
                var iterator: Iterator<View> = topDownIterator
                while (iterator.hasNext()) {
                    val view2 = iterator.next()
                    val asGroup = view2 as? ViewGroup
                    val childIterator = asGroup?.let { ViewTreeIterator(it) }
                    if (childIterator != null && childIterator.hasNext()) {
                        previousStack.add(iterator)
                        iterator = childIterator
                    } else {
                        while (!iterator.hasNext() && previousStack.isNotEmpty()) {
                            iterator = previousStack.last()
                            MutableLists.removeLast(previousStack)
                        }
                    }
                    // Each view is tested after the descent step, so groups are tested too; only
                    // the view's own visibility counts, not its ancestors'.
                    if (view2 is DsTabBar && view2.visibility == View.VISIBLE) {
                        view = view2
                        break
                    }
                }
                // Example: an inset bottom of 48 and a visible tab bar 56 high give 104; with no
                // visible tab bar the result is just 48.
                barInset + (view?.height ?: 0)
            }
            7 -> {
                val callback = first as (ItemEvent) -> Unit
                val itemWrapper = second as ItemHolder
                val item = itemWrapper.item
                // Forwards the item's task id and icon model rather than the holder itself.
                callback.invoke(ItemEvent(item.taskId, item.taskIconModel))
            }
            8 -> {
                val callback = first as (ClassEvent) -> Unit
                val context = second as Context
                // Passes the runtime class name of the given context.
                callback.invoke(ClassEvent(context.javaClass.name))
            }
            9 -> {
                val viewModel = first as GamesBetViewModel
                val event = second as OpenCell
                val cellPage = viewModel.getCellPage()
                // Maps sport-type ordinals 0 to 8 to string resources. Any other ordinal reports
                // an unexpected value and returns null from invoke without posting anything.
                // Example: ordinal 3 posts SetCells with R.string.tennis.
                val iconRes = when (event.sportType.ordinal) {
                    0 -> R.string.football
                    1 -> R.string.hockey
                    2 -> R.string.basketball
                    3 -> R.string.tennis
                    4 -> R.string.box
                    5 -> R.string.rugby
                    6 -> R.string.american_footbol
                    7 -> R.string.volleyball
                    8 -> R.string.mix
                    else -> {
                        ErrorReporter.reportUnexpected()
                        return null
                    }
                }
                cellPage.post(SetCells(event.sportId, iconRes, event.cellList, event.hintList))
                Unit
            }
            10 -> {
                val memoryGameView = first as MemoryGameView
                val action = second as SwitchAction
                // Defers the wrapped action by 300 milliseconds on the view's message queue.
                memoryGameView.postDelayed(IndexedRunnable(13, memoryGameView, action), 300L)
                Unit
            }
            11 -> {
                val viewGroup = first as ContainerLayout
                val view = second as View
                viewGroup.removeView(view)
            }
            12 -> {
                val bottomSheetHolder = first as SheetHolder
                val coroutineScope = second as kotlinx.coroutines.CoroutineScope
                // The sheet state's confirmValueChange decides whether PartiallyExpanded is
                // allowed, and the expand coroutine launches only when it returns true. The branch
                // itself returns true either way.
                val confirmValueChange = bottomSheetHolder.state.confirmValueChange as (SheetPosition) -> Boolean
                if (confirmValueChange(SheetPosition.PartiallyExpanded)) {
                    CoroutineLauncher.launch(coroutineScope, null, null, Expand(bottomSheetHolder, null, 9), 3)
                }
                true
            }
            13 -> {
                val actionCallback = first as (Any?) -> Unit
                val buttonWrapper = second as ButtonHolder
                // button.value is read when this runs, not when the action was built.
                actionCallback.invoke(buttonWrapper.button.value)
            }
            14 -> {
                val actionCallbackWithResult = first as CallbackHolder
                val actionCallback = second as PendingAction
                val count = actionCallbackWithResult.count as AtomicCounter
                // The pending action runs only if the counter reads zero at this moment; the read
                // and the call are separate steps.
                if (count.get() == 0) {
                    actionCallback.invoke()
                }
                Unit
            }
            15 -> {
                val className = first as String
                val lazyState = second as Lookup
                // Builds a descriptor for className with no type parameters and fills its elements
                // through a DescriptorElementsBuilder over lazyState. The else branch does the
                // same with ValueKinds and an IndexedElementsBuilder.
                CommonExtensions.buildClassDescriptor(className, ElementKinds.DEFAULT, arrayOf<DescriptorSchema>(), DescriptorElementsBuilder(lazyState, 3))
            }
            16 -> {
                val activity = first as Activity
                val color = (second as TimerState).value
                // Only a HostActivity2 gets new bar colours; other activities leave with Unit.
                // Each BarStyle receives the same converted colour twice, and status and
                // navigation bars get the same value.
                val hostActivity = activity as? HostActivity2
                if (hostActivity != null) {
                    val statusBarColor = CoroutineLauncher2.toColorInt(color)
                    val statusBarStyle = BarStyle(statusBarColor, statusBarColor, 2, BarStyleDetector(14))
                    val navigationBarColor = CoroutineLauncher2.toColorInt(color)
                    EdgeToEdgeSupport.enable(hostActivity, statusBarStyle, BarStyle(navigationBarColor, navigationBarColor, 2, BarStyleDetector(14)))
                }
                Unit
            }
            17 -> {
                val gameFragment = first as GameFragment
                val binding = second as GameBinding
                // Hides the keyboard and clears focus from both fields before reading state. A
                // missing country or phone code becomes an empty string. The request then runs on
                // the io dispatcher, with vm::handleException handling failures.
                KeyboardUtils.hideKeyboard(gameFragment)
                binding.amount.clearFocus()
                binding.code.clearFocus()
                val vm = gameFragment.getViewModel()
                val network = vm.network
                val uiState = vm.uiState
                val country = (uiState.value as PhoneUiState).country
                val phoneCode = country?.phoneCode
                network.setPhone(phoneCode ?: "", (uiState.value as PhoneUiState).phone)
                CoroutineLauncher2.launch(ScopeProvider.scope(vm), vm::handleException, null, vm.dispatcherProvider.io(), CoroutineTaskRunner(vm, null, 0), 10)
                Unit
            }
            18 -> {
                val context = first as Context
                val holder = second as Holder
                WindowInsetsHelper.create(context, holder.value)
            }
            19 -> {
                val profileEditFragment = first as ProfileEditFragment
                val event = second as FieldEvent
                val viewModel = profileEditFragment.getViewModel()
                val field = event.field
                // Acts only for BIRTHDATE while the state is Loaded. The items map is copied and
                // the birthdate entry replaced by a copy with an empty date. If the entry is
                // absent, the unchanged Loaded state is still set and FieldResetEvent still
                // emitted. A present item that is not ProfileEditUiModelItemClickable throws
                // ClassCastException.
                if (field == DocumentFieldType.BIRTHDATE) {
                    val state = viewModel.state()
                    if (state is ProfileEditViewModel.UiState.Loaded) {
                        var loadedState: ProfileEditViewModel.UiState.Loaded = state
                        val items = loadedState.items
                        val item = items[field] as? ProfileEditUiModel
                        if (item != null) {
                            val updatedItem = (item as ProfileEditUiModelItemClickable).copy(date = "")
                            val newMap = LinkedHashMap(items)
                            newMap[field] = updatedItem
                            loadedState = ProfileEditViewModel.UiState.Loaded(newMap)
                        }
                        viewModel.setState(loadedState)
                        viewModel.emit(FieldResetEvent)
                    }
                }
                Unit
            }
            20 -> {
                val itemSet = first as ItemSet
                val consumer = second as Sink
                val items = itemSet.values
                val control = itemSet.control
                // Each control Long packs eight one-byte slot markers. lastIndex is size minus
                // two, so a control array shorter than two words visits nothing.
                val lastIndex = control.size - 2
                // Walks the control words and hands every occupied slot to the sink.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = control[i]
                        // A word is skipped only when every byte has its top bit set and its
                        // lowest bit clear; any other word is scanned byte by byte from the low
                        // end.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // length is 8 for each word before lastIndex and 7 at lastIndex.
                            // Before it, (i - lastIndex).inv() is non-negative and shifts to 0; at
                            // lastIndex it is -1 and shifts to 1. Example: control size 3 gives
                            // lastIndex 1, so slots 0 to 7 and then 8 to 14 are checked.
                            val length = 8 - ((i - lastIndex).inv() ushr 31)
                            for (bitIndex in 0 until length) {
                                // A byte below 128 marks an occupied slot, whose value sits at
                                // index i * 8 + bitIndex in values.
                                if ((word and 0xffL) < 128L) {
                                    val entryIndex = i shl 3
                                    consumer.accept(items[entryIndex + bitIndex])
                                }
                                word = word shr 8
                            }
                            // Only the word at lastIndex scans fewer than eight bytes, so breaking
                            // here ends the walk.
                            if (length != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
            }
            21 -> {
                val pattern = first as Regex
                val input = second as CharSequence
                val m = pattern.toPattern().matcher(input)
                // Searches from index 0 with the compiled Java pattern and returns null when
                // nothing matches.
                if (m.find(0)) MatchResultImpl(m, input) else null
            }
            22 -> {
                val action = first as () -> Unit
                val phoneFragment = second as PhoneFragment
                action.invoke()
                // Runs the action first, then puts the sheet back to PanelState.DEFAULT.
                phoneFragment.binding().sheet.setState(PanelState.DEFAULT)
                Unit
            }
            23 -> {
                val vm = first as ResidentGameViewModel
                val event = second as ResidentState
                ResidentGameViewModel.updateState(vm, event, false)
                Unit
            }
            24 -> {
                val permissionCallback = first as Receiver
                val permission = second as Array<String>
                permissionCallback.onPermissions(permission)
                Unit
            }
            25 -> {
                val callback = first as (Any?, Any?) -> Unit
                val pairValue = second as ValuePair
                // Unpacks the pair so the callback receives both values as separate arguments.
                callback.invoke(pairValue.first, pairValue.second)
            }
            26 -> {
                val errorState = first as ConfigHolder
                val wrapper = second as ErrorHolder
                // Keeps isLoading and dateType from the existing state, sets the third flag to
                // true and empties the list. The supplied error empty state takes its type from
                // mapCode applied to the error's code.
                RulesState(
                    errorState.isLoading,
                    errorState.dateType,
                    true,
                    null,
                    EmptyStateModel(
                        ResourceType.LOTTIE,
                        StyleSource.THEME,
                        EmptyStateType.Companion.mapCode(EmptyStateType.ERROR, wrapper.source().code),
                        0,
                        R.string.empty_str,
                        R.string.error_get_data,
                        R.string.try_again_text,
                        R.string.update_again_after,
                        10000L
                    ),
                    emptyList(),
                    null,
                    false
                )
            }
            27 -> {
                val context = first as Context
                val viewGroup = second as ScratchCardGrid
                // Inflated with attachToRoot false and then added explicitly, so the view is
                // already in the grid before the itemImage check. When the image is missing, the
                // view stays attached, the missing id's resource name is reported and null is
                // returned.
                val view = LayoutInflater.from(context).inflate(R.layout.view_scratch_card_item, viewGroup, false)
                viewGroup.addView(view)
                val resId = R.id.itemImage
                val itemImage = ViewFinder.findChildViewById(view, resId) as ImageView?
                if (itemImage != null) {
                    ScratchCardItemBinding(view as FrameLayout, itemImage)
                } else {
                    ViewErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.itemImage)))
                    null
                }
            }
            28 -> {
                val scratchCardView = first as ScratchCardView
                val model = second as ScratchCardModel
                // onStart runs before the listener hears the game status; a null listener is
                // skipped.
                scratchCardView.onStart()
                val listener = scratchCardView.listener
                listener?.onGameStatus(model.gameStatus)
                Unit
            }
            else -> {
                // Reached by every kind not matched above, including negative values.
                val className = first as String
                val lazyState = second as LazyState
                CommonExtensions.buildClassDescriptor(className, ValueKinds.DEFAULT, arrayOf<DescriptorSchema>(), IndexedElementsBuilder(lazyState, 0))
            }
        }
    }
}
