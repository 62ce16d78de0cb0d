package app.core;

/**
 * Node carrying one double value.
 */
public final class DoubleNode extends LinkedNode
{
    public double value;
    
    public DoubleNode(final long n, final double value) {
        super(n);
        this.value = value;
    }
    
    @Override
    public final void link(final LinkedNode step) {
        // Copies only the value from the given node, which must be a DoubleNode.
        this.value = ((DoubleNode)step).value;
    }
    
    @Override
    public final LinkedNode findNode(final long n) {
        // Creates a new node for the given key with this value.
        return new DoubleNode(n, this.value);
    }
}
