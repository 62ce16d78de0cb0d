/*
 * Forwards writes to a FileOutputStream through ForwardingOutputStream and keeps the File behind
 * it, which getFile hands back to FileBacked callers.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;

public final class FileOutputWrapper extends ForwardingOutputStream implements FileBacked {
    public final File file;
    public final FileOutputStream stream;

    public FileOutputWrapper(FileOutputStream fileOutputStream, File file) {
        super(fileOutputStream);
        this.stream = fileOutputStream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
