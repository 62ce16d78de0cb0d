/*
 * Turns the builder's collected contents into an ImmutableArray, setting requiresCopy before
 * handing size and contents to ArrayFactory.create.
 */
package app.core;

public final class RequestBuilder extends ArrayBuilderBase {
    public final ImmutableArray createRequest() {
        this.requiresCopy = true;
        return ArrayFactory.create(this.size, this.contents);
    }

    public RequestBuilder(int i) {
        super(i);
    }
}
