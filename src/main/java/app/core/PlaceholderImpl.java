/*
 * Dependency implementation that declares no members, state or behaviour of its own.
 */
package app.core;

public final class PlaceholderImpl implements Dependency {
}
