/*
 * Routes the user to the authorization screen. It picks the login params, stores them and the
 * pending command in the stack's context, and pushes the screen as a LOGIN navigation. It returns
 * the new stack with one Forward, or the unchanged stack and no commands when the factory gives no
 * screen.
 */
package app.core

import org.galtalin.core.navigation.router.authorization.screen.Authorization

class AuthRouter(
    val authRepository: AuthRepositoryHolder,
    val authorizationFactory: RegistrationFieldAction,
) {

    fun authorize(
        navigationStack: NavigationStack,
        pendingCommand: PendingCommand?,
    ): Pair<NavigationStack, List<Forward>> {
        val navContext = navigationStack.context
        var params = navContext.auth.loginParams
        // Default params are replaced by the saved snapshot when one exists, so later calls reuse
        // earlier non-default params.
        if (params == AuthDefaults.DefaultLogin) {
            params = navContext.auth.snapshotLoginParams ?: AuthDefaults.DefaultLogin
        }

        // A null screen returns before the context is touched.
        val authorizationScreen: Authorization = authorizationFactory(params)
            ?: return Pair(navigationStack, emptyList())

        val requiredAuthScreen = NavigationHelper.findRequiredScreen(navigationStack)

        // An existing snapshot is kept, so only the first call records it; a null pendingCommand
        // keeps the previous one.
        val newContext = navContext.copy(
            requiredAuthScreen = requiredAuthScreen?.titleProvider(),
            pendingCommand = pendingCommand ?: navContext.pendingCommand,
            auth = navContext.auth.copy(
                loginParams = params,
                snapshotLoginParams = navContext.auth.snapshotLoginParams ?: params,
            ),
        )

        val updatedStack = NavigationHelper.navigate(
            stack = navigationStack.copy(context = newContext),
            navigationType = NavigationType.LOGIN,
            screen = authorizationScreen,
            dialogParams = newContext.auth.dialogParams,
        )

        return updatedStack to listOf(Forward(authorizationScreen))
    }
}
