/*
 * A PaintFactory subtype that stores a label string and returns it from getLabel.
 */
package app.core;

public final class LabeledValue extends PaintFactory
{
    public final String label;
    
    public LabeledValue(final String label) {
        super();
        this.label = label;
    }
    
    @Override
    public final String getLabel() {
        return this.label;
    }
}
