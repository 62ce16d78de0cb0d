/*
 * authOn collects the repository's auth state with an AuthStateCollector tied to the view model;
 * authOff shows loading, disables the authenticator, logs, posts AuthenticatorDisabled and
 * finishes the flow.
 */
package app.core

suspend fun authOn(owner: AuthenticatorViewModel) {
    val authState =
        (owner.repositoryHolder.repository as DeviceRepository).stateHolder.authState
    val collector = AuthStateCollector(owner, 20)
    ObservableState.collect(authState, collector)
}

suspend fun authOff(owner: AuthenticatorViewModel) {
    owner.setState(AuthenticatorLoading)
    val interactor = owner.authenticatorInteractor
    interactor.disableAuthenticator()
    owner.analytics.logger.logEvent("1x_auth_off_done")
    owner.events.post(AuthenticatorDisabled)
    owner.finishFlow()
}
