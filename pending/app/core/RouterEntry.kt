/*
 * Pairs a router with the key of its parent router and compares both fields by value, so equal
 * entries match in sets and maps; a null parent key hashes as 0.
 */
package app.core

class RouterEntry(
    val parentRouterKey: RouterKey?,
    val router: Router
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouterEntry) return false

        return router == other.router && parentRouterKey == other.parentRouterKey
    }

    override fun hashCode(): Int {
        return router.hashCode() * 31 + (parentRouterKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RouterEntry(router=$router, parentRouterKey=$parentRouterKey)"
    }
}
