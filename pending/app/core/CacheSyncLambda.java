/*
 * Runs one of two coroutine bodies against a ConfigLoader2 and a section, chosen by mode. Mode 0
 * reports whether a cached file exists for the current app info and that section. Any other mode
 * fetches an encrypted payload, loads it into the owner and then saves it to the cache. Neither
 * body suspends, so each returns its result directly.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ConfigLoader2 owner;
    public final SectionType target;

    public CacheSyncLambda(ConfigLoader2 repository, SectionType section, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = repository;
        this.target = section;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // create copies owner, target and mode into a fresh instance; any mode other than 0
        // becomes 1.
        switch (mode) {
            case 0:
                final SectionType target = this.target;
                return new CacheSyncLambda(this.owner, target, continuation, 0);
            default:
                final SectionType target2 = this.target;
                return new CacheSyncLambda(this.owner, target2, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // Each call builds a new instance through create and runs that instance, so this
                // object's state is never reused between calls.
                return ((CacheSyncLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheSyncLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resume value carries a failure, before any file
                // is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                AppInfo appInfo = this.owner.appInfo;
                return Boolean.valueOf(this.owner.cacheStore.getFile(AppInfo.current().toString(), this.target).getBaseFile().exists());
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                final EncryptedPayload payload = this.owner.fetcher.fetch();
                // The payload is loaded before it is saved, so a payload whose load throws is
                // never written to the cache.
                this.owner.load(payload, this.target);
                this.owner.cacheStore.save(payload, AppInfo.current().toString(), this.target);
                return Unit.INSTANCE;
        }
    }
}
