/*
 * Single-method contract for writing an object to a file under given options, giving a boolean
 * result.
 */
package app.core;

import java.io.File;

public interface FileSaver {
    boolean saveTo(Object obj, File file, Options options);
}
