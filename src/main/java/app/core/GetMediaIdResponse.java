package app.core;

/**
 * The id the chat server gives an uploaded media file (optional).
 */
public final class GetMediaIdResponse {
    public final String mediaId;

    /** seen holds the presence bit of mediaId; when absent it stays null. */
    public GetMediaIdResponse(int seen, String mediaId) {
        this.mediaId = mediaId;
    }
}
