/*
 * Holds a rule button's links and label; both the hash and the text form treat the button as
 * always visible, so equal fields give equal hashes.
 */
package app.core

data class RuleButtonConfig(
    val siteLink: String,
    val deepLink: String,
    val label: String
) {

    // The always-true visible flag is part of the hash.
    override fun hashCode(): Int {
        var result = true.hashCode()
        result = result * 31 + siteLink.hashCode()
        result = result * 31 + deepLink.hashCode()
        result = result * 31 + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "RuleButtonConfig(visible=true, siteLink=$siteLink, deepLink=$deepLink, label=$label)"
    }
}
