package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Two-factor sign-in on the casino server (written for the add- and remove-two-factor screens; no file holds an interface
 * for it, the paths are a choice): the server issues an authenticator secret ([SetupTwoFaResponse]) and turns
 * two-factor sign-in on once a code from it is confirmed, and off by such a code or the reset code.
 */
interface TwoFactorApi {
    @POST("Account/v1/Mb/SetupTwoFa")
    suspend fun setupTwoFa(@Header("X-Auth") auth: String): ApiResponse<SetupTwoFaResponse, ApiError>

    @POST("Account/v1/Mb/ConfirmTwoFa")
    suspend fun confirmTwoFa(@Header("X-Auth") auth: String, @Body body: ConfirmTwoFaRequest): ApiResponse<AccountActionResult, ApiError>

    /** Turns two-factor sign-in off: the body carries the authenticator's current code or the reset code. */
    @POST("Account/v1/Mb/RemoveTwoFa")
    suspend fun removeTwoFa(@Header("X-Auth") auth: String, @Body body: ConfirmTwoFaRequest): ApiResponse<AccountActionResult, ApiError>
}

/**
 * The issued authenticator secret: the account it is named by, the key typed into (or opened in) an
 * authenticator app, and the secret code that resets two-factor sign-in. (The first-commit serializer's
 * `Auth` element is left out: its `AuthInfo` no file holds.)
 */
@Serializable
@SerialName("org.galtalin.security.impl.data.otp_authenticator.models.SetupTwoFaResponse")
class SetupTwoFaResponse(
    @SerialName("Account") val account: String? = null,
    @SerialName("ManualEntryKey") val manualEntryKey: String? = null,
    @SerialName("HashSecretKey") val hashSecretKey: String? = null,
)

/** The code the authenticator app shows for the issued secret (to turn it off, also the reset code). */
@Serializable
data class ConfirmTwoFaRequest(@SerialName("Code") val code: String)

/** Turns two-factor sign-in on and off for the signed-in player. */
class TwoFactorRepository(private val api: TwoFactorApi, private val tokenProvider: TokenProvider) {
    suspend fun setup(): SetupTwoFaResponse = api.setupTwoFa(tokenProvider.getToken()).unwrap()

    /** A wrong code fails with the server's error. */
    suspend fun confirm(code: String) {
        api.confirmTwoFa(tokenProvider.getToken(), ConfirmTwoFaRequest(code)).unwrap()
    }

    /** Turns it off with the authenticator's code or the reset code; a wrong one fails with the server's error. */
    suspend fun remove(code: String) {
        api.removeTwoFa(tokenProvider.getToken(), ConfirmTwoFaRequest(code)).unwrap()
    }
}
