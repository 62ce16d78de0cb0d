/*
 * Function type that also reports how many arguments it takes.
 */
package app.core;

public interface ArityFunction extends BaseFunction {
    int getArity();
}
