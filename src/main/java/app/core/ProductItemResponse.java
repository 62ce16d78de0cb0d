package app.core;

/**
 * One product of a tournament: its image, name, position and product id, read and written by its generated serializer. All
 * four fields are optional: the mask tells which ones the input held (bit 0 = img, bit 1 = name, bit 2 = position, bit 3 =
 * productId); an absent one stays null.
 */
public final class ProductItemResponse {
    public final String img;
    public final String name;
    public final Integer position;
    public final Integer productId;

    public ProductItemResponse(int seenMask, String img, String name, Integer position, Integer productId) {
        this.img = (seenMask & 1) != 0 ? img : null;
        this.name = (seenMask & 2) != 0 ? name : null;
        this.position = (seenMask & 4) != 0 ? position : null;
        this.productId = (seenMask & 8) != 0 ? productId : null;
    }
}
