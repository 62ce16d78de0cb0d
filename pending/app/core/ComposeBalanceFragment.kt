/*
 * Shows a Compose screen inside the compose_fragment layout and wires view model factories from
 * the application's dependency graph. onAttachHook draws providers from AchievementsDependencies
 * and reuses the same provider objects across several factories. It builds a five-entry map from
 * view model class to factory, and stores that map, the image loader and the analytics tracker in
 * the fields. onViewReady registers a BalanceResultListener under CHANGE_BALANCE_REQUEST_KEY,
 * reads the binding through the PROPERTIES entry and sets composable content on its ComposeView.
 */
package app.core

import android.app.Application
import org.galtalin.uikit.databinding.ComposeFragmentBinding
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

class ComposeBalanceFragment : BaseFragment2(R.layout.compose_fragment) {

    /**
     * Null until onAttachHook succeeds, and stays null when no dependency provider is found.
     */
    var diComponent: ProviderMapFactory? = null

    /**
     * Holds dependencies.imageLoader() once onAttachHook succeeds, otherwise null.
     */
    var viewModelFactory: ImageLoader? = null

    /**
     * Holds dependencies.analyticsTracker() once onAttachHook succeeds, otherwise null.
     */
    var appSettings: AnalyticsTracker? = null

    /**
     * Created on the first read of value. getViewModel casts that value to BalanceScreenModel, so
     * the created object must be one or the cast throws.
     */
    val viewModelLazy: kotlin.Lazy<Any?> = ViewModels.create(this, ChangeBalanceViewModel::class, FactoryProducer(this, 2))

    val viewBindingDelegate: BindingDelegate = ViewBindings.bind(this, BindingInflater.INSTANCE)

    companion object {
        // The single property reference is the key the binding delegate is read with in
        // onViewReady.
        @JvmField
        val PROPERTIES = arrayOf<PropertyRef>(
            PropertyRefImpl(0, ComposeBalanceFragment::class.java, "viewBinding", "getViewBinding()Lorg/galtalin/uikit/databinding/ComposeFragmentBinding;")
        )

        @JvmField
        val FACTORY = ScreenFactory(7)
    }

    override fun onViewReady(bundle: Bundle?) {
        // BalanceResultListener is given this fragment and registered under the
        // CHANGE_BALANCE_REQUEST_KEY key.
        q().j0("CHANGE_BALANCE_REQUEST_KEY", this, BalanceResultListener(this, 0))
        val property = PROPERTIES[0]
        val binding = viewBindingDelegate.get(property, this) as ComposeFragmentBinding
        val composeView: ComposeView = binding.composeView
        val content = ScreenContent(this, 4)
        // The composable wraps ScreenContent with a fixed key and is set on the ComposeView taken
        // from the binding.
        val composable = ComposableContent(content, true, -606958184)
        ComposeHost.setContent(composeView, ContentOptions(15), composable)
    }

