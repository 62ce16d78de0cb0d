/*
 * Abstract source of a long value returned by now().
 */
package app.core;

public abstract class TimestampProvider {

	public abstract long now();

}
