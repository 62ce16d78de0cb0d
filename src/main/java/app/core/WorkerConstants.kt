package app.core

/**
 * What a confirmation notification's action asks of [org.galtalin.authenticator.impl.workers.ConfirmationAuthenticatorWorker],
 * and the keys of the work input it reads (the notification's extras). The key texts are this build's choice.
 */
enum class WorkerConstants {
    APPROVE, REJECT, OPEN;

    companion object {
        const val OPERATION_TYPE_KEY = "OPERATION_TYPE_KEY"
        const val OPERATION_ID_KEY = "OPERATION_ID_KEY"
        const val API_KEY = "API_KEY"
        const val USER_ID_KEY = "USER_ID_KEY"
        const val ACCOUNT_ID_KEY = "ACCOUNT_ID_KEY"
    }
}
