/*
 * Single shared ConversionHolder value, exposed as INSTANCE, whose text form is Idle().
 */
package app.core;

public final class IdleState4 extends ConversionHolder {
    public static final IdleState4 INSTANCE = new IdleState4();

    @Override // java.lang.Object
    public final String toString() {
        return "Idle()";
    }
}
