/*
 * Sets up a Compose-hosted screen in two steps: it wires view-model factories from the
 * application's dependency component when the fragment attaches, then binds Compose content once
 * the view is ready. onAttachHook reads deps from the app component and wraps numbered entries of
 * it in provider objects. It passes shared providers into five view-model factories keyed by
 * class, then stores the resulting ModelFactory and a ResourceProvider. The viewModel delegate
 * reads modelFactory lazily, so onAttachHook must finish successfully before viewModel is first
 * touched.
 */
package app.core

import android.os.Bundle
import com.evvelio.achievements.di.AchievementsDependencies
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.uikit.databinding.ComposeFragmentBinding

class ComposeHostFragment3 : BaseFragment2(R.layout.compose_fragment) {

    /**
     * Assigned only at the end of a successful onAttachHook; reading it before that, or after an
     * early return, throws UninitializedPropertyAccessException.
     */
    lateinit var modelFactory: ModelFactory

    /**
     * Set only after ComponentChecks.requireProvided has been given the value from deps; it stays
     * unset if onAttachHook returns early.
     */
    lateinit var resourceProvider: ResourceProvider

    private val viewBinding by viewBinding(ComposeFragmentBinding::bind)
    /**
     * The factory lambda runs on first access, not at construction, which is what lets
     * modelFactory be assigned later during attach.
     */
    private val viewModel: GameItemsViewModel by viewModelLazy(GameItemsViewModel::class) { modelFactory }

    override fun onAttachHook() {
        val controller = FragmentUtils.findRouter(this)
        val host = requireActivity().application
        // Both guards log and return without assigning either lateinit field, which leaves the
        // fragment unable to build its view model.
        if (host !is ApplicationLoader) {
            ErrorLogger2.log(this, "Can not find dependencies provider for ")
            return
        }

        if (host.appComponent() == null) {
            ErrorLogger2.log(this, "Can not find dependencies provider for ")
            return
        }

        val deps = host.appComponent() as AchievementsDependencies

        val component1 = ComponentDependencyProvider(deps, 1)
        val feature20 = FeatureDependencyProvider(deps, 20)
        // This one router provider instance goes into four of the factories, so they all receive
        // the router found for this fragment.
        val routerProvider = ValueProvider.of(controller)
        val feature27 = FeatureDependencyProvider(deps, 27)
        val gameItemsFactory = ScopedViewModelFactory(component1, feature20, routerProvider, feature27, 22)
        val feature22 = FeatureDependencyProvider(deps, 22)
        val component4 = ComponentDependencyProvider(deps, 4)
        val component12 = ComponentDependencyProvider(deps, 12)
        val adapted12 = ProviderAdapter(component12, 24)
        val feature26 = FeatureDependencyProvider(deps, 26)
        val component10 = ComponentDependencyProvider(deps, 10)
        val component11 = ComponentDependencyProvider(deps, 11)
        val component5 = ComponentDependencyProvider(deps, 5)
        val component6 = ComponentDependencyProvider(deps, 6)
        val component9 = ComponentDependencyProvider(deps, 9)
        val feature19 = FeatureDependencyProvider(deps, 19)
        val service0 = ServiceDependencyProvider(deps, 0)
        val feature29 = FeatureDependencyProvider(deps, 29)
        val feature23 = FeatureDependencyProvider(deps, 23)
        val feature28 = FeatureDependencyProvider(deps, 28)
        val feature24 = FeatureDependencyProvider(deps, 24)
        val mapped24 = ProviderMapper(feature24, 16)
        val component0 = ComponentDependencyProvider(deps, 0)
        val derived0 = DerivedProvider(component0, 2)
        val shared0 = SharedProvider(derived0, 0)
        val component8 = ComponentDependencyProvider(deps, 8)
        val component7 = ComponentDependencyProvider(deps, 7)
        val feature21 = FeatureDependencyProvider(deps, 21)
        val feature25 = FeatureDependencyProvider(deps, 25)
        val navigationFactory = NavigationViewModelFactory(
            feature22, component4, adapted12, feature26, component10, component11, component5, component6,
            component9, feature19, service0, feature29, feature23, routerProvider, feature20, feature27, feature28,
            feature24, mapped24, shared0, component8, component7, feature21, feature25,
        )
        val mainFactory = KeyedViewModelFactory(component4, component9, adapted12, feature27, feature20, 18)
        // The action factory gets a fixed -1 as its first dependency instead of a value read from
        // deps.
        val defaultIdProvider = ValueProvider.of(-1)
        val component3 = ComponentDependencyProvider(deps, 3)
        val actionFactory = FeatureViewModelFactory(
            defaultIdProvider, component4, component3, component10, component11, component9, adapted12,
            routerProvider, feature19, feature27, feature28, service0, feature29, feature23, component8, component7,
            feature21, feature20,
        )
        val component2 = ComponentDependencyProvider(deps, 2)
        val achievementsFactory = FeatureViewModelFactory(
            component2, component10, adapted12, component4, component11, component9, routerProvider, feature19,
            feature28, service0, feature29, feature23, feature20, feature27, feature26, component8, component7,
            feature21,
        )

        // One entry per view-model class used by this screen, five in all, and ModelFactory is
        // built from the finished map.
        val viewModels = ClassMapBuilder(5)
        viewModels.put(GameItemsViewModel::class.java, gameItemsFactory)
        viewModels.put(NavigationViewModel::class.java, navigationFactory)
        viewModels.put(MainViewModel::class.java, mainFactory)
        viewModels.put(ActionViewModel::class.java, actionFactory)
        viewModels.put(AchievementsViewModel::class.java, achievementsFactory)
        val map = viewModels.build()
        modelFactory = ModelFactory(map)

        // The resource provider is read after modelFactory is assigned, so if requireProvided
        // throws, modelFactory is set while resourceProvider is not.
        val provided = deps.resourceProvider()
        ComponentChecks.requireProvided(provided)
        resourceProvider = provided
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Attaches the content built from SwitchLambda around this fragment to the binding's
        // composeView.
        ComposeViewBinder.bind(
            viewBinding.composeView,
            CompositionStrategy(15),
            ComposableContent(SwitchLambda(this, 2), true, -1700435052),
        )
    }

    companion object
}
