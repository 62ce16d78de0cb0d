/*
 * Request body holding a date, password and user id; the second constructor takes the password
 * first.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordStep2DataRequest(val date: Long, val password: String, val userId: String) {
    constructor(password: String, date: Long, userId: String) : this(date, password, userId)
}
