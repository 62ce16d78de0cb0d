/*
 * An IntermediateCaptcha variant carrying a CaptchaResult in userActionRequired.
 */
package app.core

internal data class CaptchaRequired(
    val userActionRequired: CaptchaResult,
) : IntermediateCaptcha
