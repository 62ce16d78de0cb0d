/*
 * Describes a text-input node element built from three collaborators: createNode makes a new
 * TextInputModifierNode from them, and updateNode moves an existing node onto this element's
 * adapter. Equality and hashCode decide whether two elements count as the same.
 */
package app.core

internal class LegacyTextInputModifier(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: CollectionState,
    val textFieldSelectionManager: TextFieldManager
) : NodeElement<TextInputModifierNode>() {

    override fun createNode(): TextInputModifierNode {
        val legacyTextFieldState = this.legacyTextFieldState
        val textFieldSelectionManager = this.textFieldSelectionManager
        val serviceAdapter = this.serviceAdapter
        return TextInputModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // serviceAdapter is compared with equals, but the field state and selection manager by
        // identity, so two elements holding equal but distinct state objects are different.
        if (other is LegacyTextInputModifier) {
            if (serviceAdapter == other.serviceAdapter) {
                if (legacyTextFieldState !== other.legacyTextFieldState) {
                    return false
                }
                return textFieldSelectionManager === other.textFieldSelectionManager
            }
        }
        return false
    }

    /**
     * For an attached node, input is stopped and the node detached from its current state before
     * the state is replaced, so the old adapter lets go of it first; the new adapter is expected
     * to hold no node yet, and StateErrors.fail is called otherwise.
     */
    override fun updateNode(node: TextInputModifierNode) {
        if (node.attached) {
            node.state.stopInput()
            node.state.detachNode(node)
        }
        val serviceAdapter = this.serviceAdapter
        node.state = serviceAdapter
        if (node.attached) {
            if (serviceAdapter.textInputModifierNode != null) {
                StateErrors.fail("Expected textInputModifierNode to be null")
            }
            serviceAdapter.textInputModifierNode = node
        }
        node.selectionManager = legacyTextFieldState
        node.editor = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        // Example: with field hashes 1, 2 and 3 the result is (2 + 1*31)*31 + 3 = 1026.
        var result = serviceAdapter.hashCode() * 31
        result = (legacyTextFieldState.hashCode() + result) * 31
        return textFieldSelectionManager.hashCode() + result
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, legacyTextFieldState=$legacyTextFieldState, textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
