/*
 * Foreground style that holds a single long value. ColorPalette2 handles its equality and its text
 * form, getSize returns ColorPalette2.alphaOf of the value, and getShadow always returns null.
 */
package app.core;

public final class ColorStyle implements ForegroundStyle {
    public final long value;
    
    @Override
    public final long getValue() {
        return this.value;
    }
    
    @Override
    public final float getSize() {
        return ColorPalette2.alphaOf(this.value);
    }
    
    @Override
    public final StyleBrush getShadow() {
        return null;
    }
    
    public ColorStyle(final long value) {
        super();
        this.value = value;
        // The value 16 is refused through Requirements.fail; any other long is accepted as it is.
        if (value == 16L) {
            Requirements.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality uses ColorPalette2.valuesEqual rather than comparing the raw longs, and only
        // another ColorStyle can be equal to this one.
        return this == o || (o instanceof ColorStyle && ColorPalette2.valuesEqual(this.value, ((ColorStyle) o).value));
    }
    
    @Override
    public final int hashCode() {
        final int b = ColorPalette2.hashSeed;
        final ColorSpec colorSpec = ColorSpecs.DEFAULT;
        return Long.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorPalette2.describe(this.value) + ')';
    }
}
