/*
 * On construction, creates its event flow with the DROP_OLDEST overflow strategy and launches a
 * catching coroutine in the view model scope. It then collects the interactor's repository updates
 * through a mapping transform and a catch wrapper in that same scope, so the collection stops when
 * the scope is cancelled.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EventViewModel extends BasePresenter {
    public final SharedEventFlow eventFlow;

    public EventViewModel(String str, EventsInteractor interactor) {
        super();

        this.eventFlow = SharedEventFlows.create(1, 0, OverflowStrategy.DROP_OLDEST);
        CoroutineLauncher.launchCatching(ViewModelKt.getViewModelScope(this), new ErrorLambda(12), null, null, new LaunchLambda(this, null, 9), 14);

        final SharedEventFlow sourceFlow = interactor.repository.dataSource.updates;
        final ConnectionsStateMapper mapper = new ConnectionsStateMapper(this, null, 18);
        final FlowTransform transform = new FlowTransform(sourceFlow, mapper, 3);
        final CatchLambda catchLambda = new CatchLambda(3, null, 20);

        FlowKt.launchIn(new ViewHost(transform, catchLambda, 1), ViewModelKt.getViewModelScope(this));
    }

}
