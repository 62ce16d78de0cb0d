/*
 * Works as a single callable that runs one of many unrelated deferred actions, chosen by an
 * integer type code. Each branch casts data to the type that branch expects, so pairing a code
 * with the wrong object throws ClassCastException when the thunk is invoked. Some branches only
 * perform side effects and return Unit, while others build and return an object, a service
 * interface or a view model factory. No state is kept between calls, so every invocation repeats
 * its work.
 */
package app.core

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Bundle
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.fragment.app.Fragment
import androidx.work.Worker
import java.util.Objects
import org.galtalin.bonus_games.impl.wheel_of_fortune.presentation.views.WheelView
import org.galtalin.uikit.compose.color.ThemeColors

class SwitchingThunk(
    val data: Any,
    val type: Int
) : () -> Any? {

    /**
     * Codes 0 to 27 each have a branch, and every other value, including negative ones, falls to
     * the else branch.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            (data as PendingAction).invoke()
            Unit
        }

        1 -> {
            val holder = data as CombatStatisticSource
            // A new CombatStatistic is built on every call.
            CombatStatistic(holder.source, holder.loader)
        }

        2 -> {
            val fragment: Fragment = data as TournamentsGamesFragment
            fragment.c0()
        }

        3 -> {
            val klass = data as PrizeViewModel
            // Three placeholder cards are published first, then the status is cleared and data is
            // unloaded, in that order.
            klass.stateFlow.value = CardsState(
                cards = buildList {
                    repeat(3) {
                        add(MappingWrapper(klass.resourceManager))
                    }
                }
            )
            klass.mutableStatusFlow.value = EmptyViewState
            klass.unloadData()
            Unit
        }

        4 -> {
            val klass = (data as OrdinalStack).handler
            // One default EventEntry is added after the entries from signingInterceptor, and then
            // every entry goes to processCommand in list order.
            signingInterceptor(klass).apply {
                add(
                    EventEntry(EventNames, EventParams.defaults
                    )
                )
            }.forEach { entry ->
                klass.processCommand(entry.name, entry.command)
            }
        }

        5 -> ((data as EasterEgg).any as ComponentEnv).get(ComponentApi::class) as ComponentApi

        6 -> (data as TreasureFragment).treasureViewModelFactory
        7 -> ((data as TreasureProvider).componentApi as ComponentEnv).get(TreasureApi::class) as TreasureApi

        8 -> {
            val state = (data as AuthenticatorViewModel).state
            // Reads the state again and retries compareAndSet until it succeeds, so only
            // showProgress changes and a concurrent update to other fields is not lost.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(showProgress = false)))
            Unit
        }

        9 -> {
            val id = (data as BetOption).id
            BetKey(id)
        }

        10 -> {
            val key = (data as BaseViewModel3).key
            // requireNonNull throws NullPointerException on a null key, so BetKey never receives
            // null here.
            BetKey(Objects.requireNonNull(key))
        }

        11 -> (data as QuirkHolder).quirkSource.get().requireQuirk(UltraWideFlashCaptureUnderexposureQuirk::class.java)
        // Mode 0 is Context.MODE_PRIVATE.
        12 -> (data as PrefsHolder).context.getSharedPreferences("userconfig", 0)
        13 -> {
            val klass = data as VerificationStatusFragment
            storeOf(klass)
            throw UninitializedPropertyAccessException(
                "lateinit property verificationStatusViewModelFactory has not been initialized"
            )
        }

        14 -> {
            val dialog = data as WalletMoneyChooseDialog
            val requestKey = dialog.requestKey
            val bundle: Bundle = createBundle()
            dialog.t().i0(requestKey, bundle)
            Unit
        }

        15 -> ((data as EasterEgg).any as ComponentEnv).get(WalletService::class) as WalletService

        16 -> ((data as EventDelays).environment as ComponentEnv).get(PromoApi::class) as PromoApi

        17 -> {
            val resources = data as ResourceProvider
            val colors: ThemeColors = AppThemeColors.colors
            val buttonColors = ButtonColorSet(colors.primary, colors.background, colors.secondary20, colors.secondary40)
            // Builds a single large button group holding one add-wallet button, whose click is
            // reported as AddWalletClick.
            val label = TextLabel(resources.getString(com.xslots.client.R.string.add_wallet))
            val config = ButtonConfig(buttonColors, ButtonSize.LARGE, label, true, true)
            val items = arrayOf(ButtonItem(config, AddWalletClick))
            ButtonGroup(listOfItems(items))
        }

        18 -> FactoryThunk(26, data as WebCaptchaDialog)
        19 -> {
            val fragment = data as WebRulesFragment
            FactoryProvider(storeOf(fragment), fragment.viewModelFactory)
        }

        20 -> StatusViewFactory.create(
            (data as ErrorStateHolder).statusSource,
            StatusType.ERROR,
            com.xslots.client.R.string.data_retrieval_error,
            null,
            28
        )

        21 -> ((data as CombatCard).dataContext as ComponentEnv).get(SportsApi::class) as SportsApi

        22 -> (data as WheelOfFortuneFragment).wheelOfFortuneViewModelFactory
        23 -> (data as WheelContainer).data.get(WheelOfFortuneApi::class) as WheelOfFortuneApi

        24 -> {
            val view = data as WheelView
            // Re-applies the view's current rotation, then throws NullPointerException if
            // spinCallback has not been set.
            view.onRotationChanged(view.rotation)
            Objects.requireNonNull(view.spinCallback)
            Unit
        }

        25 -> {
            val continuation = data as WorkScheduler
            val repository = continuation.repository
            val ids = HashSet<String>()
            ids.addAll(continuation.ids)
            val prerequisites = WorkScheduler.prerequisitesFor(continuation)
            var hasCycle = false
            // A cycle is reported when any id of the continuation also appears among its own
            // prerequisites.
            for (id in ids) {
                if (prerequisites.contains(id)) {
                    hasCycle = true
                    break
                }
            }
            if (!hasCycle) {
                ids.removeAll(continuation.ids)
                val database = repository.workDatabase
                val configuration = repository.configuration
                database.b()
                // The finally block makes sure f() runs even when enqueue or process throws, while
                // p() is reached only when both succeed.
                val needsScheduling = try {
                    EnqueueHelper.enqueue(database, configuration, continuation)
                    val scheduled = WorkChainProcessor.process(continuation)
                    database.p()
                    scheduled
                } finally {
                    database.f()
                }
                // Schedulers are started only when WorkChainProcessor.process returned true.
                if (needsScheduling) {
                    SchedulerHelper.schedule(configuration, repository.workDatabase, repository.schedulers)
                }
                Unit
            } else {
                // When a cycle is found, nothing is written to the database and the thunk returns
                // null.
                Failures.fail(continuation, ")", "WorkContinuation has cycles (")
                null
            }
        }

        26 -> (data as Worker).c()

        27 -> {
            val service = (data as ServiceProvider).platformService as PlatformService
            // Locking on the service makes concurrent thunks that share it create the ConfigApi
            // one at a time.
            val result = synchronized(service) {
                service.createService(ConfigApi::class, service.client(false, 0L), "https://betting.example/")
            }
            result as ConfigApi
        }

        else -> {
            val characteristics = (data as StreamConfigSource).characteristics
            val key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            val map = (characteristics as CameraCharacteristicsReader).get(key)
            // A missing stream configuration map is reported through CoroutineErrors.illegalState,
            // and if that returns, the result is null.
            if (map != null) {
                map as StreamConfigurationMap
            } else {
                CoroutineErrors.illegalState("Required value was null.")
                null
            }
        }
    }
}
