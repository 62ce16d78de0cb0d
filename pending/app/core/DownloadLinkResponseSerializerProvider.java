package app.core;

/**
 * Exposes the shared DownloadLinkResponse serializer instance.
 */
public final class DownloadLinkResponseSerializerProvider {
    public final KSerializer serializer() {
        return DownloadLinkResponseSerializer.INSTANCE;
    }
}
