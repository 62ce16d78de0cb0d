/*
 * Wraps a target object and a numeric selector in a no-argument function, and each call picks its
 * branch by switchId. Each branch casts target to the type it expects, then returns a value or
 * runs an action. Branches that only cause side effects return Unit. Selectors 0 to 28 have their
 * own branches, and any other number reaches the last branch, which reads WheelFeatureApi from the
 * target's scope. The target must have the type its selector casts to, or invoke throws
 * ClassCastException when called rather than when constructed.
 */
package app.core

import android.os.Build
import android.view.inputmethod.BaseInputConnection
import org.melvorix.slots.presentation.main.IntentForwardingActivity
import org.galtalin.ui_core.viewcomponents.loader.LoaderView
import org.galtalin.uikit.components.dialog.DialogFields
import org.galtalin.uikit.components.lottie.LottieView

/**
 * Shared provider: [switchId] selects which value is produced from [target].
 */
class ProviderFunction(val target: Any, val switchId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (switchId) {
            0 -> (target as IntentForwardingActivity).viewModelFactory
            1 -> {
                val state = (target as FeatureToggle).state
                // The result is true when the feature is unavailable or forced, and false only
                // when it is available and not forced.
                !state.isAvailable() || state.isForced()
            }
            2 -> ((target as ScopeHolder).scope as DependencyScope).get(MainFeatureApi::class)
            3 -> {
                val type = (target as TypeProjection).type
                (type as? JavaDeclarationOwner)?.findJavaDeclaration()
            }
            4 -> ((target as ScreenMetrics).screen as HostScreen).resources.displayMetrics.heightPixels
            5 -> {
                val collector = target as DeviceInfoCollector
                val storedValue = collector.storage.read()
                DeviceInfo2.osVersion()
                val sdkVersion = DeviceInfo2.sdkVersion()
                val language = collector.languageProvider.get() as String
                val installId = AppInfo.installId().toString()
                val deviceName = DeviceInfo2.deviceName()
                // Both fall back to empty strings, so DeviceInfo3 gets no null for the
                // architecture or the first supported ABI.
                val arch = System.getProperty("os.arch", "")
                val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
                DeviceInfo3(sdkVersion, storedValue, language, installId, deviceName, arch, abi)
            }
            // The false flag asks for a connection that is not a full editor.
            6 -> BaseInputConnection((target as SearchViewModel2).view, false)
            7 -> SectionPagingSource((target as CasinoPartitionViewModel).repository)
            8 -> (target as CachedValue).value
            9 -> (target as CategoryGamesFragment).viewModelFactory
            10 -> {
                val viewModel = target as LiveCasinoFavoritesViewModel
                // Both jobs are cancelled before loadFavorites starts a new load.
                JobExtensions.cancelJob(viewModel.favoritesJob)
                JobExtensions.cancelJob(viewModel.recommendedJob)
                viewModel.loadFavorites()
                Unit
            }
            11 -> (target as FavoriteGamesFragment).viewModelFactory
            12 -> {
                val viewModel = target as SearchViewModel3
                // When searchJob is null the cancel is skipped, and search() still runs.
                viewModel.searchJob?.cancel(null)
                viewModel.search()
                Unit
            }
            13 -> {
                val liveCasinoViewModel = target as LiveCasinoViewModel
                val uiState = liveCasinoViewModel.uiState
                // The compare-and-set loop retries until uiState moves from the value just read to
                // a newly built state, and buildState runs again on each retry.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, liveCasinoViewModel.buildState()))
                // The three loads start only after the new state has been stored.
                liveCasinoViewModel.loadCategories()
                liveCasinoViewModel.loadGames()
                liveCasinoViewModel.loadBanners()
                Unit
            }
            14 -> CardLoadHelper(target as GameCardsView)
            15 -> LoaderTransition(target as LoaderView)
            16 -> ((target as ScopeHolder).scope as DependencyScope).get(SearchFeatureApi::class)
            17 -> {
                val application = target as BaseApplication
                val resources = application.applicationContext.resources
                ResourceProvider(resources, application.settings)
            }
            18 -> {
                (target as PendingTaskHolder).pendingTask = null
                Unit
            }
            19 -> {
                val holder = target as BaseFragment2Holder
                // Nothing is shown when the holder is disabled, the screen reference is empty or
                // cleared, or the screen has no dialog manager.
                if (holder.isEnabled) {
                    val screen = holder.screenRef?.get() as HostScreen?
                    val manager = screen?.dialogManager()
                    if (manager != null) {
                        val fields = DialogFields(null, null, "", null, null, null, null, null, DialogType.INFO, false)
                        val dialog = CustomAlertDialog.newInstance(fields, true)
                        // When the dialog has no args the style key is not written, and the dialog
                        // is still shown.
                        dialog.args?.putString("TMP_ALERT_STYLE", "custom")
                        DialogExtensions.showSafely(dialog, CustomAlertDialog::class.java.simpleName, manager)
                    }
                }
                Unit
            }
            20 -> (target as RemoteConfigUseCase).execute()
            21 -> (target as CustomAlertDialog).viewModelFactory
            22 -> {
                val lotteryFragment = target as LotteryFragment
                LotteryViewModelFactory(FragmentUtils.storeOwner(lotteryFragment), lotteryFragment.lotteryViewModelFactory)
            }
            23 -> (target as ScopedFactory).scope.get(LotteryFeatureApi::class)
            // Any Number works here, and Int and Double values alike become Float.
            24 -> ((target as AnimatedValue).value as Number).toFloat()
            25 -> {
                val lottieView = target as LottieView
                val size = DimenUtils.dpToPx(192)
                // The size is capped at the root width divided by 2.1. For example, a 1000px root
                // gives a cap of 476, so a dpToPx result of 576 becomes 476.
                val maxSize = (lottieView.rootView.width / 2.1).toInt()
                if (size > maxSize) maxSize else size
            }
            26 -> (target as ScopedProvider).scope.get(CardsFeatureApi::class)
            27 -> {
                (target as LuckyCardAction).invoke()
                Unit
            }
            28 -> {
                (target as LuckyWheelViewModel).rotateToScreenJob = null
                Unit
            }
            else -> ((target as ScopeOwner).scope as DependencyScope).get(WheelFeatureApi::class)
        }
    }
}
