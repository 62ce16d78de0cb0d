/*
 * Runs one of several unrelated callbacks, chosen by switching_field and applied to the stored
 * target and the single invoke argument. Value 0 writes a typed field edit into the registration
 * screen state through a compare-and-set retry loop. Value 1 creates a uniquely named graph while
 * holding the factory lock, and 2 wires a card's debounced click and bind step. Values 3 to 9
 * react to results or failures in view models, dialogs and fragments, 10 resolves an authorization
 * route, and any other value reports a social error. Cases 6 and 7 build new instances set to 9
 * and 8 as failure callbacks for the coroutines they launch, so those branches are reached through
 * that launch path.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.lifecycle.ViewModelKt;
import com.google.android.material.card.MaterialCardView;
import com.evvelio.wallet.presentation.model.BonusAccountUiModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.core.navigation.authorization.model.AuthParams;
import org.galtalin.core.navigation.router.authorization.screen.Authorization;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.PhoneStateModel;

public final class RegistrationFieldAction implements Function1 {
    /**
     * Branch selector read by invoke. It is final and set once in the constructor, so a given
     * instance always runs the same branch.
     */
    public final int switching_field;
    /**
     * Receiver for the chosen branch. invoke casts it to the type that branch expects, so pairing
     * a selector with a target of another type fails with ClassCastException when invoked.
     */
    public final Object target;

    public RegistrationFieldAction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Authorization navigateTo;
        int i = this.switching_field;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The context supplies both the shared fields state and the error handler that
                // every field branch below writes to.
                FieldActionContext fieldActionContext = (FieldActionContext) obj2;
                RegistrationFieldsState registrationFieldsState = fieldActionContext.fieldsState;
                RegistrationFieldErrorsHandler registrationFieldErrorsHandler = fieldActionContext.fieldErrorsHandler;
                FieldUpdateEvent fieldUpdateEvent = (FieldUpdateEvent) obj;
                // getClass() is called only to throw NullPointerException early when the event is
                // null, before any state is read.
                fieldUpdateEvent.getClass();
                // Each branch copies the edited field into the screen state and retries until the CAS succeeds
                switch (fieldUpdateEvent.field.ordinal()) {
                    // The last-name edit. The loop reads the current screen state, builds a new
                    // fields model holding the typed text, and tries to swap it in. If another
                    // writer changed the state in between, compareAndSet fails and the copy is
                    // rebuilt from the newer value, so that writer's concurrent change is not
                    // lost.
                    case 0: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.LAST_NAME;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            // The typed text is the only field value passed in. The other
                            // arguments match the neighbouring branches except for where text sits
                            // and the two trailing ints.
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false, null, null, null, null, null,
                                    null, false, text, null, null, null, null, null, null, null, null, null, null, false,
                                    false, null, false, false, false, null, null, null, false, false, null, null, null,
                                    false, false, -8193, 255);
                            // Runs inside the loop, so a lost compareAndSet calls put again with
                            // the recomputed value. The handler can therefore see more than one
                            // put for a single edit. clearFieldError in the loop condition is
                            // likewise evaluated once per attempt.
                            registrationFieldErrorsHandler.put(fields.lastName, "LAST_NAME");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same read, copy and compare-and-set flow as the last-name branch. It stores
                    // the text as the second last name and registers it under SECOND_LAST_NAME.
                    case 1: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.SECOND_LAST_NAME;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false, null, null, null, null,
                                    null, null, false, null, null, null, null, null, null, null, null, null, null,
                                    null, false, false, text, false, false, false, null, null, null, false, false,
                                    null, null, null, false, false, -67108865, 255);
                            registrationFieldErrorsHandler.put(fields.secondLastName, "SECOND_LAST_NAME");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow, writing the first name and clearing any FIRST_NAME error in the
                    // same swap.
                    case 2: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.FIRST_NAME;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false, null, null, null, null,
                                    null, text, false, null, null, null, null, null, null, null, null, null, null,
                                    null, false, false, null, false, false, false, null, null, null, false,
                                    false, null, null, null, false, false, -2049, 255);
                            registrationFieldErrorsHandler.put(fields.firstName, "FIRST_NAME");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // The phone edit differs from the other branches: the phone is a model rather
                    // than a plain string, so it has to be rebuilt instead of replaced by text.
                    case 7: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.PHONE;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            // Read from the state captured in this attempt, so a retry picks up a
                            // code or mask changed by another writer.
                            RegistrationFieldsModel previousFields = screenState.fields;
                            PhoneStateModel phoneState = previousFields.phone;
                            PhoneStateModel model;
                            // The existing model's code and mask carry over and only the number
                            // text is replaced. With no model yet there is nothing to carry over,
                            // so model stays null and the text is not wrapped here.
                            if (phoneState != null) {
                                String code = phoneState.code;
                                String mask = phoneState.mask;
                                // The three getClass() calls throw NullPointerException before
                                // construction if the text, code or mask is null.
                                text.getClass();
                                code.getClass();
                                mask.getClass();
                                model = new PhoneStateModel(text, code, mask);
                            } else {
                                model = null;
                            }
                            fields = RegistrationFieldsModel.copy(previousFields, null, false, null, null, false, false, null, null, null, null,
                                    null, null, false, null, null, null, null, null, model, null, null,
                                    null, null, null, false, false, null, false, false, false, null, null,
                                    null, false, false, null, null, null, false, false, -262145, 255);
                            // The handler receives the whole phone model, which may be null,
                            // rather than the raw text.
                            registrationFieldErrorsHandler.put(fields.phone, "PHONE");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow, storing the email text and clearing the EMAIL error.
                    case 10: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.EMAIL;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false,
                                    null, null, null, null, text, null, false, null, null,
                                    null, null, null, null, null, null, null, null,
                                    null, false, false, null, false, false, false, null,
                                    null, null, false, false, null, null, null, false,
                                    false, -1025, 255);
                            registrationFieldErrorsHandler.put(fields.email, "EMAIL");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow, storing the password text under PASSWORD.
                    case 11: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.PASSWORD;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false,
                                    false, null, null, null, null, null, null,
                                    false, null, null, null, null, text, null, null,
                                    null, null, null, null, false, false, null,
                                    false, false, false, null, null, null, false,
                                    false, null, null, null, false, false, -131073,
                                    255);
                            registrationFieldErrorsHandler.put(fields.password, "PASSWORD");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow for the repeated password. Each password field is updated in its
                    // own swap, so the two are never written together here.
                    case 13: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.REPEAT_PASSWORD;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false, null, null,
                                    null, null, null, null, false, null, null, null, null, null, null,
                                    null, null, null, null, text, false, false, null, false, false, false,
                                    null, null, null, false, false, null, null, null, false, false,
                                    -8388609, 255);
                            registrationFieldErrorsHandler.put(fields.repeatPassword, "REPEAT_PASSWORD");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow, storing the passport number and clearing its error.
                    case 16: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.PASSPORT_NUMBER;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false, null, null,
                                    null, null, null, null, false, null, null, null, text, null, null,
                                    null, null, null, null, null, false, false, null, false, false,
                                    false, null, null, null, false, false, null, null, null, false,
                                    false, -65537, 255);
                            registrationFieldErrorsHandler.put(fields.passportNumber, "PASSPORT_NUMBER");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow for the address field.
                    case 18: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.ADDRESS;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            // Here text is the first field argument of copy, ahead of the others,
                            // rather than deeper in the list.
                            fields = RegistrationFieldsModel.copy(screenState.fields, text, false, null, null,
                                    false, false, null, null, null, null,
                                    null, null, false, null, null, null,
                                    null, null, null, null, null, null,
                                    null, null, false, false, null, false,
                                    false, false, null, null, null, false,
                                    false, null, null, null, false, false,
                                    -2, 255);
                            registrationFieldErrorsHandler.put(fields.address, "ADDRESS");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow, storing the post code and clearing POST_CODE.
                    case 19: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.POST_CODE;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null,
                                    false, false, null, null, null, null,
                                    null, null, false, null, null, null,
                                    null, null, null, null, text, null, null,
                                    null, false, false, null, false, false,
                                    false, null, null, null, false, false,
                                    null, null, null, false, false,
                                    -1048577, 255);
                            registrationFieldErrorsHandler.put(fields.postCode, "POST_CODE");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow, storing the promo code and clearing PROMO_CODE.
                    case 20: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.PROMO_CODE;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null,
                                    false, false, null, null, null, null,
                                    null, null, false, null, null, null,
                                    null, null, null, null, null, text, null,
                                    null, false, false, null, false, false,
                                    false, null, null, null, false, false,
                                    null, null, null, false, false,
                                    -2097153, 255);
                            registrationFieldErrorsHandler.put(fields.promoCode, "PROMO_CODE");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same flow for the middle name.
                    case 28: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.MIDDLE_NAME;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false, null,
                                    null, null, null, null, null, false, null, text, null, null,
                                    null, null, null, null, null, null, null, false, false,
                                    null, false, false, false, null, null, null, false, false,
                                    null, null, null, false, false, -16385, 255);
                            registrationFieldErrorsHandler.put(fields.middleName, "MIDDLE_NAME");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Same retry flow for the INN field.
                    case 37: {
                        String text = fieldUpdateEvent.value;
                        RegistrationFieldsKey key = RegistrationFieldsKey.INN;
                        ValueStateFlow stateFlow;
                        Object current;
                        RegistrationScreenState screenState;
                        RegistrationFieldsModel fields;
                        do {
                            stateFlow = (ValueStateFlow) registrationFieldsState;
                            current = stateFlow.getValue();
                            screenState = (RegistrationScreenState) current;
                            // The text sits near the end of the argument list, and the trailing
                            // ints differ from every other branch.
                            fields = RegistrationFieldsModel.copy(screenState.fields, null, false, null, null, false, false,
                                    null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    false, false, null, false, false, false, null, null,
                                    null, false, false, null, null, text, false, false, -1,
                                    223);
                            registrationFieldErrorsHandler.put(fields.inn, "");
                        } while (!stateFlow.compareAndSet(current, RegistrationScreenState.copy(screenState, false, null, null,
                                RegistrationErrorsKt.clearFieldError(fieldActionContext, key), null, null, fields, 887)));
                        break;
                    }
                    // Ordinals with no case land here and leave both the screen state and the
                    // error handler untouched.
                    default:
                        break;
                }
                // Every field-edit path returns Unit. Its only effects are the swapped state and
                // the handler entries.
                return Unit.INSTANCE;
            case 1:
                // The target supplies the graph factory and the argument supplies the scope the
                // new graph belongs to.
                GraphSessionResult graphSessionResult = (GraphSessionResult) obj2;
                GraphScope graphScope = (GraphScope) obj;
                graphScope.getClass();
                GraphFactory graphFactory = graphSessionResult.graph;
                GraphHandle graphHandle;
                // Holding the factory lock makes the closed check, the id allocation and the
                // create call one step. Other code locking the same object cannot interleave
                // between them.
                synchronized (graphFactory.lock) {
                    if (graphFactory.closed) {
                        // A closed factory makes this branch throw instead of returning a handle.
                        throw new IllegalStateException("Check failed.");
                    }
                    GraphIdCounter graphIdCounter = GraphId.Companion;
                    graphIdCounter.getClass();
                    // incrementAndGet returns the counter after adding one, so a counter holding 4
                    // yields CameraGraph-5. The update is atomic, so concurrent calls never
                    // receive the same number.
                    String graphName = "CameraGraph-" + GraphIdCounter.ID_UPDATER.incrementAndGet(graphIdCounter);
                    graphHandle = graphFactory.create(graphScope, new GraphId(graphName));
                }
                // The handle is returned to the caller instead of Unit.
                return graphHandle;
            case 2:
                SwitchLambda switchLambda = (SwitchLambda) obj2;
                AdapterDelegateViewBindingViewHolder bindingHolder = (AdapterDelegateViewBindingViewHolder) obj;
                bindingHolder.getClass();
                // The card from the row's view binding is the click target.
                MaterialCardView materialCardView = ((CardBinding) bindingHolder.getBinding()).card;
                materialCardView.getClass();
                // Clicks on the card are debounced before reaching the listener. The listener
                // receives both the switch lambda and the holder.
                ViewExtensionsKt.onDebouncedClick(materialCardView, new IndexedClickListener(17, switchLambda, bindingHolder));
                // In the adapter-delegates DSL, click wiring set up here runs once per holder,
                // while the block passed to bind runs on each bind.
                bindingHolder.bind(new BindingHolderAction(bindingHolder, 21));
                return Unit.INSTANCE;
            // The failure is only null-checked and otherwise ignored. Whatever went wrong, the
            // configured animation is pushed as a ShowLottie value into the live data.
            case 3:
                ((Throwable) obj).getClass();
                LottieState lottieState = (LottieState) obj2;
                lottieState.liveData.update(null, new ShowLottie(lottieState.config));
                return Unit.INSTANCE;
            case 4:
                // The account received from the UI is wrapped in an update event and emitted to
                // the fragment's view model.
                BonusAccountUiModel bonusAccountUiModel = (BonusAccountUiModel) obj;
                bonusAccountUiModel.getClass();
                ((ComposeFragment) obj2).getViewModel().emit(new WalletViewModel$update$1(bonusAccountUiModel));
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                th.getClass();
                WalletViewModel walletViewModel = (WalletViewModel) obj2;
                // The failure goes to the shared error handler together with a follow-up lambda
                // bound to this view model.
                walletViewModel.errorHandler.handle(th, new ErrorHandlerLambda(walletViewModel, 2));
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                str.getClass();
                // The captcha string from the dialog is passed to its view model.
                CaptchaViewModel captchaViewModel = (CaptchaViewModel) ((WebCaptchaDialog) obj2).viewModel.getValue();
                // Launches in the view model's scope with a mode-9 instance as the failure
                // callback, so a failing block sends Unit on the view model's sink. The received
                // string is carried into the launched block.
                LaunchHelpers.launch(ViewModelKt.getViewModelScope(captchaViewModel), new RegistrationFieldAction(captchaViewModel, 9), null, null, new ViewModelLaunchBlock(captchaViewModel, str, null, 8), 14);
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                str2.getClass();
                // Mirrors case 6 for the web captcha view model.
                WebCaptchaViewModel webCaptchaViewModel = (WebCaptchaViewModel) ((WebCaptchaDialogFragment) obj2).viewModel.getValue();
                kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(webCaptchaViewModel);
                ContextHolder contextHolder = webCaptchaViewModel.dispatchers;
                // Unlike case 6, this launch passes the view model's dispatcher context, and its
                // failure callback is mode 8, which sends a load event.
                LaunchHelpers.launch(viewModelScope, new RegistrationFieldAction(webCaptchaViewModel, 8), null, contextHolder.getContext(), new ViewModelLaunchBlock(webCaptchaViewModel, str2, null, 6), 10);
                return Unit.INSTANCE;
            case 8:
                ((Throwable) obj).getClass();
                WebCaptchaViewModel webCaptchaViewModel2 = (WebCaptchaViewModel) obj2;
                // The failure reason is dropped, so receivers of loadEvents learn only that a load
                // event occurred.
                webCaptchaViewModel2.loadEvents.send(LoadEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((Throwable) obj).getClass();
                CaptchaViewModel captchaViewModel2 = (CaptchaViewModel) obj2;
                // On failure, only Unit is sent on the sink and no error detail is passed.
                captchaViewModel2.sink.send(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Parameters are null-checked before routing.
                AuthParams authParams = (AuthParams) obj;
                authParams.getClass();
                AuthorizationRouter authorizationRouter = (AuthorizationRouter) obj2;
                AuthNavigationLambda authNavigationLambda = authorizationRouter.commandRouter;
                // The command router may be unset. In that case no navigation target is built and
                // null is returned rather than an exception thrown.
                if (authNavigationLambda != null) {
                    navigateTo = (Authorization) authNavigationLambda.invoke(authParams);
                } else {
                    navigateTo = null;
                }
                return navigateTo;
            default:
                // Any switching_field outside 0 to 10, including 11, arrives here.
                Pair[] pairArr = new Pair[1];
                SocialFragment socialFragment = (SocialFragment) obj2;
                Throwable th2 = (Throwable) obj;
                // The failure only passes a null check. The message shown is always the generic
                // localized string, never the throwable's own text.
                th2.getClass();
                String string = socialFragment.v(com.xslots.client.R.string.something_went_wrong);
                string.getClass();
                androidx.fragment.app.FragmentManager fragmentManager = socialFragment.t();
                // The bundle maps ERROR_SOCIAL to the localized message, and the same string is
                // passed as the result key.
                pairArr[0] = new Pair<>("ERROR_SOCIAL", string);
                fragmentManager.i0("ERROR_SOCIAL", BundleUtils.bundleOf(pairArr));
                socialFragment.k0();
                return Unit.INSTANCE;
        }
    }
}
