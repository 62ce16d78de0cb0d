/*
 * Base for wrapped values whose toString renders SimpleClassName(value). A StringValue prints its
 * value in double quotes, for example StringValue("abc"); others print resolveValue().toString().
 */
package app.core;

public abstract class ValueWrapper extends KClassValue {
    public abstract Object resolveValue();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('(');
        String str;
        if (this instanceof StringValue) {
            str = "\"" + ((StringValue) this).value + "\"";
        } else {
            str = resolveValue().toString();
        }
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
