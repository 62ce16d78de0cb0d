/*
 * Serializable theme value made of an id and a name; two instances are equal only when both fields
 * match.
 */
package app.core

import java.io.Serializable

class CallThemeModel(val id: Int, val themeName: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallThemeModel) return false
        if (this.id != other.id) return false
        if (this.themeName != other.themeName) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the name hash plus 31 times the id; e.g. id 2 and a name hash of 10 give 72.
        val idHashCode = this.id.hashCode() * 31
        return this.themeName.hashCode() + (idHashCode)
    }

    override fun toString(): String {
        return "CallThemeModel(id=${this.id}, themeName=${this.themeName})"
    }

}
