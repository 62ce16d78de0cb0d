package app.core

/**
 * The captcha dialog's helper on the call-order screen. Its result listener (`setResultListener`, which hands the typed
 * code to the view model's `onConfirmCaptcha`) is left out with the view model's captcha step: no file holds either.
 */
class CaptchaDialogDelegate
