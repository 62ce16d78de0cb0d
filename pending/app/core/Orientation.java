/*
 * Two orientations plus an EnumCompanion created once at class load.
 */
package app.core;

public enum Orientation {
    HORIZONTAL,

    VERTICAL;



    Orientation() {
    }

    static {
        SIZE_CONFIG = new EnumCompanion(18);
    }

    public static final EnumCompanion SIZE_CONFIG;
}
