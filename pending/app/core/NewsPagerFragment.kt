/*
 * Shows the news pager Compose screen for one banner, with its arguments kept in the fragment
 * bundle through property delegates. newInstance writes them, the view model is built from
 * bannerId and bannerTitle on first access, and onAttachHook copies the parent's nav bar view
 * model into adapterHolder.
 */
package app.core

import android.os.Bundle
import com.xslots.client.R
import org.galtalin.banners.api.domain.models.BannerActionType

class NewsPagerFragment : BaseFragment2(R.layout.fragment_news_pager)
{
    var adapterHolder: DialogStyleHelper? = null

    private val binding by viewBinding(FragmentNewsPagerBinding::bind)

    private var bannerId: String by args("ID")
    private var bannerTitle: String by args("BANNER_TITLE")
    private var actionType: BannerActionType by serializable("ACTION_TYPE_EXTRA")

    private var confirmFlag: Boolean by bool("CONFIRM_FLAG")
    /**
     * Defaults to true when the bundle lacks the key; shouldShowNavBar returns this value.
     */
    private var showNavBarBundle: Boolean by bool("SHOW_NAVBAR_ITEM", default = true)

    private val navBarViewModelProvider =
        lazy() {
            // Throws when the parent fragment is absent or is not a NavBarViewModelHolder.
            return@lazy parentFragment as NavBarViewModelHolder
        }

    /**
     * Created lazily, so the ID and title arguments must be set before its first use.
     */
    val viewModel: TournamentViewModel by viewModels {
        TournamentViewModel.create(bannerId, bannerTitle)
    }

    override val shouldShowNavBar: Boolean
        get() = showNavBarBundle

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.composeView.setFragmentContent(FragmentComposeHost(this)) {
            NewsPagerScreen(viewModel)
        }
    }

    override fun onAttachHook() {
        val navBar = navBarViewModelProvider.value.viewModel
        adapterHolder = navBar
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
