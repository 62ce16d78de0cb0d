/*
 * Declares an AbstractNode subtype with no members of its own.
 */
package app.core;

public final class Placeholder extends AbstractNode {
}
