/*
 * Fragment that builds its own view-model factory by hand and shows Compose content. In onCreate
 * it takes an AchievementsDependencies object from the application and wraps entries of it, chosen
 * by index, into providers. It combines those providers into five view-model providers keyed by
 * class and stores the resulting ViewModelFactory. The fragment's ActionViewModel is created
 * lazily through that factory on first read, so onCreate must have succeeded before then.
 * onViewCreated then attaches Compose content to the ComposeView of the inflated layout.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

class AchievementsFragment : BaseFragment2(R.layout.compose_fragment) {

    private val searchQuery: String by PropertyDelegate("search_query", 24)
    private val originScreen: String by PropertyDelegate("origin_screen", 24)

    /**
     * Assigned only on the successful path of onCreate; if the dependencies are missing it stays
     * unset, and the first read of viewModelLazy then fails.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lambda defers reading viewModelFactory until the view model is first requested, because
     * field initializers run before onCreate assigns it.
     */
    private val viewModelLazy: Lazy<ActionViewModel> =
        lazyViewModel(ActionViewModel::class) { viewModelFactory }
    private val viewBinding: ComposeFragmentBinding by viewBinding(ComposeFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router is wrapped once in an InstanceFactory, so the main, tasks, category and
        // search providers all share this same instance.
        val router = AchievementsComponentHelper.from(this)
        val application: Application = requireActivity().application
        // Both checks must pass: the application must be an ApplicationLoader and its dependencies
        // must be non-null. Otherwise the method logs and returns with no factory.
        if (application is ApplicationLoader) {
            if (application.dependencies() != null) {
                val dependencies = application.dependencies() as AchievementsDependencies

                // Providers are built from the dependencies by their index
                val dependency1 = DependencyProvider(dependencies, 1)
                val service20 = DependencyServiceProvider(dependencies, 20)
                val routerProvider = dagger.internal.InstanceFactory.create(router)
                val service27 = DependencyServiceProvider(dependencies, 27)
                val mainViewModelProvider = FourArgProvider(dependency1, service20, routerProvider, service27, 22)
                val service22 = DependencyServiceProvider(dependencies, 22)
                val dependency4 = DependencyProvider(dependencies, 4)
                val dependency12 = DependencyProvider(dependencies, 12)
                // The wrapper around dependency12 is built once and shared by the tasks, prizes,
                // category and search providers, not wrapped again for each.
                val dependency12Wrapper = SingleArgProvider(dependency12, 24)
                val service26 = DependencyServiceProvider(dependencies, 26)
                val dependency10 = DependencyProvider(dependencies, 10)
                val dependency11 = DependencyProvider(dependencies, 11)
                val dependency5 = DependencyProvider(dependencies, 5)
                val dependency6 = DependencyProvider(dependencies, 6)
                val dependency9 = DependencyProvider(dependencies, 9)
                val service19 = DependencyServiceProvider(dependencies, 19)
                val source0 = DependencySourceProvider(dependencies, 0)
                val service29 = DependencyServiceProvider(dependencies, 29)
                val service23 = DependencyServiceProvider(dependencies, 23)
                val service28 = DependencyServiceProvider(dependencies, 28)
                val service24 = DependencyServiceProvider(dependencies, 24)
                val service24Wrapper = WrappingProvider(service24, 16)
                val dependency0 = DependencyProvider(dependencies, 0)
                val dependency0Delegate = DelegateProvider(dependency0, 2)
                // dependency0 reaches the tasks provider only through both the DelegateProvider
                // and the IndexedProvider layers.
                val dependency0Indexed = IndexedProvider(dependency0Delegate, 0)
                val dependency8 = DependencyProvider(dependencies, 8)
                val dependency7 = DependencyProvider(dependencies, 7)
                val service21 = DependencyServiceProvider(dependencies, 21)
                val service25 = DependencyServiceProvider(dependencies, 25)
                val tasksViewModelProvider = TasksViewModelProvider(
                    service22, dependency4, dependency12Wrapper, service26, dependency10, dependency11,
                    dependency5, dependency6, dependency9, service19, source0, service29, service23,
                    routerProvider, service20, service27, service28, service24, service24Wrapper,
                    dependency0Indexed, dependency8, dependency7, service21, service25,
                )
                val prizesViewModelProvider =
                    FiveArgProvider(dependency4, dependency9, dependency12Wrapper, service27, service20, 18)
                // The category provider gets a fixed -1 as its first input, while the search
                // provider below gets dependency2 in that position.
                val minusOneProvider = dagger.internal.InstanceFactory.create(-1)
                val dependency3 = DependencyProvider(dependencies, 3)
                val categoryViewModelProvider = AchievementsViewModelProvider(
                    minusOneProvider, dependency4, dependency3, dependency10, dependency11, dependency9,
                    dependency12Wrapper, routerProvider, service19, service27, service28, source0,
                    service29, service23, dependency8, dependency7, service21, service20,
                )
                val dependency2 = DependencyProvider(dependencies, 2)
                // This provider is registered under ActionViewModel, the same class that
                // viewModelLazy requests, so the fragment's own view model comes from here.
                val searchViewModelProvider = AchievementsViewModelProvider(
                    dependency2, dependency10, dependency12Wrapper, dependency4, dependency11, dependency9,
                    routerProvider, service19, service28, source0, service29, service23, service20,
                    service27, service26, dependency8, dependency7, service21,
                )
                // Sized for the five entries put below, each keyed by a distinct view-model class.
                val builder = ProviderMapBuilder(5)
                builder.put(AchievementsMainViewModel::class.java, mainViewModelProvider)
                builder.put(AchievementsTasksViewModel::class.java, tasksViewModelProvider)
                builder.put(AchievementsPrizesViewModel::class.java, prizesViewModelProvider)
                builder.put(AchievementsCategoryViewModel::class.java, categoryViewModelProvider)
                builder.put(ActionViewModel::class.java, searchViewModelProvider)
                val providers = builder.build()
                // The early return after this assignment skips the error logging that follows.
                viewModelFactory = ViewModelFactory(providers)
                return
            }
            // Reached when the application is an ApplicationLoader but returns null dependencies.
            // The factory stays unset.
            ErrorLogger2.missingDependencies(
                this@AchievementsFragment,
                "Can not find dependencies provider for ",
            )
            return
        }
        // Reached when the application is not an ApplicationLoader. It logs the same message as
        // the null-dependencies case.
        ErrorLogger2.missingDependencies(
            this@AchievementsFragment,
            "Can not find dependencies provider for ",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.let { binding ->
            val composeView: ComposeView = binding.composeView
            ComposeViews.setContent(
                composeView,
                ViewCompositionOption(15),
                ComposeLambda(SwitchLambda(this@AchievementsFragment, 8), true, -1590021104),
            )
        }
    }

    /**
     * The first call creates the view model through viewModelFactory, so it must not run before
     * onCreate has assigned the factory.
     */
    override fun getViewModel(): AppRouter = viewModelLazy.value

    companion object
}
