package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.banners.api.domain.models.BannerActionType

/**
 * Reduced copy: the first-commit file stays whole in pending/. Left out: the parent's nav-bar view model
 * (`navBarViewModelProvider`, `NavBarViewModelHolder`, and `onAttachHook`, which reads it into [adapterHolder]),
 * held by no file, and the Compose host `FragmentComposeHost`/`setFragmentContent` (the page is set straight). The page's
 * view model, which the first commit makes by `TournamentViewModel.create(bannerId, bannerTitle)` (the built class of that
 * name is the tournament screen's), is [NewsPagerViewModel].
 */
class NewsPagerFragment : BaseFragment2(R.layout.fragment_news_pager)
{
    var adapterHolder: DialogStyleHelper? = null

    private val binding by ViewBindingDelegates.viewBinding(this, FragmentNewsPagerBinding::bind)

    var bannerId: String by BundleString("ID")
    var bannerTitle: String by BundleString("BANNER_TITLE")
    var actionType: BannerActionType by serializable(BannerActionType.ACTION_INFO, "ACTION_TYPE_EXTRA")

    var confirmFlag: Boolean by BundleBoolean("CONFIRM_FLAG")
    var showNavBarBundle: Boolean by BundleBoolean("SHOW_NAVBAR_ITEM", true)

    /**
     * The view model is built from the banner id and title arguments, so both must be set before
     * first access.
     */
    val viewModel: NewsPagerViewModel by viewModels {
        NewsPagerViewModel.create(bannerId, bannerTitle)
    }

    override fun shouldShowNavBar(): Boolean = showNavBarBundle

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            NewsPagerScreen(viewModel)
        }
    }

    companion object {
        fun newInstance(
            bannerId: String,
            bannerTitle: String,
            actionType: BannerActionType,
            confirmFlag: Boolean = false,
            showNavBar: Boolean = true
        ): NewsPagerFragment =
            NewsPagerFragment().apply {
                this.bannerId = bannerId
                this.bannerTitle = bannerTitle
                this.actionType = actionType
                this.confirmFlag = confirmFlag
                this.showNavBarBundle = showNavBar
            }
    }
}
