/*
 * Setters for the int and long values of an IntLongMessage. Before writing, each setter calls
 * copyOnWrite whenever the current instance is not mutable.
 */
package app.core;

public final class IntLongMessageBuilder extends ForwardingBase {
    public final void setInt(int i3) {
        if (!this.instance.isMutable()) {
            // The copy must happen before the write, so an immutable instance that may be shared
            // is never changed.
            copyOnWrite();
        }
        IntLongMessage.setIntValue((IntLongMessage) this.instance, i3);
    }

    public final void setLong(long j) {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
        IntLongMessage.setLongValue((IntLongMessage) this.instance, j);
    }

    public IntLongMessageBuilder(ForwardingTarget forwardingTarget) {
        super(forwardingTarget);
    }
}
