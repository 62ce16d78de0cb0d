package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.xslots.client.R

class NavigationCashbackFragment : BaseFragment(R.layout.fragment_navigation_cashback) {

    /**
     * Branch 0 of the shared callback supplies the view model factory; branches 1 and 2 handle
     * navigation and the info button.
     */
    private val viewModel: NavigationCashbackViewModel by viewModels(
        factoryProducer = CashbackNavigationCallback(this, 0)
    )

    val binding by viewBinding(FragmentNavigationCashbackBinding::bind)

    lateinit var component: ModelFactory

    override fun onViewReady(savedInstanceState: Bundle?) {
        val labels = listOf(
            getString(R.string.bottom_label_main_slots),
            getString(R.string.bottom_label_games_slots)
        )

        NavigationBarUtils.setNavigationClick(binding.navigationBar, CashbackNavigationCallback(this, 1))

        // The info button starts disabled.
        val items = CollectionUtils.arrayListOf(
            NavigationBarButton(
                id = "INFO_BUTTON",
                icon1 = R.drawable.ic_glyph_info_circle,
                onClick = CashbackNavigationCallback(this, 2),
                isEnabled = false
            )
        )

        binding.navigationBar.setNavigationBarButtons(items)
        binding.navigationBar.setNavigationBarButtonsColorStateList(ColorStateList.valueOf(
                ResourceTheme.getThemeColor(requireContext(), R.attr.uikitSecondary, false)
        ))

        binding.viewPager.setAdapter(CashbackPagerAdapter(childFragmentManager, lifecycle, 0))
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabTitleProvider(0, labels)
        ).attach()
    }

    /**
     * Component must be built here, before viewModels resolves its factory, since the lateinit
     * would otherwise be unset.
     */
    override fun onAttachHook() {
        val dependency = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies()
            ?.get(DependencyFactory2::class.java)
            ?.get() as? DependencyFactory2

        if (dependency != null) {
            component = dependency.buildComponent(FragmentUtils.scope(this)).modelFactory()
            return
        }
        // Reached only when the application does not provide DependencyFactory2.
        CoroutineErrors.illegalState(UiUtils.buildClassName(DependencyFactory2::class.java, "Cannot create dependency "))
    }
}
