/*
 * Lets two load requests behave as one. begin, pause and clear reach both members, while the
 * completion, running and cleared queries read only the full request's state. Permission checks
 * ask the parent first, if there is one, then consult this pair's states. Success or failure of
 * the full request is passed up to the parent, and every state change happens under the shared
 * lock.
 */
package app.core;

/**
 * Coordinates a thumbnail request and a full request under a shared lock. The states used are 1
 * running, 2 paused, 3 cleared, 4 succeeded and 5 failed. The full request alone decides
 * completion and which image may be shown.
 */
public final class PairRequestCoordinator implements RequestCoordinator, LoadRequest {
    /**
     * Both requests must be assigned before the lifecycle and resource methods run, because those
     * methods dereference them without null checks.
     */
    public volatile SingleRequest fullRequest;

    public final Object lock;
    public boolean isStarted;
    /**
     * Both states start at 3, so a new pair reports itself cleared until begin runs.
     */
    public int fullState = 3;
    public int thumbState = 3;
    public volatile LoadRequest thumbRequest;
    public final RequestCoordinator parent;

    public PairRequestCoordinator(Object obj, RequestCoordinator parent) {
        this.lock = obj;
        this.parent = parent;
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            z = this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public boolean canNotifyStatusChanged(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Only the full request may report a status change, and not while it is paused.
            z = (parent == null || parent.canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && this.fullState != 2;
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 4;
        }
        return z;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.isStarted = false;
            this.fullState = 3;
            this.thumbState = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public boolean canNotifyCompleted(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Example: the full request has failed (state 5) and the thumbnail completes.
            // fullState is not 4, so the thumbnail may still notify; once the full request
            // succeeds, only it may.
            z = (parent == null || parent.canNotifyCompleted(this)) && (request.equals(this.fullRequest) || this.fullState != 4);
        }
        return z;
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // A request that this check reports as finished keeps its state and is not paused.
            if (!ResourceKeyMapper.isComplete(this.thumbState)) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }
            if (!ResourceKeyMapper.isComplete(this.fullState)) {
                this.fullState = 2;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public boolean canSetImage(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // isAnyResourceSet takes the same lock again, which Java monitors allow. The image may
            // be set only by the full request, and only if neither request has a resource yet.
            z = (parent == null || parent.canSetImage(this)) && request.equals(this.fullRequest) && !isAnyResourceSet();
        }
        return z;
    }

    @Override
    public void onRequestSuccess(LoadRequest request) {
        synchronized (this.lock) {
            // Any request other than the full one is treated as the thumbnail here.
            if (request.equals(this.fullRequest)) {
                this.fullState = 4;
                RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
            } else {
                this.thumbState = 4;
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Walks up through the parents; a pair with no parent is its own root.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 3;
        }
        return z;
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            this.isStarted = true;
            try {
                // The thumbnail is skipped once the full request has succeeded or while the
                // thumbnail is already running. The full request is restarted unless it is
                // running, including after success or failure.
                if (!(this.fullState == 4 || this.thumbState == 1)) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }
                if (this.isStarted && this.fullState != 1) {
                    this.fullState = 1;
                    this.fullRequest.begin();
                }
            } finally {
                this.isStarted = false;
            }
        }
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 1;
        }
        return z;
    }

    @Override
    public boolean isEquivalentTo(LoadRequest request) {
        // Runs without the lock. Two pairs are equivalent when both members match pairwise, and a
        // null member matches only null.
        if (!(request instanceof PairRequestCoordinator)) {
            return false;
        }
        PairRequestCoordinator pairRequestCoordinator = (PairRequestCoordinator) request;
        boolean z;
        if (this.fullRequest == null ? pairRequestCoordinator.fullRequest == null : this.fullRequest.isEquivalentTo(pairRequestCoordinator.fullRequest)) {
            z = this.thumbRequest == null ? pairRequestCoordinator.thumbRequest == null : this.thumbRequest.isEquivalentTo(pairRequestCoordinator.thumbRequest);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void onRequestFailed(LoadRequest request) {
        synchronized (this.lock) {
            // A failure from any request other than the thumbnail marks the full state as 5 and
            // tells the parent. A thumbnail that is still running is then cleared.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = 5;
                RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                if (!ResourceKeyMapper.isComplete(this.thumbState)) {
                    this.thumbRequest.clear();
                }
            } else {
                this.thumbState = 5;
            }
        }
    }
}
