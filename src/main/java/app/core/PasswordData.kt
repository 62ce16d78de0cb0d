/*
 * A serializable password with a time value. userId defaults to null, and toString labels the
 * object Data.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class PasswordData(
    val password: String,
    val time: Long,
    val userId: Long? = null,
) {
    override fun toString(): String = "Data(password=" + password + ", time=" + time + ", userId=" + userId + ")"
}
