/*
 * Exposes the DescriptorData held by DescriptorHolder through DescriptorSource, and clones through
 * copyHolder rather than Object.clone.
 */
package app.core;

public final class DescriptorWrapper extends DescriptorHolder implements DescriptorSource {
    public DescriptorWrapper(DescriptorData descriptor) {
        super(descriptor);
    }

    @Override
    public final Object clone() {
        return copyHolder();
    }

    @Override
    public final DescriptorData getDescriptor() {
        return this.descriptor;
    }
}
