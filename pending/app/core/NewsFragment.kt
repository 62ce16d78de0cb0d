/*
 * Hosts a screen whose view is a ComposeView, with argument-backed fields for banner id, banner
 * type, pager position and a nav bar flag. onAttachHook builds viewModelFactory from the component
 * held by viewModelParamsC, so it must run before the view model created through
 * NewsFragmentFunction(this, 1) is needed. onViewReady reads the binding and binds composable
 * content to it. The delegates read their values using the property references in the companion
 * array by position.
 */
package app.core

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.xslots.client.R
import java.util.Collections

class NewsFragment : BaseFragment2(R.layout.fragment_news) {
    @JvmField
    var viewModelFactory: ModelFactory? = null

    @JvmField
    val binding: ViewBindingDelegate = ViewBindingDelegates.viewBinding(this, NewsBindingBinder)

    @JvmField
    val bundleBannerId: PreferenceDelegate = PreferenceDelegate("BANNER_ID")

    @JvmField
    val bundleBannerType: PreferenceDelegate = PreferenceDelegate("BANNER_TYPE")

    @JvmField
    val bundlePosition: PreferenceDelegate = PreferenceDelegate("news_main_pager_position")

    @JvmField
    val bundleShowNavBar: BooleanArgDelegate = BooleanArgDelegate("SHOW_NAVBAR", true)

    @JvmField
    val viewModelParamsC: kotlin.Lazy<Any?> = lazy(NewsFragmentFunction(this, 0))

    @JvmField
    val viewModel: ViewModelHolder =
        ViewModelLazies.create(this, RuleDataViewModel::class, NewsFragmentFunction(this, 1))

    /**
     * Reads SHOW_NAVBAR through its delegate using the fifth property reference; the delegate was
     * built with true as its second argument.
     */
    override fun shouldShowNavBar(): Boolean {
        return bundleShowNavBar.read(this, bundleShowNavBarB[4])
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val popTransaction: ScreenStyle = ScreenTokens.DEFAULT
        // Index 0 of the array is the binding property's reference; the result is cast to
        // FragmentNewsBinding to reach composeView.
        val result = binding.read(bundleShowNavBarB[0], this) as FragmentNewsBinding
        val composeView: ComposeView = result.composeView
        val keyWrapper = AeadKeyWrapper(this)
        val screen = ScreenLambda2(this, popTransaction)
        ComposeHost.bind(composeView, keyWrapper, ComposeLambda3(screen, true, 1394911471))
    }

    /**
     * The map holds only RuleDataViewModel, so the factory has a provider for that one class.
     * Reading viewModelParamsC.value here evaluates the lazy on first attach.
     */
    override fun onAttachHook() {
        viewModelFactory =
            ModelFactory(
                Collections.singletonMap(
                    RuleDataViewModel::class.java,
                    (viewModelParamsC.value as NewsComponent).viewModelProvider,
                )
            )
    }

    companion object {
        // Property metadata passed to the binding and argument delegates
        @JvmField
        val bundleShowNavBarB = arrayOf<kotlin.reflect.KProperty<*>>(
            PropertyRef1(
                0,
                NewsFragment::class.java,
                "binding",
                "getBinding()Lorg/galtalin/news/impl/databinding/FragmentNewsBinding;"
            ),
            PropertyRef2(
                0,
                NewsFragment::class.java,
                "bundleBannerId",
                "getBundleBannerId()I"
            ),
            PropertyRef2(
                0,
                NewsFragment::class.java,
                "bundleBannerType",
                "getBundleBannerType()I"
            ),
            PropertyRef2(
                0,
                NewsFragment::class.java,
                "bundlePosition",
                "getBundlePosition()I"
            ),
            PropertyRef2(
                0,
                NewsFragment::class.java,
                "bundleShowNavBar",
                "getBundleShowNavBar()Z"
            )
        )
    }
}
