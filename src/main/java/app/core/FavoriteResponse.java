package app.core;

/**
 * The answer to a favourite-game request, read and written by its generated serializer. Both fields are optional: the mask
 * tells which ones the input held (bit 0 = errorCode, bit 1 = message); an absent errorCode is 0 and an absent message null.
 */
public final class FavoriteResponse {
    public final int errorCode;
    public final String message;

    public FavoriteResponse(int seenMask, int errorCode, String message) {
        this.errorCode = (seenMask & 1) != 0 ? errorCode : 0;
        this.message = (seenMask & 2) != 0 ? message : null;
    }
}
