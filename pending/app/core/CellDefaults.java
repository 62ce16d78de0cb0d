/*
 * Holds one shared static NamedOption constant, built from "CELL", 1 and true.
 */
package app.core;

public abstract class CellDefaults {

    public static final NamedOption cellType = new NamedOption("CELL", 1, true);

}
