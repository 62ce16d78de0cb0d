package app.core

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The authenticator's server calls ([AuthenticatorApi]), made with the signed-in user's token. */
class AuthenticatorRepository(
    private val api: AuthenticatorApi,
    val tokenProvider: TokenProvider,
    val encryptor: OperationEncryptor,
) {
    fun service(): AuthenticatorApi = api
}

/**
 * Signs the confirmation of an operation: HMAC-SHA256 of the account id keyed with the operation's phone id,
 * in Base64 (the scheme is this build's choice; the server checks it with what it holds of the operation).
 */
class OperationEncryptor {
    fun encrypt(accountId: String, phoneId: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(phoneId.toByteArray(), "HmacSHA256")) }
        return Base64.encodeToString(mac.doFinal(accountId.toByteArray()), Base64.NO_WRAP)
    }
}

/** An operation awaiting the user's approval: its id (the notification's) and the phone id its confirmation is signed with. */
data class ActiveOperation(val id: String, val phoneId: String?)

/** Reads the operations that await the signed-in user's approval; [repository] also serves their decline. */
class OperationsUseCase(val repository: AuthenticatorRepository) {
    /** The server answers the operations of the token's account, [accountId]'s. */
    suspend fun getActiveOperations(accountId: String): List<ActiveOperation> =
        repository.service().getApprovals(repository.tokenProvider.getToken(), LoginRepository.ACCEPT).unwrap()
            .items.orEmpty().map { ActiveOperation(it.notificationId.orEmpty(), it.phoneId) }
}

/** A use case bound to its repository; [caseId] is the shrinker's index of the merged use case. */
class RepositoryBoundUseCase(val repository: Any, private val caseId: Int)

/** Points the primary-host requests at [invoke]'s endpoint; [caseId] is the shrinker's index of the merged use case. */
class UpdateApiEndpointUseCase(private val caseId: Int) {
    operator fun invoke(endpoint: String) {
        DomainConfig.currentDomain = endpoint
    }
}

/** The domain the app's requests go to: the saved SAFE_DOMAIN. */
fun interface MainDomainResolver {
    fun getMainDomain(): String
}

/** Writes errors to the log and to the crash reporter. */
class LogManager {
    fun logError(message: String, throwable: Throwable) {
        android.util.Log.e("LogManager", message, throwable)
        CrashReporter.getInstance().record(throwable)
    }
}
