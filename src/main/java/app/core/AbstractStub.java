/*
 * Abstract class with no members, usable only as a supertype.
 */
package app.core;

public abstract class AbstractStub {
}
