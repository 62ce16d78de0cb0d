/*
 * An account item carrying a last name and whether it is required; equality and hashing both use
 * the two fields.
 */
package app.core

internal class LastName(
    val lastName: String,
    val isRequired: Boolean
) : AccountItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LastName) {
            return false
        }
        if (isRequired != other.isRequired) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields with the usual 31 multiplier, so items equal in both
        // fields always hash alike.
        return isRequired.hashCode() * 31 + lastName.hashCode()
    }

    override fun toString(): String {
        return "LastName(isRequired=$isRequired, lastName=$lastName)"
    }
}
