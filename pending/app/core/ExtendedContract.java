/*
 * Subtype of BaseContract that declares no members of its own.
 */
package app.core;

public interface ExtendedContract extends BaseContract {
}
