/*
 * Packs thirty small completion handlers into one three-argument suspend lambda and picks the
 * handler by caseIndex. A template instance holds a receiver in L$0. Each invoke call goes through
 * combine, which builds a fresh instance bound to the same receiver (or, for case 5, to the string
 * argument) and runs invokeSuspend on it at once with Unit. invokeSuspend then applies that case's
 * single side effect, such as cancelling jobs, clearing loading flags or resetting a state flow,
 * and returns Unit; case 5 returns the string instead. No branch suspends, so each call finishes
 * before it returns.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.galtalin.uikit.components.lottie.LottieView;

/**
 * The three Function3 arguments are a flow collector and a throwable (for case 5, a string and a
 * list), followed by the continuation that combine hands to the new instance as its completion.
 */
public final class DispatchSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Receiver for the selected case. Its runtime type depends on caseIndex, for example a
     * LoginViewModel for case 1 or a String for case 5. Each branch casts it without checking, so
     * a receiver of the wrong type fails with ClassCastException.
     */
    public Object L$0;
    /**
     * Selects the branch in both invokeSuspend and combine. Indexes 0 to 28 have their own
     * branches, and any other value falls to the ChangeTracker reset, which combine rebuilds with
     * index 29.
     */
    public final int caseIndex;
/**
 * Binds a receiver and a case; arity 3 goes to the base class to match the Function3 contract.
 */
