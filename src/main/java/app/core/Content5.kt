/*
 * Carries the wallet screen's content state, made up of the items to show and whether adding a
 * wallet is allowed, with equality, hashing and text form over both.
 */
package app.core

public data class Content5(val items: List<Any?>, val hasAddWalletAccess: Boolean) : WalletsScreenState() {

    override fun equals(other: Any?): Boolean {
        val equal = this === other
        if (!equal) {
            val instance = other is Content5
            if (!instance) {
                return false
            }
            if (this.items != (other as Content5).items) {
                return false
            }
            if (this.hasAddWalletAccess != other.hasAddWalletAccess) {
                return false
            }
        }
        return true
    }

    /**
     * The list's hash times 31 plus the Boolean's hash, so lists that are equal element by element
     * give equal hashes.
     */
    override fun hashCode(): Int {
        val int = this.items.hashCode() * 31
        return this.hasAddWalletAccess.hashCode() + int
    }

    override fun toString(): String {
        return "Content(items=" + this.items + ", hasAddWalletAccess=" + this.hasAddWalletAccess + ")"
    }
}
