/*
 * Holds state for the callback screen: it builds the call and history tabs from string resources,
 * publishes them through a state flow, and starts a background load as soon as it is created.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.xslots.client.R;

public final class CallbackSegmentsViewModel extends ViewModel {

    public final CallbackRepository repository;
    public final CachedConfigLoader dispatcher;
    public final AppHelper router;
    public final MutableStateFlow tabs;

    public CallbackSegmentsViewModel(ResourceProvider resourceProvider, CallbackRepository callbackRepository, DispatcherProvider dependencies, CachedConfigLoader dispatcherProvider, AppHelper helper) {
        resourceProvider.getClass();

        this.repository = callbackRepository;
        this.dispatcher = dispatcherProvider;
        this.router = helper;

        ItemList tabs = ItemLists.of(new SegmentTab[]{
                new SegmentTab(resourceProvider.getString(R.string.callback_segment_title_call)),
                new SegmentTab(resourceProvider.getString(R.string.callback_segment_title_history))
        });

        // Starts with both tabs, the default tab selection and 0.
        this.tabs = StateFlowKt.MutableStateFlow(new CallbackStateModel(tabs, DefaultTabSelection.INSTANCE, 0));

        // Runs LoadCallbackSegmentsTask in the view model scope on the context from dependencies,
        // so the job is cancelled when this view model is cleared.
        CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), StackTracePrinter7.INSTANCE, null, dependencies.coroutineContext(), new LoadCallbackSegmentsTask(this, null), 10);
    }
}
