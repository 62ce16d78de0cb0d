/*
 * Builds a PickerPresenter for each PickerArgs it is given. Every transform call pulls instances
 * from the providers held by the ComponentBuilder and passes them to the presenter constructor
 * together with the args.
 */
package app.core;

import org.galtalin.picker.api.presentation.PickerParams;

public final class PickerPresenterFactory implements Transformer {
    public final ComponentBuilder dependencies;

    public PickerPresenterFactory(ComponentBuilder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BaseViewModel transform(Object arg) {
        // A non-PickerArgs argument throws ClassCastException before any provider is asked for a
        // value.
        PickerArgs args = (PickerArgs) arg;
        ComponentBuilder componentBuilder = this.dependencies;
        // Each get call runs once per transform, so whether two presenters share these objects
        // depends on how each provider is scoped.
        ResourceProvider factory = (ResourceProvider) ((javax.inject.Provider) componentBuilder.factory).get();
        ServiceProvider service = (ServiceProvider) ((javax.inject.Provider) componentBuilder.service).get();
        DispatcherProvider appScope = (DispatcherProvider) ((javax.inject.Provider) componentBuilder.dispatchers).get();
        PartitionLoader partitionLoader = (PartitionLoader) ((javax.inject.Provider) componentBuilder.partitionLoader).get();
        PickerParams pickerParams = (PickerParams) ((javax.inject.Provider) componentBuilder.params).get();
        ScreenNavigator navigator = (ScreenNavigator) ((javax.inject.Provider) componentBuilder.navigator).get();
        ResultResolver resultResolver = (ResultResolver) ((javax.inject.Provider) componentBuilder.resultResolver).get();
        Gateway gateway = (Gateway) ((javax.inject.Provider) componentBuilder.gateway).get();
        // Unlike the other dependencies, stateFactory is cast to StateFactory rather than to
        // javax.inject.Provider.
        Interactor interactor = (Interactor) ((StateFactory) componentBuilder.stateFactory).get();
        // remoteConfig is fetched inline as the last argument, after args and interactor. The
        // argument order must match the PickerPresenter constructor, because several neighbours
        // could be confused if swapped.
        return new PickerPresenter(factory, service, appScope, partitionLoader, pickerParams, navigator, resultResolver, gateway, args, interactor, (RemoteConfigLoader) ((javax.inject.Provider) componentBuilder.remoteConfig).get());
    }
}
