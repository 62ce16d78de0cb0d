package app.core;

/**
 * Combines two strings into one.
 */
public interface StringMerger {
    String merge(String str, String str2);
}
