/*
 * Hosts a promo game screen: a subclass supplies the view model and the game fragment, and this
 * base class places that fragment plus info, toolbar and control fragments into four child
 * containers. onViewCreated picks a background URL from the game type's ordinal, writes it into
 * the view model's backgroundState and registers dialog result listeners. onDataBound then
 * observes viewState, backgroundState and errorDialogState. Both image observers load into the
 * same background image view, so whichever image finishes loading last is the one shown. Error
 * states open dialogs whose request keys route the user's answer back to view-model callbacks.
 */
package app.core

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.xslots.client.R
import java.util.Objects
import org.galtalin.uikit.components.dialog.DialogFields

abstract class PromoGameHolderFragment : BaseFragment2(R.layout.promo_game_holder_fragment) {

    /**
     * Each use site calls this again, so the listeners and observers only reach one view model if
     * every call returns the same instance.
     */
    abstract fun getViewModel(): PromoGamesHolderViewModel
    abstract fun createGameFragment(): Fragment

    lateinit var viewModelFactory: PromoGamesHolderViewModel.Factory

    /**
     * Read by observeErrorDialogState, so it must be assigned before an error state arrives;
     * reading a lateinit property before assignment throws.
     */
    lateinit var actionDialogManager: DialogStyleHelper

    val binding by viewBinding(PromoGameHolderFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists; results sent under this key go to
        // onTechnicalDialogGameClick, though no dialog with this key is opened in this class.
        setDialogResultListener("BONUS_GAMES_TECHNICAL_WORKS_DIALOG_REQUEST_KEY", getViewModel()::onTechnicalDialogGameClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = getViewModel()
        // Background image depends on the promo game type
        val backgroundUrl = when (viewModel.gameType.ordinal) {
            1 -> ApiConfig.baseUrl + "/static/img/android/games/background/WheelOfFortune/background.webp"
            2 -> ApiConfig.baseUrl + "/static/img/android/games/background/1xMemory/background.webp"
            3 -> ApiConfig.baseUrl + "/static/img/android/games/background/safe/background.webp"
            4 -> ApiConfig.baseUrl + "/static/img/android/games/background/chest/background.webp"
            5 -> ApiConfig.baseUrl + "/static/img/android/games/background/1xLottery/background.webp"
            else -> null
        }
        // Ordinals outside 1 to 5 give Empty, which observeBackgroundState ignores, so the
        // background view keeps whatever image it already had.
        viewModel.backgroundState.value =
            if (backgroundUrl != null) {
                PromoGamesHolderViewModel.BackgroundState.ShowBackground(backgroundUrl)
            } else {
                PromoGamesHolderViewModel.BackgroundState.Empty
            }

        // These keys must match the requestKey values in observeErrorDialogState: the data-loading
        // error dialog reports to onRequestErrorDialogClosed, and the promotion-ended dialog
        // reports to exitGame.
        setDialogResultListener("PROMO_REQUEST_DIALOG_ERROR_KEY", getViewModel()::onRequestErrorDialogClosed)
        setDialogResultListener("PROMO_REQUEST_DIALOG_CRITICAL_ERROR_KEY", getViewModel()::exitGame)

        // addFragmentToContainer returns early when a fragment with the same tag is already
        // present, so if the view is recreated alongside restored children, nothing is added
        // twice; createGameFragment is still called and its result is simply dropped.
        addFragmentToContainer(R.id.promoHolderGameContainer, createGameFragment())

        val promoInfoViewFragment = PromoInfoViewFragment()
        addFragmentToContainer(R.id.promoInfoViewContainer, promoInfoViewFragment)

        addFragmentToContainer(R.id.promoToolbarContainer, PromoToolbarFragment())

        val promoControlFragment = PromoControlFragment()
        addFragmentToContainer(R.id.promoControlContainer, promoControlFragment)
    }

    override fun setupInsets() {
        // Top padding comes from the status bar, and bottom padding from the cutout and navigation
        // bar insets taken together; the insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInset ->
            val statusBarInsets = windowInset.getInsets(WindowInsetsCompat.Type.statusBars())
            val bottomInsets = windowInset.getInsets(
                WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars()
            )
            binding.root.setPadding(0, statusBarInsets.top, 0, bottomInsets.bottom)
            windowInset
        }
    }

