/*
 * Serializable captcha data: counts, an image string and its source type.
 */
package app.core

import java.io.Serializable

data class CaptchaTask(
    val count: Int,
    val image: String,
    val letCount: Int,
    val type: ImageSourceType
) : Serializable
