/*
 * Loads a game session and publishes its state through a state flow that starts at
 * InitialSessionState. launchLoad runs a load lambda in the view model scope on the provided
 * dispatcher, and sends failures to errorHandler.handleError. restart keeps at most one
 * observation of the repository flow alive at a time: it cancels the previous job before storing
 * the new one.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;

public final class GameSessionController extends BaseViewModel {
  public static final List levels;
  /**
   * The collection started by the latest restart; null until restart is first called.
   */
  public kotlinx.coroutines.Job job;
  public long lastValue;
  public final CheckSession repo;
  public final LottieConfigurator config;
  public final EventLogger logger;
  public final ErrorHandler3 errorHandler;
  public final DispatcherProvider dispatchers;
  public final SessionGateway gateway;
  public final TournamentsNavigator clock;
  public final EventTracker events;
  public final long sessionId;
  public final String token;
  public final ResourceProvider scope;
  public final kotlinx.coroutines.flow.MutableStateFlow state;
  public final EventChannel buffer;
  public final DispatchInvoker retryCallback;

  public GameSessionController(
      CheckSession repo,
      LottieConfigurator config,
      EventLogger logger,
      ErrorHandler3 errorHandler,
      DispatcherProvider dispatchers,
      SessionGateway gateway,
      TournamentsNavigator clock,
      EventTracker events,
      long sessionId,
      String token,
      ResourceProvider scope) {
    // The getClass calls are null checks: a null argument throws NullPointerException before any
    // field is set. sessionId, being primitive, needs no check.
    repo.getClass();
    config.getClass();
    logger.getClass();
    errorHandler.getClass();
    dispatchers.getClass();
    gateway.getClass();
    clock.getClass();
    events.getClass();
    token.getClass();
    scope.getClass();
    this.repo = repo;
    this.config = config;
    this.logger = logger;
    this.errorHandler = errorHandler;
    this.dispatchers = dispatchers;
    this.gateway = gateway;
    this.clock = clock;
    this.events = events;
    this.sessionId = sessionId;
    this.token = token;
    this.scope = scope;
    this.state = StateFlowKt.MutableStateFlow(InitialSessionState.INSTANCE);
    // Capacity 1 with DROP_OLDEST means a new event replaces one not yet consumed instead of
    // suspending the sender.
    this.buffer = new EventChannel(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    this.retryCallback = new DispatchInvoker(this, 27);
  }

  public static final void launchLoad(
      GameSessionController controller, long id, SessionParams params, String key) {
    CoroutineLauncher2.launchCatching(
        androidx.lifecycle.ViewModelKt.getViewModelScope(controller),
        new ReferenceActionHandler(
            1,
            controller.errorHandler,
            ErrorHandler3.class,
            "handleError",
            "handleError(Ljava/lang/Throwable;)V",
            0,
            6),
        null,
        controller.dispatchers.dispatcher(),
        new TournamentSuspendLambda(controller, id, params, key, null, 17),
        10);
  }

  public final void restart(long id, long value, boolean reload) {
    this.lastValue = value;
    kotlinx.coroutines.Job appSession = this.job;
    // Cancelling first stops an earlier observation from writing state after a newer restart.
    if (appSession != null) {
      appSession.cancel(null);
    }
    DataFlow flow = this.repo.observe(reload, id);
    // The job is stored so the next restart can cancel it. Collection runs in a scope built from
    // the view model scope and the dispatcher.
    this.job =
        CoroutineLauncher2.collectIn(
            new FlowBuilder(flow, new ScreenSuspendLambda(this, value, null, 5), 3),
            ScopeActiveChecker.combine(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatchers.dispatcher()),
            new ActionCoroutine(this, null, 29));
  }

  static {
    List list = CollectionsKt.listOf(new Integer[] {6, 7, 8});
    levels = list;
  }
}
