package app.core;

/**
 * A chat media file that was uploaded: its local path and the local id of its message, read and written by its generated serializer. Both fields are optional: the mask
 * tells which ones the input held (bit 0 = filePath, bit 1 = localMessageId); an absent one stays null.
 */
public final class UploadedMediaFileInfo {
    public final String filePath;
    public final String localMessageId;

    public UploadedMediaFileInfo(int seenMask, String filePath, String localMessageId) {
        this.filePath = (seenMask & 1) != 0 ? filePath : null;
        this.localMessageId = (seenMask & 2) != 0 ? localMessageId : null;
    }
}
