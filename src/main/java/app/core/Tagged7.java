/*
 * Declares no members, so it serves only as a type that classes can implement and code can test
 * for.
 */
package app.core;

public interface Tagged7 {
}
