/*
 * Static table of validators, each pairing a value selector with a check, either wrapped in a
 * Clock built with 28 or held in a FunctionPair. All entries are built when the class first loads.
 * validateOrFalse runs a given validator on a value.
 */
package app.core;

public abstract class FieldValidators {
    static {
        new Clock(28, new ValueSelector(1), new ValueCheck(6));
    }
    /**
     * Selector and check indices do not move in step (selector 8 goes with check 18), so each
     * pairing has to be read entry by entry.
     */
    public static final Clock validator2 = new Clock(28, new ValueSelector(8), new ValueCheck(18));
    public static final Clock validator3 = new Clock(28, new ValueSelector(20), new ExtraValueCheck(0));
    public static final Clock validator4 = new Clock(28, new ValueSelector(27), new ExtraValueCheck(2));
    public static final Clock validator5 = new Clock(28, new ValueSelector(29), new ExtraValueCheck(3));
    public static final Clock validator6 = new Clock(28, new ValueSelector(6), new ValueCheck(15));
    public static final Clock validator7 = new Clock(28, new ValueSelector(17), new ValueCheck(26));
    public static final Clock validator8 = new Clock(28, new ValueSelector(28), new ExtraValueCheck(4));
    /**
     * The two tagged selectors differ only in their first argument, 0 or 1; both pass byte 0.
     */
    public static final Clock validator9 = new Clock(28, new TaggedValueSelector(0, (byte) 0), new ExtraValueCheck(5));
    public static final Clock validator10 = new Clock(28, new TaggedValueSelector(1, (byte) 0), new ValueCheck(5));
    public static final Clock validator11 = new Clock(28, new ValueSelector(2), new ValueCheck(7));
    public static final Clock validator12 = new Clock(28, new ValueSelector(3), new ValueCheck(8));
    public static final Clock validator13 = new Clock(28, new ValueSelector(4), new ValueCheck(9));
    public static final Clock validator14 = new Clock(28, new ValueSelector(5), new ValueCheck(10));
    public static final Clock validator15 = new Clock(28, new ValueSelector(7), new ValueCheck(11));
    static {
        new Clock(28, new ValueSelector(9), new ValueCheck(12));
    }
    public static final Clock validator17 = new Clock(28, new ValueSelector(10), new ValueCheck(13));
    /**
     * Unlike the other entries, this pair uses the shared default selector and check instead of
     * numbered ones.
     */
    public static final FunctionPair validator18 = new FunctionPair(Selectors.DEFAULT, Checks.DEFAULT);
    public static final FunctionPair validator19 = new FunctionPair(new ValueSelector(11), new ValueCheck(14));
    public static final FunctionPair validator20 = new FunctionPair(new ValueSelector(12), new ValueCheck(16));
    public static final FunctionPair validator21 = new FunctionPair(new ValueSelector(13), new ValueCheck(17));
    public static final Clock validator22 = new Clock(28, new ValueSelector(14), new ValueCheck(19));
    public static final Clock validator23 = new Clock(28, new ValueSelector(15), new ValueCheck(20));
    public static final FunctionPair validator24 = new FunctionPair(new ValueSelector(16), new ValueCheck(21));
    public static final FunctionPair validator25 = new FunctionPair(new ValueSelector(18), new ValueCheck(22));
    public static final FunctionPair validator26 = new FunctionPair(new ValueSelector(19), new ValueCheck(23));
    public static final Clock validator27 = new Clock(28, new ValueSelector(21), new ValueCheck(24));
    public static final Clock validator28 = new Clock(28, new ValueSelector(22), new ValueCheck(25));
    public static final Clock validator29 = new Clock(28, new ValueSelector(23), new ValueCheck(27));
    public static final FunctionPair validator30 = new FunctionPair(new ValueSelector(24), new ValueCheck(28));
    public static final FunctionPair validator31 = new FunctionPair(new ValueSelector(25), new ValueCheck(29));
    public static final FunctionPair validator32 = new FunctionPair(new ValueSelector(26), new ExtraValueCheck(1));

    /**
     * A null value never reaches the validator and gives FALSE. Otherwise the validator's result
     * is returned as is, non-Boolean results included, and a null result also becomes FALSE. For
     * example, a non-null value with a validator returning TRUE gives TRUE.
     */
    public static final Object validateOrFalse(Object obj, FieldValidator fieldValidator, InternalValidationContext internalValidationContext) {
        if (obj != null) {
            Object result = fieldValidator.validate(internalValidationContext, obj);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
