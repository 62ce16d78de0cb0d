/*
 * ArgBase subclass whose two constructors both pass 0 to ArgBase.
 */
package app.core;

public class ZeroArgBase extends ArgBase {
    public ZeroArgBase(int kind) {
        super(0);
    }

    public ZeroArgBase() {
        this(0);
    }
}
