/*
 * Exposes Throwable.printStackTrace as a one-argument function through a shared INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction15 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
	/**
	 * Arity 1, the owner Throwable, the name and the JVM signature describe the referenced method
	 * for reflection and equality.
	 */
	public static final PrintStackTraceFunction15 INSTANCE = new PrintStackTraceFunction15(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

	public PrintStackTraceFunction15(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj) {
		Throwable throwable = (Throwable) obj;
		// The argument must be a non-null Throwable. Invoking prints its stack trace to standard
		// error and returns Unit.
		throwable.getClass();
		throwable.printStackTrace();
		return Unit.INSTANCE;
	}
}
