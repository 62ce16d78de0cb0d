/*
 * Lets one claimer hold the slot at a time: tryClaim marks the slot only when no token is present,
 * and release clears it again.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class OneShotClaim extends ClaimSlot {
    public final AtomicReference claimToken = new AtomicReference<>(null);

    @Override
    public final boolean tryClaim(SlotOwner claimer) {
        AtomicReference claimToken = this.claimToken;
        // A non-null token means the slot is held, so another claim is refused until release runs.
        if (claimToken.get() != null) {
            return false;
        }
        claimToken.set(SlotMarkers.NONE);
        return true;
    }

    @Override
    public final Continuation[] release(SlotOwner claimer) {
        this.claimToken.set(null);
        return SlotResumes.EMPTY;
    }
}
