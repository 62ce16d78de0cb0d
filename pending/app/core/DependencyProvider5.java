package app.core;

import kotlin.reflect.KProperty;
import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy provider for the fragment: kind 0 builds the component graph, 1 reads the view-model state,
 * and any other value launches auth history.
 */
public final class DependencyProvider5 implements Function0
{
    public final int kind;
    public final AuthenticatorComposeFragment2 fragment;
    
    public DependencyProvider5(final AuthenticatorComposeFragment2 fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final AuthenticatorComposeFragment2 fragment = this.fragment;
        switch (kind) {
            case 0: {
                final CompanionType companion = AuthenticatorComposeFragment2.Companion;
                final Application application = fragment.requireActivity().getApplication();
                // An application that does not provide components falls through to the error log.
                final boolean isProvider = application instanceof ApplicationComponentProvider;
                ComponentGraph graph = null;
                ApplicationComponentProvider provider;
                if (isProvider) {
                    provider = (ApplicationComponentProvider)application;
                }
                else {
                    provider = null;
                }
                if (provider != null) {
                    final DependencyFactory factory = (DependencyFactory)provider.getDependencies().get(ActivationDependencies.class);
                    Dependency dependency;
                    if (factory != null) {
                        dependency = (Dependency)factory.get();
                    }
                    else {
                        dependency = null;
                    }
                    // A missing factory or a dependency of the wrong type gives null here.
                    final ActivationDependencies deps = (ActivationDependencies)(!(dependency instanceof ActivationDependencies) ? null : dependency);
                    if (deps != null) {
                        final ParamsKeyDelegate navigationExtra = fragment.navigationExtra;
                        final KProperty[] propertyDelegates = AuthenticatorComposeFragment2.propertyDelegates;
                        // Navigation arguments come from the fragment's delegates, indexed by
                        // property slot.
                        final RouteHolder route = (RouteHolder)navigationExtra.getValue(fragment, propertyDelegates[3]);
                        final String operationGuid = fragment.operationGuidExtra.getString(fragment, propertyDelegates[1]);
                        final ConfirmationType confirmationType = (ConfirmationType)fragment.operationConfirmationExtra.getValue(fragment, propertyDelegates[2]);
                        final AppRouter router = FragmentUtils.findRouter(fragment);
                        final ErrorHandler3 errorHandler = deps.errorHandler;
                        final FlowHolder appScreensProvider = deps.appScreensProvider;
                        final ResourceManager resourceManager = deps.resourceManager;
                        final DispatcherProvider dispatcherProvider = deps.dispatcherProvider;
                        final PartitionRepository bannerRepository = deps.bannerRepository;
                        final ComponentsFacade imageManager = deps.imageManager;
                        final AnalyticsLogger2 analytics = deps.analytics;
                        final ValueSource tokenRepository = deps.tokenRepository;
                        final AnalyticsTracker analyticsTracker = deps.analyticsTracker;
                        final SnackbarLauncher snackbarManager = deps.snackbarManager;
                        final PopularTabController popularUseCase = deps.popularUseCase;
                        return new ComponentGraph(appScreensProvider, resourceManager, dispatcherProvider, imageManager, tokenRepository, errorHandler, analytics, bannerRepository, analyticsTracker, snackbarManager, route, operationGuid, confirmationType, router, popularUseCase);
                    }
                }
                // Reached whenever the dependencies are unavailable; returns null after logging.
                Logger2.error(StringUtils.withClassName(ActivationDependencies.class, "Cannot create dependency "));
                return graph;
            }
            case 1: {
                final CompanionType companion = AuthenticatorComposeFragment2.Companion;
                return (ViewModelHolder)fragment.getViewModel().state.value;
            }
            default: {
                final ResultCallback authHistoryLauncher = fragment.authHistoryLauncher;
                final Unit unit = Unit.INSTANCE;
                authHistoryLauncher.launch(unit);
                return unit;
            }
        }
    }
}
