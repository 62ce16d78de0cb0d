package app.core;

/**
 * One security item of the security level answer: its description and whether it is set, read and written by its generated serializer. Both fields are optional: the mask
 * tells which ones the input held (bit 0 = descriptions, bit 1 = state); an absent one stays null.
 */
public final class TypeSecurityItemResponse {
    public final String descriptions;
    public final Boolean state;

    public TypeSecurityItemResponse(int seenMask, String descriptions, Boolean state) {
        this.descriptions = (seenMask & 1) != 0 ? descriptions : null;
        this.state = (seenMask & 2) != 0 ? state : null;
    }
}
