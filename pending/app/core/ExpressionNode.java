/*
 * Block element carrying a mutable int value; accept passes it to visitor.dispatchNode.
 */
package app.core;

public final class ExpressionNode extends BlockElement {
    public int value;

    @Override // app.core.BlockElement
    public final void accept(AppDataRepository visitor) {
        visitor.dispatchNode(this);
    }
}
