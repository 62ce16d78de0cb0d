/*
 * A flow step that carries the captcha result the user must act on.
 */
package app.core

internal data class CaptchaRequiredStep(val userActionRequired: CaptchaResult) : FlowStep
