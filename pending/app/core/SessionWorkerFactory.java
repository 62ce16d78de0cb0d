/*
 * Builds a SessionWorker view model for a given FieldErrorsHandler, pulling each dependency from
 * its provider in Repository2 on every create call. The providers are cast to concrete provider
 * types, so each field must hold the type it is cast to here.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class SessionWorkerFactory implements ComponentFactory2 {
    public final Repository2 dependencies;

    public SessionWorkerFactory(Repository2 deps) {
        this.dependencies = deps;
    }

    @Override
    public final ViewModel create(FieldErrorsHandler handler) {
        Repository2 deps = this.dependencies;
        CallbackDelegate callback = (CallbackDelegate) ((LazyProvider) deps.callbackDelegateProvider).get();
        DispatcherProvider scope = (DispatcherProvider) ((javax.inject.Provider) deps.appScopeProvider).get();
        ErrorHandler3 errorHandler = (ErrorHandler3) ((javax.inject.Provider) deps.errorHandlerProvider).get();
        ResourceProvider resources = (ResourceProvider) ((javax.inject.Provider) deps.resourceProvider).get();
        AppRouter router = (AppRouter) ((FactoryProvider) deps.routerProvider).get();
        LoginTimeoutProvider loginTimeout = (LoginTimeoutProvider) ((FactoryProvider) deps.loginTimeoutProvider).get();
        GuiController gui = (GuiController) ((FactoryProvider) deps.guiProvider).get();
        // Unboxing the Boolean throws NullPointerException if the provider yields null.
        boolean v = (Boolean) ((javax.inject.Provider) deps.booleanProvider).get();
        // Argument order must match the order of SessionWorker's constructor parameters.
        return new SessionWorker(handler, callback, scope, errorHandler, resources, router, loginTimeout, gui, v);
    }
}
