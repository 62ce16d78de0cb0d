/*
 * Describes a card node by eight values. create builds a new CardNode from them, update copies all
 * eight onto an existing node, and equals and hashCode compare the same values, so elements built
 * from equal inputs match.
 */
package app.core

internal class ModifierNodeElement2(
    private val focusState: CardFocus,
    private val colorFilter: LazyStateHolder?,
    private val shapeSpec: LazyStateHolder?,
    private val borderSpec: LazyStateHolder?,
    private val layoutSpec: CardLayout,
    private val paddingSpec: CardPadding,
    private val clickAction: () -> Unit,
    private val semantics: CardSemantics
) : NodeElement<CardNode>() {
    override fun create(): CardNode = CardNode(
        focusState,
        colorFilter,
        shapeSpec,
        borderSpec,
        layoutSpec,
        paddingSpec,
        clickAction,
        semantics
    )

    /**
     * Assigns every field, so the node ends up holding exactly this element's values with none
     * left over from an earlier element.
     */
    override fun update(node: CardNode) {
        node.focusState = focusState
        node.colorFilter = colorFilter
        node.shapeSpec = shapeSpec
        node.borderSpec = borderSpec
        node.layoutSpec = layoutSpec
        node.paddingSpec = paddingSpec
        node.clickAction = clickAction
        node.semantics = semantics
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ModifierNodeElement2) return false
        // focusState and clickAction are compared by identity, so a freshly created lambda makes
        // two elements unequal even if it does the same thing; the other values use ==.
        return other.focusState === focusState &&
                other.colorFilter == colorFilter &&
                other.shapeSpec == shapeSpec &&
                other.borderSpec == borderSpec &&
                other.layoutSpec == layoutSpec &&
                other.paddingSpec == paddingSpec &&
                other.clickAction === clickAction &&
                other.semantics == semantics
    }

    override fun hashCode(): Int {
        var result = focusState.hashCode()
        // colorFilter, shapeSpec and borderSpec may be null; Kotlin's hashCode on a null reference
        // yields 0, so no exception is thrown.
        result = 31 * result + colorFilter.hashCode()
        result = 31 * result + shapeSpec.hashCode()
        result = 31 * result + borderSpec.hashCode()
        result = 31 * result + layoutSpec.value.hashCode()
        result = 31 * result + paddingSpec.value.hashCode()
        result = 31 * result + clickAction.hashCode()
        result = 31 * result + semantics.hashCode()
        return result
    }
}
