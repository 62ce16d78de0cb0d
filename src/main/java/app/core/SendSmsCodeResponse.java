package app.core;

/**
 * The wallet's answer to a send-SMS-code request: a message and the request guid, read and written by its generated serializer. Both fields are optional: the mask
 * tells which ones the input held (bit 0 = message, bit 1 = guid); an absent one stays null.
 */
public final class SendSmsCodeResponse {
    public final String message;
    public final String guid;

    public SendSmsCodeResponse(int seenMask, String message, String guid) {
        this.message = (seenMask & 1) != 0 ? message : null;
        this.guid = (seenMask & 2) != 0 ? guid : null;
    }
}
