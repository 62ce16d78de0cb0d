package app.core

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Registers a new account on the casino server ([RegistrationApi.registerAccount]): the form's
 * fields go with the registration type's server number and the captcha the user passed; the
 * install's id goes as Advertising-ID. A refused registration (a taken login …) throws
 * [ServerException]. The new user is not signed in here: the success screen offers the login
 * with the registered credentials.
 */
class RegistrationUseCase(
    private val api: RegistrationApi,
    private val appGuid: () -> String,
) {
    suspend fun register(type: RegistrationType, fields: Map<String, JsonElement>, captcha: PowWrapper): RegistrationResponse {
        val body = fields + ("RegistrationType" to JsonPrimitive(type.id))
        return api.registerAccount(appGuid(), SignedRequest(body, captcha.captchaId, captcha.foundedHash)).unwrap()
    }
}
