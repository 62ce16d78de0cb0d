/*
 * Describes a Compose modifier that becomes a ClickableNode. create builds the node from the
 * element's three values. On recomposition, when a new element is not equal to the previous one,
 * Compose calls update, which writes the new values into the existing node instead of rebuilding
 * it.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

internal class ClickableElement(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val interactionSource: InteractionState,
) : ModifierNodeElement<ClickableNode>() {


    public override fun create(): ClickableNode {
        return ClickableNode(
            enabled,
            onClick,
            interactionSource
        )
    }

    /**
     * The callback, the interaction source and the fixed threshold are overwritten on every call.
     * Only a change in enabled triggers onEnabledChanged, which is launched in the node's own
     * coroutine scope.
     */
    public override fun update(node: ClickableNode) {
        val comp0 = node
        comp0.onClick = onClick
        comp0.interactive = true
        comp0.interactionSource = interactionSource
        comp0.threshold = 80f
        // Узел перезапускается только при смене состояния
        if (comp0.enabled != enabled) {
            comp0.enabled = enabled
            comp0.coroutineScope.launch { comp0.onEnabledChanged() }
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val comp0 = other as? ClickableElement ?: return false
        // Порог всегда равен 80.dp
        return enabled == comp0.enabled &&
                onClick === comp0.onClick &&
                interactionSource === comp0.interactionSource &&
                80.dp == 80.dp
    }

    public override fun hashCode(): Int {
        return ((((enabled.hashCode() * 31 +
                true.hashCode()) *
                31 +
                onClick.hashCode()) * 31 +
                interactionSource.hashCode()) *
                31 +
                80f.hashCode())
    }
}
