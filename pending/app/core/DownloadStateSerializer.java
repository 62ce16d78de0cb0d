/*
 * Returns the shared DownloadStateSerializerImpl instance as the kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import app.core.eya;

public final class DownloadStateSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return DownloadStateSerializerImpl.INSTANCE;
    }
}
