/*
 * View model whose screen state starts as an empty UrlContent and can be replaced by a Lottie
 * dialog state. The constructor launches a coroutine in the view-model scope on the dispatcher
 * from appScope, and sets up a lazily computed config. refreshState forces that lazy value and
 * publishes it wrapped in LottieDialogShow.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Lazy;

public final class ScreenViewModel extends BaseViewModel {
    public final AppRouter xmlSource;
    public final AuthRepository2 navigator;
    public final LottieConfigurator syncSource;
    public final ErrorHandler3 dispatchers;
    public final MutableStateFlow screenState;
    public final EventChannel eventChannel;
    public final Lazy lazyState;

    public ScreenViewModel(AppRouter router, AuthRepository2 navigator2, LottieConfigurator syncSource,
                           DispatcherProvider appScope, ErrorHandler3 errorHandler3) {
        this.xmlSource = router;
        this.navigator = navigator2;
        this.syncSource = syncSource;
        this.dispatchers = errorHandler3;
        this.screenState = StateFlowKt.MutableStateFlow(new UrlContent(""));
        this.eventChannel = new EventChannel();
        // The first getValue computes the config and later calls reuse it, so repeated
        // refreshState calls publish dialogs built from the same config.
        this.lazyState = DelegateFactory.createLazyDelegate(
            new SwitchingThunk(this, 20)
        );
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        Dispatcher p = appScope.getDispatcher();
        CoroutineLauncher2.launch(
            scope,
            new LaunchErrorCallback(this, 1),
            null,
            p,
            new ContinuationTask(this, null, 11),
            10
        );
    }

    public final void refreshState() {
        Object value = this.lazyState.getValue();
        LottieDialogShow show = new LottieDialogShow(
            (LottieConfig) value
        );
        MutableStateFlow cur = this.screenState;
        // The state is replaced outright, but MutableStateFlow emits nothing when the new value
        // equals the current one.
        cur.setValue(show);
    }
}
