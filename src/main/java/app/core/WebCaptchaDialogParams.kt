/*
 * Holds the four values that open a web captcha dialog, in a form Java serialization can carry.
 * Equality and hashing use all four fields, so two instances with the same values are
 * interchangeable.
 */
package app.core

import java.io.Serializable

/**
 * Serializable only succeeds at runtime if the CaptchaTask instance is also serializable;
 * otherwise writing throws NotSerializableException.
 */
class WebCaptchaDialogParams(val requestKey: String, val captureTask: CaptchaTask, val phone: String, val title: String) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebCaptchaDialogParams) return false
    return requestKey == other.requestKey
              && captureTask == other.captureTask
              && phone == other.phone
              && title == other.title
  }
  override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31, matching the fields compared in
    // equals, so equal instances hash equally.
    var result = requestKey.hashCode()
    result = 31 * result + captureTask.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }
  override fun toString() = "WebCaptchaDialogDesignSystemParams(requestKey=$requestKey, captureTask=$captureTask, phone=$phone, title=$title)"
}
