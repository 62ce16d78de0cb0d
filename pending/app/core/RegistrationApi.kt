package app.core

/**
 * Registration endpoints. All variants share one path and differ in the
 * response type they decode.
 */
interface RegistrationApi {
    /**
     * All five functions post the same body and header to this one path; only the decoded success
     * type differs.
     */
    @Endpoint("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccount(
        @HeaderParam("Advertising-ID")
        advertisingId: String,
        @BodyParam request: RegistrationRequest<Map<String, SerializableValue>>,
    ): ApiResult<AuthResponse, ApiError>

    /**
     * Decodes into ResponseBody2 rather than AuthResponse.
     */
    @Endpoint("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountV2(
        @HeaderParam("Advertising-ID")
        advertisingId: String,
        @BodyParam request: RegistrationRequest<Map<String, SerializableValue>>,
    ): ApiResult<ResponseBody2, ApiError>

    /**
     * Same request and result types as registerAccountV2.
     */
    @Endpoint("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountFallback(
        @HeaderParam("Advertising-ID")
        advertisingId: String,
        @BodyParam request: RegistrationRequest<Map<String, SerializableValue>>,
    ): ApiResult<ResponseBody2, ApiError>

    /**
     * Same request and result types as registerAccount.
     */
    @Endpoint("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountAlt(
        @HeaderParam("Advertising-ID")
        advertisingId: String,
        @BodyParam request: RegistrationRequest<Map<String, SerializableValue>>,
    ): ApiResult<AuthResponse, ApiError>

    /**
     * Same request and result types as registerAccount.
     */
    @Endpoint("/Account/v1.1/Mb/Register/Registration")
    suspend fun registerAccountLegacy(
        @HeaderParam("Advertising-ID")
        advertisingId: String,
        @BodyParam request: RegistrationRequest<Map<String, SerializableValue>>,
    ): ApiResult<AuthResponse, ApiError>
}
