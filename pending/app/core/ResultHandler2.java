/*
 * Resolves a ResultKey to a value, either alone or together with a ResultContext.
 */
package app.core;

public interface ResultHandler2 {
    Object first(ResultKey key);

    Object second(ResultKey key, ResultContext context);
}
