/*
 * Compose node element that builds and updates a TextFieldSemanticsNode from the text field's
 * value, state, offset mapping, manager, IME options and focus requester. create wires the
 * manager's onRequest callback to the new node. update copies the properties onto an existing node
 * and invalidates semantics when enablement or IME options change or the selection is not
 * collapsed. It rebinds the callback only when a different manager instance arrives.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

// Node element for the text field's semantics; readOnly and isPassword are always false here.
data class CoreTextFieldSemanticsModifier private constructor(
    val transformedText: TextFieldValueHolder,
    val value: TextFieldValue,
    val state: CollectionState,
    private val readOnly: Boolean,
    val enabled: Boolean,
    private val isPassword: Boolean,
    val offsetMapping: IndexConverter,
    val manager: TextFieldManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester,
) : ModifierNodeElement<TextFieldSemanticsNode>() {

    constructor(
        transformedText: TextFieldValueHolder,
        value: TextFieldValue,
        state: CollectionState,
        enabled: Boolean,
        offsetMapping: IndexConverter,
        manager: TextFieldManager,
        imeOptions: ImeOptions,
        focusRequester: FocusRequester,
    ) : this(transformedText, value, state, false, enabled, false, offsetMapping, manager, imeOptions, focusRequester)

    override fun create(): TextFieldSemanticsNode {
        val node = TextFieldSemanticsNode(transformedText, value, state, enabled, offsetMapping, manager, imeOptions, focusRequester)
        // The lambda captures this node, so requests raised by the manager are forwarded to it.
        manager.onRequest = { node.onManagerRequest() }
        return node
    }

    override fun update(node: TextFieldSemanticsNode) {
        // Old values are captured before being overwritten, so the checks below can compare old
        // with new.
        val previousEnabled = node.enabled
        val previousImeOptions = node.imeOptions
        val previousManager = node.manager
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // A non-collapsed selection invalidates on every update, even when nothing else changed.
        if (enabled != previousEnabled || enabled != previousEnabled || imeOptions != previousImeOptions || !value.selection.collapsed) {
            invalidateSemantics(node)
        }
        // A new manager needs the callback bound to this node
        if (manager !== previousManager) {
            manager.onRequest = { node.onManagerRequest() }
        }
    }
}
