/*
 * Supplies values lazily from a KeysImpl: each invoke calls the KeysImpl static method that the
 * stored index selects, passes it the stored instance and returns that result unchanged, so one
 * class serves many value sources.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import org.galtalin.secret.impl.KeysImpl;

public final class KeysImplInvoker implements Function0 {

    public final int index;
    public final KeysImpl keys;

    /**
     * Takes the instance first and the index second, the reverse of the field order.
     */
    public KeysImplInvoker(KeysImpl keysImpl, int index) {
        this.index = index;
        this.keys = keysImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        KeysImpl keysImpl = this.keys;
        switch (i) {
            case 0:
                return KeysImpl.I(keysImpl);
            case 1:
                return KeysImpl.H(keysImpl);
            case 2:
                return KeysImpl.g(keysImpl);
            case 3:
                return KeysImpl.i(keysImpl);
            case 4:
                return KeysImpl.w(keysImpl);
            case 5:
                return KeysImpl.y(keysImpl);
            case 6:
                return KeysImpl.l(keysImpl);
            case 7:
                return KeysImpl.r(keysImpl);
            case 8:
                return KeysImpl.a(keysImpl);
            case 9:
                return KeysImpl.e(keysImpl);
            case 10:
                return KeysImpl.m(keysImpl);
            case 11:
                return KeysImpl.N(keysImpl);
            case 12:
                return KeysImpl.J(keysImpl);
            case 13:
                return KeysImpl.B(keysImpl);
            case 14:
                return KeysImpl.A(keysImpl);
            case 15:
                return KeysImpl.E(keysImpl);
            // Covers index 16 and every value outside 0 to 15, negatives included, so no index
            // ever fails to pick a method.
            default:
                return KeysImpl.C(keysImpl);
        }
    }
}
