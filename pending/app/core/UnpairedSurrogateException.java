/*
 * IllegalArgumentException whose message StringFormatter.format builds from fixed text, the index
 * and the size.
 */
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(StringFormatter.format("Unpaired surrogate at index ", index, size, " of "));
    }
}
