/*
 * Declares no members, so subclasses gain nothing from it.
 */
package app.core;

public abstract class EmptyBase2 {
}
