package app.core

import kotlinx.serialization.Serializable

/**
 * A registration or restore body sent together with the captcha it passed: the captcha's id and the
 * proof-of-work hash found for it ([PowWrapper]).
 */
@Serializable
class SignedRequest<T>(val data: T, val captchaId: String, val foundedHash: String)
