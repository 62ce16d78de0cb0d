/*
 * Registration field holding a first name and whether the field is required.
 */
package app.core

data class FirstName

(val isRequired: Boolean, val firstName: String) : RegistrationField()
