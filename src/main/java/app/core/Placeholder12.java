/*
 * Empty final class with no fields or methods.
 */
package app.core;

public final class Placeholder12 {
}
