package app.core

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Every request method follows the same path: it builds a JSON body from the collected info items
 * and the device info, runs the matching settings call on dispatchers.io, then unwraps the
 * response. Full and phone pass the captcha to settings as its own argument, while regulator and
 * social wrap it into a SignedRequest together with the body.
 */
class AuthApi(
    val settings: AppSettingsService,
    val dispatchers: DispatcherProvider,
) {
    /**
     * Builds its body with the shared buildBody helper using RegistrationType.FULL. Any failure
     * from unwrap or parseRegistrationResponse reaches the caller unchanged.
     */
    suspend fun requestFull(
        info: List<RequestStruct>,
        deviceInfo: ReferralInformationModel,
        captcha: PowWrapper,
        versionGen: Int,
        appGuid: String,
        isTestApp: Boolean,
    ): RegistrationResponse {
        val body = buildBody(info, deviceInfo, versionGen, RegistrationType.FULL, isTestApp)
        // The settings call runs on the io dispatcher, so the caller's coroutine context is not
        // blocked; the result comes back to the caller's context.
        val response = withContext(dispatchers.io) {
            settings.registerFull(appGuid, body, captcha)
        }
        return response.unwrap().parseRegistrationResponse()
    }

    /**
     * Matches requestFull except for RegistrationType.PHONE and the registerPhone endpoint.
     */
    suspend fun requestPhone(
        info: List<RequestStruct>,
        deviceInfo: ReferralInformationModel,
        captcha: PowWrapper,
        versionGen: Int,
        appGuid: String,
        isTestApp: Boolean,
    ): RegistrationResponse {
        val body = buildBody(info, deviceInfo, versionGen, RegistrationType.PHONE, isTestApp)
        val response = withContext(dispatchers.io) {
            settings.registerPhone(appGuid, body, captcha)
        }
        return response.unwrap().parseRegistrationResponse()
    }

    /**
     * Uses the shared buildBody helper like full and phone, but returns OneClickRequestResponse by
     * converting the payload instead of parsing a registration response.
     */
    suspend fun requestOneClick(
        info: List<RequestStruct>,
        deviceInfo: ReferralInformationModel,
        captcha: PowWrapper,
        versionGen: Int,
        appGuid: String,
        isTestApp: Boolean,
    ): OneClickRequestResponse {
        val body = buildBody(info, deviceInfo, versionGen, RegistrationType.ONE_CLICK, isTestApp)
        val response = withContext(dispatchers.io) {
            settings.registerOneClick(appGuid, body, captcha)
        }

        // The !! throws NullPointerException when the unwrapped response has no payload; there is
        // no fallback result.
        return response.unwrap().payload!!.toResult()
    }

    /**
     * Builds its body inline instead of through buildBody, so it can add the JWT and the
     * social-account fields next to the device data.
     */
    suspend fun requestRegulator(
        info: List<RequestStruct>,
        deviceInfo: ReferralInformationModel,
        captcha: PowWrapper,
        versionGen: Int,
        appGuid: String,
        jwtToken: String,
        isTestApp: Boolean,
    ): OneClickRequestResponse {
        val body = buildJsonObject {
            addRegistrationType(this, RegistrationType.REGULATOR)
            // When jwtToken is empty, the SocialToken key is left out entirely rather than sent as
            // an empty string.
            if (jwtToken.isNotEmpty()) {
                put("SocialToken", JsonPrimitive(jwtToken))
            }
            // Only the first SocialItem in info is used and any later ones are ignored. With none
            // present, every social key below is skipped.
            val social = info.filterIsInstance<SocialItem>().firstOrNull()
            if (social != null && social.socialRegistrationModel.authCode.isNotEmpty()) {
                put("AuthCode", JsonPrimitive(social.socialRegistrationModel.authCode))
            }
            if (social != null && social.socialRegistrationModel.socialTokenSecret.isNotEmpty()) {
                put(
                    "SocialTokenSecret",
                    JsonPrimitive(social.socialRegistrationModel.socialTokenSecret)
                )
            }
            // SocialNetId is written whenever a social item exists, with no emptiness check,
            // unlike the string fields around it.
            if (social != null) {
                put("SocialNetId", JsonPrimitive(social.socialRegistrationModel.socialNetId))
            }
            if (social != null && social.socialRegistrationModel.socialApp.isNotEmpty()) {
                put("SocialApp", JsonPrimitive(social.socialRegistrationModel.socialApp))
            }
            if (social != null && social.socialRegistrationModel.name.isNotEmpty()) {
                put("Name", JsonPrimitive(social.socialRegistrationModel.name))
            }
            if (social != null && social.socialRegistrationModel.surname.isNotEmpty()) {
                put("Surname", JsonPrimitive(social.socialRegistrationModel.surname))
            }
            if (social != null && social.socialRegistrationModel.phone.isNotEmpty()) {
                put("Phone", JsonPrimitive(social.socialRegistrationModel.phone))
            }
            // buildJsonObject keeps keys in insertion order, so this call sequence sets the key
            // order of the body. If a helper writes a key that is already present, the later put
            // replaces the earlier value.
            addReferrals(this, info, isTestApp, deviceInfo.referralTag)
            addBREAddresses(this, info)
            addSystemInfo(this, info)
            addTimings(this, info)
            addCookies(this, info)
            addHAudID(this, info)
            addBRE(this, info, versionGen)
            addLocalStorage(this, info)
            addFeatureFlags(this, info)
            addCPUData(this, info)
            addGPUData(this, info)
            addGPUPerf(this, info)
            addHyperTextHEX(this, info)
            addPlugins(this, info)
            addFontIO(this, info)
            addReferrerInfo(this, deviceInfo)
            addMediaDevices(this, info)
            addScreenInfo(this, info)
            addBatteryInfo(this, info)
            addConnectionInfo(this, info)
            addTouchInfo(this, info)
            addWebGLInfo(this, info)
            addCanvasHash(this, info)
            addTimezoneInfo(this, info)
            // Date is whole Unix seconds, truncated by integer division. For example, 123_456_789
            // ms becomes 123_456.
            put("Date", JsonPrimitive(System.currentTimeMillis() / 1000))
            // Unlike the other helpers, addAudioCheck receives neither info nor deviceInfo.
            addAudioCheck(this)
        }
        // The captchaId and foundedHash from the proof-of-work wrapper travel inside the request
        // object here, not as a separate argument.
        val request = SignedRequest(body, captcha.captchaId, captcha.foundedHash)
        val response = withContext(dispatchers.io) {
            settings.registerRegulator(appGuid, request)
        }

        return response.unwrap().payload!!.toResult()
    }

    /**
     * Differs from requestRegulator in three ways: it adds Email, it leaves out addGPUPerf, and it
     * writes the same sections in a different order.
     */
    suspend fun requestSocial(
        info: List<RequestStruct>,
        deviceInfo: ReferralInformationModel,
        captcha: PowWrapper,
        versionGen: Int,
        appGuid: String,
        jwtToken: String,
        isTestApp: Boolean,
    ): OneClickRequestResponse {
        val body = buildJsonObject {
            addRegistrationType(this, RegistrationType.SOCIAL)
            addBREAddresses(this, info)
            addSystemInfo(this, info)
            if (jwtToken.isNotEmpty()) {
                put("SocialToken", JsonPrimitive(jwtToken))
            }
            addReferrals(this, info, isTestApp, deviceInfo.referralTag)
            val social = info.filterIsInstance<SocialItem>().firstOrNull()
            if (social != null && social.socialRegistrationModel.authCode.isNotEmpty()) {
                put("AuthCode", JsonPrimitive(social.socialRegistrationModel.authCode))
            }
            if (social != null && social.socialRegistrationModel.socialTokenSecret.isNotEmpty()) {
                put(
                    "SocialTokenSecret",
                    JsonPrimitive(social.socialRegistrationModel.socialTokenSecret)
                )
            }
            if (social != null) {
                put("SocialNetId", JsonPrimitive(social.socialRegistrationModel.socialNetId))
            }
            if (social != null && social.socialRegistrationModel.socialApp.isNotEmpty()) {
                put("SocialApp", JsonPrimitive(social.socialRegistrationModel.socialApp))
            }
            if (social != null && social.socialRegistrationModel.name.isNotEmpty()) {
                put("Name", JsonPrimitive(social.socialRegistrationModel.name))
            }
            if (social != null && social.socialRegistrationModel.surname.isNotEmpty()) {
                put("Surname", JsonPrimitive(social.socialRegistrationModel.surname))
            }
            if (social != null && social.socialRegistrationModel.phone.isNotEmpty()) {
                put("Phone", JsonPrimitive(social.socialRegistrationModel.phone))
            }
            // Email is sent only by the social flow; the regulator body never includes it.
            if (social != null && social.socialRegistrationModel.email.isNotEmpty()) {
                put("Email", JsonPrimitive(social.socialRegistrationModel.email))
            }
            addTimings(this, info)
            addCookies(this, info)
            addHAudID(this, info)
            addFeatureFlags(this, info)
            addCPUData(this, info)
            addGPUData(this, info)
            addBRE(this, info, versionGen)
            addLocalStorage(this, info)
            put("Date", JsonPrimitive(System.currentTimeMillis() / 1000))
            addScreenInfo(this, info)
            addCanvasHash(this, info)
            addMediaDevices(this, info)
            addBatteryInfo(this, info)
            addConnectionInfo(this, info)
            addTouchInfo(this, info)
            addWebGLInfo(this, info)
            addTimezoneInfo(this, info)
            addAudioCheck(this)
            addFontIO(this, info)
            addHyperTextHEX(this, info)
            addPlugins(this, info)
            addReferrerInfo(this, deviceInfo)
        }
        // Wraps the request the same way as the regulator flow, and the result is converted with
        // the same payload!! conversion.
        val request = SignedRequest(body, captcha.captchaId, captcha.foundedHash)
        val response = withContext(dispatchers.io) {
            settings.registerSocial(appGuid, request)
        }

        return response.unwrap().payload!!.toResult()
    }
}
