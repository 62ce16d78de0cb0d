/*
 * Plain value that pairs an integer social field with a login string.
 */
package app.core

data class GetSocialModel(val social: Int, val login: String)
