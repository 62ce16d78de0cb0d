/*
 * Router command carrying an optional screen; equality and hash depend on that screen alone, and a
 * null screen hashes to 0.
 */
package app.core

data class BackTo(val screen: TitleProvider?) : RouterCommand {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackTo) return false
        if (this.screen != other.screen) return false
        return true
    }

    override fun hashCode(): Int {
        return this.screen?.hashCode() ?: 0
    }


}
