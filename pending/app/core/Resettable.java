/*
 * Interface that extends ResettableBase without adding any members.
 */
package app.core;

public interface Resettable extends ResettableBase {
}
