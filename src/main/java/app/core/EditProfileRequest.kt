package app.core

/**
 * The common type of EditFullProfileRequest (written from them: they only name it as their parent).
 */
interface EditProfileRequest
