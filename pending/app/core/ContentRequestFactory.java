/*
 * Holds fixed settings for a content request (name, source, adapter factory and two flags).
 * create() makes a new ContentRequestHandler on each call and passes this factory along so the
 * handler can read those settings.
 */
package app.core;

public final class ContentRequestFactory implements RequestFactory {
    public final String name;
    public final ContentSource source;
    public final ListAdapterFactory adapterFactory;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public ContentRequestFactory(String name, ContentSource source, ListAdapterFactory adapterFactory, boolean primaryEnabled, boolean secondaryEnabled) {
        this.name = name;
        this.source = source;
        this.adapterFactory = adapterFactory;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
    }

    /**
     * Only scope and callback reach the handler; the RequestContext argument is not passed on.
     */
    @Override // app.core.RequestFactory
    public final RequestHandler create(RequestScope scope, RequestContext context, ResultCallback callback) {
        return new ContentRequestHandler(scope, callback, this);
    }
}
