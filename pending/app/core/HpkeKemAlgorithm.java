/*
 * Four fixed constants pair each HPKE key-encapsulation name with its numeric identifier, and both
 * are handed to NamedIdentifier; the public constructor lets further pairs be made.
 */
package app.core;

public final class HpkeKemAlgorithm extends NamedIdentifier {
    public static final HpkeKemAlgorithm P256 = new HpkeKemAlgorithm("DHKEM_P256_HKDF_SHA256", 16);
    public static final HpkeKemAlgorithm P384 = new HpkeKemAlgorithm("DHKEM_P384_HKDF_SHA384", 17);
    public static final HpkeKemAlgorithm P521 = new HpkeKemAlgorithm("DHKEM_P521_HKDF_SHA512", 18);
    public static final HpkeKemAlgorithm X25519 = new HpkeKemAlgorithm("DHKEM_X25519_HKDF_SHA256", 32);

    public HpkeKemAlgorithm(String name, int id) {
        super(name, id);
    }
}
