package app.core

/**
 * A captcha state on the way to a result (written from its one implementer, [CaptchaRequired], which only names it as
 * its parent).
 */
internal interface IntermediateCaptcha
