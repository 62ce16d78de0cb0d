/*
 * Placeholder type argument known only by its index. Its text is the prefix, then the index, then
 * a closing bracket.
 */
package app.core;

public final class ErrorTypeParameter implements TypeArgument {
    public final int index;

    public ErrorTypeParameter(int index) {
        this.index = index;
    }

    @Override
    public final String toString() {
        return ResourceKeyMapper.appendAndBuild(new StringBuilder("[Error type parameter "), this.index, ']');
    }
}
