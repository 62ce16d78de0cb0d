/*
 * Runs one of thirty small boolean-driven coroutine bodies, picked by the kind field, each
 * applying a true/false value to a single target object such as a view model, fragment, camera
 * holder or preferences wrapper. A caller passes the value and a continuation to invoke, which
 * calls create to build a fresh instance with the same kind and target and that value in flag,
 * then runs invokeSuspend on the new instance straight away. invokeSuspend switches on kind and
 * uses flag to set fields, rewrite a StateFlow, toggle a view, show a dialog, store a preference,
 * or start or cancel loading. Kinds 25 and 26 differ: their flag is fixed when they are
 * constructed, and their first invoke argument is a CoroutineScope rather than a Boolean. No
 * branch returns the suspended marker, so each call completes in one step and returns Unit, except
 * kind 4, which returns the flag.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.xslots.client.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds three values: a kind selector, the object acted on, and a boolean. Implementing Function2
 * lets coroutine helpers call it with a value and a continuation.
 */
public final class BooleanSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the cast applied to target and the branch taken in create, invoke and invokeSuspend.
     * Kinds 0 to 28 each have their own branch; any other value reaches the default branches, and
     * create rewrites it to 29.
     */
    public final int kind;
    /**
     * The single object a branch acts on; its runtime type must match the cast for the current
     * kind, or a ClassCastException is raised when the branch runs.
     */
    public final Object target;
    /**
     * Not final because create assigns it after construction for every kind except 25 and 26.
     */
    public boolean flag;

    /**
     * Builds the kind 26 variant, whose flag is fixed here; create copies it forward instead of
     * reading it from the argument.
     */
    public BooleanSuspendLambda(AppSessionStatusUpdater appSessionStatusUpdater, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 26;
        this.target = appSessionStatusUpdater;
        this.flag = z;
    }

    /**
     * Builds the kind 25 variant; the argument order differs from the kind 26 constructor only so
     * that the two overloads have distinct signatures.
     */
    public BooleanSuspendLambda(Continuation continuation, CameraHolder cameraHolder, boolean z) {
        super(2, continuation);
        this.kind = 25;
        this.target = cameraHolder;
        this.flag = z;
    }

    /**
     * Used for every kind other than 25 and 26; flag keeps its default false until create sets it
     * from the incoming value.
     */
    public BooleanSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns a new instance for each call, so the receiver serves only as a template holding kind
     * and target, and concurrent invocations do not share a flag. Each case repeats the same cast
     * as the matching invokeSuspend branch, so a mismatched target fails here, before any side
     * effect.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object target = this.target;
        BooleanSuspendLambda lambda;
        switch (this.kind) {
            case 0:
                lambda = new BooleanSuspendLambda((NavigationStocksFragment) target, continuation, 0);
                break;
            case 1:
                lambda = new BooleanSuspendLambda((RuleDataViewModel) target, continuation, 1);
                break;
            case 2:
                lambda = new BooleanSuspendLambda((TournamentViewModel) target, continuation, 2);
                break;
            case 3:
                lambda = new BooleanSuspendLambda((WebGameViewModel) target, continuation, 3);
                break;
            case 4:
                lambda = new BooleanSuspendLambda((Function0) target, continuation, 4);
                break;
            case 5:
                lambda = new BooleanSuspendLambda((CallViewModel) target, continuation, 5);
                break;
            case 6:
                lambda = new BooleanSuspendLambda(
                        (org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordFragment) target,
                        continuation, 6);
                break;
            case 7:
                lambda = new BooleanSuspendLambda((PaymentConsultantViewModel) target, continuation, 7);
                break;
            case 8:
                lambda = new BooleanSuspendLambda((PersonalDataState) target, continuation, 8);
                break;
            case 9:
                lambda = new BooleanSuspendLambda((PageViewModel) target, continuation, 9);
                break;
            case 10:
                lambda = new BooleanSuspendLambda((RegistrationFormFragment) target, continuation, 10);
                break;
            case 11:
                lambda = new BooleanSuspendLambda((RegistrationViewModel) target, continuation, 11);
                break;
            case 12:
                lambda = new BooleanSuspendLambda((StateHolderViewModel) target, continuation, 12);
                break;
            case 13:
                lambda = new BooleanSuspendLambda((RestoreByEmailFragment) target, continuation, 13);
                break;
            case 14:
                lambda = new BooleanSuspendLambda((LinkAccountFragment) target, continuation, 14);
                break;
            case 15:
                lambda = new BooleanSuspendLambda((RulesInfoViewModel) target, continuation, 15);
                break;
            case 16:
                lambda = new BooleanSuspendLambda((RulesStateHolder) target, continuation, 16);
                break;
            case 17:
                lambda = new BooleanSuspendLambda((DataRetrievalViewModel) target, continuation, 17);
                break;
            case 18:
                lambda = new BooleanSuspendLambda((SmsConfirmViewModel) target, continuation, 18);
                break;
            case 19:
                lambda = new BooleanSuspendLambda((TicketsFragment) target, continuation, 19);
                break;
            case 20:
                lambda = new BooleanSuspendLambda((SettingsFragment) target, continuation, 20);
                break;
            case 21:
                lambda = new BooleanSuspendLambda((CashbackViewModel) target, continuation, 21);
                break;
            case 22:
                lambda = new BooleanSuspendLambda((TreasureFragment) target, continuation, 22);
                break;
            case 23:
                lambda = new BooleanSuspendLambda((AuthenticatorViewModel) target, continuation, 23);
                break;
            case 24:
                lambda = new BooleanSuspendLambda((Context) target, continuation, 24);
                break;
            case 25:
                // the flag was captured at construction time, not passed as the argument
                return new BooleanSuspendLambda(continuation, (CameraHolder) target, this.flag);
            // Returns early like kind 25, skipping the assignment after the switch, so the flag
            // set in the constructor is what invokeSuspend sees.
            case 26:
                return new BooleanSuspendLambda((AppSessionStatusUpdater) target, this.flag, continuation);
            case 27:
                lambda = new BooleanSuspendLambda((BonusAccountViewModel) target, continuation, 27);
                break;
            case 28:
                lambda = new BooleanSuspendLambda((BonusViewModel) target, continuation, 28);
                break;
            // Any kind not listed, including values beyond 29, produces an instance with kind 29,
            // so a copy may carry a different kind than the template it came from.
            default:
                lambda = new BooleanSuspendLambda((ToggleHolder) target, continuation, 29);
                break;
        }
        // obj must be a non-null Boolean: null throws NullPointerException during unboxing, and
        // another type throws ClassCastException. Example: create(true, c) on a kind 9 template
        // yields a kind 9 instance with flag true.
        lambda.flag = (Boolean) obj;
        return lambda;
    }

    /**
     * Entry point from the coroutine machinery: it builds a fresh instance through create and runs
     * it immediately with Unit as the resume value, so invokeSuspend sees a successful result and
     * throwOnFailure does not throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                // Example: invoke(false, c) on a kind 0 template creates a kind 0 instance with
                // flag false; invokeSuspend then skips the dialog and returns Unit to the caller.
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                // Kinds 25 and 26 receive a CoroutineScope first; create ignores it and keeps the
                // flag stored at construction, so passing a Boolean here would fail the cast.
                return ((BooleanSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((BooleanSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Covers kind 29 and any unlisted kind, and expects a Boolean like the numbered cases.
            default:
                ((Boolean) obj).booleanValue();
                return ((BooleanSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every branch first calls throwOnFailure, so a failed resume result is rethrown before the
     * target is touched. No branch suspends, so the returned value is the final result of the
     * call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Nothing happens on false; only a true value can open the dialog.
                if (flag) {
                    FormatHelper companion = InfoDialog.Companion;
                    FragmentManager fragmentManager = ((NavigationStocksFragment) this.target).getFragmentManager();
                    // Calling getClass on a null FragmentManager throws NullPointerException, so a
                    // fragment that is not attached fails here instead of later inside show.
                    fragmentManager.getClass();
                    String tag = InfoDialog.TAG;
                    // The tag lookup keeps a second InfoDialog from being added when the value
                    // arrives as true repeatedly.
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        DialogExtensions.show(new InfoDialog(), fragmentManager, tag);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                RuleDataViewModel ruleDataViewModel = (RuleDataViewModel) this.target;
                // Stored before branching, so other view-model code sees the latest value even
                // when neither branch below takes action.
                ruleDataViewModel.shouldRetry = flag;
                // True always triggers retryPending; false has an effect only when no rules are
                // loaded yet.
                if (flag) {
                    ruleDataViewModel.retryPending();
                } else if (!flag && ((RuleDataState) ruleDataViewModel.getState()).rules.isEmpty()) {
                    // Compare-and-set loop: it rereads the current state and retries if another
                    // writer replaced it between getValue and compareAndSet, so a concurrent
                    // update is never overwritten with a stale copy.
                    StateFlowImpl flow = (StateFlowImpl) ruleDataViewModel.stateHolder.flow;
                    Object value;
                    do {
                        value = flow.getValue();
                        value.getClass();
                    } while (!flow.compareAndSet(value,
                            RuleDataState.copy$default((RuleDataState) value, CollectionsKt.listOf(BannerModel.EMPTY), null, null, 0, false, 60)));
                    // Posted only after the state write succeeds, so observers of the command
                    // already see the updated rules list.
                    ruleDataViewModel.postCommand(ContentStatus.CONTENT_ERROR);
                } else if (!flag && !((RuleDataState) ruleDataViewModel.getState()).rules.isEmpty()) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                TournamentViewModel tournamentViewModel = (TournamentViewModel) this.target;
                // Saved before branching, just as shouldRetry is in kind 1.
                tournamentViewModel.active = flag;
                // True starts the countdown; false rewrites state only when the banner equals
                // BannerModel.EMPTY, and with any other banner it returns with no further change.
                if (flag) {
                    tournamentViewModel.startCountdown();
                } else if (!flag && ((TournamentState) tournamentViewModel.getState()).banner.equals(BannerModel.EMPTY)) {
                    // Same retrying compare-and-set pattern as kind 1, writing a copy whose banner
                    // is BannerModel.EMPTY before the tab change is posted.
                    StateFlowImpl flow = (StateFlowImpl) tournamentViewModel.stateHolder.flow;
                    Object value;
                    do {
                        value = flow.getValue();
                        value.getClass();
                    } while (!flow.compareAndSet(value,
                            TournamentState.copy$default((TournamentState) value, BannerModel.EMPTY, null, null, false, null, 0, false, false, false, 65530)));
                    tournamentViewModel.postTabChange(TournamentContentStatus.CONTENT_ERROR);
                } else if (!flag && !((TournamentState) tournamentViewModel.getState()).banner.equals(BannerModel.EMPTY)) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                WebGameViewModel webGameViewModel = (WebGameViewModel) this.target;
                // Computed from the state read before the write below. Example: authorized false
                // and flag true gives true, so the maintenance check starts; authorized true gives
                // false for either flag.
                boolean startCheck = !((WebGameState) webGameViewModel.getState()).authorized && flag;
                StateFlowImpl flow = (StateFlowImpl) webGameViewModel.stateHolder.flow;
                Object value;
                WebGameState webGameState;
                // Copies the current state with flag passed into one field, retrying until no
                // concurrent writer interferes.
                do {
                    value = flow.getValue();
                    value.getClass();
                    webGameState = (WebGameState) value;
                } while (!flow.compareAndSet(value, WebGameState.copy$default(webGameState, null, null, false, false, false, flag, false, null, false, false, null, null, null, null, null, 32735)));
                // Runs after the state write, so the check starts with the new value already
                // published.
                if (startCheck) {
                    webGameViewModel.startMaintenanceCheck();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean flag = this.flag;
                kotlin.ResultKt.throwOnFailure(obj);
                // The stored Function0 runs only on true; false has no side effect.
                if (flag) {
                    ((Function0) this.target).invoke();
                }
                // The only branch whose result is not Unit: it returns the flag boxed, so a caller
                // can see whether the callback ran.
                return Boolean.valueOf(flag);
            }
            case 5: {
                CallViewModel callViewModel = (CallViewModel) this.target;
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // On false nothing is reloaded. On true each loader restarts only if its job
                // exists and was cancelled; a null job is skipped, as is a job that is still
                // running or completed normally.
                if (flag) {
                    kotlinx.coroutines.Job cancellableJob = callViewModel.countryJob;
                    if (cancellableJob != null && cancellableJob.isCancelled()) {
                        callViewModel.loadCountry();
                    }
                    kotlinx.coroutines.Job cancellableJob2 = callViewModel.languagesJob;
                    if (cancellableJob2 != null && cancellableJob2.isCancelled()) {
                        callViewModel.loadCallbackLanguages();
                    }
                }
                return Unit.INSTANCE;
            }
            // Only stores the value on the fragment; no view is updated here.
            case 6: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordFragment) this.target).inputEnabled = flag;
                return Unit.INSTANCE;
            }
            case 7: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PaymentConsultantViewModel paymentConsultantViewModel = (PaymentConsultantViewModel) this.target;
                // The field and the emitted UI state are set from the same value, so they agree
                // once this branch returns.
                paymentConsultantViewModel.enabled = flag;
                StateFlowImpl stateFlow = paymentConsultantViewModel.stateFlow;
                // setValue replaces the whole UI state, pairing the new flag with the current
                // errors rather than copying the previous state.
                stateFlow.setValue(new PaymentConsultantUiState(flag, paymentConsultantViewModel.errors));
                // The refresh runs after the new state is emitted, so observers see the flag
                // before any reload result arrives.
                if (flag) {
                    paymentConsultantViewModel.refreshConsultant();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PersonalDataState personalDataState = (PersonalDataState) this.target;
                // Same sequence as kind 7: store the flag, emit a new UI state with the current
                // error message, then refresh using the stored id only when true.
                personalDataState.enabled = flag;
                StateFlowImpl stateFlow = personalDataState.stateFlow;
                stateFlow.setValue(new PersonalDataUiState(flag, personalDataState.errorMessage));
                if (flag) {
                    PersonalDataState.refresh(personalDataState, personalDataState.id);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PageViewModel pageViewModel = (PageViewModel) this.target;
                // Same sequence again: set loading, emit a PageUiState carrying the retrieval
                // error message, and refresh the page for pageId only on true.
                pageViewModel.loading = flag;
                StateFlowImpl pageStateFlow = pageViewModel.stateFlow;
                pageStateFlow.setValue(new PageUiState(flag, pageViewModel.retrievalErrorMessage));
                if (flag) {
                    PageViewModel.refreshPage(pageViewModel, pageViewModel.pageId);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                RegistrationFormFragment registrationFormFragment = (RegistrationFormFragment) this.target;
                // Only the static companion is read here; the work is enabling or disabling the
                // action button to match the flag.
                CompanionHolder companionHolder = RegistrationFormFragment.Companion;
                registrationFormFragment.getBinding().actionButton.setEnabled(flag);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((RegistrationViewModel) this.target).isFormLoaded = flag;
                return Unit.INSTANCE;
            }
            case 12: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Retrying compare-and-set that copies ScreenUiState with the flag passed into one
                // field and the other fields left as they were.
                StateFlowImpl stateFlow = ((StateHolderViewModel) this.target).state;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ScreenUiState.copy$default((ScreenUiState) value, false, null, false, flag, 7)));
                return Unit.INSTANCE;
            }
            case 13: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                RestoreByEmailFragment restoreByEmailFragment = (RestoreByEmailFragment) this.target;
                CaptchaDialogDelegate captchaDialogDelegate = RestoreByEmailFragment.Companion;
                // Passes the flag and the loadingState of the current ChannelState from the
                // view-model delegate to Utility.append, with null as the third argument.
                Utility.append(flag, ((ChannelState) restoreByEmailFragment.restoreViewModelDelegate.getValue()).loadingState, null);
                return Unit.INSTANCE;
            }
            case 14: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                LinkAccountFragment linkAccountFragment = (LinkAccountFragment) this.target;
                FormatHelper helper = LinkAccountFragment.helper;
                // Same call as kind 13, but through this fragment's viewModelDelegate.
                Utility.append(flag, ((ChannelState) linkAccountFragment.viewModelDelegate.getValue()).loadingState, null);
                return Unit.INSTANCE;
            }
            case 15: {
                RulesInfoViewModel rulesInfoViewModel = (RulesInfoViewModel) this.target;
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A load starts only when the value is true and the rules have not loaded yet, so
                // repeated true values after a successful load do nothing.
                if (flag && !((RulesState) rulesInfoViewModel.getState()).rulesLoaded) {
                    rulesInfoViewModel.reload();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Same rule as kind 15 but using the holder's own isLoaded field: load only on
                // true when nothing is loaded.
                if (flag) {
                    RulesStateHolder rulesStateHolder = (RulesStateHolder) this.target;
                    if (!rulesStateHolder.isLoaded) {
                        rulesStateHolder.load();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                DataRetrievalViewModel dataRetrievalViewModel = (DataRetrievalViewModel) this.target;
                StateFlowImpl stateFlow = dataRetrievalViewModel.state;
                // Set before the checks, so the second branch reads the new value through the
                // field.
                dataRetrievalViewModel.isRefreshing = flag;
                // False with an ErrorState present swaps it for a LottieErrorState built from
                // error and try-again strings with a WrappedTask tied to this view model.
                if (!flag && stateFlow.getValue() instanceof ErrorState) {
                    LottieConfig build = LottieConfigFactory.build(dataRetrievalViewModel.resources, LottieType.ERROR, 0, R.string.data_retrieval_error, R.string.try_again_text, new WrappedTask(dataRetrievalViewModel, 16), 94);
                    stateFlow.setValue(new LottieErrorState(build));
                } else if (dataRetrievalViewModel.isRefreshing && (stateFlow.getValue() instanceof ErrorState || stateFlow.getValue() instanceof LottieErrorState)) {
                    DataRetrievalViewModel.scheduleRetry(dataRetrievalViewModel);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                StateFlowImpl formState = ((SmsConfirmViewModel) this.target).formState;
                Object value;
                do {
                    value = formState.getValue();
                } while (!formState.compareAndSet(value, StateCopy.copy$default((StateCopy) value, null, null, null, null, flag, false, 1919)));
                return Unit.INSTANCE;
            }
            case 19: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                TicketsFragment ticketsFragment = (TicketsFragment) this.target;
                TicketsTag ticketsTag = TicketsFragment.companion;
                // Enables or disables the first bottom-bar button; the companion reference above
                // has no effect on it.
                ticketsFragment.getBinding().bottomBar.setFirstButtonEnabled(flag);
                return Unit.INSTANCE;
            }
            case 20: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                RulesTag rulesTag = SettingsFragment.companion;
                // Same toggle as kind 19, applied to this fragment's bottom bar.
                settingsFragment.getBinding().bottomBar.setFirstButtonEnabled(flag);
                return Unit.INSTANCE;
            }
            case 21: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CashbackViewModel cashbackViewModel = (CashbackViewModel) this.target;
                StateFlowImpl stateFlow = cashbackViewModel.state;
                CashbackStateModel cashbackStateModel = (CashbackStateModel) stateFlow.getValue();
                // Content counts as present only when user info is non-null and the level list has
                // at least one entry; this is checked once, before any write.
                boolean hasContent = true;
                if (cashbackStateModel.cashbackUserInfo == null || cashbackStateModel.levelInfoModelList.isEmpty()) {
                    hasContent = false;
                }
                // True always calls load. False writes the error state only when there is no
                // content, then hides loading either way.
                if (flag) {
                    cashbackViewModel.load();
                } else {
                    if (!hasContent) {
                        Object value;
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(value, CashbackStateModel.copy$default((CashbackStateModel) value, false, true, false,
                                LottieConfigFactory.build(cashbackViewModel.resources, LottieType.ERROR, 0, R.string.data_retrieval_error,
                                        R.string.try_again_text, new WrappedTask(cashbackViewModel, 22), 94), null, null, null, 112)));
                    }
                    // Runs on every false value, so the loading indicator is hidden even when
                    // content is present and no error state was written.
                    cashbackViewModel.hideLoading();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                TreasureFragment treasureFragment = (TreasureFragment) this.target;
                KProperty[] kPropertyArr = TreasureFragment.delegatedProperties;
                // The selector view can be absent from the binding, so the flag is applied only
                // when it exists.
                SelectorView selectorView = treasureFragment.getBinding().selectorLayout.selectorView;
                if (selectorView != null) {
                    selectorView.setSelectionEnabled(flag);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                StateFlowImpl stateFlow = ((AuthenticatorViewModel) this.target).state;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, AuthenticatorUiState.copy$default((AuthenticatorUiState) value, false, null, null, null, false, flag, 31)));
                return Unit.INSTANCE;
            }
            case 24: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                boolean flag = this.flag;
                // Enables or disables the WorkManager RescheduleReceiver component for the given
                // Context, following the flag.
                ComponentUtils.setComponentEnabled((Context) this.target, RescheduleReceiver.class, flag);
                return Unit.INSTANCE;
            }
            case 25: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A closed camera lifecycle means there is no session to configure, so the branch
                // logs (only when the tag is enabled) and returns without touching a session.
                if (((CameraHolder) this.target).lifecycle.isClosed()) {
                    if (Logging.isTagEnabled("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
                    }
                } else {
                    // A session is obtained from the provider only on the open path, after the
                    // closed check.
                    CameraSession session = ((CameraHolder) this.target).sessionProvider.get();
                    boolean flag = this.flag;
                    ChannelConnection connection = session.connection;
                    // The write happens under the connection's lock, so it is serialized with
                    // other code that holds the same lock while reading or changing
                    // activeResumeMode.
                    synchronized (connection.lock) {
                        connection.activeResumeMode = flag;
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PreferencesWrapper preferencesWrapper = ((AppSessionStatusUpdater) this.target).preferencesWrapper;
                boolean flag = this.flag;
                PreferencesStore preferences = preferencesWrapper.preferences;
                // The key is removed before the boolean is written, so any earlier value under
                // that key is dropped first, whatever its type.
                preferences.remove("CURRENT_APP_SESSION_STATUS");
                preferences.putBoolean("CURRENT_APP_SESSION_STATUS", flag);
                return Unit.INSTANCE;
            }
            case 27: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((BonusAccountViewModel) this.target).processEvent(new ForegroundEvent(flag));
                return Unit.INSTANCE;
            }
            case 28: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                BonusViewModel bonusViewModel = (BonusViewModel) this.target;
                StateFlowImpl stateFlow = bonusViewModel.state;
                // Read once before branching; the write below depends on this snapshot, not on a
                // fresh read.
                boolean empty = ((BonusHolder) stateFlow.getValue()).items.isEmpty();
                // True only clears the loading flag through setLoading(false); the error handling
                // and job cancellation below happen on false alone.
                if (flag) {
                    bonusViewModel.setLoading(false);
                } else {
                    if (empty) {
                        Object value;
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(value, BonusHolder.copy$default((BonusHolder) value, false, true, false,
                                LottieConfigFactory.build(bonusViewModel.resources, LottieType.ERROR, 0, R.string.data_retrieval_error, 0, null, 478),
                                null, false, null, null, null, 0L, 1012)));
                    }
                    // All four jobs are cancelled on every false value, whether or not the error
                    // state was written.
                    JobUtils.cancelJob(bonusViewModel.firstJob);
                    JobUtils.cancelJob(bonusViewModel.secondJob);
                    JobUtils.cancelJob(bonusViewModel.thirdJob);
                    JobUtils.cancelJob(bonusViewModel.fourthJob);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean flag = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Default branch, used for kind 29: sets the boolean StateFlow to the flag.
                StateFlowImpl enabledState = ((ToggleHolder) this.target).enabledState;
                Object value;
                do {
                    value = enabledState.getValue();
                    ((Boolean) value).getClass();
                } while (!enabledState.compareAndSet(value, Boolean.valueOf(flag)));
                return Unit.INSTANCE;
            }
        }
    }
}
