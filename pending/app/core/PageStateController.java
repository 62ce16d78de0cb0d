/*
 * Coordinates a paged item list held in itemsState, a MutableStateFlow that starts as an empty
 * list and is changed only through compare-and-set loops. The constructor stores its
 * collaborators, then launches on parentJob a ControllerCoroutine body, a flow built from the
 * updater store's state, and a second ControllerCoroutine body. loadTopItems and loadBottomItems
 * each start one load coroutine on parentJob, guarded by a flag and by whether their previous job
 * is still active. loadBottomItems first cancels the top, top-load and refresh jobs.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PageStateController {
    public final PagerLoader scope;
    public final SendingMessagesFromCacheUseCase sendingMessagesUseCase;
    public final DownloadingMutexUseCase downloadingMutexUseCase;
    public final DownloadingMutexUseCase secondaryDownloadingMutexUseCase;
    public final PagerLoader middlePager;
    public final ChatDataSource dataSource;
    public final StateEffectHandler effectHandler;
    public final SendingMessagesFromCacheUseCase messagesUseCase;
    public final SendingMessagesFromCacheUseCase messagesUseCase2;
    public final ItemStore itemStore;
    public final PagerLoader bottomPager;
    public final ResourceProvider resourceProvider;
    public final DataProvider provider;
    public final CoroutineJob2 parentJob;
    /**
     * Observed item list; each write in this class uses compareAndSet, so concurrent writers do
     * not overwrite each other's updates.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow itemsState;

    public ActionCallable pagingState;
    public NewMessagesLabel newMessagesLabel;
    public final HashMap loadedPages;
    public final MessageListInfo info;

    public Function0 onLoadError;
    public kotlinx.coroutines.Job refreshJob;

    public kotlinx.coroutines.Job topJob;
    public kotlinx.coroutines.Job topLoadJob;
    public kotlinx.coroutines.Job middleJob;
    public kotlinx.coroutines.Job bottomLoadJob;
    public boolean isLoadingTop;
    public boolean isLoadingBottom;
    public boolean isBottomLoading;

    public boolean hasPendingUpdate;

    public PageStateController(PagerLoader scope,
                               SendingMessagesFromCacheUseCase sendingMessagesUseCase,
                               DownloadingMutexUseCase downloadingMutexUseCase,
                               DownloadingMutexUseCase secondaryDownloadingMutexUseCase,
                               PagerLoader middlePager,
                               ChatDataSource dataSource,
                               StateEffectHandler effectHandler,
                               FlowStateUpdater flowStateUpdater,
                               SendingMessagesFromCacheUseCase messagesUseCase,
                               SendingMessagesFromCacheUseCase messagesUseCase2,
                               ItemStore itemStore,
                               PagerLoader bottomPager,
                               ResourceProvider resourceProvider,
                               DataProvider provider,
                               CoroutineJob2 parentJob) {

        this.scope = scope;
        this.sendingMessagesUseCase = sendingMessagesUseCase;
        this.downloadingMutexUseCase = downloadingMutexUseCase;
        this.secondaryDownloadingMutexUseCase = secondaryDownloadingMutexUseCase;
        this.middlePager = middlePager;
        this.dataSource = dataSource;
        this.effectHandler = effectHandler;
        this.messagesUseCase = messagesUseCase;
        this.messagesUseCase2 = messagesUseCase2;
        this.itemStore = itemStore;
        this.bottomPager = bottomPager;
        this.resourceProvider = resourceProvider;
        this.provider = provider;
        this.parentJob = parentJob;
        this.itemsState = StateFlows.create(EmptyListValue.INSTANCE);
        this.newMessagesLabel = NewMessagesLabel.EMPTY;
        this.loadedPages = new HashMap<>();

        // The item count starts at zero, alongside the empty itemsState.
        MessageListInfo info = new MessageListInfo();
        info.uiItemsCount = 0;
        this.info = info;

        this.onLoadError = new ControllerAction(this, 3);

        // First of three launches tied to parentJob: ControllerCoroutine body 0 here, then the
        // observed flow, then body 1.
        CoroutineLauncher.launch(parentJob, PrintStackTraceFunction5.INSTANCE, null, null, new ControllerCoroutine(this, null, 0), 14);

        // Observe the updater's state flow
        kotlinx.coroutines.flow.MutableStateFlow source = flowStateUpdater.viewModel.store.stateFlow;
        // Each store state passes through BooleanUpdateLambda; the Feed with FlowCatchOperator
        // wraps that before launchIn starts collection in parentJob.
        FlowTransform transform = new FlowTransform(source, new BooleanUpdateLambda(this, null, 15), 3);
        Feed flow = new Feed(transform, new FlowCatchOperator(3, null, 2), 1);
        FlowKt.launchIn(flow, parentJob);

        CoroutineLauncher.launch(parentJob, ClearSubscriberContext.INSTANCE, null, null, new ControllerCoroutine(this, null, 1), 14);
    }

    public final void loadTopItems() {
        // Skipped while isLoadingTop is set or the previous top load is still active, so a
        // repeated call does not start a second top load.
        if (!this.isLoadingTop) {
            kotlinx.coroutines.Job currentJob = this.topLoadJob;
            if (currentJob == null || !currentJob.isActive()) {
                kotlinx.coroutines.flow.MutableStateFlow flow = this.itemsState;
                // Compare-and-set retry loop
                for (;;) {
                    // Reads the list, builds the new one with CollectionsKt.a0 and
                    // a_2.c(LoadDirection.TOP), and retries from a fresh read if another writer
                    // changed the value in between, so no concurrent update is lost.
                    Object current = flow.getValue();
                    List updated = CollectionsKt.a0((List) current, kotlin.collections.a_2.c(LoadDirection.TOP));
                    if (flow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                // The job is stored so the guard above and loadBottomItems can check or cancel it;
                // ControllerAction 0 is passed to the launcher along with ControllerCoroutine body
                // 2.
                this.topLoadJob = CoroutineLauncher.launch(this.parentJob, TopLoadContext.INSTANCE, new ControllerAction(this, 0), null, new ControllerCoroutine(this, null, 2), 12);
            }
        }
    }

    public final void loadBottomItems() {
        // Guarded by isBottomLoading and the previous bottom job, in the same way as the top load.
        if (!this.isBottomLoading) {
            kotlinx.coroutines.Job currentJob = this.bottomLoadJob;
            if (currentJob == null || !currentJob.isActive()) {
                // The top, top-load and refresh jobs are cancelled before the list is updated and
                // the bottom load starts.
                FlowBuilder.cancel(this.topJob);
                FlowBuilder.cancel(this.topLoadJob);
                FlowBuilder.cancel(this.refreshJob);
                kotlinx.coroutines.flow.MutableStateFlow flow = this.itemsState;
                // Compare-and-set retry loop
                for (;;) {
                    Object current = flow.getValue();
                    List updated = CollectionsKt.a0((List) current, kotlin.collections.a_2.c(LoadDirection.TOP));
                    if (flow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                // ControllerCoroutine body 4 runs here, and the job is kept for the guard above.
                this.bottomLoadJob = CoroutineLauncher.launch(this.parentJob, BottomLoadContext.INSTANCE, null, null, new ControllerCoroutine(this, null, 4), 14);
            }
        }
    }
}
