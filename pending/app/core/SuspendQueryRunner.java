/*
 * load reads the play services type from clock on the calling thread, then passes the repository's
 * dispatcher and a MultiActionSuspendLambda over repository and that type to ro9.Q, returning its
 * result for the continuation.
 */
package app.core;

import app.core.ro9;
import app.core.uy4;

public final class SuspendQueryRunner {
    public final FeatureFlagUseCase repository;
    public final ServiceHolder8 clock;

    public SuspendQueryRunner(FeatureFlagUseCase repository, ServiceHolder8 clock) {
        this.repository = repository;
        this.clock = clock;
    }

    public final Object load(uy4 continuation) {
        MessagingProvider ctx = clock.getPlayServicesType();
        FeatureFlagUseCase repo = this.repository;
        return ro9.Q(((DispatcherProvider) repo.dispatcherProvider).getDispatcher(), new MultiActionSuspendLambda(repo, ctx, null, 5), continuation);
    }
}
