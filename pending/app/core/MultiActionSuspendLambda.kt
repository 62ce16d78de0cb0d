/*
 * Bundles thirty coroutine bodies into one SuspendLambda: caseIndex chooses which body runs, and
 * the payload and receiver fields hold the objects that body works on. A call goes through invoke,
 * which asks create for a fresh instance with the same caseIndex and captured objects plus the
 * call's argument, then runs that copy's invokeSuspend with a successful Unit result.
 * invokeSuspend unwraps the result, switches on caseIndex and casts payload and receiver to the
 * types that branch expects. Each branch then does one thing, such as updating a fragment's views,
 * replacing a state flow value in a compare-and-set retry loop, posting an event or building a
 * value to return. Most branches return Unit, a few return a computed object, and branches that
 * meet an unexpected subtype call Exhaustive.fail and return null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.app.NotificationManager
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.util.Log
import android.widget.ImageView
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.models.AuthenticatorFilterDialogSettings
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo
import org.galtalin.authenticator.impl.util.NotificationTypeInfo
import org.galtalin.uikit.components.dialog.DialogFields

// Several suspend blocks in one class; caseIndex selects the block, payload and receiver hold its captured values.
class MultiActionSuspendLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses both the body in invokeSuspend and the casts in create, so the values stored in
     * payload and receiver must match the types that index expects. Indexes 0 to 28 have their own
     * branches. Any other value runs the login-validation else branch, and create rebuilds such an
     * instance with index 29.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Mutable because the single-value constructor leaves it null and create fills it with the
     * invocation argument afterwards. In the two-value cases it instead holds a captured object,
     * such as a view model, that create copies unchanged.
     */
    @JvmField
    var payload: Any?
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        // Single-value form: receiver is the captured object. payload must be assigned before
        // invokeSuspend runs, because every branch built this way casts payload to a non-null type
        // except case 2, which accepts null.
        this.caseIndex = caseIndex
        this.receiver = receiver
        payload = null
    }

    /**
     * Two-value form: both objects are captured up front. For these indexes, create passes
     * this.payload through and ignores the argument given to invoke.
     */
    constructor(payload: Any?, receiver: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.receiver = receiver
    }

    /**
     * Body of case 27, where payload is the search query and receiver is the view model. A blank
     * query keeps every slot. Otherwise only slots whose title contains the query, ignoring case,
     * remain. The search is logged with the number of hits, and the state is switched to an empty
     * placeholder or to the results list.
     */
    private fun filterSlots(result: Any?): Any? {
        val query = payload as String
        ResultChecks.throwOnFailure(result)
        val viewModel = receiver as SlotsSearchViewModel
        // isBlank treats whitespace-only text as empty, so a query of three spaces shows every
        // slot, yet the spaces are still passed to the analytics call.
        val blank = query.isBlank()
        var slots: List<*> = viewModel.allSlots
        if (!blank) {
            val filtered = ArrayList<Any?>()
            val iterator = slots.iterator()
            while (iterator.hasNext()) {
                val slot = iterator.next()
                // The match is case-insensitive and anywhere in the title. For example, a query of
                // "star" keeps a slot titled "Lucky Stars".
                if ((slot as SlotItem).title.contains(query, true)) {
                    filtered.add(slot)
                }
            }
            slots = filtered
        }
        // Logged after filtering and before the state change. A search with no hits therefore logs
        // a count of 0.
        viewModel.searchAnalytics.logSearch(slots.size, query)
        val state = viewModel.state
        // An empty result, whether from a non-matching query or from an empty allSlots, shows the
        // search placeholder built from the configurator with the nothing-found text instead of an
        // empty list.
        val newState: Any = if (slots.isEmpty()) {
            SearchEmptyState(
                EmptyStateConfigurator.createWithDefaults(
                    viewModel.emptyStateConfigurator,
                    PlaceholderIcon.SEARCH,
                    com.xslots.client.R.string.nothing_found_slots,
                    0,
                    0,
                    null,
                    494,
                )
            )
        } else {
            SearchResultsState(slots)
        }
        // The single state object receives one of two wrapper types, so observers tell "no
        // results" apart from results by type, not by list size.
        state.setState(null, newState)
        return Unit
    }

    /**
     * Body of case 28: payload is the captured list view model and receiver is the click event
     * whose game is opened.
     */
    private fun openGame(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val viewModel = payload as SlotsListViewModel
        // Goes through openWithDefaults with false, whereas case 22 calls open directly with true
        // for the same kind of click.
        GameOpener.openWithDefaults(viewModel.gameOpener, viewModel.screen, false, (receiver as GameClick).game, 2)
        return Unit
    }

    /**
     * Builds the instance that actually runs for one invocation, so the captured fields of this
     * instance are never modified by a call. A cast that does not match the stored object throws
     * ClassCastException here, before any body runs.
     */
    override fun create(payload: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        // Indexes not listed below fall to the else arm, which rebuilds them with caseIndex 29.
        // For example, an instance created with 35 runs as 29 from then on.
        return when (caseIndex) {
            // Single-value arms copy the receiver and store the invocation argument as payload, so
            // the same lambda can handle many emitted values in turn.
            0 -> MultiActionSuspendLambda(receiver as SelectionListFragment, continuation, caseIndex = 0).also { it.payload = payload }
            1 -> MultiActionSuspendLambda(receiver as ActivationAlertDialog, continuation, caseIndex = 1).also { it.payload = payload }
            2 -> MultiActionSuspendLambda(receiver as SelectionDialog, continuation, caseIndex = 2).also { it.payload = payload }
            // Two-value arms reuse this.payload and drop the incoming argument. The body depends
            // only on what was captured when the lambda was built.
            3 -> MultiActionSuspendLambda(this.payload as ActionsViewModel, receiver as ActionEvent, continuation, caseIndex = 3)
            4 -> MultiActionSuspendLambda(this.payload as FormViewModel, receiver as PickedValue, continuation, caseIndex = 4)
            5 -> MultiActionSuspendLambda(this.payload as AdvertisingIdSource, receiver as AdIdService, continuation, caseIndex = 5)
            6 -> MultiActionSuspendLambda(receiver as SettingsViewModel, continuation, caseIndex = 6).also { it.payload = payload }
            7 -> MultiActionSuspendLambda(receiver as SplashFragment, continuation, caseIndex = 7).also { it.payload = payload }
            8 -> MultiActionSuspendLambda(this.payload as UpdateRepository, receiver as String, continuation, caseIndex = 8)
            9 -> MultiActionSuspendLambda(receiver as AppUpdateViewModel, continuation, caseIndex = 9).also { it.payload = payload }
            10 -> MultiActionSuspendLambda(this.payload as MatchState, receiver as MatchRequest, continuation, caseIndex = 10)
            11 -> MultiActionSuspendLambda(this.payload as SoundController, receiver as SoundSettings, continuation, caseIndex = 11)
            12 -> MultiActionSuspendLambda(this.payload as SoundListeners, receiver as SoundSettings, continuation, caseIndex = 12)
            13 -> MultiActionSuspendLambda(receiver as ErrorCallback, continuation, caseIndex = 13).also { it.payload = payload }
            14 -> MultiActionSuspendLambda(receiver as AuthenticatorFragment, continuation, caseIndex = 14).also { it.payload = payload }
            15 -> MultiActionSuspendLambda(receiver as AuthenticatorFilterDialog, continuation, caseIndex = 15).also { it.payload = payload }
            16 -> MultiActionSuspendLambda(this.payload as CodeTimerState, receiver as ValueHolder, continuation, caseIndex = 16)
            17 -> MultiActionSuspendLambda(receiver as PurchaseFragment, continuation, caseIndex = 17).also { it.payload = payload }
            18 -> MultiActionSuspendLambda(this.payload as PurchaseViewModel, receiver as PurchaseUiEvent, continuation, caseIndex = 18)
            19 -> MultiActionSuspendLambda(this.payload as AddPhoneViewModel, receiver as String, continuation, caseIndex = 19)
            20 -> MultiActionSuspendLambda(this.payload as AddPhoneViewModel, receiver as Throwable, continuation, caseIndex = 20)
            21 -> MultiActionSuspendLambda(receiver as ContentFragment, continuation, caseIndex = 21).also { it.payload = payload }
            22 -> MultiActionSuspendLambda(this.payload as GamesViewModel, receiver as GameClick, continuation, caseIndex = 22)
            // Both casts are nullable here. Case 23 accepts a missing connection or job and skips
            // whichever one is null.
            23 -> MultiActionSuspendLambda(this.payload as ConnectionHandle?, receiver as kotlinx.coroutines.Job?, continuation, caseIndex = 23)
            24 -> MultiActionSuspendLambda(this.payload as String, receiver as CameraDevices, continuation, caseIndex = 24)
            25 -> MultiActionSuspendLambda(this.payload as CameraInfoCache, receiver as String, continuation, caseIndex = 25)
            26 -> MultiActionSuspendLambda(this.payload as GameInnerViewModel, receiver as AutoSpinCommand, continuation, caseIndex = 26)
            27 -> MultiActionSuspendLambda(receiver as SlotsSearchViewModel, continuation, caseIndex = 27).also { it.payload = payload }
            28 -> MultiActionSuspendLambda(this.payload as SlotsListViewModel, receiver as GameClick, continuation, caseIndex = 28)
            else -> MultiActionSuspendLambda(receiver as LoginInputFragment, continuation, caseIndex = 29).also { it.payload = payload }
        }
    }

    /**
     * Entry point used when the lambda is invoked with one argument and a continuation. The value
     * invokeSuspend returns is passed straight back to the caller.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation<*>) as MultiActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * getOrThrow rethrows the exception carried by a failed Result. Each branch then calls
     * throwOnFailure on the unwrapped value before doing its work.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        val result: Any? = result0.getOrThrow()
        when (caseIndex) {
            0 -> {
                // The payload cast happens before throwOnFailure, so a wrong payload type surfaces
                // as a cast error even when the result is a failure.
                val data = payload as List<*>
                ResultChecks.throwOnFailure(result)
                ((receiver as SelectionListFragment).adapter.value as SelectionListAdapter).setItems(data)
                return Unit
            }
            1 -> {
                val state = payload as ActivationState
                ResultChecks.throwOnFailure(result)
                // Idle leaves the dialog untouched. Only ActivationRequired fills in the texts and
                // the button action.
                if (state != ActivationStateIdle.INSTANCE) {
                    if (state !is ActivationRequired) {
                        // Any other ActivationState subtype ends in Exhaustive.fail, and the
                        // branch returns null instead of Unit.
                        Exhaustive.fail()
                        return null
                    }
                    val dialog = receiver as ActivationAlertDialog
                    // needsPhoneActivation picks between the phone-number texts and the general
                    // configure texts. The two listeners differ only in their second argument.
                    if (state.needsPhoneActivation) {
                        dialog.binding.title.setText(com.xslots.client.R.string.activate_number_alert_title_slots)
                        dialog.binding.description.setText(com.xslots.client.R.string.activate_number_dialog_slots)
                        dialog.binding.actionButton.setText(com.xslots.client.R.string.activate_number_alert_button_slots)
                        dialog.binding.actionButton.setOnClickListener(ActivationAlertClickListener(dialog, 2))
                    } else {
                        dialog.binding.title.setText(com.xslots.client.R.string.activation_alert_title_slots)
                        dialog.binding.description.setText(com.xslots.client.R.string.activation_alert_description_slots)
                        dialog.binding.actionButton.setText(com.xslots.client.R.string.configure_slots)
                        dialog.binding.actionButton.setOnClickListener(ActivationAlertClickListener(dialog, 1))
                    }
                }
                return Unit
            }
            2 -> {
                val selection = payload as SelectionResult?
                ResultChecks.throwOnFailure(result)
                val hostFragment = receiver as SelectionDialog
                val requestKeyArg = hostFragment.requestKeyArg
                // A null selection is treated like an unknown subtype and goes to Exhaustive.fail
                // below.
                if (selection != null) {
                    val properties = SelectionDialog.delegatedProperties
                    // The key is read from delegated property 3 and used twice, as the bundle key
                    // and as the request key. For example, key "k" and value v produce the bundle
                    // {k: v}, sent under request "k".
                    val key = requestKeyArg.getStringValue(hostFragment, properties[3])
                    val arg = selection.value
                    val bundle = BundleBuilders.bundleOf(Pair(key, arg))
                    hostFragment.parentFragmentManager.setFragmentResult(requestKeyArg.getStringValue(hostFragment, properties[3]), bundle)
                    // The dialog is dismissed only after the result has been handed to the parent
                    // fragment manager.
                    hostFragment.dismiss()
                    return Unit
                }
                // Reached only when selection is null. The branch then returns null.
                Exhaustive.fail()
                return null
            }
            3 -> {
                // Forwards the captured ActionEvent to the captured view model's events. The
                // invocation argument plays no part.
                ResultChecks.throwOnFailure(result)
                (payload as ActionsViewModel).events.post(receiver as ActionEvent)
                return Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                val fields = (payload as FormViewModel).fields
                val picked = receiver as PickedValue
                // Compare-and-set loop: it reads the current list, builds a replacement and
                // retries if another writer changed fields in the meantime. Each retry rebuilds
                // from the fresh value, so no concurrent update is lost.
                do {
                    val value = fields.value
                    val items = value as List<*>
                    // The new list is allocated with a capacity taken from the old list, through
                    // the helper's fallback of 10, and receives exactly one entry per old entry,
                    // so order and length are kept.
                    val updated = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                    for (element in items) {
                        var next = element
                        // Items that are not InputFieldItem, and fields whose type ordinal is not
                        // 3, 4 or 5, are copied through unchanged.
                        if (next is InputFieldItem) {
                            val field = next
                            // The last argument is the bitmask of arguments left at their defaults.
                            when (field.type.ordinal) {
                                // The field of type ordinal 3 takes the picked id and text. The
                                // fields of ordinals 4 and 5 are reset to id 0 and empty text,
                                // clearing values that depended on the old pick.
                                3 -> next = InputFieldItem.copyWithDefaults(field, picked.id, picked.text, 54)
                                4 -> next = InputFieldItem.copyWithDefaults(field, 0, "", 52)
                                5 -> next = InputFieldItem.copyWithDefaults(field, 0, "", 52)
                            }
                        }
                        // The same element object is added when nothing changed, so unchanged
                        // fields keep their identity in the new list.
                        updated.add(next)
                    }
                } while (!fields.compareAndSet(value, updated))
                return Unit
            }
            // Returns an advertising ID string instead of Unit. The receiver's ordinal picks the
            // provider: 0 uses the Google ad info, 1 uses the Huawei client, and anything else
            // goes straight to the fallback generator.
            5 -> {
                ResultChecks.throwOnFailure(result)
                val source = payload as AdvertisingIdSource
                val fallback = source.fallbackGenerator as FallbackIdGenerator
                // Computed outside the try, so an exception thrown by the default provider is not
                // caught by the fallback handler below.
                val defaultId = (source.defaultIdProvider as DefaultIdProvider).get()
                return try {
                    val id = when ((receiver as AdIdService).ordinal) {
                        0 -> {
                            val google = source.googleProvider as GoogleAdContext
                            val info = GoogleAdIds.getInfo(google.context as Context)
                            // When the user has limited ad tracking, the provider's ID is not used
                            // and defaultId is returned instead.
                            if (info.limitAdTracking) defaultId
                            else info.id ?: "-1"
                        }
                        1 -> {
                            val huawei = source.huaweiProvider as HuaweiAdContext
                            val info = AdvertisingIdClient.getAdvertisingIdInfo(huawei.context)
                            if (info.isLimitAdTrackingEnabled) defaultId
                            else info.id ?: "-1"
                        }
                        else -> {
                            // For providers other than ordinal 0 or 1, the fallback generator
                            // produces the ID from defaultId.
                            fallback.generate(defaultId)
                        }
                    }
                    // A missing ID is first mapped to "-1" and then replaced here. For example,
                    // Huawei info with a null id gives "-1", and the method then returns
                    // fallback.generate(defaultId).
                    if (id == "-1") fallback.generate(defaultId) else id
                } catch (e: Exception) {
                    // Any exception from either provider, for example when the services are
                    // unavailable, ends in the same fallback value.
                    fallback.generate(defaultId)
                }
            }
            6 -> {
                val toggle = payload as ToggleEvent
                ResultChecks.throwOnFailure(result)
                val viewModel = receiver as SettingsViewModel
                // The store's state is treated as a MutableStateFlow so it can be replaced through
                // the compare-and-set loop below.
                val state = viewModel.store.state as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                // Retries until no other writer changed the state between the read and the write.
                // Only the second constructor argument takes the toggle's enabled flag, and every
                // other field is copied from the current state.
                do {
                    val value = state.value
                    val current = value as SettingsState
                    val updated = SettingsState(
                        current.title,
                        toggle.enabled,
                        current.items,
                        current.subtitle,
                        current.description,
                        current.loading,
                    )
                } while (!state.compareAndSet(value, updated))
                return Unit
            }
            7 -> {
                val state = payload as SplashUiState
                ResultChecks.throwOnFailure(result)
                // Idle makes no change to the splash screen. Only SplashUiStateContent updates it,
                // and other subtypes fail.
                if (state != SplashUiStateIdle.INSTANCE) {
                    if (state !is SplashUiStateContent) {
                        Exhaustive.fail()
                        return null
                    }
                    val fragment = receiver as SplashFragment
                    // The drawable is resolved through the event-styled provider, so the event
                    // image can differ from the plain splash resource.
                    val drawableRes = fragment.eventStyledDrawableProvider.resolve(com.xslots.client.R.drawable.splash_screen)
                    fragment.binding.splashView.setAppVersion(state.appVersion)
                    val splashView = fragment.binding.splashView
                    val eventEnabled = state.eventEnabled
                    // The flag is stored on the view before the visibilities are set. The event
                    // image is shown with View.VISIBLE (0) and the logo hidden with View.GONE (8)
                    // when it is true, and the other way round when it is false.
                    splashView.eventEnabled = eventEnabled
                    val views = splashView.views
                    (views.eventImage as ImageView).setVisibility(if (eventEnabled) 0 else 8)
                    (views.eventImage as ImageView).setImageResource(drawableRes)
                    // The logo and the event image are always opposite, so exactly one of them is
                    // visible.
                    views.logo.setVisibility(if (!eventEnabled) 0 else 8)
                    // The start state is set last, after the version, flag and images are in
                    // place.
                    fragment.binding.splashView.setStateView(SplashState.START)
                }
                return Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                // Prunes the update download directory. If the file named for this key is already
                // present, nothing is deleted. Otherwise every file except the one named by
                // keptFileNameFor(key) is removed.
                val store = (payload as UpdateRepository).fileStore as UpdateFileStore
                val key = receiver as String
                // mkdirs makes sure the directory exists before it is listed. It does nothing if
                // the directory is already there.
                val updateDir = File(store.context.getFilesDir(), ".CWAC-Update")
                updateDir.mkdirs()
                val fileList = updateDir.list()
                // A null listing, which File.list returns on an I/O error, skips the cleanup
                // entirely.
                if (fileList != null && !ArrayHelpers.contains(UpdateFileStore.fileNameFor(key), fileList)) {
                    val files = updateDir.listFiles()
                    if (files != null) {
                        for (file in files) {
                            // For example, a directory holding a.apk and b.apk, for a key whose
                            // expected file is missing, loses every file whose name differs from
                            // the kept name.
                            if (file.name != UpdateFileStore.keptFileNameFor(key)) {
                                file.delete()
                            }
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val service = receiver as AppUpdateViewModel
                val uiState = service.uiState
                val data = payload as DownloadEvent
                ResultChecks.throwOnFailure(result)
                // Handles three download events. Finished updates the UI state and then emits an
                // install event. Progress stores the percentage. Failed records whether a retry is
                // possible. Any other DownloadEvent leaves everything unchanged.
                if (data is DownloadFinished) {
                    // Retries the compare-and-set until it succeeds, so the finished flags are not
                    // overwritten by a concurrent update.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, UpdateUiState.copyWithDefaults(value as UpdateUiState, null, null, false, false, false, false, false, 1999))) {
                            break
                        }
                    }
                    val events = service.events
                    val file = service.updateFiles.fileFor(service.updateInfo.fileName)
                    // Read after the update, so the install event carries the version from the
                    // latest state.
                    val version = (uiState.value as UpdateUiState).version
                    val install = InstallEvent(file, version)
                    events.setState(null, install)
                } else if (data is DownloadProgress) {
                    // The saved-state write runs on every attempt, including retried ones, and
                    // stores the progress of the state being written under a fixed key so it
                    // survives recreation.
                    do {
                        val value = uiState.value
                        val state = value as UpdateUiState
                        val percent = data.percent
                        val updated = UpdateUiState.copyWithDefaults(state, percent, null, false, true, false, false, false, 2013)
                        service.savedState.put(updated.progress, "KEY_DOWNLOAD_UPDATE_PROGRESS")
                    } while (!uiState.compareAndSet(value, updated))
                } else if (data is DownloadFailed) {
                    // Same retry pattern as the finished case. The failure copy takes canRetry
                    // from the event.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, UpdateUiState.copyWithDefaults(value as UpdateUiState, null, null, true, false, false, data.canRetry, false, 1871))) {
                            break
                        }
                    }
                }
                return Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                val matchState = payload as MatchState
                val target = matchState.target
                val source = matchState.source
                val rule = (receiver as MatchRequest).rule
                // Builds an index mapping between the target and source lists under the requested
                // rule, with both sizes passed explicitly. The result pairs the mapping with a
                // flag telling whether anything matched.
                val mapping = Matchers.build(MatchSpec(target, source, rule, target.size, source.size))
                // The flag is true if any target index maps to something other than -1. For
                // example, [-1, 2, -1] gives true, while an all -1 mapping or an empty target
                // gives false.
                val matched = RangeHelpers.until(0, target.size).any { index: Int ->
                    mapping[index] != -1
                }
                return MatchResult(mapping, matched)
            }
            11 -> {
                // Passes the settings value to the single captured sound controller.
                ResultChecks.throwOnFailure(result)
                (payload as SoundController).onSettingsChanged((receiver as SoundSettings).value)
                return Unit
            }
            12 -> {
                ResultChecks.throwOnFailure(result)
                // Sends the same settings value to every registered listener in iteration order.
                // The receiver is cast once per listener.
                val iterator = (payload as SoundListeners).listeners.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as SoundListener).onSettingsChanged((receiver as SoundSettings).value)
                }
                return Unit
            }
            13 -> {
                val error = payload as Throwable
                // Hands the captured Throwable to the receiver callback after the result check.
                ResultChecks.throwOnFailure(result)
                (receiver as ErrorCallback).invoke(error)
                return Unit
            }
            14 -> {
                val fragment = receiver as AuthenticatorFragment
                val event = payload as AuthenticatorEvent
                ResultChecks.throwOnFailure(result)
                // Dispatches authenticator screen events: cancelling a system notification, error
                // dialogs, snackbars, the filter dialog and the two confirmation dialogs. An event
                // of any other type fails.
                if (event is CancelNotificationEvent) {
                    val notificationId = event.notificationId
                    // "notification" is the value of Context.NOTIFICATION_SERVICE, so the cast to
                    // NotificationManager matches the service returned.
                    val systemService = fragment.requireContext().getSystemService("notification")
                    (systemService as NotificationManager).cancel(notificationId)
                } else if (event is ShowErrorEvent) {
                    val dialogManager = fragment.dialogHelpers.actionDialogManager
                    val title = fragment.getString(com.xslots.client.R.string.error)
                    val message = fragment.getString(com.xslots.client.R.string.something_went_wrong)
                    val okText = fragment.getString(com.xslots.client.R.string.ok_new)
                    val fields = DialogFields(title, message, okText, null, null, null, null, null, DialogStyle.WARNING, false)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                } else if (event is ShowMessageSnackbarEvent) {
                    val message = event.message
                    val snackbarManager = fragment.dialogHelpers.snackbarManager
                    val type = InfoSnackbarType.DEFAULT
                    SnackbarLauncher.showSnackbar(snackbarManager, SnackbarModel(type, message), fragment, null, null, 1020)
                } else if (event is AuthenticatorDisabledEvent) {
                    val snackbarManager = fragment.dialogHelpers.snackbarManager
                    val type = SuccessSnackbarType.DEFAULT
                    val message = fragment.getString(com.xslots.client.R.string.authenticator_disabled)
                    SnackbarLauncher.showSnackbar(snackbarManager, SnackbarModel(type, message), fragment, null, null, 1020)
                } else if (event is OpenFiltersEvent) {
                    val periodInfo = event.periodInfo
                    val typeInfo = event.typeInfo
                    val settings = AuthenticatorFilterDialogSettings(typeInfo, periodInfo, "APPLY_FILTERS_REQUEST_KEY")
                    val fragmentManager = fragment.childFragmentManager
                    val tag = AuthenticatorFilterDialog::class.java.name
                    // A filter dialog is shown only if none is already attached under the
                    // class-name tag, so a repeated event does not stack a second dialog.
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        val dialog = AuthenticatorFilterDialog()
                        val property = AuthenticatorFilterDialog.delegatedProperties[0]
                        dialog.settingsArg.setParcelableValue(dialog, property, settings)
                        dialog.show(fragmentManager, tag)
                    }
                } else if (event is EnablePushEvent) {
                    val dialogManager = fragment.dialogHelpers.actionDialogManager
                    val title = fragment.getString(com.xslots.client.R.string.caution)
                    val message = fragment.getString(com.xslots.client.R.string.authenticator_enable_push_dialog_title)
                    val okText = fragment.getString(com.xslots.client.R.string.open_settings)
                    val cancelText = fragment.getString(com.xslots.client.R.string.cancel)
                    // The request key lets the fragment receive the confirm or cancel result from
                    // the dialog. The disable confirmation below uses its own key the same way.
                    val fields = DialogFields(title, message, okText, cancelText, null, "REQUEST_SETTINGS_PUSH_DIALOG_KEY", null, null, DialogStyle.INFO, false)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                } else {
                    if (event !is ConfirmDisableEvent) {
                        Exhaustive.fail()
                        return null
                    }
                    val dialogManager = fragment.dialogHelpers.actionDialogManager
                    val title = fragment.getString(com.xslots.client.R.string.caution)
                    val message = fragment.getString(com.xslots.client.R.string.authenticator_disable_query)
                    val okText = fragment.getString(com.xslots.client.R.string.disable)
                    val cancelText = fragment.getString(com.xslots.client.R.string.cancel)
                    val fields = DialogFields(title, message, okText, cancelText, null, "REQUEST_SHOW_DISABLE_AUTH_CONF_DIALOG_KEY", null, null, DialogStyle.INFO, false)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                }
                return Unit
            }
            15 -> {
                val event = payload as FilterDialogEvent
                ResultChecks.throwOnFailure(result)
                val dialog = receiver as AuthenticatorFilterDialog
                val settingsArg = dialog.settingsArg
                // FiltersApplied sends the chosen type and period back to the parent and closes
                // the dialog. CustomPeriodRequested opens a date range picker instead.
                if (event is FiltersApplied) {
                    val period = event.period
                    val type = event.type
                    val typeName = dialog.getString(type.titleRes())
                    val typeInfo = NotificationTypeInfo(type, typeName)
                    val periodType = period.periodType
                    // A preset period is wrapped with its display name and dates. For CUSTOM, the
                    // raw period object is put under the same result key instead.
                    if (periodType != PeriodType.CUSTOM) {
                        val periodName = dialog.getString(periodType.titleRes())
                        val periodInfo = NotificationPeriodInfo(periodType, periodName, period.startDate, period.endDate)
                        val requestKey = (settingsArg.getParcelableValue(dialog, AuthenticatorFilterDialog.delegatedProperties[0]) as AuthenticatorFilterDialogSettings).requestKey
                        val bundle = BundleBuilders.bundleOf(
                            Pair("RESULT_TYPE_FILTER", typeInfo),
                            Pair("RESULT_PERIOD_FILTER", periodInfo),
                        )
                        dialog.parentFragmentManager.setFragmentResult(requestKey, bundle)
                    } else {
                        // Both paths read the request key from the dialog's settings argument, so
                        // the result reaches whoever opened the dialog.
                        val requestKey = (settingsArg.getParcelableValue(dialog, AuthenticatorFilterDialog.delegatedProperties[0]) as AuthenticatorFilterDialogSettings).requestKey
                        val bundle = BundleBuilders.bundleOf(
                            Pair("RESULT_TYPE_FILTER", typeInfo),
                            Pair("RESULT_PERIOD_FILTER", period),
                        )
                        dialog.parentFragmentManager.setFragmentResult(requestKey, bundle)
                    }
                    // Dismissed only after the result has been set, on both period paths.
                    dialog.dismiss()
                } else {
                    // Any event that is neither FiltersApplied nor CustomPeriodRequested fails and
                    // returns null.
                    if (event !is CustomPeriodRequested) {
                        Exhaustive.fail()
                        return null
                    }
                    val fragmentManager = dialog.childFragmentManager
                    val startDate = event.startDate
                    val endDate = event.endDate
                    val dateDialog = DateRangeDialog()
                    val properties = DateRangeDialog.delegatedProperties
                    dateDialog.requestKeyArg.setStringValue(dateDialog, properties[0], "REQUEST_DATA_HISTORY_DIALOG_KEY")
                    // A start date of 0 marks the start as unset. For example, startDate 0L sets
                    // startUnset to true while the end date is still passed.
                    dateDialog.startUnsetArg.setBooleanValue(dateDialog, properties[5], startDate == 0L)
                    dateDialog.endDateArg.setLongValue(dateDialog, properties[3], endDate)
                    dateDialog.startDateArg.setLongValue(dateDialog, properties[2], startDate)
                    // The picker is limited to a span of 365 days. Each argument is written
                    // through its own delegated property index.
                    dateDialog.maxDaysArg.setIntValue(dateDialog, properties[1], 365)
                    dateDialog.show(fragmentManager, DateRangeDialog::class.java.simpleName)
                }
                return Unit
            }
            16 -> {
                // Copies the timer's remaining value into the receiver holder.
                ResultChecks.throwOnFailure(result)
                val timerState = payload as CodeTimerState
                (receiver as ValueHolder).value = timerState.remaining
                return Unit
            }
            17 -> {
                val fragment = receiver as PurchaseFragment
                val event = payload as PurchaseUiEvent
                ResultChecks.throwOnFailure(result)
                // Singleton signals are compared with ==, and the data-carrying events are matched
                // with is. An event of any other type fails.
                if (event == PurchaseSignals.CLOSE) {
                    fragment.dismiss()
                } else if (event == PurchaseSignals.ENABLE_BUY) {
                    fragment.binding.buyButton.setEnabled(true)
                } else if (event is ItemsLoaded) {
                    val items = event.items
                    (fragment.itemsAdapter.value as PurchaseItemsAdapter).setItems(items)
                } else if (event is ProgressChanged) {
                    fragment.binding.progress.setVisibility(if (event.visible) 0 else 8)
                } else if (event is PriceChanged) {
                    val price = event.price
                    val buyButton = fragment.binding.buyButton
                    val text: String
                    // An empty price shows the plain buy label. Otherwise the buy_for template is
                    // formatted with the price string, for example "10 $".
                    if (price.length == 0) {
                        text = fragment.getString(com.xslots.client.R.string.buy)
                    } else {
                        val template = fragment.getString(com.xslots.client.R.string.buy_for)
                        text = String.format(template, price)
                    }
                    buyButton.setText(text)
                } else if (event is BannersLoaded) {
                    val banners = event.banners
                    val bannersList = fragment.binding.bannersList
                    // A new banner adapter with its delegate is built each time BannersLoaded
                    // arrives, and it replaces the list's current adapter.
                    val adapter = BannerAdapter(BannerAdapter.DIFF_CALLBACK)
                    val delegate = BannerDelegate(
                        BannerItemCheck(0, 0.toByte()),
                        BannerInflater(3, 10),
                        BannerBinder(17),
                        BannerKeyProvider.INSTANCE,
                    )
                    adapter.delegates.add(delegate)
                    adapter.setItems(banners)
                    bannersList.setAdapter(adapter)
                    // The page indicator count follows the number of banners just set.
                    fragment.binding.pageIndicator.setCount(banners.size)
                } else if (event is AnimateItem) {
                    val item = event.item
                    val index = event.index
                    val amount = event.amount
                    val itemsList = fragment.binding.itemsList
                    val childAt = itemsList.getChildAt(index)
                    // The final constructor argument differs between the two paths, 0 when the
                    // item's own child is found and 1 when the last child is used.
                    if (childAt != null) {
                        fragment.animateItem(childAt, amount, AnimationEndAction(fragment, item, amount, 0))
                    } else {
                        // The item is not laid out; animate from the last visible child.
                        val lastChild = itemsList.getChildAt(itemsList.getChildCount() - 1)
                        fragment.animateItem(lastChild, amount, AnimationEndAction(fragment, item, amount, 1))
                    }
                } else if (event is InsufficientFunds) {
                    val error = event.error
                    val activity = fragment.activity
                    // Assumes the hosting activity implements ErrorMessageHost in order to turn
                    // the error into text.
                    val message = (activity as ErrorMessageHost).getErrorMessage(error)
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(com.xslots.client.R.string.error)
                    val okText = fragment.getString(com.xslots.client.R.string.replenish)
                    val cancelText = fragment.getString(com.xslots.client.R.string.cancel)
                    val fields = DialogFields(title, message, okText, cancelText, null, "REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY", null, null, DialogStyle.WARNING, false)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                } else if (event is PurchaseFailed) {
                    val error = event.error
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(com.xslots.client.R.string.error)
                    val activity = fragment.activity
                    val message = (activity as ErrorMessageHost).getErrorMessage(error)
                    val okText = fragment.getString(com.xslots.client.R.string.ok_new)
                    val fields = DialogFields(title, message, okText, null, null, null, null, null, DialogStyle.WARNING, false)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                } else if (event is ScrollTo) {
                    val bannerPosition = event.bannerPosition
                    val itemPosition = event.itemPosition
                    fragment.binding.bannersList.n0(bannerPosition)
                    fragment.binding.itemsList.n0(itemPosition)
                } else {
                    if (event !is BonusBalanceNotAllowed) {
                        Exhaustive.fail()
                        return null
                    }
                    val dialogManager = fragment.actionDialogManager
                    val title = fragment.getString(com.xslots.client.R.string.change_balance_account)
                    val message = fragment.getString(com.xslots.client.R.string.error_payment_bonus_balance_message)
                    val okText = fragment.getString(com.xslots.client.R.string.ok)
                    val fields = DialogFields(title, message, okText, null, null, null, null, null, DialogStyle.WARNING, false)
                    val fragmentManager = fragment.childFragmentManager
                    dialogManager.createAndShow(fields, fragmentManager)
                    // The buy button is enabled again after the bonus-balance dialog is shown.
                    fragment.binding.buyButton.setEnabled(true)
                }
                return Unit
            }
            18 -> {
                // Forwards the captured purchase event to the view model's events.
                ResultChecks.throwOnFailure(result)
                (payload as PurchaseViewModel).events.post(receiver as PurchaseUiEvent)
                return Unit
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                val events = (payload as AddPhoneViewModel).events
                val message = receiver as String
                // Wraps the captured message string in a ShowMessageEvent.
                events.post(ShowMessageEvent(message))
                return Unit
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                val viewModel = payload as AddPhoneViewModel
                val uiState = viewModel.uiState
                val events = viewModel.events
                // The UI state is reset first, in a compare-and-set retry loop, before the error
                // is classified, so the screen leaves its pending state whatever the error is.
                while (true) {
                    val current = uiState.value
                    val newState = AddPhoneUiState.copyWithDefaults(current as AddPhoneUiState, null, null, false, false, null, 251)
                    if (uiState.compareAndSet(current, newState)) {
                        break
                    }
                }
                val error = receiver as Throwable
                // Timeouts and unknown hosts both become NetworkErrorEvent. A wrong phone is
                // logged to analytics and shown as a message. A phone request error has its own
                // event.
                if (error !is SocketTimeoutException && error !is UnknownHostException) {
                    if (error is WrongPhoneException) {
                        viewModel.analytics.tracker.logEvent("acc_add_phone_wrong_error")
                        val message = viewModel.resourceManager.getString(com.xslots.client.R.string.error_phone)
                        events.post(ShowMessageEvent(message))
                    } else if (error is PhoneRequestException) {
                        events.post(PhoneRequestFailedEvent.INSTANCE)
                    } else {
                        // Other errors go to the shared error handler together with a retry action
                        // bound to the view model.
                        viewModel.errorHandler.handle(error, ErrorRetryAction(viewModel, 21))
                    }
                } else {
                    events.post(NetworkErrorEvent.INSTANCE)
                }
                return Unit
            }
            21 -> {
                val fragment = receiver as ContentFragment
                val state = payload as ContentUiState
                ResultChecks.throwOnFailure(result)
                // Loading changes only visibilities. Loaded updates the adapter and Empty shows
                // its config. Other subtypes fail before any visibility changes.
                val loading = state is ContentLoading
                if (!loading) {
                    if (state is ContentLoaded) {
                        (fragment.adapter.value as ContentAdapter).update(state.items)
                    } else {
                        if (state !is ContentEmpty) {
                            Exhaustive.fail()
                            return null
                        }
                        fragment.binding.emptyView.showConfig(state.config)
                    }
                }
                // Each of the three known states makes exactly one of progress, list and empty
                // view visible (0), and hides the other two (8).
                fragment.binding.progressView.setVisibility(if (loading) 0 else 8)
                fragment.binding.contentList.setVisibility(if (state is ContentLoaded) 0 else 8)
                fragment.binding.emptyView.setVisibility(if (state is ContentEmpty) 0 else 8)
                return Unit
            }
            22 -> {
                ResultChecks.throwOnFailure(result)
                val item = payload as GamesViewModel
                // Opens the clicked game through the view model's opener with the flag set to
                // true.
                item.gameOpener.open(item.screen, true, (receiver as GameClick).game)
                return Unit
            }
            23 -> {
                ResultChecks.throwOnFailure(result)
                // The connection is closed before the job is cancelled, and each step is skipped
                // when its value is null.
                val connection = payload as ConnectionHandle?
                if (connection != null) {
                    connection.close()
                }
                val job = receiver as kotlinx.coroutines.Job?
                if (job != null) {
                    job.cancel(null)
                }
                return Unit
            }
            24 -> {
                // Builds a composite device setup for the camera id from the primary and secondary
                // providers. It returns null when a known failure is reported or logged, and
                // rethrows other exceptions.
                ResultChecks.throwOnFailure(result)
                val cameraId = payload as String
                Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + CameraIds.format(cameraId))
                val state = receiver as CameraDevices
                val errorReporter = state.errorReporter
                return try {
                    val providers = state.setupProviders.value as SetupProviders
                    val cameraList = ArrayList<Any?>()

                    // Each available provider adds one entry for the same camera id. If both
                    // providers are missing, the composite is built from an empty list.
                    val primary = providers.primary
                    if (primary != null) {
                        val cameraManager = primary.cameraManager
                        cameraList.add(DeviceSetupEntry(cameraManager, cameraId))
                    }

                    val secondary = providers.secondary
                    if (secondary != null) {
                        // A secondary provider that throws UnsupportedOperationException is
                        // skipped, and the primary entry is still used.
                        try {
                            val cameraManager = secondary.cameraManager
                            cameraList.add(DeviceSetupEntry(cameraManager, cameraId))
                        } catch (ignored: UnsupportedOperationException) {
                        }
                    }

                    CompositeDeviceSetup(cameraList)
                } catch (e: Exception) {
                    // Camera access failures are reported with a code chosen from the exception's
                    // reason, and the last argument is true.
                    if (e is CameraAccessException) {
                        Log.w("CXCP", "Failed to execute call: Camera encountered an error: ${e.message}")
                        // Maps the CameraAccessException reason to the reported error code.
                        val errorCode = when (e.getReason()) {
                            1 -> 3
                            2 -> 6
                            3 -> 0
                            4 -> 1
                            5 -> 2
                            else -> {
                                Log.w("CXCP", "Unexpected CameraAccessException: $e")
                                11
                            }
                        }
                        errorReporter.report(cameraId, errorCode, true)
                    } else if (e is IllegalArgumentException || e is SecurityException ||
                        e is UnsupportedOperationException || e is NullPointerException
                    ) {
                        Log.w("CXCP", "Failed to execute call: Unexpected exception: ${e.message}")
                        // These runtime exceptions are reported with code 9 and false.
                        errorReporter.report(cameraId, 9, false)
                    } else if (e is IllegalStateException) {
                        // An IllegalStateException is only logged and not reported.
                        Log.d("CXCP", "Failed to execute call: Camera may be closed")
                    } else {
                        // Exceptions of any other type propagate to the caller.
                        throw e
                    }
                    // Handled failures make the branch return null instead of a setup.
                    null
                }
            }
            25 -> {
                ResultChecks.throwOnFailure(result)
                // Returns the cache's lookup result for the camera id string.
                return (payload as CameraInfoCache).lookup(receiver as String)
            }
            26 -> {
                ResultChecks.throwOnFailure(result)
                val gameInnerViewModel = payload as GameInnerViewModel
                val autoSpinCommand = receiver as AutoSpinCommand
                // Posts the captured auto-spin command to the view model's command channel.
                gameInnerViewModel.autoSpinCommands.post(autoSpinCommand)
                return Unit
            }
            27 -> {
                // Delegates to filterSlots, which does its own result check.
                return filterSlots(result)
            }
            28 -> {
                // Delegates to openGame, which does its own result check.
                return openGame(result)
            }
            else -> {
                // Updates the login field from the validation state's ordinal. Ordinal 0 clears
                // the error, 1 and 2 turn the checking indicator off and on, and 3 to 7 show a
                // specific error text.
                val fragment = receiver as LoginInputFragment
                val state = payload as LoginValidationState
                ResultChecks.throwOnFailure(result)
                // An ordinal above 7 reaches Exhaustive.fail, and the branch returns null.
                when (state.ordinal) {
                    0 -> {
                        fragment.binding.loginField.showError(false)
                        fragment.binding.loginField.setErrorText(null)
                    }
                    // Ordinals 1 and 2 leave the error display as it is and only change the
                    // checking state.
                    1 -> {
                        LoginInputFragment.setChecking(fragment, false)
                    }
                    2 -> {
                        LoginInputFragment.setChecking(fragment, true)
                    }
                    // Each error ordinal turns on the error state and sets its own message, read
                    // from the fragment's context.
                    3 -> {
                        fragment.binding.loginField.showError(true)
                        fragment.binding.loginField.setErrorText(fragment.requireContext().getString(com.xslots.client.R.string.login_input_error))
                    }
                    4 -> {
                        fragment.binding.loginField.showError(true)
                        fragment.binding.loginField.setErrorText(fragment.requireContext().getString(com.xslots.client.R.string.login_input_size_more_then_need_error))
                    }
                    5 -> {
                        fragment.binding.loginField.showError(true)
                        fragment.binding.loginField.setErrorText(fragment.requireContext().getString(com.xslots.client.R.string.login_input_size_less_then_need_error))
                    }
                    6 -> {
                        fragment.binding.loginField.showError(true)
                        fragment.binding.loginField.setErrorText(fragment.requireContext().getString(com.xslots.client.R.string.login_input_special_symbols_error))
                    }
                    7 -> {
                        fragment.binding.loginField.showError(true)
                        fragment.binding.loginField.setErrorText(fragment.requireContext().getString(com.xslots.client.R.string.login_input_starts_with_num_error))
                    }
                    else -> {
                        Exhaustive.fail()
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
