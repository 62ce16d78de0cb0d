/*
 * Combines two strings into one; the combining rule is left to implementations.
 */
package app.core;

public interface StringMerger {
    String merge(String first, String second);
}
