/*
 * Applies a boolean delivered to a suspend callback to one of many screens, view models or
 * presenters, with an integer index choosing both the receiver type and the reaction. A caller
 * builds an instance with a target and an index. The coroutine machinery then calls invoke with a
 * Boolean and a continuation; invoke uses create to make a fresh copy that holds the boolean in
 * flag, and invokeSuspend on that copy runs the branch for the index. The target, index and flag
 * are the only state, and a new copy per call keeps one emission's value from overwriting
 * another's. Branches set fields, toggle view visibility, rewrite immutable UI state in a
 * MutableStateFlow through compare-and-set loops, or start follow-up coroutines.
 */
package app.core;

import android.view.View;

import com.xslots.client.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda shared by several screens: {@code index} selects the screen held in
 * {@code target}, and the received boolean is applied to it.
 */
public final class LoadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses both the cast applied to target and the branch that runs in invokeSuspend. Values 0
     * through 28 each have their own branch, and every other value, negatives included, takes the
     * final TabBarViewModel branch.
     */
    public final int index;
    /**
     * Holds the boolean received as the first lambda argument. create assigns it on the new copy
     * after construction, which is why it is not final, and invokeSuspend reads it as the value to
     * apply.
     */
    public boolean flag;
    /**
     * Holds the receiver the selected branch acts on. Its runtime type must match the class that
     * index casts to, otherwise create throws ClassCastException before any branch runs.
     */
    public final Object target;

    /**
     * The arity 2 passed to the superclass matches Function2: the boolean value plus the
     * continuation. flag stays false here until create sets it on a copy.
     */
    public LoadAction(Object target, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                LoadAction loadAction = new LoadAction((AccountChoiceFragment) this.target, continuation, 0);
                loadAction.flag = ((Boolean) obj).booleanValue();
                return loadAction;
            case 1:
                LoadAction loadAction2 = new LoadAction((AccountState) this.target, continuation, 1);
                loadAction2.flag = ((Boolean) obj).booleanValue();
                return loadAction2;
            case 2:
                LoadAction loadAction3 = new LoadAction((StartViewModel) this.target, continuation, 2);
                loadAction3.flag = ((Boolean) obj).booleanValue();
                return loadAction3;
            case 3:
                LoadAction loadAction4 = new LoadAction((AdditionalInfoFragment) this.target, continuation, 3);
                loadAction4.flag = ((Boolean) obj).booleanValue();
                return loadAction4;
            case 4:
                LoadAction loadAction5 = new LoadAction((CountySelectionViewModel) this.target, continuation, 4);
                loadAction5.flag = ((Boolean) obj).booleanValue();
                return loadAction5;
            case 5:
                LoadAction loadAction6 = new LoadAction((AppUpdateViewModel) this.target, continuation, 5);
                loadAction6.flag = ((Boolean) obj).booleanValue();
                return loadAction6;
            case 6:
                LoadAction loadAction7 = new LoadAction((AuthLoginFragment) this.target, continuation, 6);
                loadAction7.flag = ((Boolean) obj).booleanValue();
                return loadAction7;
            case 7:
                LoadAction loadAction8 = new LoadAction((LoginViewModel) this.target, continuation, 7);
                loadAction8.flag = ((Boolean) obj).booleanValue();
                return loadAction8;
            case 8:
                LoadAction loadAction9 = new LoadAction((StatusHandler) this.target, continuation, 8);
                loadAction9.flag = ((Boolean) obj).booleanValue();
                return loadAction9;
            case 9:
                LoadAction loadAction10 = new LoadAction((CountryPickerViewModel) this.target, continuation, 9);
                loadAction10.flag = ((Boolean) obj).booleanValue();
                return loadAction10;
            case 10:
                LoadAction loadAction11 = new LoadAction((ContentViewModel) this.target, continuation, 10);
                loadAction11.flag = ((Boolean) obj).booleanValue();
                return loadAction11;
            case 11:
                LoadAction loadAction12 = new LoadAction((PhoneInputPresenter) this.target, continuation, 11);
                loadAction12.flag = ((Boolean) obj).booleanValue();
                return loadAction12;
            case 12:
                LoadAction loadAction13 = new LoadAction((BonusesViewModel) this.target, continuation, 12);
                loadAction13.flag = ((Boolean) obj).booleanValue();
                return loadAction13;
            case 13:
                LoadAction loadAction14 = new LoadAction((PinLoginViewModel) this.target, continuation, 13);
                loadAction14.flag = ((Boolean) obj).booleanValue();
                return loadAction14;
            case 14:
                LoadAction loadAction15 = new LoadAction((PhoneChangeViewModel) this.target, continuation, 14);
                loadAction15.flag = ((Boolean) obj).booleanValue();
                return loadAction15;
            case 15:
                LoadAction loadAction16 = new LoadAction((PageStateController) this.target, continuation, 15);
                loadAction16.flag = ((Boolean) obj).booleanValue();
                return loadAction16;
            case 16:
                LoadAction loadAction17 = new LoadAction((CheckEmailViewModel) this.target, continuation, 16);
                loadAction17.flag = ((Boolean) obj).booleanValue();
                return loadAction17;
            case 17:
                LoadAction loadAction18 = new LoadAction((CheckSmsCodeViewModel) this.target, continuation, 17);
                loadAction18.flag = ((Boolean) obj).booleanValue();
                return loadAction18;
            case 18:
                LoadAction loadAction19 = new LoadAction((ConfirmSendEmailPresenter) this.target, continuation, 18);
                loadAction19.flag = ((Boolean) obj).booleanValue();
                return loadAction19;
            case 19:
                LoadAction loadAction20 = new LoadAction((ConfirmNewPlaceViewModel) this.target, continuation, 19);
                loadAction20.flag = ((Boolean) obj).booleanValue();
                return loadAction20;
            case 20:
                LoadAction loadAction21 = new LoadAction((AppUpdateErrorViewModel) this.target, continuation, 20);
                loadAction21.flag = ((Boolean) obj).booleanValue();
                return loadAction21;
            case 21:
                LoadAction loadAction22 = new LoadAction((AggregatorProvidersFilterViewModel) this.target, continuation, 21);
                loadAction22.flag = ((Boolean) obj).booleanValue();
                return loadAction22;
            case 22:
                LoadAction loadAction23 = new LoadAction((ProvidersFilterViewModel) this.target, continuation, 22);
                loadAction23.flag = ((Boolean) obj).booleanValue();
                return loadAction23;
            case 23:
                LoadAction loadAction24 = new LoadAction((FiltersFragment) this.target, continuation, 23);
                loadAction24.flag = ((Boolean) obj).booleanValue();
                return loadAction24;
            case 24:
                LoadAction loadAction25 = new LoadAction((FilterResultsViewModel) this.target, continuation, 24);
                loadAction25.flag = ((Boolean) obj).booleanValue();
                return loadAction25;
            case 25:
                LoadAction loadAction26 = new LoadAction((SlotsFilterFragment) this.target, continuation, 25);
                loadAction26.flag = ((Boolean) obj).booleanValue();
                return loadAction26;
            case 26:
                LoadAction loadAction27 = new LoadAction((GeoBlockedFragment) this.target, continuation, 26);
                loadAction27.flag = ((Boolean) obj).booleanValue();
                return loadAction27;
            case 27:
                LoadAction loadAction28 = new LoadAction((ConfirmDialog) this.target, continuation, 27);
                loadAction28.flag = ((Boolean) obj).booleanValue();
                return loadAction28;
            case 28:
                LoadAction loadAction29 = new LoadAction((LuckyWheelViewModel) this.target, continuation, 28);
                loadAction29.flag = ((Boolean) obj).booleanValue();
                return loadAction29;
            default:
                // Any index outside 0..28 lands here and is stored as 29 on the copy, so the copy
                // keeps taking the TabBarViewModel branch. For example, index 35 yields a copy
                // with index 29.
                LoadAction loadAction30 = new LoadAction((TabBarViewModel) this.target, continuation, 29);
                loadAction30.flag = ((Boolean) obj).booleanValue();
                return loadAction30;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // z is always true and is read only by the default branch, as the fallback for a missing
        // saved value.
        boolean z = true;
        switch (this.index) {
            case 0: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AccountChoiceFragment accountChoiceFragment = (AccountChoiceFragment) this.target;
                SnackbarStyle snackbarStyle = AccountChoiceFragment.companion;
                // Only the first button of the bar follows the value. The other buttons keep their
                // state.
                accountChoiceFragment.getBinding().buttonsBar.setFirstButtonEnabled(enabled);
                break;
            }
            case 1: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((AccountState) this.target).isEnabled = enabled;
                break;
            }
            case 2: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = ((StartViewModel) this.target).uiState;
                // Read-copy-compareAndSet loop: if another writer replaces the state between
                // getValue and compareAndSet, the attempt fails and the copy is rebuilt from the
                // newer value, so no concurrent update is lost. The other arguments, including the
                // trailing int, go to the copy helper unchanged.
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, StartUiState.copy((StartUiState) value, false, null, null, false, enabled, 15))) {
                        break;
                    }
                }
                break;
            }
            case 3: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AdditionalInfoFragment additionalInfoFragment = (AdditionalInfoFragment) this.target;
                ParameterNameReader parameterNameReader = AdditionalInfoFragment.TOKEN_RESTORE_FACTORY;
                additionalInfoFragment.getBinding().buttonsBar.setFirstButtonEnabled(enabled);
                break;
            }
            case 4: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((CountySelectionViewModel) this.target).isLoading = enabled;
                break;
            }
            case 5: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = ((AppUpdateViewModel) this.target).uiState;
                // Uses the same retry loop as above. Only the slot that receives enabled depends
                // on this emission, and the rest of the copy comes from the current value and the
                // helper's fixed arguments.
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, AppUpdateState.copy((AppUpdateState) value, null, null, false, false, false, false, enabled, 1791))) {
                        break;
                    }
                }
                break;
            }
            case 6: {
                // Runs two independent checks. A true value shows and fills the entry-point list,
                // and separately, wide devices always keep the list visible. With false on a
                // narrow device, nothing here changes the list's visibility.
                AuthLoginFragment authLoginFragment = (AuthLoginFragment) this.target;
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                if (enabled) {
                    SnackbarStyle snackbarStyle2 = AuthLoginFragment.Companion;
                    authLoginFragment.getViewBinding().entryPointsList.setVisibility(0);
                    // The adapter is read from lazyHolder, and the list is made visible before the
                    // adapter is attached.
                    authLoginFragment.getViewBinding().entryPointsList.setAdapter((EmptyStateItem) authLoginFragment.lazyHolder.getValue());
                    // The decoration-count guard keeps repeated true values from stacking spacing.
                    // A second true emission sees a count of 1 and adds nothing.
                    if (authLoginFragment.getViewBinding().entryPointsList.getItemDecorationCount() == 0) {
                        authLoginFragment.getViewBinding().entryPointsList.addItemDecoration(new SpacingDecoration(authLoginFragment.getResources().getDimensionPixelOffset(R.dimen.auth_entry_points_margin), 0, 0, 0, 0, 0, null, 478));
                    }
                }
                SnackbarStyle snackbarStyle3 = AuthLoginFragment.Companion;
                // Compares the configuration's smallest width with 370 dp. For example, 411 makes
                // the list visible even when the value is false, while 360 leaves it as it was.
                if (authLoginFragment.getResources().getConfiguration().smallestScreenWidthDp >= 370) {
                    authLoginFragment.getViewBinding().entryPointsList.setVisibility(0);
                    break;
                }
                break;
            }
            case 7: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                // Initial navigation runs only when the stored login is still empty and the value
                // is true. A non-empty login or a false value does nothing.
                if (loginViewModel.stateStore.getLogin().length() == 0 && enabled) {
                    loginViewModel.handleInitialNavigation();
                    break;
                }
                break;
            }
            case 8: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only a false value acts, by clearing the handler. A true value leaves it
                // untouched.
                if (!enabled) {
                    ((StatusHandler) this.target).clear();
                    break;
                }
                break;
            }
            case 9: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Delegates to a helper with the value and the view model's loadingState, passing
                // null as the third argument.
                StringBuilders.setLoading(enabled, ((CountryPickerViewModel) this.target).loadingState, null);
                break;
            }
            case 10: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = ((ContentViewModel) this.target).uiState;
                // Uses the same compare-and-set retry as the other state branches, so a concurrent
                // change to uiState is re-read rather than overwritten.
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, ContentUiState.copy((ContentUiState) value, null, false, enabled, 7))) {
                        break;
                    }
                }
                break;
            }
            case 11: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PhoneInputPresenter phoneInputPresenter = (PhoneInputPresenter) this.target;
                // isLoading is stored first, for both values, so it reflects the latest emission
                // even when nothing is launched.
                phoneInputPresenter.isLoading = enabled;
                // A true value with no country code chosen yet (0) launches background work in the
                // view model scope on the io dispatcher, with a handler that wraps handleError. A
                // false value, or any non-zero code, launches nothing.
                if (enabled && phoneInputPresenter.selectedCountyCode == 0) {
                    CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(phoneInputPresenter), new WebAppCallbackHandler(1, phoneInputPresenter, PhoneInputPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 5), null, phoneInputPresenter.dispatchers.io(), new CoroutineDispatchLambda(phoneInputPresenter, null, 11), 10);
                    break;
                }
                break;
            }
            case 12: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                if (enabled) {
                    BonusesViewModel bonusesViewModel = (BonusesViewModel) this.target;
                    // Skipped while isLoading is already set, so a true value cannot start a
                    // second overlapping update. A false value never triggers an update.
                    if (!bonusesViewModel.isLoading) {
                        bonusesViewModel.updateBonuses(true, false, false);
                        break;
                    }
                }
                break;
            }
            case 13: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PinLoginViewModel pinLoginViewModel = (PinLoginViewModel) this.target;
                // Login requirements load only while the password field is still empty and the
                // value is true.
                if (((CharSequence) pinLoginViewModel.passwordField.getValue()).length() == 0 && enabled) {
                    pinLoginViewModel.loadLoginRequirements();
                    break;
                }
                break;
            }
            case 14: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PhoneChangeViewModel phoneChangeViewModel = (PhoneChangeViewModel) this.target;
                // isPhoneValid follows the value unconditionally. The two branches below run only
                // when countyCode is 0, and a non-zero code takes neither.
                phoneChangeViewModel.isPhoneValid = enabled;
                if (enabled && phoneChangeViewModel.countyCode == 0) {
                    // A true value with code 0 starts work in the view model scope on the io
                    // dispatcher, with a function wrapping handleError as the error callback.
                    CoroutineLauncher.launchWithErrorHandling(androidx.lifecycle.ViewModelKt.getViewModelScope(phoneChangeViewModel), phoneChangeViewModel.dispatchers.io(), new ErrorHandlerFunction(1, phoneChangeViewModel, PhoneChangeViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0), new AuthFlowContinuation(phoneChangeViewModel, null, 4));
                    break;
                } else if (!enabled && phoneChangeViewModel.countyCode == 0) {
                    // A false value with code 0 publishes an error event, built from the analytics
                    // config with the ERROR type and the data-retrieval-error string, replacing
                    // any earlier event in eventState.
                    LottieErrorEvent lottieErrorEvent = new LottieErrorEvent(phoneChangeViewModel.analytics.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    kotlinx.coroutines.flow.MutableStateFlow eventState = phoneChangeViewModel.eventState;
                    // Dereferences eventState, so a null field fails here with
                    // NullPointerException before setValue.
                    eventState.getClass();
                    eventState.setValue(lottieErrorEvent);
                    break;
                }
                break;
            }
            case 15: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                PageStateController pageStateController = (PageStateController) this.target;
                // Both fields are written before anything else, so the pending action and the
                // refresh job see hasPendingUpdate already set and isLoadingBottom false. Both are
                // written for either value.
                pageStateController.hasPendingUpdate = enabled;
                pageStateController.isLoadingBottom = false;
                if (enabled) {
                    // A stored action runs first. The refresh check reads the field again
                    // afterwards, so if the action clears pendingAction, the same emission also
                    // starts a refresh. If the action leaves pendingAction non-null, no refresh
                    // starts.
                    Function0 function0 = pageStateController.pendingAction;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    if (pageStateController.pendingAction == null) {
                        kotlinx.coroutines.Job cancellableJob = pageStateController.refreshJob;
                        // A refresh job starts only when none exists or the previous one is no
                        // longer active, so repeated true values do not run refreshes side by
                        // side. IgnoreErrors is passed as the launch's error argument.
                        if (cancellableJob == null || !cancellableJob.isActive()) {
                            pageStateController.refreshJob = CoroutineLauncher.launch$default(pageStateController.scope, IgnoreErrors.INSTANCE, null, null, new SessionPollingCoroutine(pageStateController, null, 7), 14);
                            break;
                        }
                    }
                }
                break;
            }
            case 16: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = ((CheckEmailViewModel) this.target).formState;
                // Uses the same compare-and-set retry. If formState changed concurrently, the copy
                // is rebuilt from the fresh value before the write succeeds.
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, CheckEmailUiState.copy((CheckEmailUiState) value, null, false, enabled, false, 247))) {
                        break;
                    }
                }
                break;
            }
            case 17: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = ((CheckSmsCodeViewModel) this.target).uiState;
                // Uses the same compare-and-set retry on uiState. Many arguments are null or
                // false, and the trailing int determines how the helper treats them.
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, CheckSmsCodeUiState.copy((CheckSmsCodeUiState) value, null, null, null, null, null, null, false, enabled, false, 12287))) {
                        break;
                    }
                }
                break;
            }
            case 18: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow state = ((ConfirmSendEmailPresenter) this.target).uiState;
                Object value;
                String email;
                String title;
                // Rebuilds the state with the constructor instead of a copy helper. email and
                // title are taken from the current value, enabled fills the middle field, and the
                // loop repeats whenever compareAndSet finds another writer's state.
                do {
                    value = state.getValue();
                    ConfirmEmailUiState uiState = (ConfirmEmailUiState) value;
                    email = uiState.email;
                    title = uiState.title;
                    // Dereferences email, so a null email throws NullPointerException before the
                    // new state is built.
                    email.getClass();
                } while (!state.compareAndSet(value, new ConfirmEmailUiState(email, enabled, title)));
                break;
            }
            case 19: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ConfirmNewPlaceViewModel confirmNewPlaceViewModel = (ConfirmNewPlaceViewModel) this.target;
                // canConfirm is stored before refreshConfirmButton is called, so the refresh reads
                // the new value together with the current state.
                confirmNewPlaceViewModel.canConfirm = enabled;
                confirmNewPlaceViewModel.refreshConfirmButton(confirmNewPlaceViewModel.state);
                break;
            }
            case 20: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AppUpdateErrorViewModel appUpdateErrorViewModel = (AppUpdateErrorViewModel) this.target;
                kotlinx.coroutines.flow.MutableStateFlow state = appUpdateErrorViewModel.uiState;
                // A true value starts a load only when loadJob is missing or no longer active;
                // while a job is active, a true value changes nothing. A false value never touches
                // the job and only rewrites the state.
                if (enabled) {
                    kotlinx.coroutines.Job cancellableJob = appUpdateErrorViewModel.loadJob;
                    if (cancellableJob == null || !cancellableJob.isActive()) {
                        while (true) {
                            Object value = state.getValue();
                            // The state is rewritten before the job is launched, so this write
                            // comes before anything the job itself does.
                            if (state.compareAndSet(value, AppUpdateErrorUiState.copy((AppUpdateErrorUiState) value, null, true, false, 11))) {
                                break;
                            }
                        }
                        // The new job is stored in loadJob, which is the field the activity check
                        // above reads on the next true emission. It runs in the view model scope
                        // on the default dispatcher.
                        appUpdateErrorViewModel.loadJob = CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(appUpdateErrorViewModel), new ActionInvoker(appUpdateErrorViewModel, 20), null, appUpdateErrorViewModel.dispatchers.defaultDispatcher(), new RetryLoadTask(appUpdateErrorViewModel, null, 3), 10);
                        break;
                    }
                } else {
                    while (true) {
                        Object value = state.getValue();
                        // A false value rewrites the state even while a load job is still active.
                        if (state.compareAndSet(value, AppUpdateErrorUiState.copy((AppUpdateErrorUiState) value, null, false, true, 3))) {
                            break;
                        }
                    }
                }
                break;
            }
            case 21: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AggregatorProvidersFilterViewModel aggregatorProvidersFilterViewModel = (AggregatorProvidersFilterViewModel) this.target;
                // isError is read once, before any job is cancelled, from the state as it stood at
                // this emission.
                boolean isError = ((ProvidersState) aggregatorProvidersFilterViewModel.errorState.getValue()) instanceof ProvidersErrorState;
                if (enabled) {
                    // A true value restarts observation. Old jobs are cancelled first, so the new
                    // observer does not run alongside the previous one.
                    aggregatorProvidersFilterViewModel.cancelJobs();
                    aggregatorProvidersFilterViewModel.observeSelectedProviders();
                    break;
                } else {
                    // A false value shows the load error only if the state is not already the
                    // error variant, which avoids showing it twice. Jobs are cancelled in either
                    // case.
                    if (!isError) {
                        aggregatorProvidersFilterViewModel.showLoadError();
                    }
                    aggregatorProvidersFilterViewModel.cancelJobs();
                    break;
                }
            }
            case 22: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ProvidersFilterViewModel providersFilterViewModel = (ProvidersFilterViewModel) this.target;
                // isError is read before cancelJobs, with the same ordering as the aggregator
                // branch above.
                boolean isError = ((ProviderFilterState) providersFilterViewModel.uiState.getValue()) instanceof ProviderFilterErrorState;
                if (enabled) {
                    providersFilterViewModel.cancelJobs();
                    // Observes providers for partitionId, wraps that flow with
                    // ProvidersFilterLambda 1, and collects it with ProvidersFilterLambda 2 in the
                    // view model scope on the default dispatcher. The resulting job is stored in
                    // filterJob.
                    FlowUpstream providers = providersFilterViewModel.resourceManager.observe(false, providersFilterViewModel.partitionId);
                    ProvidersFilterLambda updateLambda = new ProvidersFilterLambda(providersFilterViewModel, null, 1);
                    providersFilterViewModel.filterJob = CoroutineLauncher.launchCollect(new FlowMapWrapper(providers, updateLambda, 3), ScopeActiveChecker.flowWithDispatcher(androidx.lifecycle.ViewModelKt.getViewModelScope(providersFilterViewModel), providersFilterViewModel.dispatcherProvider.defaultDispatcher()), new ProvidersFilterLambda(providersFilterViewModel, null, 2));
                    break;
                } else {
                    // Like the aggregator branch, a false value shows the error only when the
                    // state is not already ProviderFilterErrorState, then cancels jobs.
                    if (!isError) {
                        providersFilterViewModel.showLoadError();
                    }
                    providersFilterViewModel.cancelJobs();
                    break;
                }
            }
            case 23: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                FiltersFragment filtersFragment = (FiltersFragment) this.target;
                ComponentFactory componentFactory = FiltersFragment.COMPONENT_FACTORY;
                // The loading and content views are mutually exclusive: true makes loading VISIBLE
                // (0) and content GONE (8), and false does the reverse.
                filtersFragment.getBinding().loadingView.setVisibility(enabled ? 0 : 8);
                filtersFragment.getBinding().contentView.setVisibility(enabled ? 8 : 0);
                // The empty view is hidden only when loading starts. A false value leaves its
                // visibility unchanged.
                if (enabled) {
                    filtersFragment.getBinding().emptyView.setVisibility(8);
                    break;
                }
                break;
            }
            case 24: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only a true value acts, by setting isActive and starting a reload. A false value
                // does not reset isActive.
                if (enabled) {
                    FilterResultsViewModel filterResultsViewModel = (FilterResultsViewModel) this.target;
                    filterResultsViewModel.isActive = true;
                    filterResultsViewModel.reload();
                    break;
                }
                break;
            }
            case 25: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SlotsFilterFragment slotsFilterFragment = (SlotsFilterFragment) this.target;
                PropertyReference[] properties = SlotsFilterFragment.delegatedProperties;
                // Only the loading view follows the value here. Other views keep their visibility.
                slotsFilterFragment.getViewBinding().loadingView.setVisibility(enabled ? 0 : 8);
                break;
            }
            case 26: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                GeoBlockedFragment geoBlockedFragment = (GeoBlockedFragment) this.target;
                // Progress, loading text and content are toggled together, so exactly one of the
                // loading pair or the content is visible after each emission.
                if (enabled) {
                    SlotsFragmentCompanion slotsFragmentCompanion = GeoBlockedFragment.Companion;
                    geoBlockedFragment.getBinding().progressView.setVisibility(0);
                    geoBlockedFragment.getBinding().loadingText.setVisibility(0);
                    geoBlockedFragment.getBinding().contentView.setVisibility(8);
                    break;
                } else {
                    // A false value reverses all three views: the progress and text become GONE
                    // and the content becomes VISIBLE.
                    SlotsFragmentCompanion slotsFragmentCompanion2 = GeoBlockedFragment.Companion;
                    geoBlockedFragment.getBinding().progressView.setVisibility(8);
                    geoBlockedFragment.getBinding().loadingText.setVisibility(8);
                    geoBlockedFragment.getBinding().contentView.setVisibility(0);
                    break;
                }
            }
            case 27: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                DemoDisableDialogCompanion demoDisableDialogCompanion = ConfirmDialog.Companion;
                // dialogView may be null, so each button is looked up through a null check and
                // changed only when both the view and the button are non-null. The value controls
                // clickability, not the enabled state.
                DialogView dialogView = confirmDialog.dialogView;
                View positiveButton = dialogView != null ? dialogView.getPositiveButton() : null;
                if (positiveButton != null) {
                    positiveButton.setClickable(enabled);
                }
                DialogView dialogView2 = confirmDialog.dialogView;
                // The negative button is handled independently, so a missing positive button does
                // not stop it from being updated.
                View negativeButton = dialogView2 != null ? dialogView2.getNegativeButton() : null;
                if (negativeButton != null) {
                    negativeButton.setClickable(enabled);
                    break;
                }
                break;
            }
            case 28: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                LuckyWheelViewModel luckyWheelViewModel = (LuckyWheelViewModel) this.target;
                // isActive follows the value. Spin data loads only on a true value while
                // hasFreeSpins is still null, so a non-null hasFreeSpins skips the load.
                luckyWheelViewModel.isActive = enabled;
                if (enabled && luckyWheelViewModel.hasFreeSpins == null) {
                    luckyWheelViewModel.loadSpinData(SettingsTarget.MAIN, false);
                    break;
                }
                break;
            }
            default: {
                boolean enabled = this.flag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                TabBarViewModel tabBarViewModel = (TabBarViewModel) this.target;
                androidx.lifecycle.SavedStateHandle savedStateStore = tabBarViewModel.savedState;
                // The previous visibility is read from the SavedStateHandle, so it survives
                // process recreation. A missing key counts as visible, because z is true and !z is
                // false, so a first true value does not call onTabBarShown. For example, stored
                // false with value true calls it, while stored true with value true does not.
                Boolean bool = (Boolean) savedStateStore.get("IS_TAB_BAR_VISIBLE");
                // Notify only when the tab bar goes from hidden to visible
                if ((bool != null ? !bool.booleanValue() : !z) && enabled) {
                    tabBarViewModel.onTabBarShown();
                }
                // The new value is saved only after the check, so the comparison above always uses
                // the previous value.
                savedStateStore.set("IS_TAB_BAR_VISIBLE", Boolean.valueOf(enabled));
                kotlinx.coroutines.flow.MutableStateFlow state = tabBarViewModel.uiState;
                while (true) {
                    Object value = state.getValue();
                    // Uses the same retry loop, so the visibility in uiState and the saved flag
                    // end up matching for this emission.
                    if (state.compareAndSet(value, TabBarUiState.copy((TabBarUiState) value, enabled, 0, 14))) {
                        break;
                    }
                }
                break;
            }
        }
        // Every branch ends here without suspending, so the lambda always completes with Unit.
        return Unit.INSTANCE;
    }
}
