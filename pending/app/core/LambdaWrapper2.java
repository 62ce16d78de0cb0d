/*
 * Bundles many small no-argument callbacks into one class: the constructor stores a kind number
 * and two captured objects, and invoke switches on the kind to cast those objects and run the
 * matching action. Most branches forward to a fragment's view model, a callback or a platform API
 * and return Unit.INSTANCE, while a few return a built value such as a shimmer view, a state
 * object, an edited text or Boolean.TRUE. The pairing of kind with argument types is kept only by
 * whoever constructs the wrapper; a mismatch fails with ClassCastException when invoke runs, not
 * at construction.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class LambdaWrapper2 implements Function0 {
    /**
     * Selects the branch in invoke; values 0 through 28 have their own case, and every other
     * value, negative ones included, runs the last branch, which treats the captured objects as an
     * SMS-code fragment and its event.
     */
    public final int kind;

    /**
     * First captured object; its type depends on kind, usually the fragment, callback, scope or
     * holder that the branch acts on.
     */
    public final Object first;

    /**
     * Second captured object, usually the data handed to the first, such as an event, binding, id
     * or listener.
     */
    public final Object second;

    public LambdaWrapper2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        Object obj = this.first;

        Object obj2 = this.second;

        Object event;

        switch (i) {
            case 0:
                RulesFragment2 rulesFragment = (RulesFragment2) obj;
                DialogMessage dialogMessage = (DialogMessage) obj2;
                SuccessStyle companion = RulesFragment2.companion;
                // The message is cast down to ApplicationInfoMessage, so any other DialogMessage
                // subtype throws ClassCastException here.
                rulesFragment.copyToClipboard(String.valueOf(((ApplicationInfoMessage) dialogMessage).dialogFields.text));
                return Unit.INSTANCE;
            // Passes the button model's type to the callback.
            case 1:
                ((Function1) obj).invoke(((AccountButtonUiModel) obj2).accountButtonType);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                CategoryFragment categoryFragment = (CategoryFragment) obj2;
                LottieValueParser categoryFragment2 = CategoryFragment.companion;
                // Maps the request key to a view-model action: the hash switch narrows the
                // candidates and equals confirms the exact key, so an unknown key, or a different
                // string with a matching hash, falls back to ColorSet.ACCENT. For example
                // "ACCOUNT_REQUEST_KEY" yields AccountSelected.INSTANCE; a null key throws
                // NullPointerException at hashCode.
                switch (str.hashCode()) {
                    case -1678287905:
                        if (str.equals("SUPPORT_REQUEST_KEY")) {
                            event = SupportSelected.INSTANCE;
                            break;
                        } else {
                            event = ColorSet.ACCENT;
                            break;
                        }
                    case -315242179:
                        if (str.equals("ACCOUNT_REQUEST_KEY")) {
                            event = AccountSelected.INSTANCE;
                            break;
                        } else {
                            event = ColorSet.ACCENT;
                            break;
                        }
                    case 1692495545:
                        if (str.equals("PROFILE_REQUEST_KEY")) {
                            event = ProfileSelected.INSTANCE;
                            break;
                        } else {
                            event = ColorSet.ACCENT;
                            break;
                        }
                    default:
                        event = ColorSet.ACCENT;
                        break;
                }
                // The chosen event, fallback included, is always sent; no path skips onAction.
                categoryFragment.getViewModel().onAction(event);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                ComposeBalanceFragment balanceCompose = (ComposeBalanceFragment) obj2;
                DemoDisableDialogCompanion companion3 = ComposeBalanceFragment.FACTORY;
                // Same mapping as kind 2 but with five keys and StayOnScreen as the fallback; a
                // null key throws NullPointerException from the string switch before any event is
                // chosen.
                switch (str2) {
                    case "USER_INFO_REQUEST_KEY":
                        event = OpenUserInfo.INSTANCE;
                        break;
                    case "SUPPORT_REQUEST_KEY":
                        event = OpenSupport.INSTANCE;
                        break;
                    case "ACCOUNT_REQUEST_KEY":
                        event = OpenAccount.INSTANCE;
                        break;
                    case "PROFILE_REQUEST_KEY":
                        event = OpenProfile.INSTANCE;
                        break;
                    case "EMAIL_REQUEST_KEY":
                        event = OpenEmail.INSTANCE;
                        break;
                    default:
                        event = StayOnScreen.INSTANCE;
                        break;
                }
                balanceCompose.getViewModel().onAction(event);
                return Unit.INSTANCE;
            // Passes the selected item's id to the callback.
            case 4:
                ((Function1) obj).invoke(((SelectableItem) obj2).id);
                return Unit.INSTANCE;
            case 5:
                ((DispatchingFunction1) obj).invoke((ActionEvent) obj2);
                return Unit.INSTANCE;
            case 6:
                AddWalletFragment addWalletFragment = (AddWalletFragment) obj;
                FragmentAddWalletBinding addWalletBinding = (FragmentAddWalletBinding) obj2;
                AddWalletCompanion addWalletCompanion = AddWalletFragment.FACTORY;
                // Reads the input field's text at the moment of invoke and submits it to the view
                // model.
                addWalletFragment.getViewModel().onInputSubmitted(String.valueOf(addWalletBinding.input.getText()));
                return Unit.INSTANCE;
            case 7:
                Context context = (Context) obj;
                ViewGroup card = (CashbackTransparencyCard) obj2;
                // Builds a shimmer placeholder, rounds its corners, adds it to the card and
                // returns the view itself rather than Unit.
                View shimmerView = new DsShimmerView(context, null, 0, 6, null);
                // The radius comes from the radius_16 dimension resolved through the shimmer's own
                // resources, giving a pixel size for the current display.
                ViewUtils.setCornerRadius(shimmerView, shimmerView.getResources().getDimensionPixelSize(com.xslots.client.R.dimen.radius_16));
                card.addView(shimmerView);
                return shimmerView;
            case 8:
                CustomerIoEventMapper customerIoEventMapper = (CustomerIoEventMapper) obj;
                BalanceInfo formatValuesUseCase = (BalanceInfo) obj2;
                // The experiment flag is read on each invoke, so a change to it shows up in the
                // next state built.
                boolean isExperimentEnabled = customerIoEventMapper.experimentFlag.isEnabled();
                long j = formatValuesUseCase.balance;
                long j2 = formatValuesUseCase.bonusBalance;
                long j3 = formatValuesUseCase.accountId;
                CasinoCategory casinoCategory = formatValuesUseCase.category;
                int i2 = formatValuesUseCase.precision;
                String str3 = formatValuesUseCase.currencySymbol;
                boolean z = formatValuesUseCase.primary;
                // Fields not taken from the balance info are passed as fixed values: null, false,
                // 0L and false.
                return new BalanceState(formatValuesUseCase, null, false, isExperimentEnabled, j, j2, 0L, false, j3, casinoCategory, i2, str3, z);
            case 9:
                AggregatorGameModePickerDialog aggregatorGameModePickerDialog = (AggregatorGameModePickerDialog) obj;
                GameModeItem gameModeItem = (GameModeItem) obj2;
                SyntheticMarker aggregatorGameModePickerDialog2 = AggregatorGameModePickerDialog.factory;
                ((AppRouter) aggregatorGameModePickerDialog.viewModel.getValue()).navigate(new GameModeSelected(gameModeItem.mode));
                return Unit.INSTANCE;
            case 10:
                ((ObjectWrapper) obj).value = ((Function0) obj2).invoke();
                return Unit.INSTANCE;
            case 11:
                ((TimedAction) obj).accept(obj2);
                return Unit.INSTANCE;
            case 12:
                ResourceProvider resourceProvider = (ResourceProvider) obj;
                ButtonModelFactory buttonModelFactory = (ButtonModelFactory) obj2;
                resourceProvider.getClass();
                buttonModelFactory.getClass();
                // Builds an error state for the session history screen: a title from
                // authenticator_sessions, an error-styled icon button pairing data_retrieval_error
                // with try_again_text, and an empty item list.
                String title = resourceProvider.getString(com.xslots.client.R.string.authenticator_sessions);
                LottieConfig buttonText = ButtonModelFactory.createIconButton(buttonModelFactory, ButtonConfig.ERROR, 0, com.xslots.client.R.string.data_retrieval_error, com.xslots.client.R.string.try_again_text, null, 350);
                EmptyItemList emptyList = EmptyItemList.INSTANCE;
                return new AuthSessionHistoryState(false, title, true, false, buttonText, false, null, emptyList);
            case 13:
                ((Function1) obj).invoke((SelectedOption) obj2);
                return Unit.INSTANCE;
            case 14:
                Function0 function0 = (Function0) obj;
                androidx.compose.runtime.MutableState mutableValue = (androidx.compose.runtime.MutableState) obj2;
                // The flag is set to true before the action runs, so code called by the action
                // already sees the updated state.
                mutableValue.setValue(Boolean.TRUE);
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                Function1 function1 = (Function1) obj;
                AuthSessionHistoryUiItemModel authSessionHistoryUiItemModel = (AuthSessionHistoryUiItemModel) obj2;
                // Wraps the session id in a SessionItemClick event before passing it on.
                function1.invoke(new SessionItemClick(authSessionHistoryUiItemModel.sessionId));
                return Unit.INSTANCE;
            // Replaces the holder's callback with the captured one.
            case 16:
                ((CallbackHolder2) obj).callback = (Function0) obj2;
                return Unit.INSTANCE;
            case 17:
                PainterNode painterModifierNode = (PainterNode) obj;
                CacheScope cacheDrawScope = (CacheScope) obj2;
                // Recomputes the outline for the cache scope's current size and layout direction
                // and stores it in pendingLayer, replacing any previous one.
                painterModifierNode.pendingLayer = painterModifierNode.painter.createOutline(cacheDrawScope.drawContext.getSize(), cacheDrawScope.getLayoutDirection(), cacheDrawScope);
                return Unit.INSTANCE;
            case 18:
                ListenerRegistration registration = (ListenerRegistration) obj;
                RegisteredListener listener2 = (RegisteredListener) obj2;
                BlockBase blockBase = registration.registry;
                blockBase.getClass();
                // Removal happens under the registry's lock, so other code synchronized on that
                // lock sees a consistent listener set.
                synchronized (blockBase.lock) {
                    // onEmpty runs only when this call actually removed the listener and left the
                    // set empty, so removing an already-removed listener cannot trigger it again.
                    if (((LinkedHashSet) blockBase.listeners).remove(listener2) && ((LinkedHashSet) blockBase.listeners).isEmpty()) {
                        blockBase.onEmpty();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                TextTransformer transformer = (TextTransformer) obj;
                EditableText fallback = (EditableText) obj2;
                // With no transformer the fallback text is returned unchanged.
                if (transformer != null) {
                    SnapshotStateList transforms = transformer.transforms;
                    boolean empty = transforms.isEmpty();
                    EditableText current = transformer.current;
                    // Each transform is applied in list order to one shared scope seeded with
                    // current, so with two transforms the second sees the first's output; the size
                    // is read once, so transforms added during the loop are not run in this pass.
                    if (!empty) {
                        TransformScope scope = new TransformScope(current);
                        int size = transforms.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ((Function1) transforms.get(i3)).invoke(scope);
                        }
                        current = scope.value;
                    }
                    // current is written back even when no transforms ran, and a null result still
                    // makes the method return fallback.
                    transformer.current = current;
                    if (current != null) {
                        fallback = current;
                    }
                }
                return fallback;
            case 20:
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) obj;
                StatusHandler statusHandler = (StatusHandler) obj2;
                // Launches a HandlerJob for the status handler in the given scope and returns
                // Boolean.TRUE at once, without waiting for the job.
                CoroutineLauncher.launch(launchScope, null, null, new HandlerJob(statusHandler, null, 0), 3);
                return Boolean.TRUE;
            case 21:
                Dialog dialog = (Dialog) obj;
                Function0 listener = (Function0) obj2;
                CameraConfigHelper cameraConfigHelper = PermissionDialog.companion;
                // The dialog is dismissed before the listener runs, so the listener always sees it
                // already closed.
                dialog.dismiss();
                listener.invoke();
                return Unit.INSTANCE;
            case 22:
                BindPhoneNumberFragment bindPhoneNumberFragment = (BindPhoneNumberFragment) obj;
                FragmentBindPhoneNumberBinding fragmentBindPhoneNumberBinding = (FragmentBindPhoneNumberBinding) obj2;
                BaseStatus baseStatus = BindPhoneNumberFragment.Companion;
                // Hiding the keyboard and clearing focus come first so the field stops editing
                // before submission; the phone is taken from the view model's state and the code
                // from the field.
                ResultUnwrapKt.hideKeyboard(bindPhoneNumberFragment);
                DsPhoneTextField phoneInput = fragmentBindPhoneNumberBinding.phoneInput;
                phoneInput.clearFocus();
                PhoneInputPresenter viewModel = bindPhoneNumberFragment.getViewModel();
                String code = String.valueOf(phoneInput.getCode());
                String phone = ((UiState7) viewModel.state.getValue()).phone;
                // Nothing is sent when StringsKt.L reports true for the phone; otherwise a view
                // model that cannot submit gets a PhoneRequired event, and one that can starts the
                // request on the io dispatcher with errors routed to its handleError.
                if (!StringsKt.L(phone)) {
                    if (!viewModel.canSubmit) {
                        viewModel.events.send(PhoneRequired.INSTANCE);
                    } else {
                        CoroutineLauncher2.launchWithHandler(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new WebAppCallbackHandler(1, viewModel, PhoneInputPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 7), null,
                                viewModel.dispatchers.io(), new ResumableAction(phone, viewModel, code, null), 10);
                    }
                }
                return Unit.INSTANCE;
            // Unregisters the availability listener from the camera manager; kinds 24 and 25 do
            // the same for a CameraAvailabilityCallback, kind 24 through the monitor's own
            // manager.
            case 23:
                ((CameraManager) obj).unregisterAvailabilityCallback((CameraAvailabilityListener) obj2);
                return Unit.INSTANCE;
            case 24:
                CameraMonitor monitor = (CameraMonitor) obj;
                CameraAvailabilityCallback availabilityCallback = (CameraAvailabilityCallback) obj2;
                monitor.cameraManager.unregisterAvailabilityCallback(availabilityCallback);
                return Unit.INSTANCE;
            case 25:
                ((CameraManager) obj).unregisterAvailabilityCallback((CameraAvailabilityCallback) obj2);
                return Unit.INSTANCE;
            case 26:
                CancelByIdTask cancelTask = (CancelByIdTask) obj;
                UUID uuid = (UUID) obj2;
                TaskDatabase database = cancelTask.database;
                database.getClass();
                LambdaRunnable cancelAction = new LambdaRunnable(18, cancelTask, uuid);
                // The cancel action for the id runs inside one database transaction.
                database.runInTransaction(new RunnableAdapter(cancelAction, 5));
                // Scheduling is called only after the transaction call returns, passing the task's
                // configuration, database and schedulers.
                SchedulerUtils.schedule(cancelTask.configuration, cancelTask.database, cancelTask.schedulers);
                return Unit.INSTANCE;
            case 27:
                Function1 function12 = (Function1) obj;
                TaskItemModel taskItem = (TaskItemModel) obj2;
                TaskEntry entry = taskItem.task;
                // Copies the task's id and status into a TaskClicked event.
                TaskClicked task = new TaskClicked(entry.taskId, entry.status);
                function12.invoke(task);
                return Unit.INSTANCE;
            case 28:
                ChangePhoneNumberFragment changePhoneNumberFragment = (ChangePhoneNumberFragment) obj;
                FragmentChangePhoneNumberBinding changePhoneBinding = (FragmentChangePhoneNumberBinding) obj2;
                BaseStatus baseStatus2 = ChangePhoneNumberFragment.Companion;
                ResultUnwrapKt.hideKeyboard(changePhoneNumberFragment);
                DsPhoneTextField phoneInput2 = changePhoneBinding.phoneInput;
                phoneInput2.clearFocus();
                PhoneChangeViewModel viewModel2 = changePhoneNumberFragment.getViewModel();
                String code2 = String.valueOf(phoneInput2.getCode());
                // Mirrors kind 22 for a phone change, differing in the PhoneChangeRequired event,
                // the launchOn call, and an extra proof argument set to the binding class's simple
                // name.
                String proof = FragmentChangePhoneNumberBinding.class.getSimpleName();
                String phone2 = ((PhoneChangeState) viewModel2.state.getValue()).phone;
                if (!StringsKt.L(phone2)) {
                    if (!viewModel2.canSubmit) {
                        viewModel2.events.send(PhoneChangeRequired.INSTANCE);
                    } else {
                        CoroutineLauncher2.launchOn(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatchers.io(), new ErrorHandlerFunction(1, viewModel2, PhoneChangeViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 1), new AuthFlowContinuation(phone2, viewModel2, code2, proof, null, 5));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached by every kind not listed above; the event must be a
                // ConfirmationTypeSelected or the cast fails.
                CheckSmsCodeFragment checkSmsCodeFragment = (CheckSmsCodeFragment) obj;
                SmsConfirmationEvent confirmationEvent = (SmsConfirmationEvent) obj2;
                GradientTypeMapper viewHolderFactory = CheckSmsCodeFragment.Companion;
                CheckSmsCodeViewModel viewModel3 = checkSmsCodeFragment.getViewModel();
                ConfirmationType confirmationType = ((ConfirmationTypeSelected) confirmationEvent).type;
                EventChannel typeMessageNotifier = viewModel3.confirmationEffects;
                // Ordinal 0 sends ShowVoiceConfirmationEffect and ordinal 1 sends
                // ShowTelegramConfirmationEffect.
                int ordinal = confirmationType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal is reported as unexpected and the method returns null
                        // instead of Unit.INSTANCE.
                        ErrorReporter.reportUnexpected();
                        return null;
                    } else {
                        ShowTelegramConfirmationEffect state = ShowTelegramConfirmationEffect.INSTANCE;
                        typeMessageNotifier.send(state);
                    }
                } else {
                    ShowVoiceConfirmationEffect state2 = ShowVoiceConfirmationEffect.INSTANCE;
                    typeMessageNotifier.send(state2);
                }
                return Unit.INSTANCE;
        }
    }
}
