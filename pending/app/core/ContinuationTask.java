/*
 * Implements thirteen separate coroutine bodies in one class, and the int stateIndex picks which
 * body runs. create copies the captured object into a fresh instance with the same index. invoke
 * casts its argument to the type that index expects, calls create, and runs invokeSuspend with
 * Unit as the resumed result. invokeSuspend then switches on the index to run that body. The
 * bodies start camera-setup flow collectors, drain queued side effects, start a camera graph and
 * its surfaces, read a stored session flag, return a captcha result, and tear down a WebView. Each
 * body reads only capturedValue and casts it to its own type, so the index and the captured
 * object's type must always match.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The arity of 2 passed to SuspendLambda matches Function2: the first invoke argument is the
 * lambda's parameter or receiver, and the second is the Continuation.
 */
public final class ContinuationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 11 have their own
     * branches, and every other value falls into the default branch, which treats capturedValue as
     * a WebGameHolder.
     */
    public final int stateIndex;

    /**
     * The single object this body closes over. Its runtime type must be the one its branch casts
     * to, for example CameraSetup for 0 or AtomicBoolean for 5, otherwise the cast throws
     * ClassCastException.
     */
    public final Object capturedValue;

    /**
     * General constructor for every index; capturedValue is stored exactly as given, without any
     * check.
     */
    public ContinuationTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.capturedValue = obj;
    }

    /**
     * Dedicated constructor for the UseCaseCamera body, with the index fixed at 6; create's case 6
     * calls it so the index cannot drift.
     */
    public ContinuationTask(Continuation continuation, UseCaseCamera useCaseCamera) {
        super(2, continuation);
        this.stateIndex = 6;
        this.capturedValue = useCaseCamera;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is never stored; every branch builds the new instance from
        // capturedValue alone. Whatever invoke passes in (a collector, a scope, a list, a flag)
        // therefore never reaches the body.
        int i = this.stateIndex;
        Object obj = this.capturedValue;
        switch (i) {
            case 0:
                return new ContinuationTask((CameraSetup) obj, continuation, 0);
            case 1:
                return new ContinuationTask((UiState) obj, continuation, 1);
            case 2:
                return new ContinuationTask((SideEffectHolder) obj, continuation, 2);
            case 3:
                return new ContinuationTask((ChangeTracker) obj, continuation, 3);
            case 4:
                return new ContinuationTask((PrizeViewModel) obj, continuation, 4);
            case 5:
                return new ContinuationTask((AtomicBoolean) obj, continuation, 5);
            case 6:
                return new ContinuationTask(continuation, (UseCaseCamera) obj);
            case 7:
                return new ContinuationTask((SessionHolder) obj, continuation, 7);
            case 8:
                return new ContinuationTask((AttachStateListener2) obj, continuation, 8);
            case 9:
                return new ContinuationTask((ListenerRegistry) obj, continuation, 9);
            case 10:
                return new ContinuationTask((WebCaptchaDialog) obj, continuation, 10);
            case 11:
                return new ContinuationTask((ScreenViewModel) obj, continuation, 11);
            // Any index outside 0 to 11 comes back as 12. For example, an instance made with index
            // 40 yields a copy with index 12, and both run the WebView teardown.
            default:
                return new ContinuationTask((WebGameHolder) obj, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call makes a fresh instance through create, so no per-run state is shared between
        // invocations. The cast in each case checks the argument type first, and a mismatch throws
        // before the body runs.
        int i = this.stateIndex;
        switch (i) {
            case 0:
                return ((ContinuationTask) create((FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // The UiState argument is cast but then dropped by create, so this lambda always
                // returns the captured UiState, whatever it is given.
                return ((ContinuationTask) create((UiState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ContinuationTask) create((FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ContinuationTask) create((FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((Boolean) value).booleanValue();
                return ((ContinuationTask) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ContinuationTask) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ContinuationTask) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stateIndex;
        switch (i) {
            case 0:
                Unit unit2 = Unit.INSTANCE;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CameraSetup cameraSetup = (CameraSetup) this.capturedValue;
                DispatcherProvider appScope = cameraSetup.dispatchers;
                kotlinx.coroutines.Job activeJob = cameraSetup.job;
                // The data-source collector is started only when no job exists or the previous one
                // has finished, so running this body again while it is active does not start a
                // second collector.
                if (activeJob == null || !activeJob.isActive()) {
                    Flow dataSource = cameraSetup.dataSourceProvider.getDataSource();
                    // Collects on the IO dispatcher inside viewModelScope, so clearing the view
                    // model cancels it. The job is stored so the guard above can see it next time.
                    cameraSetup.job = CoroutineLauncher2.launchFlow(new FlowTransform(dataSource, new DataSourceLambda(cameraSetup, null, 14), 3), CoroutineContextProvider.withContext(ViewModelKt.getViewModelScope(cameraSetup), appScope.io()), new ErrorHandlerLambda(2, null, 1));
                }
                StateFlow stateFlow = cameraSetup.stateFlow;
                UiEffectLambda uiEffectLambda = new UiEffectLambda(cameraSetup, null, 27);
                // The state-flow collector runs on the main dispatcher and its job is not kept.
                // Its errors go to PRINT_STACK_TRACE instead of an error lambda.
                CoroutineLauncher2.launchFlow(new FlowTransform(stateFlow, uiEffectLambda, 3), CoroutineContextProvider.withContext(ViewModelKt.getViewModelScope(cameraSetup), appScope.main()), PrintStackTraceAction2.PRINT_STACK_TRACE);
                return unit2;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return (UiState) this.capturedValue;
            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SideEffectHolder sideEffectHolder = (SideEffectHolder) this.capturedValue;
                // If no effects are queued, it returns at once. Otherwise it logs a warning that
                // includes getUnhandledEffects(), then clears the queue so the new subscriber
                // starts empty.
                if (((LinkedBlockingDeque) sideEffectHolder.sideEffects.getValue()).isEmpty()) {
                    return Unit.INSTANCE;
                }
                TextAppearances.logWarning(sideEffectHolder.logger, "getSideEffectStream",
                        "\u26a0\ufe0f \u041f\u0440\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0435, \u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0441\u043f\u0438\u0441\u043e\u043a \u043d\u0435\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043d\u044b\u0445 \u044d\u0444\u0444\u0435\u043a\u0442\u043e\u0432 "
                        + sideEffectHolder.getUnhandledEffects() + "!");
                sideEffectHolder.clearSideEffects();
                return Unit.INSTANCE;
            case 3:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                StateFlow stateFlow2 = ((ChangeTracker) this.capturedValue).stateFlow;
                EmptyState empty = EmptyState.INSTANCE;
                // getClass works as a null check on the field. compareAndSet then installs
                // EmptyState only while the current value is still null, so an existing state is
                // left alone.
                stateFlow2.getClass();
                stateFlow2.compareAndSet(null, empty);
                return Unit.INSTANCE;
            case 4:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PrizeViewModel prizeViewModel = (PrizeViewModel) this.capturedValue;
                // Loading is triggered first. uiState is then set to EmptyViewState only if
                // nothing has set it yet, using the same compare-and-set-from-null rule as branch
                // 3.
                prizeViewModel.loadData();
                StateFlow stateFlow3 = prizeViewModel.uiState;
                EmptyViewState empty2 = EmptyViewState.INSTANCE;
                stateFlow3.getClass();
                stateFlow3.compareAndSet(null, empty2);
                return Unit.INSTANCE;
            case 5:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Returns the inverse of the flag, boxed as a Boolean: a flag of false gives true
                // and a flag of true gives false.
                return !((AtomicBoolean) this.capturedValue).get();
            case 6:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                UseCaseCamera useCaseCamera = (UseCaseCamera) this.capturedValue;
                // If the camera is already closed, the whole setup is skipped and the body still
                // returns Unit.
                if (useCaseCamera.closedFlag.isClosed()) {
                    if (ConversionHolder.isLoggable("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    CameraGraph graph = useCaseCamera.cameraHolder.getGraph();
                    CameraGraphManager cameraHolder = useCaseCamera.cameraHolder;
                    // The graph source is pointed at the current graph before the state is reset,
                    // so both refer to the same graph.
                    cameraHolder.graphSource.graph = cameraHolder.getGraph();
                    GraphState graphState = GraphState.CLOSED;
                    CameraGraphState cameraGraphState = cameraHolder.state;
                    CameraGraph currentGraph = cameraHolder.getGraph();
                    synchronized (cameraGraphState.lock) {
                        if (ConversionHolder.isLoggable("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + cameraGraphState.currentGraph + " to " + currentGraph);
                        }
                        // Under the state lock, the state is forced to CLOSED. From any other
                        // state it steps through CLOSING and then CLOSED, so observers of
                        // transition see both steps. If it is already CLOSED, no transition fires
                        // and only currentGraph is replaced.
                        if (cameraGraphState.state != graphState) {
                            cameraGraphState.transition(GraphState.CLOSING, null);
                            cameraGraphState.transition(graphState, null);
                        }
                        cameraGraphState.currentGraph = currentGraph;
                        cameraGraphState.state = graphState;
                    }
                    // A graph that is already closed cannot be started: the else branch reports it
                    // and returns null instead of Unit.
                    if (!graph.closeState.isClosed()) {
                        Trace.beginSection(graph + "#start");
                        Log.i("CXCP", "Starting " + graph);
                        GraphNotifier graphNotifier = graph.notifier;
                        graphNotifier.getClass();
                        Log.d("CXCP", graphNotifier + " onGraphStarting");
                        // The notifier's state becomes STARTING, then each registered holder is
                        // told about STARTING for its own graph, in list order.
                        graphNotifier.stateFlow.setState(CameraGraphStatus.STARTING);
                        for (CameraGraphHolder cameraGraphHolder : (List<CameraGraphHolder>) graphNotifier.holders) {
                            CameraInfoProvider cameraInfoProvider = cameraGraphHolder.cameraProvider;
                            cameraInfoProvider.notifyGraphState(cameraGraphHolder.getCameraGraph(), CameraGraphStatus.STARTING);
                        }
                        ChannelConnection channelConnection = graph.channel;
                        // The channel is started while holding its lock. The trace section opened
                        // above covers the notifications and this start.
                        synchronized (channelConnection.lock) {
                            channelConnection.start();
                        }
                        Trace.endSection();
                        Map map = (Map) useCaseCamera.cameraHolder.outputs.getValue();
                        EventFlowHolder eventFlowHolder = (EventFlowHolder) useCaseCamera.eventFlow.getValue();
                        // The camera state is read only when the state holder is valid; otherwise
                        // cameraState is null and the value search is skipped.
                        CameraState cameraState = ((StateHolder8) eventFlowHolder.stateHolder.getValue()).isValid() ? (CameraState) eventFlowHolder.cameraStateLazy.getValue() : null;
                        if (cameraState != null) {
                            List unmodifiableList = Collections.unmodifiableList(cameraState.configs.items);
                            unmodifiableList.getClass();
                            Iterator it = cameraState.getValues().iterator();
                            // first value that is not among the configurations
                            while (true) {
                                // If every value is already a configuration, or there are no
                                // values, the result is null. For example, values [a, b] with
                                // configs [a] pick b.
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                if (!unmodifiableList.contains((Value) obj)) {
                                    break;
                                }
                            }
                            Value value = (Value) obj;
                            if (value != null) {
                                CaptureSurface captureSurface = (CaptureSurface) CollectionsKt.L(useCaseCamera.cameraHolder.resolve(kotlin.collections.a_2.c(value)));
                            }
                        }
                        if (ConversionHolder.isLoggable("CXCP")) {
                            Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                        }
                        // Surfaces are set up only when the state holder is valid. Otherwise the
                        // conflicting-configuration error is logged and no session setup starts.
                        if (((StateHolder8) ((EventFlowHolder) useCaseCamera.eventFlow.getValue()).stateHolder.getValue()).isValid()) {
                            SurfaceManager surfaceManager = (SurfaceManager) useCaseCamera.surfaceManagerLazy.getValue();
                            surfaceManager.getClass();
                            EventFlowHolder eventFlowHolder2 = (EventFlowHolder) useCaseCamera.eventFlow.getValue();
                            eventFlowHolder2.getClass();
                            map.getClass();
                            kotlinx.coroutines.Job deferredJob;
                            // All three checks run under the surface manager's lock, and each
                            // failure throws IllegalStateException: setup has already been done,
                            // the manager is stopped, or a setup guard is already set.
                            synchronized (surfaceManager.lock) {
                                if (surfaceManager.pendingDeferred != null) {
                                    throw new IllegalStateException("Surfaces should only be set up once!");
                                }
                                if (surfaceManager.stopped != null) {
                                    throw new IllegalStateException("Surfaces being setup after stopped!");
                                }
                                if (surfaceManager.setupGuard != null) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                Object value2 = eventFlowHolder2.captureSurfaces.getValue();
                                value2.getClass();
                                List list = (List) value2;
                                // The labelled block lets the failure path leave early while
                                // deferredJob is still assigned on both paths, which the handler
                                // call after the lock needs.
                                setup: {
                                    try {
                                        // If the surface reference counts cannot be raised, it
                                        // logs a warning, reports the exception asynchronously to
                                        // the event flow holder, and uses an already-completed job
                                        // holding false. pendingDeferred stays null on this path.
                                        SurfaceUtils.incrementRefs(list);
                                    } catch (ErrorResultException e) {
                                        if (ConversionHolder.isWarnEnabled()) {
                                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                        }
                                        CoroutineLauncher.launch(surfaceManager.scopeHolder.scope, null, null, new StateCollectorLambda2(eventFlowHolder2, e, null, 17), 3);
                                        deferredJob = TextAppearances.completed(Boolean.FALSE);
                                        break setup;
                                    }
                                    // The success path runs the setup asynchronously in the
                                    // manager's scope. It attaches a completion handler that
                                    // carries the same surface list and records the job in
                                    // pendingDeferred, so a second setup hits the set-up-once
                                    // check.
                                    DeferredJob asyncJob = CoroutineLauncher.async(surfaceManager.scopeHolder.scope, null, new SuspendingTask(eventFlowHolder2, surfaceManager, list, map, graph, null, 18), 3);
                                    deferredJob = asyncJob;
                                    deferredJob.invokeOnCompletion(new SurfaceReleaseHandler(1, list));
                                    surfaceManager.pendingDeferred = asyncJob;
                                }
                            }
                            // This extra completion handler is attached outside the lock, to
                            // whichever job the block produced.
                            deferredJob.invokeOnCompletion(CompletionActions.NO_OP);
                        } else if (ConversionHolder.isErrorEnabled()) {
                            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                        }
                    } else {
                        ErrorReporter.reportClosedGraph(graph, " after calling close()", "Cannot start ");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            case 7:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Reads the stored session-status boolean and returns false when the key is
                // absent.
                return Boolean.valueOf(((SessionHolder) this.capturedValue).storage.context.getPreferences().getBoolean("CURRENT_APP_SESSION_STATUS", false));
            case 8:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AttachStateListener2 attachStateListener2 = (AttachStateListener2) this.capturedValue;
                // Detaches the attach callback if one is present, then clears the reference, so a
                // second run does nothing.
                AttachCallback closeable = attachStateListener2.closeable;
                if (closeable != null) {
                    closeable.detach();
                }
                attachStateListener2.closeable = null;
                return Unit.INSTANCE;
            case 9:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((CallbackAction) ((ListenerRegistry) this.capturedValue).callback).invoke();
                return Unit.INSTANCE;
            case 10:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons11 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                WebCaptchaDialog webCaptchaDialog = (WebCaptchaDialog) this.capturedValue;
                // Builds a bundle under the dialog's request key that holds WebParams with an
                // empty string, the captured captcha task and false. It posts the bundle as a
                // fragment result under the same key before dismissing the dialog.
                Bundle bundle = BundleFactory.create(new Pair[]{new Pair<>(webCaptchaDialog.getRequestKey2(), new WebParams("", (CaptchaTask) webCaptchaDialog.captchaRequiredArg.getValue(webCaptchaDialog, WebCaptchaDialog.properties[3]), false))});
                webCaptchaDialog.host().setFragmentResult(webCaptchaDialog.getRequestKey2(), bundle);
                webCaptchaDialog.dismissSafely();
                return Unit.INSTANCE;
            case 11:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons12 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((ScreenViewModel) this.capturedValue).eventChannel.send(new ShowCloseEvent());
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons13 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                WebGameHolder webGameHolder = (WebGameHolder) this.capturedValue;
                WebView webView = webGameHolder.webView;
                // The WebView is torn down in order: stop loading, clear history, clear the cache
                // including disk files, drop child views, then destroy. The field is nulled
                // afterwards, so repeat runs skip this block and the destroyed view is never
                // reused.
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.removeAllViews();
                    webView.destroy();
                }
                webGameHolder.webView = null;
                return Unit.INSTANCE;
        }
    }
}
