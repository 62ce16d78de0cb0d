/*
 * Records a failed upload as a value holding the file key, the file and the exception, with
 * equality and hashing over all three.
 */
package app.core;

import java.io.File;

public final class ErrorUpload extends DownloadResult {

    public final SendingFile fileKey;
    public final File file;
    public final Exception error;

    public ErrorUpload(SendingFile fileKey, File file, Exception error) {
        this.fileKey = fileKey;
        this.file = file;
        this.error = error;
    }

    @Override
    public final FileKeyValue getFileKey() {
        return fileKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorUpload) {
                ErrorUpload other = (ErrorUpload) o;
                // All three fields must be non-null, because equals and hashCode call methods on
                // them.
                if (fileKey.equals(other.fileKey) && file.equals(other.file) && error.equals(other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes k, f, e as (k*31 + f)*31 + e, so hashes 1, 2, 3 give 1026.
        int hash = fileKey.hashCode() * 31;
        int hash1 = (file.hashCode() + hash) * 31;
        return error.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "ErrorUpload(fileKey=" + fileKey + ", file=" + file + ", error=" + error + ")";
    }
}
