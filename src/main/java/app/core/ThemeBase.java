/*
 * Declares no members, so subclasses inherit nothing from it beyond Object.
 */
package app.core;

public abstract class ThemeBase {
}