    override fun onAttachHook() {
        val router = RouterLookup.fromFragment(this)
        // Only an ApplicationLoader with non-null dependencies() can supply the graph. Either
        // failure goes to DependencyErrors.missing and leaves every field null.
        val application: Application = Z().application
        if (application is ApplicationLoader) {
            val loader = application
            if (loader.dependencies() != null) {
                val dependencies = loader.dependencies() as AchievementsDependencies
                // The -1 is wrapped as a constant provider and passed only to the categories
                // factory.
                val integer: Int? = -1
                val providerAt1 = DependencyProvider(dependencies, 1)
                val getterAt20 = DependencyGetter(dependencies, 20)
                // The router found for this fragment is wrapped once and shared by the
                // achievements, balance, categories and rewards factories.
                val routerInstance = ConstantProvider.of(router)
                val getterAt27 = DependencyGetter(dependencies, 27)
                val achievementsFactory = AchievementsViewModelFactory(providerAt1, getterAt20, routerInstance, getterAt27, 22)
                val getterAt22 = DependencyGetter(dependencies, 22)
                val providerAt4 = DependencyProvider(dependencies, 4)
                val providerAt12 = DependencyProvider(dependencies, 12)
                // wrappedProvider and the other provider objects are built once and passed to
                // several factories, so those factories hold the same instances.
                val wrappedProvider = WrappedProvider(providerAt12, 24)
                val getterAt26 = DependencyGetter(dependencies, 26)
                val providerAt10 = DependencyProvider(dependencies, 10)
                val providerAt11 = DependencyProvider(dependencies, 11)
                val providerAt5 = DependencyProvider(dependencies, 5)
                val providerAt6 = DependencyProvider(dependencies, 6)
                val providerAt9 = DependencyProvider(dependencies, 9)
                val getterAt19 = DependencyGetter(dependencies, 19)
                val supplierAt0 = DependencySupplier(dependencies, 0)
                val getterAt29 = DependencyGetter(dependencies, 29)
                val getterAt23 = DependencyGetter(dependencies, 23)
                val getterAt28 = DependencyGetter(dependencies, 28)
                val getterAt24 = DependencyGetter(dependencies, 24)
                val derivedProvider = DerivedProvider(getterAt24, 16)
                val providerAt0 = DependencyProvider(dependencies, 0)
                val mappedProvider = MappedProvider(providerAt0, 2)
                val chainedProvider = ChainedProvider(mappedProvider, 0)
                val providerAt8 = DependencyProvider(dependencies, 8)
                val providerAt7 = DependencyProvider(dependencies, 7)
                val getterAt21 = DependencyGetter(dependencies, 21)
                val getterAt25 = DependencyGetter(dependencies, 25)
                val balanceFactory = ChangeBalanceViewModelFactory(
                    getterAt22, providerAt4, wrappedProvider, getterAt26, providerAt10, providerAt11, providerAt5,
                    providerAt6, providerAt9, getterAt19, supplierAt0, getterAt29, getterAt23, routerInstance,
                    getterAt20, getterAt27, getterAt28, getterAt24, derivedProvider, chainedProvider, providerAt8,
                    providerAt7, getterAt21, getterAt25
                )
                val tasksFactory = TasksViewModelFactory(providerAt4, providerAt9, wrappedProvider, getterAt27, getterAt20, 18)
                val defaultIdInstance = ConstantProvider.of(integer)
                val providerAt3 = DependencyProvider(dependencies, 3)
                val categoriesFactory = ListViewModelFactory(
                    defaultIdInstance, providerAt4, providerAt3, providerAt10, providerAt11, providerAt9,
                    wrappedProvider, routerInstance, getterAt19, getterAt27, getterAt28, supplierAt0, getterAt29,
                    getterAt23, providerAt8, providerAt7, getterAt21, getterAt20
                )
                val providerAt2 = DependencyProvider(dependencies, 2)
                val rewardsFactory = ListViewModelFactory(
                    providerAt2, providerAt10, wrappedProvider, providerAt4, providerAt11, providerAt9,
                    routerInstance, getterAt19, getterAt28, supplierAt0, getterAt29, getterAt23, getterAt20,
                    getterAt27, getterAt26, providerAt8, providerAt7, getterAt21
                )
                // Sized for the five view model classes put below; diComponent wraps the built
                // map.
                val mapBuilder = ProviderMapBuilder(5)
                mapBuilder.put(AchievementsViewModel::class.java, achievementsFactory)
                mapBuilder.put(ChangeBalanceViewModel::class.java, balanceFactory)
                mapBuilder.put(TasksViewModel::class.java, tasksFactory)
                mapBuilder.put(CategoriesViewModel::class.java, categoriesFactory)
                mapBuilder.put(RewardsViewModel::class.java, rewardsFactory)
                val map = mapBuilder.build()
                diComponent = ProviderMapFactory(map)
                viewModelFactory = dependencies.imageLoader()
                appSettings = dependencies.analyticsTracker()
                return
            }
            DependencyErrors.missing(this, "Can not find dependencies provider for ")
            return
        }
        DependencyErrors.missing(this, "Can not find dependencies provider for ")
    }

    fun getViewModel(): BalanceScreenModel {
        return viewModelLazy.value as BalanceScreenModel
    }
}
