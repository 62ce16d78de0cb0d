/*
 * Clickable link annotation holding a tag and an optional palette action, which palette() returns;
 * toString shows only the tag.
 */
package app.core

data class ClickableLinkAnnotation(
    val tag: String,
    val action: ColorPalette?,
) : LinkAnnotationBase() {

    /**
     * A null action hashes as 0, and the combined value is multiplied by 31 once more.
     */
    override fun hashCode(): Int {
        return (tag.hashCode() * 31 + (action?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }

    override fun palette(): ColorPalette? {
        return action
    }
}
