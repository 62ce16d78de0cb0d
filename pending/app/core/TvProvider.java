package app.core;

import java.util.concurrent.Executor;

/**
 * Factory that builds a new ExecutorHolder2 on each call to get.
 */
public final class TvProvider implements ValueFactory {
	public final LazyProvider balanceSource;
	public final ValueProvider4 executor;
	public final ValueProvider4 firstRunner;
	public final ValueProvider4 secondRunner;
	public final ValueProvider4 settings;

	public TvProvider(ValueProvider4 executor, ValueProvider4 settings, LazyProvider balanceSource, ValueProvider4 firstRunner, ValueProvider4 secondRunner) {
		this.executor = executor;
		this.settings = settings;
		this.balanceSource = balanceSource;
		this.firstRunner = firstRunner;
		this.secondRunner = secondRunner;
	}

	@Override
	public final Object get() {
		// Every provider is resolved again on each call, so each holder gets whatever the
		// providers return at that moment.
		ExecutorHolder2 holder = new ExecutorHolder2((Executor) executor.get(), (AppSettings) settings.get(), (Interceptor2) balanceSource.get(), (TaskRunner) firstRunner.get(), (TaskRunner) secondRunner.get());
		return holder;
	}
}