    /**
     * All three states are observed with the fragment itself as the lifecycle owner.
     */
    override fun onDataBound() {
        getViewModel().viewState.observe(this, ::observeViewState)
        getViewModel().backgroundState.observe(this, ::observeBackgroundState)
        getViewModel().errorDialogState.observe(this, ::observeErrorDialogState)
    }

    override fun applyStatusBarStyle() {
        val window = requireActivity().window
        SystemBarsHelper.applyColors(window, requireContext(), R.attr.uikitWebGamesControlBackground, R.attr.uikitWebGamesControlBackground, false)
    }

    /**
     * Every listed game state carries a URL that is loaded into the same background view that
     * observeBackgroundState uses; failed and cleared loads are ignored, which leaves the previous
     * image in place, and unlisted states do nothing.
     */
    private fun observeViewState(viewState: PromoGamesHolderViewModel.HolderViewState) {
        val target: ImageTarget = object : ImageTarget {
            override fun onLoaded(drawable: Drawable) {
                binding.promoHolderBackground.setImageDrawable(drawable)
            }

            override fun onFailed(drawable: Drawable) {
            }

            override fun onCleared(drawable: Drawable?) {
            }
        }
        when (viewState) {
            is PromoGamesHolderViewModel.HolderViewState.LoadGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            is PromoGamesHolderViewModel.HolderViewState.ShowOpenGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            is PromoGamesHolderViewModel.HolderViewState.ShowWheelGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            is PromoGamesHolderViewModel.HolderViewState.ShowMemoryGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            is PromoGamesHolderViewModel.HolderViewState.ShowSafeGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            is PromoGamesHolderViewModel.HolderViewState.ShowChestGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            is PromoGamesHolderViewModel.HolderViewState.ShowLotteryGame -> FrameWaitHelper.load(requireContext(), viewState.url, target)
            else -> Unit
        }
    }

    private fun observeBackgroundState(backgroundState: PromoGamesHolderViewModel.BackgroundState) {
        val target: ImageTarget = object : ImageTarget {
            override fun onLoaded(drawable: Drawable) {
                binding.promoHolderBackground.setImageDrawable(drawable)
            }

            override fun onFailed(drawable: Drawable) {
            }

            override fun onCleared(drawable: Drawable?) {
            }
        }
        when (backgroundState) {
            is PromoGamesHolderViewModel.BackgroundState.ShowBackground -> FrameWaitHelper.load(requireContext(), backgroundState.url, target)
            else -> Unit
        }
    }

    /**
     * Clear shows nothing, and both dialogs share the error title; they differ only in message and
     * request key, and the key decides which view-model callback from onViewCreated receives the
     * result.
     */
    private fun observeErrorDialogState(errorDialogState: PromoGamesHolderViewModel.ErrorDialogState) {
        when (errorDialogState) {
            PromoGamesHolderViewModel.ErrorDialogState.Clear -> Unit
            PromoGamesHolderViewModel.ErrorDialogState.WithError -> {
                actionDialogManager.createAndShow(
                    DialogFields(
                        title = getString(R.string.error),
                        message = getString(R.string.data_loading_error),
                        positiveText = getString(R.string.ok_new),
                        negativeText = Objects.requireNonNull(getString(R.string.close)),
                        requestKey = "PROMO_REQUEST_DIALOG_ERROR_KEY",
                    ),
                    childFragmentManager,
                )
            }

            PromoGamesHolderViewModel.ErrorDialogState.WithSuccess -> {
                actionDialogManager.createAndShow(
                    DialogFields(
                        title = getString(R.string.error),
                        message = getString(R.string.the_promotion_has_ended),
                        positiveText = getString(R.string.ok_new),
                        negativeText = Objects.requireNonNull(getString(R.string.close)),
                        requestKey = "PROMO_REQUEST_DIALOG_CRITICAL_ERROR_KEY",
                    ),
                    childFragmentManager,
                )
            }
        }
    }

    /**
     * The tag is the fragment's simple class name, so this child fragment manager holds at most
     * one fragment of each class; a second call with the same class returns without adding
     * anything.
     */
    fun addFragmentToContainer(@IdRes containerId: Int, fragment: Fragment) {
        val tag = fragment.javaClass.simpleName
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        val transaction = childFragmentManager.beginTransaction()
        transaction.m(containerId, fragment, tag)
        transaction.f()
    }
}
