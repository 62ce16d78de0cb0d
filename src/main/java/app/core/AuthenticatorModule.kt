package app.core

import javax.inject.Provider

/** What [org.galtalin.authenticator.impl.workers.ConfirmationAuthenticatorWorker] reads from the Application's map. */
interface ConfirmationWorkerDependencies : Dependency {
    val authenticatorFeature: AuthenticatorFeature
    val mainDomainResolver: MainDomainResolver
    val coreDependencies: AppComponent
    val logManager: LogManager
}

/** The authenticator feature's part the worker uses. */
interface AuthenticatorFeature {
    val repositoryProvider: AuthenticatorRepositoryProvider
}

interface AuthenticatorRepositoryProvider {
    fun authenticatorRepository(): AuthenticatorRepository
}

/** The authenticator's part of the root graph: one repository on the casino server's [AuthenticatorApi]. */
class AuthenticatorModule(app: AppComponent) : ConfirmationWorkerDependencies, AuthenticatorFeature, AuthenticatorRepositoryProvider {
    private val repository by lazy {
        AuthenticatorRepository(app.serviceGenerator.getService(AuthenticatorApi::class), app.userSession, OperationEncryptor())
    }
    override val authenticatorFeature get() = this
    override val repositoryProvider get() = this
    override fun authenticatorRepository() = repository
    override val mainDomainResolver = MainDomainResolver { app.preferences.sharedPreferences().getString("SAFE_DOMAIN", null).orEmpty() }
    override val coreDependencies = app
    override val logManager = LogManager()

    fun register(dependencies: MutableMap<Class<*>, Provider<Any>>) {
        dependencies[ConfirmationWorkerDependencies::class.java] = Provider { this }
    }
}
