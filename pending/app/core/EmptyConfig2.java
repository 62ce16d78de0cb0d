/*
 * Stateless ConfigType with one shared instance and no members of its own.
 */
package app.core;

public final class EmptyConfig2 implements ConfigType {
	public static final EmptyConfig2 INSTANCE = new EmptyConfig2();
}
