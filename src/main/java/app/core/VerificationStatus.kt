package app.core

/** The profile's identity-verification status, by the name the server sends. */
enum class VerificationStatus { UNKNOWN, VERIFICATION_SUCCESSFUL }
