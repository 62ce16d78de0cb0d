/*
 * Carries a phone number as one RestoreType variant, compared by value.
 */
package app.core

data class RestorePhone(
    val phoneNumber: String
): RestoreType
