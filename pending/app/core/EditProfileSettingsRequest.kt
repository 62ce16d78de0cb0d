package app.core

/**
 * Marked for serialization; property names set the encoded fields.
 */
@Serializable2
data class EditProfileSettingsRequest(
    val data: SharedConstants,
    val imageText: String,
    val captchaId: String
)
