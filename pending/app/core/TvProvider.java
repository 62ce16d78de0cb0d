/*
 * Factory that, on each get, pulls an executor, settings, a balance-source interceptor and two
 * task runners from their providers and builds a new ExecutorHolder2 from them.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TvProvider implements ValueFactory {
	public final LazyProvider balanceSource;
	public final javax.inject.Provider executor;
	public final javax.inject.Provider firstRunner;
	public final javax.inject.Provider secondRunner;
	public final javax.inject.Provider settings;

	public TvProvider(javax.inject.Provider executor, javax.inject.Provider settings, LazyProvider balanceSource, javax.inject.Provider firstRunner, javax.inject.Provider secondRunner) {
		this.executor = executor;
		this.settings = settings;
		this.balanceSource = balanceSource;
		this.firstRunner = firstRunner;
		this.secondRunner = secondRunner;
	}

	@Override
	public final Object get() {
		// A new holder is made on every call. Whether its parts are shared between holders depends
		// on the providers behind them.
		ExecutorHolder2 holder = new ExecutorHolder2((Executor) executor.get(), (AppSettings) settings.get(), (Interceptor2) balanceSource.get(), (TaskRunner) firstRunner.get(), (TaskRunner) secondRunner.get());
		return holder;
	}
}
