/*
 * Hosts the auth-history Compose screen and sends the results of two confirmation dialogs, exit
 * all sessions and exit one session, to the view model. initDi builds a sessions repository
 * provider from the user, sessions, network and coroutine modules and wraps it in an interactor
 * provider. That interactor provider, with the core, settings, date, analytics, error, profile,
 * router and dispatcher modules, makes up one view model provider, which the factory maps to
 * AuthHistoryViewModel. viewModel is built through that factory on first access, so initDi must
 * run before it is read.
 */
package app.core

import android.os.Bundle
import com.xbet.office.auth_history.impl.databinding.FragmentAuthHistoryComposeBinding
import com.xslots.client.R
import java.util.Collections

class AuthHistoryFragment : BaseFragment2(R.layout.fragment_auth_history_compose) {

    companion object {
        private const val SHOW_NAVIGATION_BAR_BUNDLE = "SHOW_NAVIGATION_BAR_BUNDLE"
    }

    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: AuthHistoryViewModel by viewModelsFactory { viewModelFactory }

    lateinit var screenConfigurator: ScreenConfigurator
    lateinit var actionDialogManager: DialogStyleHelper

    /**
     * Has true as its default value.
     */
    private val showNavigationBarBundle by BundleBooleanDelegate(
        key = SHOW_NAVIGATION_BAR_BUNDLE,
        defaultValue = true
    )

    private val binding: FragmentAuthHistoryComposeBinding by viewBindingDelegate(
        FragmentAuthHistoryComposeBinding::bind
    )

    override fun initViews(savedInstanceState: Bundle?) {
        binding.composeView.bindComposable(ComposeViewOptions(15)) {
            AuthHistoryScreen(viewModel)
        }
        // Each key has to match the request key of the dialog it confirms; a confirmation calls
        // the matching view model method.
        setDialogResultListener("REQUEST_EXIT_ALL_SESSIONS_DIALOG_KEY") {
            viewModel.onExitAllSessionsConfirmed()
        }
        setDialogResultListener("REQUEST_EXIT_SESSION_DIALOG_KEY") {
            viewModel.onExitSessionConfirmed()
        }
    }

    override fun initDi() {
        val dependency = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies
            ?.get(AuthHistoryDependency::class.java)
            ?.get() as? AuthHistoryDependency
        if (dependency != null) {
            // The router is built for this fragment and is passed to the view model provider as a
            // fixed instance.
            val router = routerOf(this)
            // One coroutines provider instance is shared by the sessions repository and the view
            // model provider.
            val coroutinesProvider = CoroutinesModuleProvider(dependency.coroutinesModule, 7)
            val sessionsRepositoryProvider = SessionsRepositoryProvider(
                UserDataProvider(dagger.internal.InstanceFactory.create(dependency.userModule), 4),
                dagger.internal.InstanceFactory.create(dependency.sessionsModule),
                dagger.internal.InstanceFactory.create(dependency.networkModule),
                coroutinesProvider,
                5
            )
            val viewModelProvider = AuthHistoryViewModelProvider(
                SessionsInteractorProvider(sessionsRepositoryProvider, 28),
                CoreModuleGetter(dependency.coreModule, 10),
                CoreModuleGetter(dependency.coreModule, 9),
                dagger.internal.InstanceFactory.create(dependency.settingsModule),
                DateFormatterProvider(dagger.internal.InstanceFactory.create(dependency.dateModule), 4),
                dagger.internal.InstanceFactory.create(dependency.analyticsModule),
                dagger.internal.InstanceFactory.create(dependency.errorModule),
                coroutinesProvider,
                ProfileModuleProvider(dependency.profileModule, 15),
                dagger.internal.InstanceFactory.create(router),
                dagger.internal.InstanceFactory.create(dependency.dispatchersModule),
                3
            )
            // The factory only knows AuthHistoryViewModel; requesting any other class through
            // it finds no provider.
            viewModelFactory = ViewModelFactory(
                Collections.singletonMap(AuthHistoryViewModel::class.java, viewModelProvider)
            )
            screenConfigurator = dependency.screenConfigurator
            actionDialogManager = dependency.actionDialogManager
            return
        }
        // Reached only when the dependency lookup above yields null; it throws
        // IllegalStateException.
        error("Cannot create dependency ${AuthHistoryDependency::class.java.canonicalName}")
    }

}
