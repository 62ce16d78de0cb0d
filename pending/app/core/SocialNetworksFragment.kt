package app.core

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.xslots.client.R
import java.util.Collections
import org.galtalin.uikit.components.cells.right.DsCellRightButton

class SocialNetworksFragment : BaseFragment2(R.layout.fragment_social_networks) {

    var featureComponent: ModelFactory? = null

    lateinit var router: SnackbarLauncher
    lateinit var navigator: SocialResultDialog

    val binding: FragmentSocialNetworksBinding by FieldStateCopies.viewBinding(this, FragmentSocialNetworksBinding::bind)

    val viewModelDelegate: ViewModelDelegate

    /**
     * The view model is created lazily through the delegate; the owner lazy is not thread-safe, so
     * it must be touched only on the main thread.
     */
    init {
        val factoryProducer = ViewFactoryAction2(this, 0)
        val ownerProducer = OwnerProducer(this, 18)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer, 19))
        viewModelDelegate = ViewModelDelegate(SocialNetworksViewModel::class, StoreProducer(owner, 4), factoryProducer, StoreProducer(owner, 5))
    }

    override fun onViewInflated(view: View, bundle: Bundle?): Unit {
        super.onViewInflated(view, bundle)
        // Tablets get extra horizontal padding; phones keep the layout's own.
        if (hostContext().getResources().getBoolean(R.bool.isTablet)) {
            val dimensionPixelSize = hostResources().getDimensionPixelSize(R.dimen.space_36)
            binding.contentContainer.setPaddingValues(left = dimensionPixelSize, right = dimensionPixelSize)
        }
    }

    /**
     * Builds featureComponent and assigns router and navigator; these lateinit fields stay unset
     * if dependencies are missing, and illegalState is reached instead.
     */
    override fun onAttachHook(): Unit {
        val provider = hostActivity().application
        if (provider is ApplicationComponentProvider) {
            val component = provider.dependencies()[SocialNetworksDependencies::class.java] as ValueProvider4?
            val dep = component?.get() as? SocialNetworksDependencies
            if (dep != null) {
                val featureProvider = dep.featureProvider
                val cookieStoreProvider = dep.cookieStoreProvider
                val vip2ChatNetworkProvider = dep.vip2ChatNetworkProvider
                val vip2ChatFeatureProvider = dep.vip2ChatFeatureProvider
                val vip2ChatAppScreensProvider = dep.vip2ChatAppScreensProvider
                val vip2ChatProfileProvider = dep.vip2ChatProfileProvider
                val networkRemoteProvider = dep.networkRemoteProvider
                val localCookiesDataSourceProvider = dep.localCookiesDataSourceProvider
                val accountInteractorProvider = dep.accountInteractorProvider
                val snackBarManagerProvider = dep.snackBarManagerProvider
                val vip2ChatFeatureBridgeProvider = dep.vip2ChatFeatureBridgeProvider
                val dialogManagerProvider = dep.dialogManagerProvider
                val coroutineLauncherProvider = dep.coroutineLauncherProvider
                val fetchRemoteConfigUseCaseProvider = RulesStoreFactory.resolve(this)
                // One combined factory feeds both split providers.
                val cookiesFactory = CombinedFactory(dagger.internal.InstanceFactory.create(localCookiesDataSourceProvider), IndexedFactory(dagger.internal.InstanceFactory.create(accountInteractorProvider), 0), 27)
                // Only SocialNetworksViewModel is registered, so the component can create no other
                // view model class.
                featureComponent = ModelFactory(Collections.singletonMap(SocialNetworksViewModel::class.java, ProviderSwitch(ModuleFactory(featureProvider, 7), SplitFactory(cookiesFactory, 0), SplitFactory(cookiesFactory, 1), MapperFactory(dagger.internal.InstanceFactory.create(vip2ChatFeatureProvider), 29), BridgeFactory(vip2ChatFeatureBridgeProvider, 7), dagger.internal.InstanceFactory.create(fetchRemoteConfigUseCaseProvider), dagger.internal.InstanceFactory.create(cookieStoreProvider), dagger.internal.InstanceFactory.create(vip2ChatAppScreensProvider), LauncherFactory(coroutineLauncherProvider, 6), dagger.internal.InstanceFactory.create(networkRemoteProvider), dagger.internal.InstanceFactory.create(vip2ChatProfileProvider), dagger.internal.InstanceFactory.create(vip2ChatNetworkProvider))))
                router = snackBarManagerProvider
                navigator = dialogManagerProvider
                return
            }
        }
        Failures.illegalState(Messages.describe(SocialNetworksDependencies::class.java, "Cannot create dependency "))
    }

    /**
     * Both collectors are tied to the view lifecycle owner, so they stop when the view is
     * destroyed rather than the fragment.
     */
    override fun onDataBound(): Unit {
        val stateFlow = getViewModel().stateFlow
        val stateHandler = BoundHandlerReference(2, this, SocialNetworksFragment::class.java, "handleSocialNetworkState", "handleSocialNetworkState(Lorg/galtalin/feature/office/social/impl/presentation/models/SocialNetworkStateModel;)V", 4, 27)
        val stateOwner = FragmentUtilsKt.viewOwnerOf(this)
        CoroutineStarter.start(LifecycleScopes.scopeOf(stateOwner.lifecycle), null, null, FlowCollectJob(stateFlow, stateOwner, stateHandler, null, 0.toShort()), 3)
        val actions = FlowAdapter(getViewModel().actionFlow, 11)
        val actionHandler = BoundHandlerReference(2, this, SocialNetworksFragment::class.java, "handleAction", "handleAction(Lorg/galtalin/feature/office/social/impl/presentation/SocialNetworksViewModel\$Action;)V", 4, 28)
        val actionOwner = FragmentUtilsKt.viewOwnerOf(this)
        CoroutineStarter.start(LifecycleScopes.scopeOf(actionOwner.lifecycle), null, null, FlowCollectJob(actions, actionOwner, actionHandler, null, 0.toByte()), 3)
    }

    override fun onViewReady(savedInstanceState: Bundle?): Unit {
        BackNavigation.attach(binding.toolbar, ViewFactoryAction2(this, 1))
    }

    /**
     * The outer layout is always shown; z marks an already connected network, which disables the
     * button and shows the second layout, otherwise the button connects using i.
     */
    fun updateConnectButton(z: Boolean, layout: ConstraintLayout, layout1: FrameLayout, button: DsCellRightButton, i: Int): Unit {
        // Visibility 0 is VISIBLE and 8 is GONE.
        layout.setVisibility(0)
        if (z) {
            ViewClickBinder.setClickAction(layout, DelayFunction(29))
            layout1.setVisibility(0)
            button.setButtonText(stringOf(R.string.social_already_connected))
            button.setEnabled(false)
            button.setButtonTextColor(ResourceTheme.resolveColor(hostContext(), R.attr.uikitSecondary, false))
        } else {
            button.setEnabled(true)
            ViewClickBinder.setClickAction(button, DelegatingLambda(this, i, 5))
            layout1.setVisibility(8)
            button.setButtonText(stringOf(R.string.connect))
            button.setButtonTextColor(ResourceTheme.resolveColor(hostContext(), R.attr.uikitPrimary, false))
        }
    }

    /**
     * Each call goes through the delegate, which creates the view model on first access.
     */
    fun getViewModel(): SocialNetworksViewModel {
        return viewModelDelegate.getValue() as SocialNetworksViewModel
    }
}
