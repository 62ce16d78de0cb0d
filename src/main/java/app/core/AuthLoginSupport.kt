package app.core

import android.content.Context
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import org.galtalin.core.navigation.authorization.model.AuthParams
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.login.impl.presentation.auth_login.AuthLoginEvent

/** The user is signed in: the login screen checks the session and goes on. */
object Authorization : AuthLoginEvent

/** What the login screen reads from the application graph. */
interface AuthFeatureDependencies {
    val appComponent: AppComponent
}

/** The login screen's graph: its view-model factory, made from the feature's dependencies. */
object DaggerAuthLoginFragmentComponent {
    fun factory(): Factory = Factory

    object Factory {
        /** [screenName] names the screen that asks (the fragment's class name). */
        fun create(dependencies: AuthFeatureDependencies, params: AuthLoginParams, router: AppRouter, screenName: String): Component =
            Component(dependencies, params, router)
    }

    class Component(private val dependencies: AuthFeatureDependencies, private val params: AuthLoginParams, private val router: AppRouter) {
        fun inject(fragment: AuthLoginFragment) {
            fragment.featureComponent = AuthLoginViewModelFactory(dependencies.appComponent, params, router)
        }
    }
}

/** Makes the login screen's fragment for its params; [tag] names it in its container. */
class AuthLoginFragmentFactory {
    val tag: String = AuthLoginFragment::class.java.simpleName

    fun create(params: AuthLoginParams): Fragment =
        AuthLoginFragment().apply { arguments = bundleOf("KEY_PARAMS_AUTH_LOGIN_SCREEN" to params) }
}

/**
 * The sign-in screen's fragment for [params] ([index]: the generated creator's case, 5 for login and 6 for
 * registration params; both open the login form). Login params carry over as the auth container maps
 * them; registration params give the plain form.
 */
class AuthScreenParams(private val params: AuthParams, private val index: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = AuthLoginFragmentFactory().create(
        when (val login = params) {
            is AuthParams.Login -> AuthLoginParams(
                login.successRegistration?.let { AuthLoginParams.SuccessRegistration(it.login, it.password, it.phoneBody, it.countryId) },
                login.isAuthenticatorDeepaliNext,
                login.analyticsTypeNotify,
                login.registrationBlocked,
                login.isBackToRoot,
                login.isPaySystemNext,
            )
            is AuthParams.Registration -> AuthLoginParams(null, false, null, false, false, false)
        }
    )
}

/** Light or dark status bar icons for [window]. */
fun setStatusBar(window: Window, isLight: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
}

/** Shows the server's text (a toast: a choice). */
fun MessageErrorState.handleException(context: Context?) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}
