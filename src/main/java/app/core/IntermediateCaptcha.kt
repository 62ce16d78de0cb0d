package app.core

/**
 * A captcha state on the way to a result (written from its one implementer, [CaptchaRequired], which only names it as
 * its parent; the captcha steps match it among the [CaptchaResult]s).
 */
internal interface IntermediateCaptcha : CaptchaResult
