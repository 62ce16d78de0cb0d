/*
 * Holds three shared Clock values, each built once from a fixed list of short keys.
 */
package app.core;

public abstract class FieldNameConstants {
    public static final Clock KEYS_S_A = Clock.of("s", "a");
    public static final Clock KEYS_S_E_O_R = Clock.of("s", "e", "o", "r");
    public static final Clock KEYS_FC_SC_SW_T_O = Clock.of("fc", "sc", "sw", "t", "o");
}
