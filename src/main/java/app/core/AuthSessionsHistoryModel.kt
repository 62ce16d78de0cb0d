/*
 * Holds one authentication session: device, location, OS type, whether it is the current session,
 * and a Long registrationDate.
 */
package app.core

data class AuthSessionsHistoryModel(
    val appGuid: String,
    val deviceName: String,
    val country: String,
    val city: String,
    val osType: OsType,
    val currentSession: Boolean,
    val registrationDate: Long,
)
