/*
 * Presenter that keeps its injected collaborators, a config built once from the sender, a small
 * pending list, and two state flows that start at InitialState and EmptyConfig. emitInitialState
 * builds a one-entry command list for the router and runs each entry through processCommand.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SettingsViewModel3 extends BasePresenter {
    public final RequestInterceptor analytics;
    public final ObservableState errorState;
    public final ErrorHandler navigator;
    public final ArrayList pending;
    public final ResponseMapper paramsStore;
    public final ErrorLogger resources;
    public final DispatcherProvider router;
    public final AppSettings appSettings;
    public final SettingsConfig scope;
    public final AppRouter stateFlow;
    public final ObservableState loadingState;

    public SettingsViewModel3(DispatcherProvider appScope, ErrorLogger errorLogger, ResponseMapper responseMapper, AppSettings appSettings, RequestInterceptor requestInterceptor, AppRouter commandRouter, ErrorHandler errorHandler, CustomerIoSender customerIoSender) {
        // Every argument is null-checked through getClass before any field is set, so a null
        // dependency throws NullPointerException.
        appScope.getClass();
        errorLogger.getClass();
        responseMapper.getClass();
        appSettings.getClass();
        requestInterceptor.getClass();
        commandRouter.getClass();
        errorHandler.getClass();
        customerIoSender.getClass();
        // Field names do not follow the stored types: router holds the dispatcher provider,
        // resources the error logger, stateFlow the command router and navigator the error
        // handler.
        this.router = appScope;
        this.resources = errorLogger;
        this.paramsStore = responseMapper;
        this.appSettings = appSettings;
        this.analytics = requestInterceptor;
        this.stateFlow = commandRouter;
        this.navigator = errorHandler;
        // The sender itself is not kept; only the config it creates here is stored.
        this.scope = customerIoSender.createConfig();
        this.pending = new ArrayList(2);
        this.loadingState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this.errorState = StateFlowKt.MutableStateFlow(EmptyConfig.INSTANCE);
    }

    public final void emitInitialState() {
        AppRouter commandRouter = this.stateFlow;
        CopyOnWriteArrayList pendingCommands = UiUtils.newListenerList(commandRouter);
        pendingCommands.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));
        // The loop walks a snapshot, so entries added while commands run are not processed in this
        // pass.
        for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) pendingCommands) {
            commandRouter.processCommand(eventEntry.name, eventEntry.command);
        }
    }
}
