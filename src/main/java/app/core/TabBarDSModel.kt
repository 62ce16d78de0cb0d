/*
 * Tab bar model whose equality depends only on tabs, while hash and text also include the fixed
 * MainButtonAccentIcons type.
 */
package app.core

data class TabBarDSModel(val tabs: List<TabBarTabModel>) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is TabBarDSModel && tabs == other.tabs -> true
        else -> false
    }

    override fun hashCode(): Int {
        // The type term is constant, so equal tab lists always give equal hashes, which matches
        // equals.
        return (tabs.hashCode() * 31 + TabBarType.MainButtonAccentIcons.hashCode()) * 31
    }

    override fun toString(): String = "TabBarDSModel(tabs=$tabs, type=${TabBarType.MainButtonAccentIcons}, colors=null)"
}
