/*
 * Packs many small deferred actions into one Function0. The opcode chosen at construction selects
 * a branch of invoke(), which casts the three stored arguments to that branch's types and runs it.
 * The branches cover web-view request checks, an entrance animation, a lock-free decrement of
 * packed state, click throttling, draining bring-into-view requests, a GL string query handed back
 * to a waiting thread, network callback cleanup, camera graph configuration and others. Instances
 * hold no mutable state of their own; all state lives in the captured arguments. Many branches
 * return Unit, and others return a computed object or null.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.ConnectivityManager;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;

import org.melvorix.app_start.impl.presentation.SplashScreenView;
import org.galtalin.tile_matching.presentation.views.TileMatchingGameFieldView;

public final class SwitchTask implements Function0 {
    // selects which captured body invoke() runs
    public final int opcode;
    /**
     * The type of each argument depends on the opcode, and invoke casts them. An argument that
     * does not match its branch's expected type fails with ClassCastException when invoked.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                // Opcodes 0 and 1 pass a request object or a URL string to WebViewClient2's
                // override checks and return the answer.
                WebViewClient2 webViewClient2 = (WebViewClient2) this.firstArg;
                WebView webView = (WebView) this.secondArg;
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.thirdArg;
                return WebViewClient2.shouldOverrideRequest(webViewClient2, webView, webResourceRequest);
            case 1:
                WebViewClient2 urlClient = (WebViewClient2) this.firstArg;
                WebView urlWebView = (WebView) this.secondArg;
                String str = (String) this.thirdArg;
                return WebViewClient2.shouldOverrideUrl(urlClient, urlWebView, str);
            case 2:
                FrameLayout frameLayout = (FrameLayout) this.firstArg;
                StateProvider stateProvider = (StateProvider) this.secondArg;
                Function0 onShown = (Function0) this.thirdArg;
                // The view is reset and made fully transparent before it is made visible, so it
                // does not appear at its old alpha before the animation starts.
                frameLayout.setTranslationY(0.0f);
                frameLayout.setAlpha(0.0f);
                frameLayout.setVisibility(0);
                AnimatorSet animatorSet = new AnimatorSet();
                // Scale X, scale Y and alpha run together, from 0.8, 0.8 and 0 up to 1, over the
                // 400 ms set below.
                animatorSet.playTogether(ObjectAnimator.ofFloat(frameLayout, View.SCALE_X, 0.8f, 1.0f), ObjectAnimator.ofFloat(frameLayout, View.SCALE_Y, 0.8f, 1.0f), ObjectAnimator.ofFloat(frameLayout, View.ALPHA, 0.0f, 1.0f));
                // The end listener is built from stateProvider and a ClickListener that wraps
                // onShown.
                animatorSet.addListener(EventHandler.animatorListener(stateProvider, null, new ClickListener(4, onShown), 11));
                animatorSet.setDuration(400L);
                animatorSet.setInterpolator(new EaseInterpolator(1));
                animatorSet.start();
                return Unit.INSTANCE;
            case 3:
                Permit permit = (Permit) this.firstArg;
                FeatureFlagUseCase featureFlagUseCase = (FeatureFlagUseCase) this.secondArg;
                Counter3 counter3 = (Counter3) this.thirdArg;
                // The permit is released before the shared packed counter is adjusted.
                permit.release();
                AtomicInteger packedState = (AtomicState) featureFlagUseCase.state;
                int owner = counter3.value;
                int current;
                // decrement only while bits 27..30 still hold the owner's value
                do {
                    current = packedState.get();
                } while (!packedState.compareAndSet(current, (current >>> 27 & 0xf) == owner ? current - 1 : current));
                return Unit.INSTANCE;
            case 4:
                StatusHandler statusHandler = (StatusHandler) this.firstArg;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.secondArg;
                ObservableState mutableState = (ObservableState) this.thirdArg;
                // Only a pending handler launches the follow-up coroutine and sets the state to
                // false; otherwise nothing changes.
                if (statusHandler.isPending()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SuspendBlockRunner2(statusHandler, null, 9), 3);
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 5:
                CameraSession cameraSession = (CameraSession) this.firstArg;
                CameraRequest2 cameraRequest2 = (CameraRequest2) this.secondArg;
                CameraCallback cameraCallback = (CameraCallback) this.thirdArg;
                // When resolveBounds gives null, this branch returns null.
                ActionEvent target = CameraSession.resolveBounds(cameraSession, cameraRequest2, cameraCallback);
                if (target != null) {
                    ViewportScroller scroller = cameraSession.scroller;
                    // A packed size of -1 means the viewport is not yet placed. That case is
                    // reported before any offset is computed.
                    if (PackedSize.equalsPacked(scroller.viewportSize, -1L)) {
                        ErrorReporter.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the computed packed offset
                    // before it is applied to the target.
                    return target.offsetBy(scroller.computeOffset(target, scroller.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 6:
                CertificatePinner certificatePinner = (CertificatePinner) this.firstArg;
                Handshake handshake = (Handshake) this.secondArg;
                Address address = (Address) this.thirdArg;
                CertificateChainCleaner certificateChainCleaner = certificatePinner.b;
                List certificates = handshake.a();
                return certificateChainCleaner.a(address.i.d, certificates);
            case 7:
                ViewportScroller viewport = (ViewportScroller) this.firstArg;
                DeltaHolder deltaHolder = (DeltaHolder) this.secondArg;
                ClampedDelta clampedDelta = (ClampedDelta) this.thirdArg;
                MultiTypeWrapper multiTypeWrapper = viewport.requests;
                // Pending requests are taken from the end of the vector. Each one whose bounds are
                // null or already visible is removed and its waiter resumed. The loop stops at the
                // first request that is still hidden, or when none remain.
                while (true) {
                    RequestVector vector = (RequestVector) multiTypeWrapper.items;
                    int index = vector.size;
                    if (index == 0) {
                        break;
                    }
                    if (index == 0) {
                        CollectionErrors.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    index--;
                    ActionEvent bounds = (ActionEvent) ((PendingRequest) vector.content[index]).boundsProvider.invoke();
                    if (bounds == null ? false : !ViewportScroller.isVisible(viewport, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    RequestVector lastVector = (RequestVector) multiTypeWrapper.items;
                    Resumable waiter = ((PendingRequest) lastVector.removeAt(lastVector.size - 1)).continuation;
                    waiter.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking ends once the focused bounds are visible; null bounds leave it
                // on.
                if (viewport.trackingFocus) {
                    ActionEvent focused = (ActionEvent) viewport.focusedBounds.invoke();
                    if (focused != null && ViewportScroller.isVisible(viewport, focused, 0L, 0L, 3)) {
                        viewport.trackingFocus = false;
                    }
                }
                // The delta is computed only after the request queue and the focus flag have been
                // updated.
                deltaHolder.delta = ViewportScroller.computeDelta(viewport, clampedDelta, 0L);
                return Unit.INSTANCE;
            case 8:
                // Opcodes 8 and 9 forward to the credential provider's callbacks. The first gets
                // an executor, a callback and a wrapped object; the second gets an exception, an
                // executor and a callback.
                return CredentialProviderPlayServicesImpl.$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA((Executor) this.firstArg, (CredentialCallback) this.secondArg, (ObjectWrapper) this.thirdArg);
            case 9:
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE((Exception) this.firstArg, (Executor) this.secondArg, (CredentialCallback) this.thirdArg);
            case 10:
                ClickThrottle clickThrottle = (ClickThrottle) this.firstArg;
                Function0 onClick = (Function0) this.secondArg;
                MutableCancellationSignal mutableCancellationSignal = (MutableCancellationSignal) this.thirdArg;
                // A last time of 0 means there was no earlier click. With an interval of 500 and a
                // last time of 1000, a tap at 1400 is dropped, while one at 1600 runs and records
                // 1600.
                long now = SystemClock.uptimeMillis();
                if (mutableCancellationSignal.getLastTime() == 0 || now - mutableCancellationSignal.getLastTime() > clickThrottle.intervalMillis) {
                    mutableCancellationSignal.setLastTime(now);
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                FocusHandle focusHandle = (FocusHandle) this.firstArg;
                ObservableState textState = (ObservableState) this.secondArg;
                Function1 onChange = (Function1) this.thirdArg;
                // Focus is requested first. The text is then replaced with an empty value and a
                // selection packed from 0 and 0, through the normal change path, so onChange sees
                // the clear.
                FocusHandle.requestFocus(focusHandle);
                TextInputs.onTextChanged(textState, onChange, TextInputValue.copy((TextInputValue) textState.getValue(), "", TextRanges.pack(0, 0), 4));
                return Unit.INSTANCE;
            case 12:
                // Results go back through one-element arrays and a monitor. Every path sets done
                // before notifying under the lock, so a waiter that checks done after waking sees
                // the outcome.
                String[] result = (String[]) this.firstArg;
                boolean[] done = (boolean[]) this.secondArg;
                Object lock = this.thirdArg;
                try {
                    result[0] = GLES20.glGetString(7937);
                    done[0] = true;
                    synchronized (lock) {
                        lock.notify();
                    }
                } catch (Exception unused) {
                    // An Exception becomes a null result instead of propagating. Any other
                    // Throwable is rethrown after the waiter has been notified.
                    result[0] = null;
                    done[0] = true;
                    synchronized (lock) {
                        lock.notify();
                    }
                } catch (Throwable error) {
                    done[0] = true;
                    synchronized (lock) {
                        lock.notify();
                        throw error;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer = (Composer) this.firstArg;
                CardViewUtils cardViewUtils = (CardViewUtils) this.secondArg;
                ScopeMap scope = (ScopeMap) this.thirdArg;
                // The composer's reader, enabled flag, scope, group indices and pending values are
                // saved first. The finally block restores four of them, and the inner catch
                // restores enabled.
                ReaderState readerState = composer.readerState;
                CardViewUtils previousReader = readerState.reader;
                boolean previousEnabled = readerState.enabled;
                ScopeMap previousScope = composer.currentScope;
                int[] previousIndices = composer.groupIndices;
                ValueMap previousValues = composer.pendingValues;
                try {
                    // The given reader and scope are installed, and the indices and pending values
                    // are cleared, while the body runs.
                    readerState.reader = cardViewUtils;
                    composer.currentScope = scope;
                    composer.groupIndices = null;
                    composer.pendingValues = null;
                    try {
                        readerState.enabled = false;
                        throw null;
                    } catch (Throwable failure) {
                        readerState.enabled = previousEnabled;
                        throw failure;
                    }
                } finally {
                    readerState.reader = previousReader;
                    composer.currentScope = previousScope;
                    composer.groupIndices = previousIndices;
                    composer.pendingValues = previousValues;
                }
            case 14:
                BoolRef boolRef = (BoolRef) this.firstArg;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.secondArg;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.thirdArg;
                // The callback is unregistered only when boolRef is true; otherwise
                // ConnectivityManager is not called.
                if (boolRef.value) {
                    LogRegistry.get().debug(NetworkTag.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            case 15:
                ObservableState contentState = (ObservableState) this.firstArg;
                ObservableState keyState = (ObservableState) this.secondArg;
                Function0 pageCount = (Function0) this.thirdArg;
                // The content and key states and the page count are read when invoked and combined
                // into one ItemContentSpec.
                return new ItemContentSpec((QuadFunction) contentState.getValue(), (Function1) keyState.getValue(), ((Number) pageCount.invoke()).intValue());
            case 16:
                DerivedValue derivedValue = (DerivedValue) this.firstArg;
                ListScrollState listScrollState = (ListScrollState) this.secondArg;
                ListLayoutInfo listLayoutInfo = (ListLayoutInfo) this.thirdArg;
                // The binder is read once and shared by the provider and by the object built from
                // the current visible range.
                ListBinder listBinder = (ListBinder) derivedValue.getValue();
                return new ListItemProviderImpl(listScrollState, listBinder, listLayoutInfo, new androidx.compose.foundation.lazy.layout.c((IntRange) listScrollState.position.visibleRange.getValue(), listBinder));
            case 17:
                SheetController sheetController = (SheetController) this.firstArg;
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.secondArg;
                SheetController targetSheet = (SheetController) this.thirdArg;
                // The expand action is launched only if the sheet's confirmChange accepts
                // Expanded. Boolean.TRUE is returned either way.
                if (((Boolean) ((Function1) sheetController.settings.confirmChange).invoke(SheetPosition.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(launchScope, null, null, new SuspendAction(targetSheet, null, 8), 3);
                }
                return Boolean.TRUE;
            case 18:
                // The argument order is swapped: thirdArg goes first and secondArg, a String, goes
                // last.
                return ((FieldErrorsHandler) this.firstArg).resolve(this.thirdArg, (String) this.secondArg);
            case 19:
                ValueLocation valueLocation = (ValueLocation) this.firstArg;
                SlotCursor slotCursor = (SlotCursor) this.secondArg;
                TraceSource traceSource = (TraceSource) this.thirdArg;
                // A non-null location first moves the cursor there, and frame collection then
                // starts at the cursor's current index.
                if (valueLocation != null) {
                    slotCursor.advanceBy(slotCursor.indexOf(valueLocation) - slotCursor.currentIndex);
                }
                List frames = SourceTraces.collect(slotCursor, null, slotCursor.currentIndex, null);
                StackTraceFrameKey stackTraceFrameKey = (StackTraceFrameKey) CollectionsKt.U(frames);
                Integer num = stackTraceFrameKey != null ? stackTraceFrameKey.parentId : null;
                List list = traceSource.framesFor(num);
                // The source list is rewritten, with a new StackTraceFrameKey carrying the parent
                // id, only when a parent id exists and the source returned frames.
                if (num != null && !list.isEmpty()) {
                    list = CollectionsKt.a0(kotlin.collections.a_2.c(new StackTraceFrameKey(((StackTraceFrameKey) CollectionsKt.K(list)).id, null, num)), CollectionsKt.G(1, list));
                }
                return new ItemListState2(CollectionsKt.a0(frames, list), traceSource.getInfo());
            case 20:
                SpinnerUiModel spinnerUiModel = (SpinnerUiModel) this.firstArg;
                SelectedIndexState selectedIndexState = (SelectedIndexState) this.secondArg;
                Function1 onSelect = (Function1) this.thirdArg;
                // If the option at the selected index is null, onSelect is not called.
                SpinnerOption spinnerOption = (SpinnerOption) spinnerUiModel.options.get(selectedIndexState.getIndex());
                if (spinnerOption != null) {
                    onSelect.invoke(spinnerOption.value);
                }
                return Unit.INSTANCE;
            case 21:
                SplashScreenView splashScreenView = (SplashScreenView) this.firstArg;
                ArrayList arrayList = (ArrayList) this.secondArg;
                Boundary boundary = (Boundary) this.thirdArg;
                splashScreenView.updateContent(arrayList, boundary);
                return Unit.INSTANCE;
            case 22:
                Function0 first = (Function0) this.firstArg;
                Function0 second = (Function0) this.secondArg;
                Function0 third = (Function0) this.thirdArg;
                // The three callbacks run strictly in order, and if one throws the later ones do
                // not run.
                first.invoke();
                second.invoke();
                third.invoke();
                return Unit.INSTANCE;
            case 23:
                Function0 beforeCombine = (Function0) this.firstArg;
                TriFunction triFunction = (TriFunction) this.secondArg;
                TaskUiModel taskUiModel = (TaskUiModel) this.thirdArg;
                // beforeCombine runs before the task's id, title and payload are passed to
                // combine.
                beforeCombine.invoke();
                triFunction.combine(taskUiModel.id, taskUiModel.title, taskUiModel.payload);
                return Unit.INSTANCE;
            case 24:
                Counter3 finished = (Counter3) this.firstArg;
                Counter3 total = (Counter3) this.secondArg;
                TileMatchingGameFieldView tileMatchingGameFieldView = (TileMatchingGameFieldView) this.thirdArg;
                // Counts completed animations. With a total of 3, the third call finishes the
                // field and fires onAnimationEnd; later calls do not, since the count goes past 3.
                int finishedCount = finished.value + 1;
                finished.value = finishedCount;
                if (total.value == finishedCount) {
                    tileMatchingGameFieldView.finishAnimation();
                    tileMatchingGameFieldView.onAnimationEnd.invoke();
                }
                return Unit.INSTANCE;
            default:
                EventFlowHolder eventFlowHolder = (EventFlowHolder) this.firstArg;
                GraphConfigFactory graphConfigFactory = (GraphConfigFactory) this.secondArg;
                CameraGraphHolder cameraGraphHolder = (CameraGraphHolder) this.thirdArg;
                CameraConfigState cameraState;
                // Camera state is used only while the config state reports open. Otherwise there
                // is no camera state and the mode is 0.
                if (((StateHolder8) eventFlowHolder.configState.getValue()).isOpen()) {
                    cameraState = (CameraConfigState) eventFlowHolder.cameraState.getValue();
                } else {
                    cameraState = null;
                }
                int mode;
                // Modes 0 and 1 are kept, and any other value read from the camera state passes
                // through unchanged.
                if (cameraState != null) {
                    mode = cameraState.mode;
                    if (mode == 1) {
                        mode = 1;
                    } else if (mode != 0) {
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                            CoroutineErrors.fail("kotlin.Unit");
                            return null;
                        }
                    } else {
                        mode = 0;
                    }
                } else {
                    mode = 0;
                }
                // The factory receives the chosen mode, the camera state, and the parameter and
                // extras maps read when invoked.
                return graphConfigFactory.create(mode, cameraState, false, cameraGraphHolder, null, (Map) eventFlowHolder.parametersState.getValue(), (Map) eventFlowHolder.extrasState.getValue());
        }
    }

	/**
	 * Always builds an opcode 13 task, and stores only the first three arguments.
	 */
	public SwitchTask(Composer composer, CardViewUtils cardViewUtils, ScopeMap scope, ObservableBase observableBase) {
		this.opcode = 13;
		this.firstArg = composer;
		this.secondArg = cardViewUtils;
		this.thirdArg = scope;
	}

	/**
	 * General form: the arguments must match the types that the chosen opcode's branch of invoke
	 * casts them to.
	 */
	public SwitchTask(Object firstArg, Object secondArg, Object thirdArg, int opcode) {
		this.opcode = opcode;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.thirdArg = thirdArg;
	}
}
