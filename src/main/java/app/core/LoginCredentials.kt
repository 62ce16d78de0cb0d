/*
 * Login, password and phone code and body, sent as a CheckRequest2.
 */
package app.core

data class LoginCredentials(
    val login: String,
    val password: String,
    val phoneCode: String,
    val phoneBody: String
) : CheckRequest2 {
    /**
     * The text labels the object User and lists every field.
     */
    override fun toString(): String =
        "User(login=$login, password=$password, phoneCode=$phoneCode, phoneBody=$phoneBody)"
}
