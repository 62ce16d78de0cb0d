/*
 * Routes one-argument callbacks for many screens through a single Function1, where the integer
 * type picks a branch in invoke. The constructor stores the branch number and the object that
 * branch acts on. invoke casts that target and the incoming argument to the types the branch
 * expects, then navigates, updates screen state, binds adapter views, forwards errors or builds
 * serialization descriptors. Several branches pass work on to further callback objects
 * (BindingLambda, HolderLambda, ThrowableLambda, HostLambda) that carry their own numeric kinds.
 * Three branches update shared state with compare-and-set retry loops.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens
import java.util.Locale
import org.galtalin.feature.office.payment.impl.di.navigation.`PaymentScreenFactoryImpl$getPaymentScreen$1`
import org.galtalin.picker.api.presentation.PickerParams

/**
 * Shared callback; [type] selects which behaviour [invoke] runs for [target].
 */
class CallbackLambda : Function1<Any?, Any?> {
    /**
     * Branch selector read by invoke: values 0 to 28 have their own branch, and every other value
     * falls to the StatsRepository error branch.
     */
    val type: Int
    /**
     * Object the selected branch acts on. Each branch casts it to one fixed type, so it must match
     * the type given with it.
     */
    val target: Any?

    constructor(type: Int, target: Any?, unused: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Takes the same two values as the three-argument constructor, but with the target first and
     * the type second.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The casts are unchecked, so a wrong pairing of type, target and argument fails with
     * ClassCastException inside the branch. Most branches return Unit. Branches 10, 11 and 21
     * return a built object. Branch 1 returns the result of the PaymentScreens call it picks.
     * Branches 7 and 19 return null after reporting a case they do not handle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (type) {
            0 -> {
                val entryPoint = target as GamesEntryPoint
                val scope = o as NavigationScope
                val selector = entryPoint.screenSelector
                // The screen mode follows the settings flag at the moment of the call, and the new
                // screen replaces the current one instead of being pushed on top.
                val mode = if (selector.settings.isEnabled()) EntryMode.ENABLED else EntryMode.DISABLED
                scope.replaceScreen((selector.screenFactory as EntryScreenFactory).create(mode))
                Unit
            }
            1 -> {
                val screen = target as `PaymentScreenFactoryImpl$getPaymentScreen$1`
                val state = o as PaymentState
                val selectedGroup = state.selectedGroup
                val groups = state.groups
                // The selected group is appended after the other groups, so its methods are
                // searched too. For example, two groups plus one selected group give three groups
                // whose methods are all flattened into one list.
                val allGroups = if (selectedGroup != null) groups + selectedGroup else groups
                val methods = ArrayList<Any?>()
                for (group in allGroups) {
                    methods.addAll((group as PaymentGroup).getMethods())
                }
                // The matching screen opens only if some method's id equals the payment id taken
                // from the screen object. Otherwise, including when no group has any methods, the
                // default screen opens.
                if (methods.any { (it as PaymentMethod).getInfo().getId() == Extensions.paymentId(screen) }) {
                    PaymentScreens.openMatching(state, screen)
                } else {
                    PaymentScreens.openDefault(state, screen)
                }
            }
            2 -> {
                val viewModel = target as LoadingViewModel
                val error = o as Throwable
                // The throwable goes to the view model's error handler, together with a follow-up
                // callback of kind 6.
                viewModel.errorHandler.handleError(error, ErrorMessageLambda(6))
                Unit
            }
            3 -> {
                val source = target as DescriptorSource
                val builder = o as DescriptorBuilder
                // Copies the source's annotation list onto the descriptor being built.
                val annotations = source.annotations as List<Annotation>
                builder.annotations = annotations
                Unit
            }
            4 -> {
                val fragment = target as LoadErrorFragment
                // Only the cast is checked; the throwable itself is not used, and any load failure
                // leads to the same onLoadFailed call.
                o as Throwable
                fragment.onLoadFailed()
                Unit
            }
            5 -> {
                val fragment = target as ContentFragment
                val item = o as ContentItem
                fragment.getBinding().contentView.bind(item)
                Unit
            }
            6 -> {
                val host = target as HostLambda
                val holder = o as AdapterDelegateViewBindingViewHolder<*, *>
                // The binding callback gets both the holder and the host, so it can reach the host
                // when the holder rebinds.
                holder.bind(BindingLambda(6, holder, host))
                Unit
            }
            7 -> {
                val fragment = target as BonusGamesFragment
                val action = o as BonusAction
                val viewModel = fragment.getViewModel()
                // The fragment's class name is passed to analytics as the screen name.
                val simpleName = BonusGamesFragment::class.java.simpleName
                if (action is BonusChosen) {
                    var bonus = action.bonus
                    // A reset swaps the chosen bonus for BonusItem.EMPTY and skips the selection
                    // analytics, but the change command and the close step below still run.
                    if (action.isReset) {
                        bonus = BonusItem.EMPTY
                    } else {
                        val analytics = viewModel.analytics
                        val id = bonus.id.toInt()
                        // The source argument is the lowercase form of the literal, built with
                        // Locale.ROOT so it does not depend on the device locale.
                        val source = "NOTHING".lowercase(Locale.ROOT)
                        analytics.logBonusSelected(id, simpleName, source, "games", "")
                    }
                    val command = ChangeBonusCommand(bonus)
                    val scope = viewModel.viewModelScope
                    val dispatcher = viewModel.dispatchers.io()
                    // The bonus change runs in the view model's scope on the IO dispatcher, with
                    // BonusGamesErrorHandler receiving any failure. The router close below does
                    // not wait for the change to finish.
                    Helpers.launchSafely(scope, BonusGamesErrorHandler.INSTANCE, null, dispatcher, ViewModelCoroutine(viewModel, command, null, 13), 10)
                    val router = viewModel.router
                    val commands = CommonUtils.commandQueue(router)
                    // A close command is appended to the router's pending queue, and then every
                    // queued entry runs in order, so any earlier commands run before the close.
                    commands.add(EventEntry(EventNames, CloseCommand.INSTANCE))
                    for (item in commands) {
                        val routerCommand = item as RouterCommand
                        router.execute(routerCommand.options, routerCommand.command)
                    }
                } else {
                    // Only BonusChosen and BonusGameChosen are handled; any other action is
                    // reported and the callback returns null.
                    if (action !is BonusGameChosen) {
                        ErrorReporter.noMatchingBranch()
                        return null
                    }
                    val game = action.game
                    // The activation flag is set and the result is posted before the event that
                    // opens the game is emitted.
                    viewModel.bonusState.storage.activation.isActive = true
                    ResultBus.post(true, "bonusGameActivated")
                    viewModel.events.emit(OpenBonusGame(game))
                }
                Unit
            }
            8 -> {
                val fragment = target as GamesFragment
                o as View
                val viewModel = fragment.viewModelLazy.value as GamesViewModel
                // When the feature toggle is off, the click does nothing.
                if (viewModel.featureToggle.isEnabled()) {
                    val scope = viewModel.viewModelScope
                    val dispatcher = viewModel.dispatchers.io()
                    Helpers.launchSafely(scope, GamesErrorHandler.INSTANCE, null, dispatcher, RefreshCoroutine(viewModel, null, 20), 10)
                }
                Unit
            }
            9 -> {
                val navigator = target as LuckyWheelNavigator
                val scope = o as NavigationScope
                val provider = navigator.screenFactoryProvider
                val factory = provider.get()
                // The main games screen is pushed first, then the lucky wheel screen is forwarded
                // on top of it. The provider is queried again for the second factory.
                scope.navigateTo(GamesScreenFactory.createMainScreen(factory as GamesScreenFactory, 0, 43))
                val screenFactory = provider.get() as GamesScreenFactory
                val config = BalanceScreenConfig(BonusSource.GAMES_BONUS_IN_GAME, ProductType.GAMES.getId(), 0, false, null, 24)
                val routerCommand = scope.forward(OneXGamesScreens.LuckyWheelScreen(null, config, 1)).routerCommand as RouterCommand
                val transition = Transitions.DEFAULT
                val authorization = AuthorizationDefaults.DEFAULT
                // The command options are set on the command object that forward returned.
                routerCommand.options = CommandOptions(true, transition, authorization)
                Unit
            }
            10 -> {
                val activity = target as Activity?
                o as DisposableScope
                // Reads the current soft input mode, or 32 when there is no activity or window. It
                // then sets mode 48 and returns a disposable that holds the activity and the
                // previous mode.
                val softInputMode = activity?.window?.attributes?.softInputMode ?: 32
                activity?.window?.setSoftInputMode(48)
                SoftInputModeDisposable(activity, softInputMode, 1)
            }
            11 -> {
                val webView = target as WebView?
                val context = o as Context
                // A FrameLayout is always returned. When webView is null, that layout is empty.
                val group: ViewGroup = FrameLayout(context)
                if (webView != null) {
                    webView.overScrollMode = 2
                    // The background colour comes from the palette's web background, converted to
                    // ARGB.
                    webView.setBackgroundColor(Helpers.toArgb(Palette.webBackground))
                    group.addView(webView)
                }
                group
            }
            12 -> {
                val fragment = target as BalanceFragment
                val bundle = o as Bundle
                // The bundle is read under the result key, and only a BalanceInfo value updates
                // the view and the view model. A missing key or any other value type is ignored.
                if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    val serializable = bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
                    if (serializable is BalanceInfo) {
                        fragment.getBinding().balanceView.setBalance(serializable)
                        fragment.getViewModel().onBalanceSelected(serializable)
                    }
                }
                Unit
            }
            13 -> {
                val fragment = target as SelectionFragment
                o as View
                // The view model is told about the close before the screen itself is closed.
                fragment.getViewModel().onCloseClicked()
                FragmentUtils.closeScreen(fragment)
                Unit
            }
            14 -> {
                val viewModel = target as ContentViewModel
                val error = o as Throwable
                // The follow-up callback captures the same throwable.
                viewModel.errorHandler.handleError(error, ThrowableLambda(3, error))
                Unit
            }
            15 -> {
                val fragment = target as LanguageSettingsFragment
                o as View
                val viewModel = fragment.getViewModel()
                val picker = viewModel.languagePicker
                val state = viewModel.state
                // The language list is read from the current state snapshot, and each entry
                // becomes a LanguageItem with the same id and name.
                val languages = (state.value as LanguageSettingsState).languages.items as Iterable<*>
                val items = languages.map { language ->
                    val entry = language as LanguageEntry
                    val id = entry.id
                    val name = entry.name
                    LanguageItem(id, name)
                }
                (picker.listener as LanguageListListener).submit(items)
                val events = viewModel.events
                val selected = (state.value as LanguageSettingsState).languages.selected
                // The picker-open event is published only when a language is selected, and the
                // picker is given that language's id.
                if (selected != null) {
                    val id: Int? = selected.id
                    val language = PickerParams.Language(id)
                    val openPicker = OpenLanguagePicker(language)
                    events.value = openPicker
                }
                Unit
            }
            16 -> {
                val connection = target as PagerScrollConnection
                val delta = o as Float
                val state = connection.state
                // The scroll delta is converted to a number of whole items. For example, 300 px
                // over an item size of 100 gives 3.0, so three steps. An item size of 0 gives zero
                // steps, which avoids dividing by zero.
                val steps = MathUtils.roundToInt(if (state.itemSize() != 0) delta / state.itemSize() else 0.0f)
                // coerceIndex clamps the current index plus the steps before it is written as the
                // target index.
                val index = state.coerceIndex(state.currentIndex() + steps)
                state.targetIndex.setIntValue(index)
                Unit
            }
            17 -> {
                val action = target as ClickAction
                val holder = o as AdapterDelegateViewBindingViewHolder<*, *>
                val binding = holder.binding as RequirementsBinding
                // Sets the requirements block title, then a click listener that runs the captured
                // action.
                binding.requirementsBlock.setTitle(com.xslots.client.R.string.password_requirements)
                binding.requirementsBlock.setOnBlockClickListener(BlockClickLambda(action, 8))
                holder.bind(HolderLambda(holder, holder, 5))
                Unit
            }
            18 -> {
                val viewModel = target as GameViewModel
                val error = o as Throwable
                // The follow-up callback of kind 27 captures the view model.
                viewModel.errorHandler.handleError(error, HostLambda(viewModel, 27))
                Unit
            }
            19 -> {
                val viewModel = target as CallbackViewModel
                val error = o as Throwable
                val countryAnalytics = viewModel.countryAnalytics
                val stateHolder = viewModel.stateHolder
                // The phone code has its plus signs removed before it is used in analytics and
                // logs.
                val phoneCode = (stateHolder.state.value as CallbackState).phoneCode.replace("+", "", false)
                val ordinal = countryAnalytics.entryMode.ordinal
                // Entry mode ordinal 0 tracks and logs a manual-country error. Ordinal 1 logs
                // nothing. Any other ordinal is reported, and the function returns null without
                // storing the error.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.noMatchingBranch()
                        return null
                    }
                } else {
                    val eventTracker = countryAnalytics.eventTracker
                    CommonUtils.trackEvent("option", phoneCode, eventTracker.analytics, "call_back_country_manual_error")
                    val errorLog = countryAnalytics.errorLog
                    val screenName = countryAnalytics.screenName
                    ErrorLogs.logCountryError(phoneCode, errorLog.sink, screenName, 10860L)
                }
                val state = stateHolder.state
                // Retries until the compare-and-set succeeds, so a concurrent update to the state
                // is never overwritten. Each attempt copies the latest value with the error filled
                // in.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, CallbackState.copy(value as CallbackState, null, null, null, false, error, false, null, 447)))
                Unit
            }
            20 -> {
                val fragment = target as InputFragment
                val editable = o as Editable
                val viewModel = fragment.getViewModel()
                val text = editable.toString()
                val state = viewModel.state
                do {
                    val value = state.value
                    value as InputState
                } while (!state.compareAndSet(value, InputState("", text)))
                Unit
            }
            21 -> {
                val descriptorSchema = target as DescriptorSchema
                val index = o as Int
                // Builds a label such as "name: schema" for the element at the given index.
                descriptorSchema.getElementName(index) + ": " + descriptorSchema.getElementSchema(index).getSchemaName()
            }
            22 -> {
                val action = target as ClickAction
                o as View
                // The clicked view is ignored and the action runs.
                action.invoke()
                Unit
            }
            23 -> {
                val registrationFieldsHolder = target as RegistrationFieldsHolder
                val fieldValue = o as FieldValue
                val registrationFieldKey = RegistrationFieldKey.POLITICALLY_EXPOSED_PERSON
                val fieldsState = registrationFieldsHolder.fieldsState
                do {
                    val stateFlow = fieldsState as ObservableState
                    val value = stateFlow.value
                    val registrationState = value as RegistrationState
                    // Copies the current fields, changing only the politically exposed person
                    // value to the new field value.
                    val fields = RegistrationFields.copy(registrationState.fields, null, false, null, null, false, false, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, fieldValue.value, null, null, null, null, false, false,
                            null, false, false, false, null, null, null, false, false, null, null, null, false,
                            false, -524289, 255)
                    // This runs inside the retry loop, so the tracker is notified once per
                    // attempt, which can be more than once under contention.
                    registrationFieldsHolder.fieldTracker.onFieldChanged(fields.politicallyExposedPerson, "POLITICALLY_EXPOSED_PERSON")
                } while (!stateFlow.compareAndSet(value, RegistrationState.copy(registrationState, false, null, null, RegistrationErrors.clearError(registrationFieldsHolder, registrationFieldKey), null, null, fields, 887)))
                Unit
            }
            24 -> {
                val polymorphicHolder = target as PolymorphicHolder
                val builder = o as DescriptorBuilder
                Serializers.serializer(StringCompanion.INSTANCE)
                val stringDescriptor = StringDescriptors.DESCRIPTOR
                val noAnnotations = EmptyItems.INSTANCE
                // The descriptor gets a "type" string element and a "value" element. The value
                // element's schema name is built from the base class's simple name.
                builder.element("type", stringDescriptor, noAnnotations)
                builder.element("value", DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + polymorphicHolder.baseClass.simpleName() + ">", DescriptorKinds.DEFAULT, emptyArray<DescriptorSchema>()),
                        noAnnotations)
                val annotations = polymorphicHolder.annotations
                builder.annotations = annotations
                Unit
            }
            25 -> {
                ((target as QueueHolder).queue as ItemDeque).addLast(o)
                Unit
            }
            26 -> {
                val delegate = target as ItemDelegate
                val holder = o as AdapterDelegateViewBindingViewHolder<*, *>
                // Clicks on the action view are debounced by the 500 interval, and the resulting
                // callback gets both the delegate and the holder.
                Extensions.setDebouncedClickListener((holder.binding as ItemBinding).actionView, DebounceInterval.INTERVAL_500, BindingLambda(20, delegate, holder))
                holder.bind(HolderLambda(holder, holder, 9))
                Unit
            }
            27 -> {
                val listener = target as FieldListener
                val holder = o as AdapterDelegateViewBindingViewHolder<*, *>
                val binding = holder.binding as TextFieldBinding
                val textView: View? = binding.textField.textView
                if (textView != null) {
                    // Turning off focus on the inner text view leaves the container's click
                    // listener to handle taps.
                    textView.isFocusable = false
                    textView.isFocusableInTouchMode = false
                }
                binding.container.setOnClickListener(ClickLambda(holder, 2))
                holder.observe(ObserverLambda(holder, 14))
                val textField = binding.textField
                val textLambda = BindingLambda(21, listener, holder)
                // A text watcher relays edits to the listener through a binding callback of kind
                // 21.
                textField.addTextWatcher(TextWatcherAdapter(textLambda, 0))
                holder.bind(HolderLambda(holder, holder, 10))
                Unit
            }
            28 -> {
                val viewModel = target as ListViewModel
                val error = o as Throwable
                // The follow-up callback captures the same throwable.
                viewModel.errorHandler.handleError(error, ThrowableLambda(4, error))
                Unit
            }
            else -> {
                val statsRepository = target as StatsRepository
                val error = o as Throwable
                // Any type outside 0 to 28 lands here, so the target must be a StatsRepository.
                statsRepository.errorHandler.handleError(error, HostLambda(statsRepository, 29))
                Unit
            }
        }
    }
}
