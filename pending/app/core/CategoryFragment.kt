/*
 * Hosts a Compose screen in a fragment and builds the view-model factory that screen uses.
 * onAttachHook takes a dependency container from the application and wraps its entries and the
 * fragment's router into providers. It then maps five view-model classes to their factories inside
 * a ModelFactory. The lazy viewModel gets its factory from modelFactory, a lateinit that only a
 * successful onAttachHook sets, so any read before that, or after a failed lookup, throws.
 * onViewReady sets the composable content on the binding's ComposeView.
 */
package app.core

import android.app.Application
import android.os.Bundle
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

class CategoryFragment() : BaseFragment2(R.layout.compose_fragment) {
    companion object

    /**
     * Left unassigned when either dependency check fails; in that case the hook only reports an
     * error.
     */
    lateinit var modelFactory: ModelFactory

    /**
     * Read once in onAttachHook and fixed into a provider there, so later writes do not reach the
     * achievements factory.
     */
    var categoryId: Int by PreferenceDelegate("KEY_CATEGORY_NAME")

    /**
     * The requested class is AchievementsViewModel, which the map built in onAttachHook pairs with
     * the factory that receives the category id.
     */
    val viewModel: AppRouter by SharedUtils.viewModelLazy(
        this,
        AchievementsViewModel::class,
        { modelFactory })

    val viewBinding: ComposeFragmentBinding by ViewBindingDelegates.viewBinding(this, ComposeFragmentBinding::bind)

    override fun onViewReady(savedInstanceState: Bundle?) {
        val composeView = viewBinding.composeView
        val content = MultiLambda2(this, 3)
        val composable = ComposeLambda(
            content,
            true,
            -1177748173
        )
        ComposeHelper.setContent(composeView, ComposeSetup(15), composable)
    }

    override fun onAttachHook() {
        // Found before the container is read, then wrapped once, so every factory given
        // routerProvider gets this same router.
        val router = FragmentUtils.findRouter(this)
        val application: Application = requireActivity().application
        // Each failed check only reports and returns, leaving modelFactory unset.
        if (application is ApplicationLoader) {
            if (application.getDependenciesProvider() != null) {
                val dependencies = application.getDependenciesProvider() as AchievementsDependencies
                val categoryIdValue = categoryId
                // Each wrapper is created once and reused, so factories that list the same name,
                // such as accessor20 or routerProvider, receive the same instance.
                val getter1 = DependencyGetter(dependencies, 1)
                val accessor20 = DependencyAccessor(dependencies, 20)
                val routerProvider = dagger.internal.InstanceFactory.create(router)
                val accessor27 = DependencyAccessor(dependencies, 27)
                val contentFactory = FourArgFactory(getter1, accessor20, routerProvider, accessor27, 22)
                val accessor22 = DependencyAccessor(dependencies, 22)
                val getter4 = DependencyGetter(dependencies, 4)
                val getter12 = DependencyGetter(dependencies, 12)
                val wrapped12 = WrappedFactory(getter12, 24)
                val accessor26 = DependencyAccessor(dependencies, 26)
                val getter10 = DependencyGetter(dependencies, 10)
                val getter11 = DependencyGetter(dependencies, 11)
                val getter5 = DependencyGetter(dependencies, 5)
                val getter6 = DependencyGetter(dependencies, 6)
                val getter9 = DependencyGetter(dependencies, 9)
                val accessor19 = DependencyAccessor(dependencies, 19)
                val ref0 = DependencyRef(dependencies, 0)
                val accessor29 = DependencyAccessor(dependencies, 29)
                val accessor23 = DependencyAccessor(dependencies, 23)
                val accessor28 = DependencyAccessor(dependencies, 28)
                val accessor24 = DependencyAccessor(dependencies, 24)
                val mapped24 = MappedFactory(accessor24, 16)
                val getter0 = DependencyGetter(dependencies, 0)
                val derived0 = DerivedFactory(getter0, 2)
                val holder0 = HolderFactory(derived0, 0)
                val getter8 = DependencyGetter(dependencies, 8)
                val getter7 = DependencyGetter(dependencies, 7)
                val accessor21 = DependencyAccessor(dependencies, 21)
                val accessor25 = DependencyAccessor(dependencies, 25)
                val navigationFactory = NavigationViewModelFactory(
                    accessor22, getter4, wrapped12, accessor26, getter10, getter11, getter5, getter6, getter9,
                    accessor19, ref0, accessor29, accessor23, routerProvider, accessor20, accessor27, accessor28,
                    accessor24, mapped24, holder0, getter8, getter7, accessor21, accessor25
                )
                val actionFactory = FiveArgFactory(getter4, getter9, wrapped12, accessor27, accessor20, 18)
                // Only achievementsFactory takes this provider, so it is the only factory that
                // sees the category id.
                val categoryIdProvider = dagger.internal.InstanceFactory.create(categoryIdValue)
                val getter3 = DependencyGetter(dependencies, 3)
                val achievementsFactory = SharedViewModelFactory(
                    categoryIdProvider, getter4, getter3, getter10, getter11, getter9, wrapped12, routerProvider,
                    accessor19, accessor27, accessor28, ref0, accessor29, accessor23, getter8, getter7, accessor21,
                    accessor20
                )
                val getter2 = DependencyGetter(dependencies, 2)
                // Uses the same factory class as achievementsFactory but with its own argument
                // list: no category id, and getter2 and accessor26 instead.
                val awardsInfoFactory = SharedViewModelFactory(
                    getter2, getter10, wrapped12, getter4, getter11, getter9, routerProvider, accessor19,
                    accessor28, ref0, accessor29, accessor23, accessor20, accessor27, accessor26, getter8, getter7,
                    accessor21
                )
                // Holds one entry per view-model class; the built map is the only thing
                // ModelFactory receives.
                val factories = ClassMapBuilder(5)
                factories.put(ContentViewModel::class.java, contentFactory)
                factories.put(NavigationViewModel::class.java, navigationFactory)
                factories.put(ActionViewModel::class.java, actionFactory)
                factories.put(AchievementsViewModel::class.java, achievementsFactory)
                factories.put(AwardsInfoViewModel::class.java, awardsInfoFactory)
                val map = factories.build()
                this.modelFactory = ModelFactory(map)
                return
            }
            // Reached when the application is an ApplicationLoader but has no dependencies
            // provider.
            ErrorLogger2.report(this, "Can not find dependencies provider for ")
            return
        }
        // Reached when the application is not an ApplicationLoader; the message is the same as the
        // one above.
        ErrorLogger2.report(this, "Can not find dependencies provider for ")
    }
}
