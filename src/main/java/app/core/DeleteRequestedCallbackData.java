package app.core;

/**
 * The {@code Data} of a request to delete a requested callback: the callback's guid, read and written by its generated
 * serializer. The field is optional: the mask tells whether the input held it (bit 0 = guid); an absent one stays null.
 */
public final class DeleteRequestedCallbackData {
    public final String guid;

    public DeleteRequestedCallbackData(int seenMask, String guid) {
        this.guid = (seenMask & 1) != 0 ? guid : null;
    }
}
