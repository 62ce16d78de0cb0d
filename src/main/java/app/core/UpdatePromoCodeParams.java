/*
 * Command parameters carrying one promo code, with equality and hashing based only on that string.
 */
package app.core;

public final class UpdatePromoCodeParams implements CommandParams {
    public final String promoCode;

    public UpdatePromoCodeParams(String promoCode) {
        this.promoCode = promoCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdatePromoCodeParams) {
                UpdatePromoCodeParams other = (UpdatePromoCodeParams) obj;
                // A null promoCode throws here and in hashCode.
                return this.promoCode.equals(other.promoCode);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.promoCode.hashCode();
    }

    @Override
    public String toString() {
        // The printed label reads UpdatePromoCodeStateCommandParams rather than the class name, so
        // logs show that text.
        return StringFormatter.format("UpdatePromoCodeStateCommandParams(promoCode=", this.promoCode, ")");
    }
}
