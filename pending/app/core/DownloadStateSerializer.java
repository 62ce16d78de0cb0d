package app.core;

import app.core.eya;

/**
 * Exposes the shared download state serializer; the same instance comes back on every call.
 */
public final class DownloadStateSerializer {
    public final eya serializer() {
        return DownloadStateSerializerImpl.INSTANCE;
    }
}
