/*
 * Serializable promo data with an optional String title and an optional Long expiresAt.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class PromoPayload {
    public static final PromoPayloadCompanion Companion = new PromoPayloadCompanion();
    public final Long expiresAt;
    public final String title;

    /**
     * Bit 1 of n keeps title and bit 2 keeps expiresAt. For example, n 1 sets only title and
     * leaves expiresAt null.
     */
    public PromoPayload(int n, Long l, String str) {
        if ((n & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((n & 2) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = l;
        }
    }
}
