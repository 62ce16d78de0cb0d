/*
 * View model whose state flow starts at InitialSectionState. On construction it collects the
 * writer's progress flow, mapped and transformed, in viewModelScope, so collection ends when the
 * view model is cleared. loadItem runs loads on the default dispatcher and cancels any earlier
 * load first.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends BaseViewModel {
  public final LocalizationProvider store;
  public final AppSettings2 mapper;
  public final DispatcherProvider dispatchers;
  public final UpdateFileManager cache;
  public final TypedDelegate config;
  public final GameConfig network;
  public final EventLogger logger;
  public final UpdateFileManager fallbackCache;
  public final MultiWrapper session;
  public final DemoDisableDialogCompanion scope;
  public final MutableValueFlow state;
  public kotlinx.coroutines.Job job;

  public StateViewModel(
      SectionStore store,
      LocalizationProvider mapper,
      AppSettings2 dispatchers,
      DispatcherProvider cache,
      UpdateFileManager config,
      TypedDelegate network,
      GameConfig logger,
      EventLogger fallbackCache,
      UpdateFileManager demoApiClient,
      MultiWrapper loginViewModel,
      DemoDisableDialogCompanion widgetRegistry) {
    // Fields are filled from the second parameter onward, so the names shift: the parameter named
    // mapper fills store, dispatchers fills mapper, and so on, ending with widgetRegistry filling
    // scope. The first parameter is used only to reach the writer.
    this.store = mapper;
    this.mapper = dispatchers;
    this.dispatchers = cache;
    this.cache = config;
    this.config = network;
    this.network = logger;
    this.logger = fallbackCache;
    this.fallbackCache = demoApiClient;
    this.session = loginViewModel;
    this.scope = widgetRegistry;
    MutableValueFlow stateFlow = StateFlowKt.MutableStateFlow(InitialSectionState.INSTANCE);
    this.state = stateFlow;
    // Assumes the store's writer is a ResumableFileWriter; any other type throws
    // ClassCastException here.
    ResumableFileWriter resumableFileWriter = (ResumableFileWriter) store.holder.writer;
    MutableValueFlow focusedSection = resumableFileWriter.progressFlow;
    MappedFlow collector = new MappedFlow(focusedSection, 20);
    SuspendCaseLambda collectAction = new SuspendCaseLambda(this, null, 3);
    CoroutineLauncher2.collectIn(new FlowTransform(collector, collectAction, 3),
        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
        new SuspendLogger(2, null, 5));
  }

  public final void loadItem(String sectionId, long offset, String realSize) {
    // A null sectionId or realSize throws NullPointerException before any job is touched.
    sectionId.getClass();
    realSize.getClass();
    kotlinx.coroutines.Job job = this.job;
    // Cancels the previous job before launching, so an older load does not keep running beside the
    // newer one. The new job then replaces it in the field.
    if (job != null) {
      CoroutineAwait.cancel(job);
    }
    kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    kotlinx.coroutines.CoroutineDispatcher default1 = dispatchers.defaultDispatcher();
    // The failure handler and the load lambda both receive the same sectionId and realSize; only
    // the load lambda also receives offset.
    this.job = CoroutineLauncher2.launchJob(viewModelScope, new LoadFailureHandler(this, sectionId, realSize, 5), null, default1, new TournamentSuspendLambda(this, realSize, sectionId, offset, null), 10);
  }
}
