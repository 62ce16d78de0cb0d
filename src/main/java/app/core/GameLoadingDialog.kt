package app.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * Dialog that resolves a game launch; every argument is read from the fragment's arguments by key,
 * so the keys here must match those written by whoever opens it.
 *
 * Reduced copy: the whole first-commit file waits in pending/ (its toolbar base, Compose content, result dialogs and
 * most of its graph are on classes no file holds).
 */
class GameLoadingDialog : ProxySettingsDialogFragment() {

    private var gameId: Long by LongPropertyDelegate("game_id")
    private var gameName: String by BundleString("GAME_NAME", 24)
    private val balance: String by BundleString("BALANCE_KEY", 24)
    private val currency: String by BundleString("CURRENCY_KEY", 24)
    private var subcategoryId: Int by BundleInt("SUBCATEGORY_ID")
    private var providerId: Long by LongPropertyDelegate("game_ProviderId")
    private var productId: Long by LongPropertyDelegate("product_id")
    private var needTransfer: Boolean by ScheduleOptions("need_transfer", 3)
    private var fromMainScreen: Boolean by ScheduleOptions("FROM_MAIN_SCREEN", 3)
    private var noLoyalty: Boolean by ScheduleOptions("NO_LOYALTY", 3)
    private var isDemoAvailable: Boolean by ScheduleOptions("DEMO_MODE_AVAILABLE", 3)
    private var needCheckGame: Boolean by ScheduleOptions("NEED_CHECK_GAME", 3)
    private var isAfterSearch: Boolean by ScheduleOptions("IS_AFTER_SEARCH", 3)
    private var position: Int by BundleInt("POSITION")
    private var screen: String by BundleString("SCREEN", 24)
    private var gameMetricsUid: String by BundleString("GAME_UID", 24)
    /** The lobby part the game is opened from (the screens give it as a [PartitionType]). */
    private var source: PartitionType? by FragmentArgument<PartitionType?>("SOURCE", null)

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: GameLoadingViewModel by viewModels { viewModelFactory }

    fun setGameIdArg(value: Long) { gameId = value }
    fun setGameNameArg(value: String?) { gameName = value.orEmpty() }
    fun setProviderIdArg(value: Long) { providerId = value }
    fun setSubcategoryIdArg(value: Int) { subcategoryId = value }
    fun setProductIdArg(value: Long) { productId = value }
    fun setNoLoyaltyArg(value: Boolean) { noLoyalty = value }
    fun setIsDemoAvailableArg(value: Boolean) { isDemoAvailable = value }
    fun setNeedTransferArg(value: Boolean) { needTransfer = value }
    fun setFromMainScreenArg(value: Boolean) { fromMainScreen = value }
    fun setNeedCheckGameArg(value: Boolean) { needCheckGame = value }
    fun setSourceArg(value: PartitionType?) { source = value }
    fun setPositionArg(value: Int) { position = value }
    fun setScreenArg(value: String) { screen = value }
    fun setIsAfterSearchArg(value: Boolean) { isAfterSearch = value }
    fun setGameMetricsUidArg(value: String) { gameMetricsUid = value }

    /**
     * The window gets a transparent background and the dialog cannot be cancelled, so only the
     * view model's outcome can close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPreCreate()
    }

    /** Runs before the view exists: viewModelFactory is lateinit and must be set here, or a later read throws. */
    fun onPreCreate() {
        val application = requireActivity().application
        val provider = application as? ApplicationComponentProvider
        if (provider != null) {
            // The GameDependencies entry is looked up by class in the application's map; a missing
            // entry or one of another type falls through to the failure below.
            val dependencies = provider.dependencies()[GameDependencies::class.java]?.get() as? GameDependencies
            if (dependencies != null) {
                // GameLoadingParams takes these positionally, so the order must match its
                // constructor; the dialog's simple class name is passed as one of the values.
                val params = GameLoadingParams(
                    gameId, gameName, balance, currency, providerId, productId, noLoyalty, needTransfer,
                    fromMainScreen, subcategoryId, isDemoAvailable, GameLoadingDialog::class.java.simpleName,
                    needCheckGame, source, position, screen, isAfterSearch, gameMetricsUid,
                )
                val navigatorInstance = dagger.internal.InstanceFactory.create(dependencies.navigator)
                val gamesRepositoryInstance = dagger.internal.InstanceFactory.create(dependencies.gamesRepository)
                val paramsInstance = dagger.internal.InstanceFactory.create(params)
                // The error handler's messages show in this dialog's activity.
                dependencies.errorHandler.view.activityRef = java.lang.ref.WeakReference(requireActivity())
                val errorHandlerInstance = dagger.internal.InstanceFactory.create(dependencies.errorHandler)
                val viewModelProvider = GameLoadingViewModelProvider(navigatorInstance, gamesRepositoryInstance, paramsInstance, errorHandlerInstance)
                // The factory only knows GameLoadingViewModel.
                viewModelFactory = viewModelFactory { initializer { viewModelProvider.get() } }
                return
            }
        }
        // Ends the method by failing, so a dialog without its dependencies never runs with
        // uninitialised lateinit fields.
        Failures.illegalState("Cannot create dependency " + GameDependencies::class.java.name)
    }

    /** The view model starts the launch as the dialog is made (the first commit reads it first in its Compose content, left out). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel
    }

    companion object
}
