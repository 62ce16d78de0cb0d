/*
 * Hosts a Compose screen in the compose_fragment layout and wires its AccountViewModel to
 * dependencies taken from an application-wide RulesComponent. onAttachHook finds the component and
 * wraps each dependency in Dagger instance factories or custom providers. It then builds a
 * RulesViewModelFactory from them and stores a view model factory, along with the snackbar, dialog
 * and navigator services, in lateinit fields. The view model is then created lazily through that
 * factory the first time getViewModel reads it. copyToClipboard relies on the snackbar manager set
 * during attach, while onViewReady only installs the Compose content.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import com.xslots.client.R
import org.galtalin.uikit.databinding.ComposeFragmentBinding
import java.io.File
import java.util.Collections

/**
 * Shows its content through the compose_fragment layout and counts as a NavBarScreen.
 */
class RulesFragment2 : BaseFragment2(R.layout.compose_fragment), NavBarScreen {

    /**
     * viewModelFactory, snackbarManager, dialogFactory and navigator are assigned only by
     * onAttachHook. Reading any of them before it succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dialogFactory: DialogStyleHelper
    private lateinit var navigator: DemoDisableDialogCompanion
    private lateinit var analyticsTracker: Analytics
    /**
     * Created by ViewBindingDelegates with ComposeFragmentBinding::bind. onViewReady takes
     * composeView from it.
     */
    private val binding: ComposeFragmentBinding by ViewBindingDelegates.viewBinding(this, ComposeFragmentBinding::bind)
    /**
     * Resolved through the factory built in onAttachHook, so it must run before the view model is
     * first read.
     */
    private val viewModel = viewModels<AccountViewModel> { viewModelFactory }
    private lateinit var snackbarManager: SnackbarLauncher
    /**
     * Delegated to ScheduleOptions. onAttachHook copies its current value into a fixed instance
     * factory, so a change made after attach is not seen by that view model factory.
     */
    var openRules: Boolean by ScheduleOptions("RULES_OPEN", 3)

    companion object {}

    override fun onViewReady(savedInstanceState: Bundle?) {
        val composeView: ComposeView = binding.composeView
        // The screen content comes from FragmentContentLambda(this, 2). The cast below only
        // retypes the wrapper so setContent accepts it.
        val content = FragmentContentLambda(this, 2)
        val composable = composableLambdaInstance(-2114052692, true, content)
        @Suppress("UNCHECKED_CAST")
        composeView.setContent(composable as @Composable () -> Unit)
    }

