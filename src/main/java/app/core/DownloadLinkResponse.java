package app.core;

/**
 * A download link the chat server gives for a file: its uri and when it expires (both optional).
 */
public final class DownloadLinkResponse {
    public final String uri;
    public final String expiryIn;

    /** seen holds the presence bits of the decoded fields; absent fields stay null. */
    public DownloadLinkResponse(int seen, String uri, String expiryIn) {
        this.uri = uri;
        this.expiryIn = expiryIn;
    }
}
