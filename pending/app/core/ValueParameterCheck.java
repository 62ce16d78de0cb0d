/*
 * Rule that checks how many value parameters a callable has: kind 0 demands none, and every other
 * kind demands exactly one. The two shared instances carry the matching failure message and pass 1
 * to RuleBase.
 */
package app.core;

public final class ValueParameterCheck extends RuleBase {
    public static final ValueParameterCheck noValueParameters = new ValueParameterCheck("must have no value parameters", 0);
    public static final ValueParameterCheck singleValueParameter = new ValueParameterCheck("must have a single value parameter", 1);
    public final int kind;

    public ValueParameterCheck(String str, int kind) {
        super(str, 1);
        this.kind = kind;
    }

    @Override
    public final boolean check(CallableInfo descriptor) {
        switch (this.kind) {
            case 0:
                return descriptor.valueParameters().isEmpty();
            default:
                return descriptor.valueParameters().size() == 1;
        }
    }
}
