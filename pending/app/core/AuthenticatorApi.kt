package app.core

/**
 * Authenticator and SMS endpoints; most calls pass the auth token as an X-Auth header.
 */
interface AuthenticatorApi {

    /**
     * This call fixes its Accept header statically, while the others take it as a parameter.
     */
    @iv9("Accept: application/vnd.xenvelop+json")
    @wf8("/authenticator/api/v2/registration/get-registrations")
    suspend fun getRegistrations(
        @tu9("X-Auth") authToken: String
    ): ApiResponse2<List<RegistrationInfo>>

    @zae("/authenticator/api/v2/registration/unregister")
    suspend fun unregisterRegistration(
        @tu9("X-Auth") authToken: String,
        @tu9("Accept") accept: String,
        @za2 request: UnregisterRequest
    ): ApiResponse2<UnregisterResponse>

    @wf8("/authenticator/api/v2/approvals")
    suspend fun getApprovals(
        @tu9("X-Auth") authToken: String,
        @tu9("Accept") accept: String
    ): ApiResponse2<ApprovalsResponse>

    /**
     * Confirm and decline return no body; the notification id is placed into the path.
     */
    @zae("/authenticator/api/v2/approvals/{notificationId}/confirm")
    suspend fun confirmApproval(
        @tu9("X-Auth") authToken: String,
        @fke("notificationId") notificationId: String,
        @za2 body: ApprovalConfirmRequest,
        @tu9("Accept") accept: String
    )

    @zae("/authenticator/api/v2/approvals/{notificationId}/decline")
    suspend fun declineApproval(
        @tu9("X-Auth") authToken: String,
        @fke("notificationId") notificationId: String,
        @tu9("Accept") accept: String
    )

    /**
     * Uses a relative path, unlike the absolute authenticator paths, and a different response
     * wrapper with a typed error body.
     */
    @zae("UserAuth/SendConfirmationSms")
    suspend fun sendConfirmationSms(
        @msf("v") version: String?,
        @za2 request: SmsConfirmationRequest,
        @tu9("X-Message-Id") messageId: String?
    ): ApiResponse<String, SmsErrorResponse>

    /**
     * Same endpoint as unregisterRegistration, but sends a request that unregisters all.
     */
    @zae("/authenticator/api/v2/registration/unregister")
    suspend fun unregister(
        @tu9("X-Auth") authToken: String,
        @tu9("Accept") accept: String,
        @za2 request: UnregisterAllRequest
    ): ApiResponse2<UnregisterResponse>


    @zae("/authenticator/api/v2/registration/unregister-verify")
    suspend fun verifyUnregister(
        @tu9("X-Auth") authToken: String,
        @za2 request: UnregisterVerifyRequest,
        @tu9("Accept") accept: String
    )
}
