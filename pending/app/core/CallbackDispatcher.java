/*
 * Dispatches one Kotlin function-reference object to many different targets, with caseIndex
 * choosing which body invoke runs and the inherited receiver supplying the object it acts on. Most
 * branches take a Throwable and either pass it to an error-reporting method of the receiver or
 * launch a coroutine on the receiver's view-model scope. Other branches update a call screen's
 * user info or phone input state. The last group drives a payment browser fragment: starting
 * intents, holding a file-chooser callback and answering WebView permission requests. Every branch
 * returns Unit.INSTANCE, and the receiver must be of the type its branch casts to.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extending FunctionReferenceImpl gives each instance the receiver, owner, name and signature of a
 * referenced function; this class adds only the branch selector.
 */
public final class CallbackDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    // Selects which referenced function invoke() forwards to.
    public final int caseIndex;

    /**
     * Arguments other than caseIndex go unchanged to FunctionReferenceImpl; a mismatch between
     * caseIndex and the receiver's class shows up only later, as a ClassCastException inside
     * invoke.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Several indices share one body: 0 and 1, 3 to 6, 7 to 10, 13 to 15, 16 to 19, 22 and 23,
        // and 24 and 25.
        switch (this.caseIndex) {
            case 0: {
                Throwable error = (Throwable) obj;
                // getClass() serves only as a null check: a null argument throws
                // NullPointerException here, before the receiver is touched, and the same pattern
                // repeats in every branch.
                error.getClass();
                GameSession.logError((GameSession) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                error.getClass();
                GameSession.logError((GameSession) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                error.getClass();
                GameViewModel4 gameViewModel4 = (GameViewModel4) this.receiver;
                gameViewModel4.getClass();
                // The error is not handled on the caller's thread: a coroutine is started in the
                // view model's scope on the dispatcher it supplies, with
                // GameViewModel4LaunchHandler passed alongside, and PreviewCoroutine receives the
                // receiver and the error.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(gameViewModel4), GameViewModel4LaunchHandler.INSTANCE, null, gameViewModel4.dispatchers.get(), new PreviewCoroutine(gameViewModel4, error, null, 11), 10);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ErrorSink.onError((ErrorSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ErrorSink.onError((ErrorSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ErrorSink.onError((ErrorSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ErrorSink.onError((ErrorSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ReportSink.onError((ReportSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ReportSink.onError((ReportSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ReportSink.onError((ReportSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ReportSink.onError((ReportSink) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ServiceHelper serviceHelper = (ServiceHelper) this.receiver;
                serviceHelper.getClass();
                // Same launch pattern as branch 2, using this receiver's own dispatcher and launch
                // handler.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(serviceHelper), ServiceHelperLaunchHandler.INSTANCE, null, serviceHelper.dispatchers.get(), new PreviewCoroutine(serviceHelper, error, null, 18), 10);
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                error.getClass();
                GameViewModel6 gameViewModel6 = (GameViewModel6) this.receiver;
                gameViewModel6.getClass();
                // Differs from branches 2 and 11 by taking the dispatcher from scopeProvider.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(gameViewModel6), GameViewModel6LaunchHandler.INSTANCE, null, gameViewModel6.scopeProvider.get(), new PreviewCoroutine(gameViewModel6, error, null, 21), 10);
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                error.getClass();
                GamesViewModel4.handleError((GamesViewModel4) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable error = (Throwable) obj;
                error.getClass();
                GamesViewModel4.handleError((GamesViewModel4) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable error = (Throwable) obj;
                error.getClass();
                GamesViewModel4.handleError((GamesViewModel4) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable error = (Throwable) obj;
                error.getClass();
                BonusGameViewModel.reportError((BonusGameViewModel) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                error.getClass();
                BonusGameViewModel.reportError((BonusGameViewModel) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                error.getClass();
                BonusGameViewModel.reportError((BonusGameViewModel) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable error = (Throwable) obj;
                error.getClass();
                BonusGameViewModel.reportError((BonusGameViewModel) this.receiver, error);
                return Unit.INSTANCE;
            }
            case 20: {
                // Forwards the web parameters to the call view model's userInfoSource with no
                // check beyond non-null.
                WebParams webParams = (WebParams) obj;
                webParams.getClass();
                ((CallViewModel) this.receiver).userInfoSource.update(webParams);
                return Unit.INSTANCE;
            }
            case 21: {
                // Stores typed phone text in the call screen state; nothing changes when the
                // current state has no country or that country has no phoneMask.
                String text = (String) obj;
                text.getClass();
                CallViewModel callViewModel = (CallViewModel) this.receiver;
                callViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow uiState = callViewModel.uiState;
                CountryStateModel2 currentCountry = ((CallScreenState) uiState.getValue()).country;
                if (currentCountry != null) {
                    // The mask is read once from the first snapshot and then written into whatever
                    // country each retry finds, so a concurrent country change still receives this
                    // mask.
                    String phoneMask = currentCountry.phoneMask;
                    if (phoneMask != null) {
                        Object expected;
                        CallScreenState state;
                        CountryStateModel2 updatedCountry;
                        // Retries until the new state replaces the one it was built from.
                        do {
                            // Each attempt rereads the state so the text and country land on the
                            // newest value; PhoneInputState.copy is given the text followed by an
                            // empty string.
                            expected = uiState.getValue();
                            state = (CallScreenState) expected;
                            CountryStateModel2 country = state.country;
                            // A country cleared between the first read and a retry leaves
                            // updatedCountry null rather than failing.
                            if (country != null) {
                                int countryId = country.countryId;
                                String flagUrl = country.flagUrl;
                                String phoneCode = country.phoneCode;
                                String rawPhoneMask = country.rawPhoneMask;
                                boolean isCountryAllowed = country.isCountryAllowed;
                                phoneCode.getClass();
                                rawPhoneMask.getClass();
                                // The country is rebuilt field by field, keeping every field
                                // except the mask, which comes from the outer snapshot.
                                updatedCountry = new CountryStateModel2(countryId, flagUrl, phoneCode, rawPhoneMask, phoneMask, isCountryAllowed);
                            } else {
                                updatedCountry = null;
                            }
                        } while (!uiState.compareAndSet(expected,
                                CallScreenState.copy(state, false, null, PhoneInputState.copy(state.phoneInput, text, "", 1), updatedCountry, null, false, false, 115)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable error = (Throwable) obj;
                error.getClass();
                CallViewModel callViewModel = (CallViewModel) this.receiver;
                // Loading is cleared before the error handler runs, so the screen leaves its
                // loading state even if handling throws.
                callViewModel.setLoading(false);
                // The handler also receives a LambdaDispatcher bound to this same view model.
                callViewModel.errorHandler.handle(error, new LambdaDispatcher(callViewModel, 24));
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable error = (Throwable) obj;
                error.getClass();
                CallViewModel callViewModel = (CallViewModel) this.receiver;
                callViewModel.setLoading(false);
                callViewModel.errorHandler.handle(error, new LambdaDispatcher(callViewModel, 24));
                return Unit.INSTANCE;
            }
            case 24: {
                // Branches 24 and 25 hand the error straight to the receiver's handleError.
                Throwable error = (Throwable) obj;
                error.getClass();
                ((ErrorHandler3) this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable error = (Throwable) obj;
                error.getClass();
                ((ErrorHandler3) this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
            case 26: {
                Intent intent = (Intent) obj;
                intent.getClass();
                PaymentBrowserFragment paymentBrowserFragment = (PaymentBrowserFragment) this.receiver;
                DominoBoneCompanion companion = PaymentBrowserFragment.Companion;
                // Branch 26 only starts the intent; branch 27 does the same and then tells the
                // view model through onIntentStarted, in that order.
                paymentBrowserFragment.startIntentSafely(intent);
                return Unit.INSTANCE;
            }
            case 27: {
                Intent intent = (Intent) obj;
                intent.getClass();
                PaymentBrowserFragment paymentBrowserFragment = (PaymentBrowserFragment) this.receiver;
                DominoBoneCompanion companion = PaymentBrowserFragment.Companion;
                paymentBrowserFragment.startIntentSafely(intent);
                paymentBrowserFragment.getViewModel().onIntentStarted();
                return Unit.INSTANCE;
            }
            case 28: {
                ValueCallback valueCallback = (ValueCallback) obj;
                valueCallback.getClass();
                PaymentBrowserFragment paymentBrowserFragment = (PaymentBrowserFragment) this.receiver;
                // A still-pending file chooser callback is answered with null before being
                // replaced, so the earlier WebView request is closed rather than left waiting.
                ValueCallback previousCallback = paymentBrowserFragment.filePathCallback;
                if (previousCallback != null) {
                    previousCallback.onReceiveValue(null);
                }
                paymentBrowserFragment.filePathCallback = valueCallback;
                // processFileChooserResult runs after the new callback is stored, so it works with
                // this request's callback.
                paymentBrowserFragment.processFileChooserResult();
                return Unit.INSTANCE;
            }
            default: {
                PermissionRequest permissionRequest = (PermissionRequest) obj;
                permissionRequest.getClass();
                // Requests without video capture, such as audio-only ones or those with no
                // resource list, are denied at once and the fragment is left untouched.
                if (!requestsVideoCapture(permissionRequest)) {
                    permissionRequest.deny();
                    return Unit.INSTANCE;
                }
                PaymentBrowserFragment paymentBrowserFragment = (PaymentBrowserFragment) this.receiver;
                // The request is stored on the fragment before either path below runs.
                paymentBrowserFragment.pendingPermissionRequest = permissionRequest;
                // A non-zero result for the camera permission sends the request through the
                // fragment's grantPermissionRequest, while a zero result grants video capture on
                // the spot; only video capture is granted even when other resources were
                // requested.
                if (AppComponentHolder.checkSelfPermission(paymentBrowserFragment.requireContext(), "android.permission.CAMERA") != 0) {
                    paymentBrowserFragment.grantPermissionRequest(permissionRequest);
                } else {
                    permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Scans the request's resources for video capture: a null array gives false, and
     * {AUDIO_CAPTURE, VIDEO_CAPTURE} gives true at the second element.
     */
    private static boolean requestsVideoCapture(PermissionRequest request) {
        String[] resources = request.getResources();
        if (resources == null) {
            return false;
        }
        for (String resource : resources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                return true;
            }
        }
        return false;
    }
}