public DispatchSuspendLambda(Object receiver, Continuation resultContinuation, int caseIndex) {
    super(3, resultContinuation);
    this.caseIndex = caseIndex;
    this.L$0 = receiver;
}

    // Used by case 5, whose receiver is assigned after construction.
    public DispatchSuspendLambda(int arity, Continuation resultContinuation) {
        // combine always passes 3 as the arity here.
        super(arity, resultContinuation);
        this.caseIndex = 5;
    }

    /**
     * Runs the side effect chosen by caseIndex against L$0. Each branch calls throwOnFailure
     * before changing any state, so a failed result object rethrows its exception first. On the
     * path from combine the argument is Unit, which never throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Every index here needs a matching branch in combine that builds the instance with the
        // same receiver type, so adding or changing a case means editing both switches.
        switch (this.caseIndex) {
            // Reached for index 29 and any other value outside 0 to 28; it puts ResetState into
            // the ChangeTracker state flow.
            default:
            kotlin.ResultKt.throwOnFailure(obj);
            MutableStateFlow mutableStateFlow = ((ChangeTracker) this.L$0).state;
            // getClass() serves only as a null check: a null flow throws NullPointerException
            // before setValue runs, and the same pattern appears in the other state-flow branches.
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(ResetState.INSTANCE);
            return Unit.INSTANCE;
            case 28:
                kotlin.ResultKt.throwOnFailure(obj);
                // Cancels two jobs, resend first and then timer; the receiver must be the
                // VerificationViewModel that combine casts for case 28.
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.L$0;
                CoroutineAwait.cancelJob(verificationViewModel.resendJob);
                CoroutineAwait.cancelJob(verificationViewModel.timerJob);
                return Unit.INSTANCE;
            case 27:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((SmsConfirmViewModel) this.L$0).pendingJob);
                return Unit.INSTANCE;
            case 26:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((SecuritySettingsViewModel) this.L$0).stateJob);
                return Unit.INSTANCE;
            case 25:
                kotlin.ResultKt.throwOnFailure(obj);
                ((CityPickerViewModel) this.L$0).store.dispatch(new LoadingEvent(false));
                return Unit.INSTANCE;
            case 24:
                kotlin.ResultKt.throwOnFailure(obj);
                // Builds a CopyOnWriteArrayList from the processor and appends one entry with
                // EventNames.INSTANCE and empty params. It then passes each entry's name and
                // command to processCommand in list order, so the new entry is processed last. The
                // iterator walks a snapshot, so entries added while commands run are not visited
                // in this pass.
                AppRouter processor = ((CommandScreenModel) this.L$0).processor;
                CopyOnWriteArrayList listeners = BundleHelper.newListenerList(processor);
                listeners.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));
                Iterator<EventEntry> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    EventEntry next = (EventEntry) iterator.next();
                    processor.processCommand(next.name, next.command);
                }
                return Unit.INSTANCE;
            case 23:
                kotlin.ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow2 = ((DeeplinkViewModel) this.L$0).stateFlow;
                DeeplinkState value;
                // Retries compareAndSet until it succeeds. If another writer changes the value
                // between getValue and compareAndSet, the loop reads again, so the flow ends at
                // IDLE whatever concurrent writes occur.
                do {
                    value = (DeeplinkState) mutableStateFlow2.getValue();
                }
                while (!mutableStateFlow2.compareAndSet(value, DeeplinkState.IDLE));
                return Unit.INSTANCE;
            case 22:
                kotlin.ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow3 = ((org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel) this.L$0).loadingState;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(bool);
                return Unit.INSTANCE;
            case 21:
                kotlin.ResultKt.throwOnFailure(obj);
                ((CallViewModel) this.L$0).setLoading(false);
                return Unit.INSTANCE;
            case 20:
                kotlin.ResultKt.throwOnFailure(obj);
                // sink and cachedSession are static, so this state is shared by every
                // AuthRepository3 instance. Only the NotStartedState value lets the branch act,
                // and setting StartedState afterwards makes later calls skip it while sink keeps
                // that value.
                if (AuthRepository3.sink instanceof NotStartedState) {
                    AuthRepository3 repository2 = (AuthRepository3) this.L$0;
                    kotlinx.coroutines.Job activeJob = AuthRepository3.cachedSession;
                    // Launch a new session job unless the previous one is still running.
                    if (activeJob == null || !activeJob.isActive()) {
                        // The job runs SessionLoadLambda for this repository in a new scope built
                        // from the id provider's dispatcher. It is kept in cachedSession so a
                        // later call can check whether it is still active.
                        AuthRepository3.cachedSession = CoroutineLauncher.launch(ScopeActiveChecker.createScope(repository2.idProvider.dispatcher()), null, null, new SessionLoadLambda(0, repository2, null), 3);
                    }
                    AuthRepository3.sink = StartedState.INSTANCE;
                }
                return Unit.INSTANCE;
            case 19:
                kotlin.ResultKt.throwOnFailure(obj);
                ((GameSession) this.L$0).isRequestInFlight = false;
                return Unit.INSTANCE;
            case 18:
                kotlin.ResultKt.throwOnFailure(obj);
                ((PreviewDataSource) this.L$0).isLoading = false;
                return Unit.INSTANCE;
            case 17:
                kotlin.ResultKt.throwOnFailure(obj);
                ((CompletionListener) this.L$0).getClass();
                return Unit.INSTANCE;
            case 16:
                kotlin.ResultKt.throwOnFailure(obj);
                LottieView lottieView = (LottieView) this.L$0;
                // Re-enables the content view before fading the loader and cancels loaderJob
                // afterwards. The fade is started but not awaited, so the branch returns while the
                // loader may still be visible.
                lottieView.contentView.setEnabled(true);
                View view = lottieView.loaderView;
                // setVisibility(8) hides the view and removes it from layout once the fade has
                // finished.
                view.animate().alpha(0.0f).withEndAction(() -> view.setVisibility(8));
                Lifecycles.cancel(lottieView.loaderJob);
                return Unit.INSTANCE;
            case 15:
                kotlin.ResultKt.throwOnFailure(obj);
                ((AuthRepository) this.L$0).cache.storage.entries.clear();
                return Unit.INSTANCE;
            // Cases 13 and 14 both reset an Interceptor2 receiver and differ only by index.
            case 14:
                kotlin.ResultKt.throwOnFailure(obj);
                ((Interceptor2) this.L$0).reset();
                return Unit.INSTANCE;
            case 13:
                kotlin.ResultKt.throwOnFailure(obj);
                ((Interceptor2) this.L$0).reset();
                return Unit.INSTANCE;
            case 12:
                kotlin.ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow4 = ((ContentViewModel) this.L$0).contentState;
                mutableStateFlow4.getClass();
                // Moves the content state back to LoadingContent rather than to an empty or error
                // state.
                mutableStateFlow4.setValue(LoadingContent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                kotlin.ResultKt.throwOnFailure(obj);
                ((MutableState) this.L$0).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                kotlin.ResultKt.throwOnFailure(obj);
                PasswordChangePresenter passwordChangePresenter = (PasswordChangePresenter) this.L$0;
                // Cancels both the pending request and the pending job of the password change
                // presenter.
                CoroutineAwait.cancelJob(passwordChangePresenter.pendingRequest);
                CoroutineAwait.cancelJob(passwordChangePresenter.pendingJob);
                return Unit.INSTANCE;
            case 9:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((ConfirmSendEmailPresenter) this.L$0).pendingResult);
                return Unit.INSTANCE;
            case 8:
                kotlin.ResultKt.throwOnFailure(obj);
                CheckSmsCodeViewModel checkSmsCodeViewModel = (CheckSmsCodeViewModel) this.L$0;
                // Cancels the resend timer before the code check job.
                CoroutineAwait.cancelJob(checkSmsCodeViewModel.resendTimerJob);
                CoroutineAwait.cancelJob(checkSmsCodeViewModel.checkCodeJob);
                return Unit.INSTANCE;
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((CaptchaViewModel) this.L$0).resendJob);
                return Unit.INSTANCE;
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow5 = ((PinLoginViewModel) this.L$0).loadingState;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow5.getClass();
                mutableStateFlow5.setValue(bool2);
                return Unit.INSTANCE;
            // Returns the string that combine stored in L$0 from the first argument; the list
            // argument is dropped. Invoking case 5 with "abc" and any list yields "abc".
            case 5:
                String str = (String) this.L$0;
                kotlin.ResultKt.throwOnFailure(obj);
                return str;
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((PhoneInputPresenter) this.L$0).timerJob);
                return Unit.INSTANCE;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((TimerViewModel) this.L$0).timerJob);
                return Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                StatisticsViewModel statisticsViewModel = (StatisticsViewModel) this.L$0;
                StatisticsState initialState = StatisticsViewModel.INITIAL_STATE;
                // Restarts the statistics timer, passing true.
                statisticsViewModel.restartTimer(true);
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                ((LoginViewModel) this.L$0).stateStore.setLoading(false);
                return Unit.INSTANCE;
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineAwait.cancelJob(((CountySelectionViewModel) this.L$0).loadJob);
                return Unit.INSTANCE;
        }
    }

    /**
     * Third argument must be a Continuation, because combine casts it to one when building the
     * running instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return combine(obj, obj2, obj3);
    }

    /**
     * Builds the instance that actually runs. The first two arguments are cast to the case's
     * expected types and then ignored, except in case 5, where the string becomes L$0. The third
     * argument becomes the new instance's completion continuation. Creating a new instance per
     * call leaves this template's L$0 unchanged, so one template can serve many calls.
     */
    public final Object combine(Object obj, Object obj2, Object obj3) {
        DispatchSuspendLambda dispatchSuspendLambda;
        switch (this.caseIndex) {
            case 0:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                // Each numbered branch carries this template's receiver over with the same cast
                // type and index that invokeSuspend expects.
                dispatchSuspendLambda = new DispatchSuspendLambda((CountySelectionViewModel) this.L$0, (Continuation) obj3, 0);
                break;
            case 1:
                FlowCollector flowCollector22 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((LoginViewModel) this.L$0, (Continuation) obj3, 1);
                break;
            case 2:
                FlowCollector flowCollector23 = (FlowCollector) obj;
                Throwable th3 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((StatisticsViewModel) this.L$0, (Continuation) obj3, 2);
                break;
            case 3:
                FlowCollector flowCollector24 = (FlowCollector) obj;
                Throwable th4 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((TimerViewModel) this.L$0, (Continuation) obj3, 3);
                break;
            case 4:
                FlowCollector flowCollector25 = (FlowCollector) obj;
                Throwable th5 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((PhoneInputPresenter) this.L$0, (Continuation) obj3, 4);
                break;
            case 5:
                String str = (String) obj;
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                // The arity constructor fixes caseIndex at 5; the string is then stored as the
                // receiver, since that constructor takes none.
                dispatchSuspendLambda = new DispatchSuspendLambda(3, continuation);
                dispatchSuspendLambda.L$0 = str;
                break;
            case 6:
                FlowCollector flowCollector26 = (FlowCollector) obj;
                Throwable th6 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((PinLoginViewModel) this.L$0, (Continuation) obj3, 6);
                break;
            case 7:
                FlowCollector flowCollector27 = (FlowCollector) obj;
                Throwable th7 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((CaptchaViewModel) this.L$0, (Continuation) obj3, 7);
                break;
            case 8:
                FlowCollector flowCollector28 = (FlowCollector) obj;
                Throwable th8 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((CheckSmsCodeViewModel) this.L$0, (Continuation) obj3, 8);
                break;
            case 9:
                FlowCollector flowCollector29 = (FlowCollector) obj;
                Throwable th9 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((ConfirmSendEmailPresenter) this.L$0, (Continuation) obj3, 9);
                break;
            case 10:
                FlowCollector flowCollector210 = (FlowCollector) obj;
                Throwable th10 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((PasswordChangePresenter) this.L$0, (Continuation) obj3, 10);
                break;
            case 11:
                FlowCollector flowCollector211 = (FlowCollector) obj;
                Throwable th11 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((MutableState) this.L$0, (Continuation) obj3, 11);
                break;
            case 12:
                FlowCollector flowCollector212 = (FlowCollector) obj;
                Throwable th12 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((ContentViewModel) this.L$0, (Continuation) obj3, 12);
                break;
            case 13:
                FlowCollector flowCollector213 = (FlowCollector) obj;
                Throwable th13 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((Interceptor2) this.L$0, (Continuation) obj3, 13);
                break;
            case 14:
                FlowCollector flowCollector214 = (FlowCollector) obj;
                Throwable th14 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((Interceptor2) this.L$0, (Continuation) obj3, 14);
                break;
            case 15:
                FlowCollector flowCollector215 = (FlowCollector) obj;
                Throwable th15 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((AuthRepository) this.L$0, (Continuation) obj3, 15);
                break;
            case 16:
                FlowCollector flowCollector216 = (FlowCollector) obj;
                Throwable th16 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((LottieView) this.L$0, (Continuation) obj3, 16);
                break;
            case 17:
                FlowCollector flowCollector217 = (FlowCollector) obj;
                Throwable th17 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((CompletionListener) this.L$0, (Continuation) obj3, 17);
                break;
            case 18:
                FlowCollector flowCollector218 = (FlowCollector) obj;
                Throwable th18 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((PreviewDataSource) this.L$0, (Continuation) obj3, 18);
                break;
            case 19:
                FlowCollector flowCollector219 = (FlowCollector) obj;
                Throwable th19 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((GameSession) this.L$0, (Continuation) obj3, 19);
                break;
            case 20:
                FlowCollector flowCollector220 = (FlowCollector) obj;
                Throwable th20 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((AuthRepository3) this.L$0, (Continuation) obj3, 20);
                break;
            case 21:
                FlowCollector flowCollector221 = (FlowCollector) obj;
                Throwable th21 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((CallViewModel) this.L$0, (Continuation) obj3, 21);
                break;
            case 22:
                FlowCollector flowCollector222 = (FlowCollector) obj;
                Throwable th22 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel) this.L$0, (Continuation) obj3, 22);
                break;
            case 23:
                FlowCollector flowCollector223 = (FlowCollector) obj;
                Throwable th23 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((DeeplinkViewModel) this.L$0, (Continuation) obj3, 23);
                break;
            case 24:
                FlowCollector flowCollector224 = (FlowCollector) obj;
                Throwable th24 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((CommandScreenModel) this.L$0, (Continuation) obj3, 24);
                break;
            case 25:
                FlowCollector flowCollector225 = (FlowCollector) obj;
                Throwable th25 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((CityPickerViewModel) this.L$0, (Continuation) obj3, 25);
                break;
            case 26:
                FlowCollector flowCollector226 = (FlowCollector) obj;
                Throwable th26 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((SecuritySettingsViewModel) this.L$0, (Continuation) obj3, 26);
                break;
            case 27:
                FlowCollector flowCollector227 = (FlowCollector) obj;
                Throwable th27 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((SmsConfirmViewModel) this.L$0, (Continuation) obj3, 27);
                break;
            case 28:
                FlowCollector flowCollector228 = (FlowCollector) obj;
                Throwable th28 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((VerificationViewModel) this.L$0, (Continuation) obj3, 28);
                break;
            // Any index not listed becomes a ChangeTracker handler with index 29, which
            // invokeSuspend also sends to its default branch.
            default:
                FlowCollector flowCollector229 = (FlowCollector) obj;
                Throwable th29 = (Throwable) obj2;
                dispatchSuspendLambda = new DispatchSuspendLambda((ChangeTracker) this.L$0, (Continuation) obj3, 29);
                break;
        }
        // Runs the body immediately with Unit as a successful result, so throwOnFailure does not
        // throw on this path. The branch's return value, Unit or the case 5 string, goes straight
        // back to the caller.
        return dispatchSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }
}
