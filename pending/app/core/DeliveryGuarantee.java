/*
 * Three delivery-guarantee levels, each with a fixed code from 0 to 2 that getValue returns.
 */
package app.core;

public enum DeliveryGuarantee implements IntValueEnum {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);
    
    public final int value;

    DeliveryGuarantee(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
