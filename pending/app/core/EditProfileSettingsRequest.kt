/*
 * Serializable profile-settings request with data, captcha id and image text.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EditProfileSettingsRequest(
    val data: SharedConstants,
    val imageText: String,
    val captchaId: String
)
