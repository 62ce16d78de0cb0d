package app.core;

import java.util.Date;

/**
 * A message the player sends to the consultant chat, kept in the chat's sending cache under its local key until the
 * server has it (no file held it; written from `TextMessage` and `FileAttachment`, which override its members).
 */
public abstract class UploadingFileState {
    public abstract Date getCreatedDate();

    public abstract String getKeyForLocalStore();

    /** Whether the last try to send it failed. */
    public abstract boolean isSendWithError();
}
