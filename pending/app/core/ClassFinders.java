/*
 * Holds one shared ClassFinder instance for use across the program.
 */
package app.core;

public abstract class ClassFinders {
    public static final ClassFinder STDLIB_CLASS_FINDER = new ClassFinder("StdlibClassFinder", 4);
}
