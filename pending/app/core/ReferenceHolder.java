/*
 * Wraps one HeldReference and rejects null at construction through getClass, which throws
 * NullPointerException.
 */
package app.core;

public final class ReferenceHolder {

    public final HeldReference reference;

    public ReferenceHolder(
            final HeldReference    reference
    ) {
        super();
        reference.getClass();
        this.reference = reference;
    }
}
