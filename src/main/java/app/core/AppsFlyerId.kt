/*
 * Account item wrapping an ID string; equality, hashing and toString depend only on that value.
 */
package app.core

class AppsFlyerId(val value: String): AccountItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppsFlyerId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "AppsFlyerId(id=$value)"
    }
}
