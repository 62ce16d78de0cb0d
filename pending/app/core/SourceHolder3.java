/*
 * Holds one SourceData reference, fixed at construction.
 */
package app.core;

public final class SourceHolder3 {
    public final SourceData source;

    public SourceHolder3(SourceData source) {
        this.source = source;
    }
}
