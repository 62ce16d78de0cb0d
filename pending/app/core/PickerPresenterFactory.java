package app.core;

import org.galtalin.picker.api.presentation.PickerParams;

/**
 * Builds a PickerPresenter for the given PickerArgs from the dependencies held by the
 * ComponentBuilder.
 */
public final class PickerPresenterFactory implements Transformer {
    public final ComponentBuilder dependencies;

    public PickerPresenterFactory(ComponentBuilder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BaseViewModel transform(Object arg) {
        PickerArgs args = (PickerArgs) arg;
        ComponentBuilder componentBuilder = this.dependencies;
        // factory is read directly from its holder, while the other dependencies go through their
        // providers on every call.
        ResourceProvider factory = (ResourceProvider) ((InstanceHolder) componentBuilder.factory).value;
        ServiceProvider service = (ServiceProvider) ((CachedProvider) componentBuilder.service).get();
        AppScope appScope = (AppScope) ((CachedProvider) componentBuilder.dispatchers).get();
        PartitionLoader partitionLoader = (PartitionLoader) ((CachedProvider) componentBuilder.partitionLoader).get();
        PickerParams pickerParams = (PickerParams) ((CachedProvider) componentBuilder.params).get();
        ScreenNavigator navigator = (ScreenNavigator) ((CachedProvider) componentBuilder.navigator).get();
        ResultResolver resultResolver = (ResultResolver) ((CachedProvider) componentBuilder.resultResolver).get();
        Gateway gateway = (Gateway) ((CachedProvider) componentBuilder.gateway).get();
        Interactor interactor = (Interactor) ((StateFactory) componentBuilder.stateFactory).get();
        // The constructor takes its arguments in this exact order, and args sits between gateway
        // and interactor.
        return new PickerPresenter(factory, service, appScope, partitionLoader, pickerParams, navigator, resultResolver, gateway, args, interactor, (RemoteConfigLoader) ((CachedProvider) componentBuilder.remoteConfig).get());
    }
}
