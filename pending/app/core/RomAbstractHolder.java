/*
 * Abstract base that implements RomSource while declaring no members of its own.
 */
package app.core;

public abstract class RomAbstractHolder implements RomSource {
}
