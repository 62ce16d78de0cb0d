/*
 * Builds a PickerViewModel for a given SavedStateHandle by pulling every other dependency out of
 * the wrapped ModelFactory2. Each create call reads seven provider fields with get() at that
 * moment, casting each result to the type the constructor expects.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import org.galtalin.picker.api.presentation.PickerParams;

public final class PickerComponentFactory2 implements ComponentFactory2 {
    public final ModelFactory2 factory;

    public PickerComponentFactory2(ModelFactory2 factory) {
        this.factory = factory;
    }

    @Override
    public final ViewModel create(androidx.lifecycle.SavedStateHandle savedStateStore) {
        final ModelFactory2 modelFactory = this.factory;
        final PickerDataSource value = (PickerDataSource) modelFactory.input.get();
        final DispatcherProvider value2 = (DispatcherProvider) modelFactory.internalController.get();
        final ErrorHandler3 value3 = (ErrorHandler3) modelFactory.load.get();
        final PickerParams value4 = (PickerParams) modelFactory.callback.get();
        final PickerRouter value5 = (PickerRouter) modelFactory.onEvent.get();
        final PickerEventSource value6 = (PickerEventSource) modelFactory.argumentFactory.get();
        // Unlike the others, this one is read from targetSet.instance rather than through get().
        final ResourceProvider resourceProvider = (ResourceProvider) modelFactory.targetSet.instance;
        final CachedConfigLoader value7 = (CachedConfigLoader) modelFactory.supervisor.get();
        // The handle is passed sixth, between the router and the event source, to match the
        // PickerViewModel constructor order.
        return new PickerViewModel(value, value2, value3, value4, value5, savedStateStore, value6, resourceProvider, value7);
    }
}
