/*
 * Hosts the authenticator Compose screen and builds its view model wiring by hand. The navigation
 * value comes from the fragment arguments that forNavEnum sets. onAttachHook pulls
 * AuthenticatorDependencies from the application, wraps each needed dependency in a provider and
 * feeds them to one factory, which it registers in a ModelFactory under SettingsViewModel2.
 * onViewReady later renders AuthenticatorScreen with that view model and the router holder. Both
 * lateinit fields are set only in onAttachHook, so that hook has to run before the view model or
 * screen is first used.
 */
package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.xslots.client.R
import java.util.Objects

class AuthenticatorComposeFragment : BaseFragment2(R.layout.compose_fragment) {

    /**
     * Read from the arguments under ARG_NAV_ENUM, which only forNavEnum fills in.
     */
    private val navigation: AuthenticatorNavigationEnum by serializable(ARG_NAV_ENUM)

	private val binding: ComposeFragmentBinding by viewBinding(ComposeFragmentBinding::bind)
    /**
     * The lambda reads componentHolder, so if the view model is resolved before onAttachHook has
     * assigned it, the lateinit read throws.
     */
    private val viewModel: SettingsViewModel2 by lazyViewModel { componentHolder }

    /**
     * Assigned only in onAttachHook, from the dependency's routerHolder, and passed on to
     * AuthenticatorScreen.
     */
    lateinit var component: SnackbarLauncher
    /**
     * Assigned only in onAttachHook; it maps SettingsViewModel2 to the factory built there.
     */
    lateinit var componentHolder: ModelFactory

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.composeView.setScreenContent(ScreenContentLambdas(15)) {
            AuthenticatorRoot()
        }
    }

    @Composable
    private fun AuthenticatorRoot() {
        AuthenticatorScreen(viewModel, component)
    }

    /**
     * The safe casts and calls turn a missing provider or a missing entry into null, and null
     * fails the is-check below, which leads to UiUtils.fail.
     */
    override fun onAttachHook() {
        val dependency = (requireActivity().application as? ApplicationComponentProvider)?.dependencies()
            ?.get(AuthenticatorDependencies::class.java)
            ?.get() as Dependency?
        if (dependency is AuthenticatorDependencies) {
            val router = appRouter()
            val navEnum = navigation
            // Each requireNonNull throws NullPointerException at once, before any provider is
            // built, if the router or a dependency member is null.
            Objects.requireNonNull(router)
            val appScope = Objects.requireNonNull(dependency.appScope)
            val mainComponent = Objects.requireNonNull(dependency.mainConfigRepository)
            val routerHolder = Objects.requireNonNull(dependency.routerHolder)
            val verMode = Objects.requireNonNull(dependency.imageManager)
            val fireMarketingEventUseCase = Objects.requireNonNull(dependency.snackbarManager)
            val localDataSource = Objects.requireNonNull(dependency.localDataSource)
            val screenBalanceInteractor = Objects.requireNonNull(dependency.coroutineDispatcherProvider)
            val isBettingDisabledUseCase = Objects.requireNonNull(dependency.isOnUseCase)
            // Each InstanceFactory wraps an instance that already exists as a provider of that
            // instance.
            val self2 = dagger.internal.InstanceFactory.create(navEnum)
            // The data source factories over mainComponent differ only in their index, and self is
            // shared by self3, self4 and self7.
            val self = SettingsViewModel2.InnerServiceModule_ApiDataSourceFactory(mainComponent, 2)
            val self1 = dagger.internal.InstanceFactory.create(localDataSource)
            val self3 = VipCashbackRemoteDataSource_Factory(self, self1, 0)
            val self5 = SettingsViewModel2.InnerServiceModule_ApiDataSourceFactory(mainComponent, 1)
            val self4 = VipCashbackRemoteDataSource_Factory(self, self1, 1)
            val self6 = SettingsViewModel2.InnerServiceModule_ApiDataSourceFactory(mainComponent, 0)
            val self7 = CasinoGamesInteractor_Factory(self, 29)
            val self8 = dagger.internal.InstanceFactory.create(verMode)
            val self9 = dagger.internal.InstanceFactory.create(screenBalanceInteractor)
            val self10 = dagger.internal.InstanceFactory.create(router)
            val self11 = dagger.internal.InstanceFactory.create(fireMarketingEventUseCase)
            val self12 = dagger.internal.InstanceFactory.create(isBettingDisabledUseCase)
            val self14 = dagger.internal.InstanceFactory.create(appScope)
            // The arguments are positional, so self5 comes before self4 here; changing this order
            // changes which provider fills each parameter.
            val factory = SessionTimerUseCaseImpl_Factory(
                self2,
                self3,
                self5,
                self4,
                self6,
                self7,
                self8,
                self9,
                self10,
                self11,
                self12,
                self14,
            )
            component = routerHolder
            // Only SettingsViewModel2 is registered, so only that view model class can be built
            // through this holder.
            componentHolder = ModelFactory(
                factoryMap = mapOf(SettingsViewModel2::class.java to factory)
            )
        } else {
            UiUtils.fail("Cannot create dependency " + AuthenticatorDependencies::class.java.simpleName)
        }
    }

    companion object {
        private const val ARG_NAV_ENUM = "NAVIGATION_EXTRA"

        /**
         * Builds a new fragment whose arguments carry navEnum under ARG_NAV_ENUM.
         */
        fun forNavEnum(navEnum: AuthenticatorNavigationEnum) =
            AuthenticatorComposeFragment().withArgs(ARG_NAV_ENUM to navEnum)
    }
}
