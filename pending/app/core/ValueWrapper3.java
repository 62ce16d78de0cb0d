/*
 * Pairs a Name, which is passed to ModelWrapper, with any value held in a final field.
 */
package app.core;

public final class ValueWrapper3 extends ModelWrapper {
    public final Object value;

    public ValueWrapper3(Name name, Object obj) {
        super(name);
        this.value = obj;
    }
}
