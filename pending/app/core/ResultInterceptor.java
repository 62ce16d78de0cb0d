/*
 * Pass-through interceptor that hands each value to callback and returns the same value. callback
 * starts null and must be set before intercept runs.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ResultInterceptor extends InterceptorBase {
	public Function1 callback;

	@Override
	public final InterceptedValue intercept(InterceptedValue value) {
		callback.invoke(value);
		return value;
	}
}
