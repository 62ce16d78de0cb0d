package app.core;

/**
 * Node carrying one double value.
 */
public final class DoubleNode extends LinkedNode
{
    public double value;
    
    public DoubleNode(final long time, final double value) {
        super(time);
        this.value = value;
    }
    
    @Override
    public final void link(final LinkedNode step) {
        // Copies only the value from the given node, which must be a DoubleNode.
        this.value = ((DoubleNode)step).value;
    }
    
    @Override
    public final LinkedNode findNode(final long time) {
        // Creates a new node for the given time with this value.
        return new DoubleNode(time, this.value);
    }
}
