/*
 * Carries one non-null File as a UI event; getClass rejects null.
 */
package app.core;

import java.io.File;

public final class FileHolder implements UiEvent {
    public final File file;

    public FileHolder(File file) {
        file.getClass();
        this.file = file;
    }
}
