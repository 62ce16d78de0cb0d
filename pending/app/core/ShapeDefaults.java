/*
 * Holds one int constant, zero, which is set once at class load.
 */
package app.core;

public abstract class ShapeDefaults
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        final ShapeKeys cornerExtraLarge = ShapeKeys.CornerExtraLarge;
    }
}
