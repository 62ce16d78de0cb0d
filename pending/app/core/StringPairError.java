/*
 * Error variant of StringPairBase that passes its title and description unchanged to the base
 * constructor.
 */
package app.core;

public final class StringPairError extends StringPairBase {
    public StringPairError(String title, String desc) {
        super(title, desc);
    }
}
