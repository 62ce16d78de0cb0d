package app.core

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.xslots.client.R
import java.util.Collections
import org.galtalin.news.impl.databinding.FragmentNewsBinding

/**
 * Hosts the news screen in a ComposeView; shouldShowNavBar reads the SHOW_NAVBAR argument, which
 * defaults to true.
 * Reduced copy: the first-commit file stays whole in pending/; its Compose chain (`AeadKeyWrapper`,
 * `ScreenLambda2` case 21, `ComposeLambda3`, `ActionsKt.newsContent`) and side effects wait for classes no file holds.
 */
class NewsFragment : BaseFragment2(R.layout.fragment_news) {
    @JvmField
    var viewModelFactory: ViewModelMapFactory? = null

    val binding by ViewBindingDelegates.viewBinding(this, FragmentNewsBinding::bind)

    var bundleBannerId: Int by BundleInt("BANNER_ID")

    var bundleBannerType: Int by BundleInt("BANNER_TYPE")

    var bundlePosition: Int by BundleInt("news_main_pager_position")

    var bundleShowNavBar: Boolean by BundleBoolean("SHOW_NAVBAR", true)

    /**
     * Supplies the component whose viewModelProvider feeds the factory below: the news graph the
     * Application serves, made for this screen's banner and page.
     */
    @JvmField
    val viewModelParamsC: kotlin.Lazy<Any?> = lazy {
        ((requireActivity().application as ApplicationComponentProvider).dependencies[NewsComponentFactory::class.java]!!.get() as NewsComponentFactory)
            .create(bundleBannerId, bundlePosition, bundleBannerType)
    }

    /**
     * The factory built in onAttachHook is the source when the NewsMainViewModel is created lazily.
     */
    val viewModel: NewsMainViewModel by viewModels { viewModelFactory!! }

    override fun shouldShowNavBar(): Boolean {
        return bundleShowNavBar
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val result = binding
        val composeView: ComposeView = result.composeView
        composeView.setContent { NewsMainContent(viewModel) }
    }

    /**
     * Builds the factory with a single mapping from NewsMainViewModel to the provider; any other
     * view model class is absent from the map.
     */
    override fun onAttachHook() {
        viewModelFactory =
            ViewModelMapFactory(
                Collections.singletonMap(
                    NewsMainViewModel::class.java,
                    (viewModelParamsC.value as NewsComponent).viewModelProvider,
                )
            )
    }
}
