/*
 * Abstract FileBase subclass whose constructor only forwards its File to the superclass.
 */
package app.core;

import java.io.File;

public abstract class FileStorage extends FileBase {
    public FileStorage(File file) {
        super(file);
    }
}
