/*
 * Returns the shared DownloadLinkResponseSerializer.INSTANCE, so all callers use one serializer
 * object.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class DownloadLinkResponseSerializerProvider {
    public final KSerializer serializer() {
        return DownloadLinkResponseSerializer.INSTANCE;
    }
}
