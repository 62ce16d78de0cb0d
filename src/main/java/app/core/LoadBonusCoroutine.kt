/*
 * Suspends while the owner's session store loads the request, passing false.
 */
package app.core

suspend fun loadBonus(owner: TokenRefreshInterceptor, request: String) =
    owner.sessionStore.load(request, false)
