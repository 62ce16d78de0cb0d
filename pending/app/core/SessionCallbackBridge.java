/*
 * Adapts the SessionCallbacks interface onto a SessionClient. Write-style calls (events, bundles,
 * start and end tracking, conditional properties) wrap their arguments in a task and enqueue it,
 * returning before the task runs. Property queries are forwarded directly and answered by the
 * client on the caller's thread. The four string fetches enqueue a request task that carries a
 * BlockingResult, block the caller in await until the task fills it or the wait bound passes, then
 * extract the value as a String.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionCallbackBridge implements SessionCallbacks {
    public final SessionClient mediaSession;

    public SessionCallbackBridge(SessionClient mediaSession) {
        this.mediaSession = mediaSession;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new EventTask(mediaSession, str, str2, bundle, true));
    }

    @Override
    public final void submitBundle(Bundle bundle) {
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new FirebaseAnalyticsTask(mediaSession, bundle));
    }

    @Override
    public final void trackStart(String str) {
        SessionClient mediaSession = this.mediaSession;
        // trackStart and trackEnd share NameTask and differ only in the code they pass: 2 for
        // start, 1 for end.
        mediaSession.enqueue(new NameTask(mediaSession, str, 2));
    }

    @Override
    public final void trackEnd(String str) {
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new NameTask(mediaSession, str, 1));
    }

    @Override
    public final void submitConditionalProperty(String str, String str2, Bundle bundle) {
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new ConditionalPropertyTask(mediaSession, str, str2, bundle));
    }

    @Override
    public final List getPropertyList(String str, String str2) {
        // Unlike the enqueueing methods, this reads from the client directly on the calling
        // thread.
        return this.mediaSession.getPropertyList(str, str2);
    }

    @Override
    public final int getMaxPropertyCount(String str) {
        return this.mediaSession.getMaxPropertyCount(str);
    }

    @Override
    public final long getLongValue() {
        return this.mediaSession.getLongValue();
    }

    @Override
    public final Map getPropertyMap(String str, String str2, boolean z) {
        return this.mediaSession.getPropertyMap(str, str2, z);
    }

    @Override
    public final String fetchStringValue() {
        BlockingResult result = new BlockingResult();
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new StringRequestTask(mediaSession, result, 3, false));
        // The wait is bounded by the 500 passed to await; fetchQuickStringValue passes 50, so its
        // caller gives up sooner.
        return (String) BlockingResult.extract(result.await(500L), String.class);
    }

    @Override
    public final String fetchAlternateStringValue() {
        BlockingResult result = new BlockingResult();
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new StringRequestTask(mediaSession, result, 4, false));
        return (String) BlockingResult.extract(result.await(500L), String.class);
    }

    @Override
    public final String fetchQuickStringValue() {
        BlockingResult result = new BlockingResult();
        SessionClient mediaSession = this.mediaSession;
        // Request codes 1 here and 0 in fetchPrimaryStringValue use the shorter constructor
        // without the false flag; codes 3 and 4 pass it explicitly.
        mediaSession.enqueue(new StringRequestTask(mediaSession, result, 1));
        return (String) BlockingResult.extract(result.await(50L), String.class);
    }

    @Override
    public final String fetchPrimaryStringValue() {
        BlockingResult result = new BlockingResult();
        SessionClient mediaSession = this.mediaSession;
        mediaSession.enqueue(new StringRequestTask(mediaSession, result, 0));
        return (String) BlockingResult.extract(result.await(500L), String.class);
    }
}