    override fun onAttachHook() {
        // The application must implement ApplicationComponentProvider, and its factory map must
        // hold a RulesComponent entry whose get() gives a RulesComponent. If any check fails,
        // control skips to the IllegalStateException at the end.
        val application: Application = requireActivity().application
        val componentProvider = application as? ApplicationComponentProvider
        if (componentProvider != null) {
            val rulesComponent = componentProvider.componentFactories()[RulesComponent::class.java]?.get() as? RulesComponent
            if (rulesComponent != null) {
                // These three values come from the fragment itself, not the component, and are
                // fixed at the moment the hook runs.
                val fragmentScope = FragmentUtils.findRouter(this)
                val filesDir: File = requireContext().filesDir
                val rulesOpen = openRules
                val dispatchers = rulesComponent.dispatchers
                val getTaxMoneyTempUseCase = rulesComponent.getTaxMoneyTempUseCase
                val apiContext = rulesComponent.apiContext
                val moneySettingsRepository = rulesComponent.moneySettingsRepository
                val userInteractor = rulesComponent.userInteractor
                val refreshMoneySettingsUseCase = rulesComponent.refreshMoneySettingsUseCase
                val userTokenProvider = rulesComponent.userTokenProvider
                val targetStatsInteractor = rulesComponent.targetStatsInteractor
                val getTargetStatsUseCase = rulesComponent.getTargetStatsUseCase
                val getProfileUseCase = rulesComponent.getProfileUseCase
                val balanceRepository = rulesComponent.balanceRepository
                val rulesInteractor = rulesComponent.rulesInteractor
                val localeProvider = rulesComponent.localeProvider
                val gamesRepository = rulesComponent.gamesRepository
                val profileInteractor = rulesComponent.profileInteractor
                val applyGameDataSource = rulesComponent.applyGameDataSource
                val loadPdfUseCase = rulesComponent.loadPdfUseCase
                val automatesModeUseCase = rulesComponent.automatesModeUseCase
                val gamesServiceAutomatesModeUseCase = rulesComponent.gamesServiceAutomatesModeUseCase
                val isAutomatesModeActiveUseCase = rulesComponent.isAutomatesModeActiveUseCase
                val clearRulesProvider = rulesComponent.clearRulesProvider
                val maybeStartReplenishmentUseCase = rulesComponent.maybeStartReplenishmentUseCase
                val componentNavigator = rulesComponent.navigator
                val playRemakeUseCase = rulesComponent.playRemakeUseCase
                val observeCurrentBalanceUseCase = rulesComponent.observeCurrentBalanceUseCase
                val getConfigFromServerUseCase = rulesComponent.getConfigFromServerUseCase
                val unblockLinkRepository = rulesComponent.unblockLinkRepository
                val observeMinCurrencyStateUseCase = rulesComponent.observeMinCurrencyStateUseCase
                val featureToggles = rulesComponent.featureToggles
                val analyticsLogger = rulesComponent.analyticsLogger
                val apiClient = rulesComponent.apiClient
                val resourceProvider = rulesComponent.resourceProvider
                val componentSnackbarManager = rulesComponent.snackbarManager
                val componentDialogFactory = rulesComponent.dialogFactory
                val errorHandler = rulesComponent.errorHandler
                val gameSettings = rulesComponent.gameSettings

                // Wrap the component's dependencies into providers for the view model factory
                val scopeInstance = dagger.internal.InstanceFactory.create(fragmentScope)
                val filesDirInstance = dagger.internal.InstanceFactory.create(filesDir)
                val openRulesInstance = dagger.internal.InstanceFactory.create(rulesOpen)
                val rulesInteractorInstance = dagger.internal.InstanceFactory.create(rulesInteractor)
                val rulesInteractorProvider = MappedProvider(rulesInteractorInstance, 26)
                val apiContextInstance = dagger.internal.InstanceFactory.create(apiContext)
                val apiClientInstance = dagger.internal.InstanceFactory.create(apiClient)
                // The apply-game provider is layered. The api client is wrapped by
                // DerivedProvider, combined with the data source in CombinedProvider, and that
                // result is wrapped again before it reaches the factory.
                val apiClientProvider = DerivedProvider(apiClientInstance, 27)
                val applyGameDataSourceInstance = dagger.internal.InstanceFactory.create(applyGameDataSource)
                val applyGameRepositoryProvider = CombinedProvider(apiClientProvider, applyGameDataSourceInstance, 25)
                val applyGameProvider = WrappedProvider(applyGameRepositoryProvider, 25)
                val localeProviderInstance = dagger.internal.InstanceFactory.create(localeProvider)
                val localeProviderWrapper = MappedProvider(localeProviderInstance, 4)
                val taxMoneyUseCaseInstance = dagger.internal.InstanceFactory.create(getTaxMoneyTempUseCase)
                val gamesRepositoryInstance = dagger.internal.InstanceFactory.create(gamesRepository)
                // gamesRepositoryInstance feeds two MappedProviders. The second one,
                // gamesListProvider, goes both into moneySettingsProvider and straight into the
                // view model factory.
                val gamesRepositoryProvider = MappedProvider(gamesRepositoryInstance, 22)
                val moneySettingsInstance = dagger.internal.InstanceFactory.create(moneySettingsRepository)
                val balanceRepositoryInstance = dagger.internal.InstanceFactory.create(balanceRepository)
                val balanceProvider = MappedProvider(balanceRepositoryInstance, 28)
                val gamesListProvider = MappedProvider(gamesRepositoryInstance, 20)
                // Depends on balanceProvider and gamesListProvider, so both must be built before
                // this line.
                val moneySettingsProvider = TripleProvider(moneySettingsInstance, balanceProvider, gamesListProvider, 9)
                val refreshMoneySettingsInstance = dagger.internal.InstanceFactory.create(refreshMoneySettingsUseCase)
                val profileInteractorInstance = dagger.internal.InstanceFactory.create(profileInteractor)
                val profileProvider = ForwardingProvider(profileInteractorInstance, 27)
                val userTokenInstance = dagger.internal.InstanceFactory.create(userTokenProvider)
                val userInteractorInstance = dagger.internal.InstanceFactory.create(userInteractor)
                val targetStatsInteractorInstance = dagger.internal.InstanceFactory.create(targetStatsInteractor)
                val targetStatsUseCaseInstance = dagger.internal.InstanceFactory.create(getTargetStatsUseCase)
                val profileUseCaseInstance = dagger.internal.InstanceFactory.create(getProfileUseCase)
                val clearRulesInstance = dagger.internal.InstanceFactory.create(clearRulesProvider)
                val clearRulesSwitch = MappedProvider(clearRulesInstance, 8)
                val unblockLinkInstance = dagger.internal.InstanceFactory.create(unblockLinkRepository)
                val loadPdfInstance = dagger.internal.InstanceFactory.create(loadPdfUseCase)
                val automatesModeInstance = dagger.internal.InstanceFactory.create(automatesModeUseCase)
                val playRemakeInstance = dagger.internal.InstanceFactory.create(playRemakeUseCase)
                val serviceAutomatesModeInstance = dagger.internal.InstanceFactory.create(gamesServiceAutomatesModeUseCase)
                val automatesModeActiveInstance = dagger.internal.InstanceFactory.create(isAutomatesModeActiveUseCase)
                val replenishmentInstance = dagger.internal.InstanceFactory.create(maybeStartReplenishmentUseCase)
                val balanceAndTypeInstance = dagger.internal.InstanceFactory.create(observeCurrentBalanceUseCase)
                val configFromServerInstance = dagger.internal.InstanceFactory.create(getConfigFromServerUseCase)
                val minCurrencyStateInstance = dagger.internal.InstanceFactory.create(observeMinCurrencyStateUseCase)
                val featureTogglesInstance = dagger.internal.InstanceFactory.create(featureToggles)
                val analyticsLoggerInstance = dagger.internal.InstanceFactory.create(analyticsLogger)
                val analyticsProvider = AnalyticsProvider(analyticsLoggerInstance, 17)
                // gameSettings goes to SettingsProvider directly rather than through
                // InstanceFactory, three times with indices 2, 0 and 1. Each becomes its own
                // argument of the view model factory.
                val gameSettingsFlagsProvider = SettingsProvider(gameSettings, 2)
                val gameSettingsProvider = SettingsProvider(gameSettings, 0)
                val gameSettingsStateProvider = SettingsProvider(gameSettings, 1)
                val analyticsEventsProvider = MappedProvider(analyticsLoggerInstance, 25)
                // dispatchers likewise goes to ValueFactory without an InstanceFactory wrapper.
                val dispatchersProvider = ValueFactory(dispatchers, 0)
                val resourceProviderInstance = dagger.internal.InstanceFactory.create(resourceProvider)
                val errorHandlerInstance = dagger.internal.InstanceFactory.create(errorHandler)
                // Arguments are positional and must follow the constructor's order. Two providers
                // of the same type swapped here would still compile but wire the wrong dependency.
                val rulesViewModelFactory = RulesViewModelFactory(scopeInstance, filesDirInstance, openRulesInstance,
                    rulesInteractorProvider, apiContextInstance, applyGameProvider, localeProviderWrapper,
                    taxMoneyUseCaseInstance, gamesRepositoryProvider, moneySettingsProvider, refreshMoneySettingsInstance,
                    profileProvider, gamesListProvider, userTokenInstance, userInteractorInstance,
                    targetStatsInteractorInstance, targetStatsUseCaseInstance, profileUseCaseInstance, clearRulesSwitch,
                    unblockLinkInstance, loadPdfInstance, automatesModeInstance, playRemakeInstance,
                    serviceAutomatesModeInstance, automatesModeActiveInstance, replenishmentInstance,
                    balanceAndTypeInstance, configFromServerInstance, minCurrencyStateInstance, featureTogglesInstance,
                    analyticsProvider, gameSettingsFlagsProvider, gameSettingsProvider, gameSettingsStateProvider,
                    analyticsEventsProvider, dispatchersProvider, resourceProviderInstance, errorHandlerInstance)
                // The initializer block runs only when the view model is first created, and it
                // then calls rulesViewModelFactory.get() for the instance.
                viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory { initializer { rulesViewModelFactory.get() } }
                // The remaining fields are taken from the component as they are. Returning here
                // skips the throw below.
                snackbarManager = componentSnackbarManager
                dialogFactory = componentDialogFactory
                navigator = componentNavigator
                return
            }
        }
        // Reached only when the application is not a provider, the component entry is missing, or
        // its get() gives something other than a RulesComponent.
        throw IllegalStateException("Cannot create dependency " + RulesComponent::class.java)
    }

    fun copyToClipboard(text: String) {
        // Parsing as HTML and turning the result into a string drops the markup, so "<b>PIN</b>
        // 42" is copied as "PIN 42".
        val spanned: Spanned = Html.fromHtml(text, 0)
        val plainText = spanned.toString()
        val message = getString(R.string.data_copied_to_clipboard_slots)
        // The data_copied_to_clipboard_slots message and the snackbar manager are handed to the
        // helper together. Calling this before onAttachHook fails on the unset lateinit field.
        ResultUnwrapKt.copyTextToClipboard(this, snackbarManager, "", plainText, message)
    }

    /**
     * The account tab's view model, made by the factory built in onAttachHook.
     */
    fun getViewModel(): AccountViewModel {
        // The first read creates the model through viewModelFactory. Later reads return the same
        // instance while the fragment's view model store keeps it.
        val value = viewModel.value
        return value
    }
}
