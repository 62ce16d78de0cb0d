package app.core;

/**
 * The analytics request body, read and written by its generated serializer (`BodyReqSerializer`). All twelve fields are
 * optional: the mask tells which ones the input held (bit i = element i, in the serializer's order); an absent one stays null.
 */
public final class BodyReq {
    public final String devNumberType;
    public final String bundleId;
    public final String channel;
    public final String appsFlyerId;
    public final String tag;
    public final Integer reff;
    public final Integer os;
    public final Integer eventType;
    public final String devNumber;
    public final Long playerId;
    public final String pb;
    public final String promoCode;

    public BodyReq(int seenMask, String devNumberType, String bundleId, String channel, String appsFlyerId, String tag, Integer reff,
                   Integer os, Integer eventType, String devNumber, Long playerId, String pb, String promoCode) {
        this.devNumberType = (seenMask & 1) != 0 ? devNumberType : null;
        this.bundleId = (seenMask & 2) != 0 ? bundleId : null;
        this.channel = (seenMask & 4) != 0 ? channel : null;
        this.appsFlyerId = (seenMask & 8) != 0 ? appsFlyerId : null;
        this.tag = (seenMask & 16) != 0 ? tag : null;
        this.reff = (seenMask & 32) != 0 ? reff : null;
        this.os = (seenMask & 64) != 0 ? os : null;
        this.eventType = (seenMask & 128) != 0 ? eventType : null;
        this.devNumber = (seenMask & 256) != 0 ? devNumber : null;
        this.playerId = (seenMask & 512) != 0 ? playerId : null;
        this.pb = (seenMask & 1024) != 0 ? pb : null;
        this.promoCode = (seenMask & 2048) != 0 ? promoCode : null;
    }
}
