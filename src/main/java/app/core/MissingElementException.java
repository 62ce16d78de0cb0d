/*
 * NoSuchElementException subtype carrying only a message, thrown for missing elements.
 */
package app.core;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(String message) {
        super(message);
    }
}
