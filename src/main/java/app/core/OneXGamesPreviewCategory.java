package app.core;

/**
 * A category of the games preview answer (server keys RI and TR), read and written by its generated serializer. Both fields are optional: the mask
 * tells which ones the input held (bit 0 = ri, bit 1 = tr); an absent one stays null.
 */
public final class OneXGamesPreviewCategory {
    public final Integer ri;
    public final String tr;

    public OneXGamesPreviewCategory(int seenMask, Integer ri, String tr) {
        this.ri = (seenMask & 1) != 0 ? ri : null;
        this.tr = (seenMask & 2) != 0 ? tr : null;
    }
}
