/*
 * Base class whose ModelBase gets null or zero for all seven constructor arguments.
 */
package app.core;

public abstract class NullDefaultsBase extends ModelBase {
    protected NullDefaultsBase() {
        super(null, null, 0, null, null, null, 0);
    }
}
