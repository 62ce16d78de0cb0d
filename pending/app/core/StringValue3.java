/*
 * BaseValue wrapping a non-null string. Every instance reports the shared DEFAULT_RANGE type and
 * returns its text as the value.
 */
package app.core;

public final class StringValue3 extends BaseValue {
	public static final ValueType DEFAULT_RANGE = new ValueType(1, 0, 2);
	public final String text;

	public StringValue3(String text) {
		text.getClass();
		this.text = text;
	}

	@Override
	public final ValueType type() {
		return DEFAULT_RANGE;
	}

	@Override
	public final Object value() {
		return text;
	}
}
