/*
 * Wraps many small deferred actions in one Function0, chosen by the integer kind given at
 * construction. Each branch casts target to the type it expects, so a kind paired with the wrong
 * target throws ClassCastException on invoke. Some branches return a value, such as a view model
 * factory, an API looked up from an environment, a device ID string or a camera FPS range. Others
 * change state or send router events and return Unit. Any kind not listed returns the target
 * itself, cast to ProvidedInstance.
 */
package app.core

import androidx.lifecycle.viewModelScope
import android.hardware.camera2.CameraCharacteristics
import android.provider.Settings
import android.util.Range
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.login.api.presentation.AuthLoginParams

internal class ResolverFunction(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Always selects branch 6, the camera FPS range lookup.
     */
    constructor(target: CameraCharacteristicsHolder, quirk: AeFpsRangeLegacyQuirk) : this(target, 6)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as AccountActionsFragment).viewModelFactory
        }
        1 -> {
            (target as SnackbarLauncher2).viewModelFactory
        }
        // update retries the copy if another writer changes the state at the same time, so only
        // isBiometricEnabled is reset.
        2 -> {
            val t = target as StateHolder
            t.state.update { it.copy(isBiometricEnabled = false) }
            Unit
        }
        3 -> {
            (target as ComposeFragment3).viewModelFactory
        }
        4 -> {
            val t = target as AccountViewModel2
            @Suppress("UNCHECKED_CAST")
            val state = t.store.mutableState as MutableStateFlow<AccountViewState>
            state.update { it.copy(isAllowed = false) }
            Unit
        }
        5 -> {
            val t = target as AdditionalVerificationStatusFragment
            // Pairs this fragment's router with its own factory, so the view models it builds can
            // navigate.
            RoutedViewModelFactory(RouterLookup.routerOf(t), t.additionalVerificationStatusViewModelFactory)
        }
        6 -> {
            val holder = target as CameraCharacteristicsHolder
            val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES
            @Suppress("UNCHECKED_CAST")
            val ranges = (holder as CameraCharacteristicsWrapper).get(key) as Array<Range<Int>>?
            var range: Range<Int>? = null
            // Returns null if the array is null or empty, or if no range ends at 30.
            if (ranges != null && ranges.isNotEmpty()) {
                for (candidate in ranges) {
                    var upper: Int = candidate.upper
                    var lower: Int = candidate.lower
                    // Values of 1000 and above are scaled down to frames per second
                    if (candidate.upper >= 1000) {
                        upper = candidate.upper / 1000
                    }
                    if (candidate.lower >= 1000) {
                        lower = candidate.lower / 1000
                    }
                    val scaled = Range(lower, upper)
                    val scaledUpper = scaled.upper
                    // Keep the range ending at 30 with the lowest lower bound
                    if (scaledUpper != null && scaledUpper == 30 && (range == null || scaled.lower < range.lower)) {
                        range = scaled
                    }
                }
            }
            range
        }
        7 -> {
            val t = target as PlatformHolder
            t.environment.get(OsApi::class) as OsApi
        }
        8 -> {
            val t = target as GamesSyncFragment
            @Suppress("UNCHECKED_CAST")
            val state = t.store.mutableState as MutableStateFlow<GamesSyncState>
            state.update { it.copy(isGoogleConnected = false) }
            // Clears the flag first, then sends the event.
            val router = t.routerProvider.router()
            // Adds the new entry to the router's pending entries, then sends every entry in the
            // list, including any that were already waiting. Iteration walks a snapshot, so
            // entries added while sending are not sent in this loop.
            val eventValues: CopyOnWriteArrayList<EventEntry> = Helpers.pendingEntries(router)
            eventValues.add(EventEntry(EventNames, EmptyPayload))
            for (event in eventValues) {
                router.send(event.key, event.value)
            }
            Unit
        }
        9 -> {
            val t = target as StreamConfig
            // Copies the config's texts, flag and both timestamps; the two trailing booleans
            // always start false.
            GamesSyncState(t.primaryText, t.secondaryText, t.extraText, t.flag, t.firstTimestamp, t.secondTimestamp, false, false)
        }
        10 -> {
            ((target as FontCache).environment as ComponentEnv).get(GamesApi::class) as GamesApi
        }
        11 -> {
            OnboardingLauncher.launch(target as OnboardingGate)
            Unit
        }
        12 -> {
            (target as OnboardingGate2).resolve()
        }
        13 -> {
            val t = target as DeviceIdSource
            // Reads the device's ANDROID_ID secure setting and appends "_2" to it.
            StringHelpers.concat(Settings.Secure.getString(t.context.contentResolver, "android_id"), "_2")
        }
        14 -> {
            val t = target as AppStartAuthorizationFragment
            RoutedViewModelFactory(RouterLookup.routerOf(t), t.viewModelFactory)
        }
        15 -> {
            val t = target as AppStartFragment
            RoutedViewModelFactory(RouterLookup.routerOf(t), t.viewModelFactory)
        }
        16 -> {
            val t = target as SyncCoordinator
            // Runs SyncCoordinatorTask on the IO dispatcher inside the view model scope, so
            // cancelling that scope also stops the task.
            CoroutineLauncher.launch(
                t.viewModelScope,
                null,
                null,
                t.dispatchers.io(),
                SyncCoordinatorTask(t, null, 9),
                11
            )
            Unit
        }
        17 -> {
            (target as AppUpdateWhatsNewDialog).viewModelFactory
        }
        18 -> {
            (target as GameFragmentHost).appleFortuneViewModelFactory
        }
        19 -> {
            val t = target as StateHolder10
            t.environment.get(NxApi::class) as NxApi
        }
        20 -> {
            @Suppress("UNCHECKED_CAST")
            ArrayHelpers.fromArray(target as Array<Any?>)
        }
        21 -> {
            (target as AuthHistoryFragment).viewModelFactory
        }
        22  -> {
            val t = target as LoginViewModel
            val sender = t.resultSender
            val params: AuthLoginParams = t.params
            // Counts as prefilled if the flag is set or a prefilled login exists, even when only
            // one of the two holds.
            val prefilled = params.isPrefilled || params.prefilledLogin != null
            val router = sender.router
            val eventValues: CopyOnWriteArrayList<EventEntry> = Helpers.pendingEntries(router)
            // Uses the same pending-entry send pattern as branch 8, carrying the prefilled
            // boolean.
            eventValues.add(EventEntry(EventNames, BooleanPayload(prefilled)))
            for (event in eventValues) {
                router.send(event.key, event.value)
            }
            Unit
        }
        23 -> {
             (target as ValueHolder).value.toFloat()
        }
        24 -> {
             (target as SessionIdProvider).get()
        }
        25 -> {
             (target as LoginRouter2).viewModelFactory
        }
        26 -> {
             (target as ComponentRegistry).get(AuthenticatorApi::class) as AuthenticatorApi
        }
        27 -> {
             BottomSheetFragmentCallback(target as BaseBottomSheetFragment)
        }
        28 -> {
             val t = target as BaseVerificationFragment
             RoutedViewModelFactory(RouterLookup.routerOf(t), t.baseVerificationViewModelFactory)
        }
        else -> {
             target as ProvidedInstance
        }
    }
}
