package app.core

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

class AccountActionsFragment : BaseBottomSheetFragment() {

    var viewModelFactory: AccountActionsFactory? = null

    private val viewModel by ViewModelLazies.fragmentViewModel(
        this,
        AccountActionsViewModel::class,
        FactoryBlock(this, 0),
    )

    private var balanceId: Long by LongArgument("BALANCE_ID_KEY")
    private var balanceName: String by PropertyDelegate("BALANCE_NAME_KEY", 24)
    private var currencyId: Long by LongArgument("CURRENCY_ID_KEY")
    private var currencySymbol: String by PropertyDelegate("CURRENCY_SYMBOL_KEY", 24)
    private var money: Double by AppHelper("MONEY_KEY", 10)
    private var deletable: Boolean by ScheduleOptions("DELETABLE_KEY", 3)
    private var requestKey: String by PropertyDelegate("REQUEST_KEY", 24)

    /**
     * Without an application provider that yields an AccountDependency, creation stops with an
     * illegal-state error naming the missing class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the account dependency from the application's dependency map.
        val application: Application = requireActivity().application
        val provider = application as? ApplicationComponentProvider
        if (provider != null) {
            val dependencyProvider = provider.dependencies()[AccountDependency::class.java] as DependencyProvider?
            val dependencies = if (dependencyProvider != null) dependencyProvider.get() as ComponentDependencies? else null
            val dependency = dependencies as? AccountDependency
            if (dependency != null) {
                viewModelFactory = dependency.create(FragmentUtils.findRouter(this)).factory()
                // Returning here skips the error raised below once the factory is set.
                return
            }
        }
        CoroutineErrors.illegalState(CommonUtils.describeClass(AccountDependency::class.java, "Cannot create dependency "))
    }

    @Composable
    override fun createContent(): BetSlipComposeParams {
        val launchBlock = remember(this) { LaunchBlock(this, null, 0) }
        CoroutineCalls.launchedEffect(currentComposer, Unit, launchBlock)
        val state = viewModel.collectState(currentComposer)
        val wzViewModel = viewModel
        val handleSideEffect = remember(this) {
            FunctionAdapter(
                1,
                this,
                AccountActionsFragment::class.java,
                "handleSideEffect",
                "handleSideEffect(Lcom/evvelio/wallet/presentation/accountActions/model/AccountActionsSideEffect;)V",
                0,
                2,
            )
        }
        val currentHandler = rememberUpdatedState(handleSideEffect as Function1<*, *>)
        // Keys include the updated handler state, so the collector restarts only if the view
        // model, fragment or holder changes, while the latest handler is still read.
        val collectBlock = remember(wzViewModel, this, 3, currentHandler) {
            SideEffectCollector(wzViewModel, this, currentHandler, null)
        }
        CoroutineCalls.launchedEffect(currentComposer, this, collectBlock)
        return BetSlipComposeParams(
            BaseBottomSheetFragment.rememberSheetState(currentComposer),
            ComposableLambdas.rememberLambda(-510413254, StateContent(state, 1), currentComposer),
            ComposableLambdas.rememberLambda(1854052216, ActionsContent(2, this, state), currentComposer),
            10,
        )
    }

    companion object
}
