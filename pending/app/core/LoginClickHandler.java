/*
 * Routes login-screen callbacks from an AuthLoginFragment to its LoginViewModel, with the action
 * code fixed at construction selecting which callback this instance serves. Codes 0 to 4 take a
 * clicked View or a social-provider index: they validate fields, start a social login, launch a
 * view-model coroutine, toggle between phone and email login with analytics, or replace the
 * current screen through the router. Any other code takes a ConfirmationNewPlaceResultType. The
 * view model is fetched from the fragment on each call, and every branch returns Unit except an
 * unrecognised result type.
 */
package app.core;

import android.view.View;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel;
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel;
import org.galtalin.security.api.presentation.models.ConfirmationNewPlaceResultType;

public final class LoginClickHandler implements Function1 {
    public final int action;
    public final AuthLoginFragment fragment;

    public LoginClickHandler(AuthLoginFragment authLoginFragment, int i) {
        this.action = i;
        this.fragment = authLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                SnackbarStyle snackbarStyle = AuthLoginFragment.Companion;
                it.getClass();
                // Validation runs before the keyboard is hidden, and neither step checks the
                // view's visibility.
                this.fragment.getViewModel().validateFields();
                KeyboardHelper.hide(this.fragment);
                return Unit.INSTANCE;
            case 1:
                // For code 1 the argument is an Integer index, unboxed and passed straight to
                // loginWithSocial.
                int intValue = ((Integer) obj).intValue();
                SnackbarStyle snackbarStyle2 = AuthLoginFragment.Companion;
                this.fragment.getViewModel().loginWithSocial(intValue);
                return Unit.INSTANCE;
            case 2:
                View it2 = (View) obj;
                SnackbarStyle snackbarStyle3 = AuthLoginFragment.Companion;
                it2.getClass();
                // Acts only while the clicked view is VISIBLE (0); a click reported for an
                // INVISIBLE or GONE view does nothing.
                if (it2.getVisibility() == 0) {
                    AuthLoginFragment authLoginFragment = this.fragment;
                    // Focus is cleared from the password, phone and login fields before the
                    // coroutine starts, and each field is skipped if its text view is null.
                    View textView = authLoginFragment.getViewBinding4().fieldPassword.getTextView();
                    if (textView != null) {
                        textView.clearFocus();
                    }
                    View phoneTextView = authLoginFragment.getViewBinding4().fieldPhone.getPhoneTextView();
                    if (phoneTextView != null) {
                        phoneTextView.clearFocus();
                    }
                    View textView2 = authLoginFragment.getViewBinding4().fieldLogin.getTextView();
                    if (textView2 != null) {
                        textView2.clearFocus();
                    }
                    LoginViewModel dialogViewModel = authLoginFragment.getViewModel();
                    // The coroutine runs in the view model's scope on its IO dispatcher, so it is
                    // cancelled when that scope is cleared.
                    CoroutineHelper.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dialogViewModel), LoginErrorHandler.INSTANCE, null, dialogViewModel.dispatchers.io(), new LoginViewModelCoroutine(dialogViewModel, null, 0), 10);
                }
                return Unit.INSTANCE;
            case 3:
                View it3 = (View) obj;
                SnackbarStyle snackbarStyle4 = AuthLoginFragment.Companion;
                it3.getClass();
                LoginViewModel viewModel = this.fragment.getViewModel();
                LoginAnalyticsBundle loginAnalyticsBundle = viewModel.analyticsBundle;
                LoginStateStore loginStateStore = viewModel.stateStore;
                // This is the mode before the toggle, so analytics records the mode being switched
                // to: true (phone) logs email_id_login and ID_login_email, and false logs phone.
                boolean z = ((AuthLoginStateModel) loginStateStore.state.getValue()).loginByPhone;
                String screenName = (String) loginAnalyticsBundle.screenName;
                AuthRequestBundle authRequestBundle = (AuthRequestBundle) loginAnalyticsBundle.requestBundle;
                AnalyticsBundle analyticsBundle = (AnalyticsBundle) loginAnalyticsBundle.analytics;
                if (z) {
                    analyticsBundle.tracker.trackEvent("change_login_type", EventParams.of(new Pair("option", "email_id_login")));
                    authRequestBundle.getClass();
                    screenName.getClass();
                    ScreenEvent.track("ID_login_email", authRequestBundle.source, screenName, 3037L);
                } else {
                    analyticsBundle.tracker.trackEvent("change_login_type", EventParams.of(new Pair("option", "phone")));
                    authRequestBundle.getClass();
                    screenName.getClass();
                    ScreenEvent.track("phone", authRequestBundle.source, screenName, 3037L);
                }
                // Flip the login mode atomically and persist the new value
                kotlinx.coroutines.flow.MutableStateFlow state = loginStateStore.state;
                Object expected;
                AuthLoginStateModel updated;
                // If another writer changes the state between getValue and compareAndSet, the loop
                // rebuilds the copy from the newer value. The saved-state put sits inside the
                // loop, so each retry writes the recomputed flag again and the last write matches
                // the state that was stored.
                do {
                    Object value;
                    expected = value = state.getValue();
                    AuthLoginStateModel current = (AuthLoginStateModel) value;
                    // The new model negates loginByPhone from the value just read; for example,
                    // true in current gives false in updated.
                    updated = AuthLoginStateModel.copy(current, !current.loginByPhone, false, false, null, null, null, false, 0, false, null, null, 65534);
                    loginStateStore.savedState.put(updated.loginByPhone, "KEY_LOGIN_BY_PHONE");
                } while (!state.compareAndSet(expected, updated));
                return Unit.INSTANCE;
            case 4:
                View it4 = (View) obj;
                SnackbarStyle snackbarStyle5 = AuthLoginFragment.Companion;
                it4.getClass();
                // Uses the same visibility guard as code 2, so analytics and navigation happen
                // only for a VISIBLE view.
                if (it4.getVisibility() == 0) {
                    LoginViewModel viewModel2 = this.fragment.getViewModel();
                    LoginAnalyticsBundle loginAnalyticsBundle2 = viewModel2.analyticsBundle;
                    PasswordResetTracker passwordResetTracker = (PasswordResetTracker) loginAnalyticsBundle2.tracker;
                    String screenName2 = (String) loginAnalyticsBundle2.screenName;
                    passwordResetTracker.getClass();
                    screenName2.getClass();
                    // The screen and event are tracked before navigation, so they are logged even
                    // if building the screen fails.
                    passwordResetTracker.tracker.trackScreen(screenName2, 3041L, EmptyParams.INSTANCE);
                    ((AnalyticsBundle) loginAnalyticsBundle2.analytics).tracker.trackEvent("login_lost_pass_call");
                    LoginRouter loginRouter = viewModel2.loginRouter;
                    NavigationRouter router = loginRouter.router;
                    // The replace command built from ScreenType.LOGIN is appended to the list from
                    // pendingCommands, and then every entry in that list is passed to
                    // processCommand in list order, including any entries that were already there.
                    CopyOnWriteArrayList list = CommonUtils.pendingCommands(router);
                    FragmentScreen screen = loginRouter.screenFactory.create(ScreenType.LOGIN);
                    ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
                    list.add(new EventEntry(EventNames.INSTANCE, command));
                    for (PendingCommand pendingCommand : (CopyOnWriteArrayList<EventEntry>) list) {
                        router.processCommand(pendingCommand.name, pendingCommand.command);
                    }
                }
                return Unit.INSTANCE;
            default:
                ConfirmationNewPlaceResultType result = (ConfirmationNewPlaceResultType) obj;
                SnackbarStyle snackbarStyle6 = AuthLoginFragment.Companion;
                result.getClass();
                LoginViewModel viewModel3 = this.fragment.getViewModel();
                LoginStateStore loginStateStore2 = viewModel3.stateStore;
                // Success sends the code only when the current state holds an error model and that
                // model has auth data; otherwise the value is dropped without any message.
                if (result instanceof ConfirmationNewPlaceResultType.Success) {
                    String str = ((ConfirmationNewPlaceResultType.Success) result).value;
                    AuthDataErrorModel authDataErrorModel = ((AuthLoginStateModel) loginStateStore2.state.getValue()).authDataErrorModel;
                    if (authDataErrorModel != null) {
                        AuthDataModel authDataModel = authDataErrorModel.authDataModel;
                        if (authDataModel != null) {
                            viewModel3.sendConfirmationCode(AuthStateMapper.toAuthState(authDataModel), str);
                        }
                    }
                } else if (result instanceof ConfirmationNewPlaceResultType.Error) {
                    // Error shows the message and then clears the enabled state, while Canceled
                    // only clears it.
                    viewModel3.showLoseMessageError();
                    loginStateStore2.setEnabledState(false);
                } else {
                    // Any other subtype calls Unreachable.fail and returns null, the only path
                    // that does not return Unit.
                    if (!(result instanceof ConfirmationNewPlaceResultType.Canceled)) {
                        Unreachable.fail();
                        return null;
                    }
                    loginStateStore2.setEnabledState(false);
                }
                return Unit.INSTANCE;
        }
    }
}
