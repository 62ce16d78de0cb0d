/*
 * Pairs a file key with an exception as a download result, giving it value-style equality, hashing
 * and a text form.
 */
package app.core;

public final class ErrorDownload extends DownloadResult {
    public final FileKey fileKey;
    public final Exception error;

    public ErrorDownload(FileKey fileKey, Exception error) {
        this.fileKey = fileKey;
        this.error = error;
    }

    @Override
    public final FileKeyValue getFileKey() {
        return fileKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorDownload) {
                ErrorDownload other = (ErrorDownload) o;
                if (fileKey.equals(other.fileKey) && error.equals(other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of fileKey.key plus the error's hash. Example: a key hash
        // of 2 and an error hash of 5 give 67.
        int keyHash = fileKey.key.hashCode() * 31;
        return error.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        return "ErrorDownload(fileKey=" + fileKey + ", error=" + error + ")";
    }
}
