/*
 * Composable body that emits one box layout node and renders the footer state inside it. The
 * node's modifier carries an action callback bound to the view model.
 */
package app.core

import androidx.compose.runtime.Composer

class PageFooterContent(
    val viewModel: FooterActions,
    val navigator: ComposableLambda3,
    val footerState: FooterState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless skipping is allowed; the second argument is false only when the low
        // two bits of the flags equal 2, and then the group is skipped.
        if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            val modifier2 = ModifierSupport.withAction(ModifierRoot.EMPTY, ActionCallback(viewModel, 3))
            val measurePolicy = BoxLayout.policyFor(LayoutAlignment.DEFAULT, false)
            val compositeKeyHash: Int = CompositionKeys.currentKeyHash(p1)
            val modifier3 = p1.currentLocals()
            val modifier4 = ModifierSupport.materialize(p1, modifier2)
            val constructor = UiNodeSetters.CONSTRUCTOR
            p1.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its properties are reapplied below.
            if (p1.inserting) {
                p1.createNode(constructor)
            } else {
                p1.useNode()
            }
            NodeUpdater.set(p1, measurePolicy, UiNodeSetters.SET_LAYOUT_POLICY)
            NodeUpdater.set(p1, modifier3, UiNodeSetters.SET_LOCALS)
            val setBlock = UiNodeSetters.SET_KEY_HASH
            // The key hash is written only on first insertion or when the remembered value
            // differs.
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.applyKeyHash(compositeKeyHash, p1, compositeKeyHash, setBlock)
            }
            NodeUpdater.set(p1, modifier4, UiNodeSetters.SET_MODIFIER)
            // Rendering before endNode makes the footer content a child of this box.
            this.navigator.render(this.footerState, p1, 6)
            p1.endNode(true)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
