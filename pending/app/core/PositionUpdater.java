/*
 * Deferred positioning step. When invoked, it asks the provider's position provider for an offset
 * based on anchor size, target, parent layout direction and window size, and stores the packed
 * result in the CameraRequest's offset.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionUpdater extends kotlin.jvm.internal.Lambda implements Function0 {
    public final IntSize anchorSize;
    public final CameraRequest popupSize;
    public final BackDispatcherOwner provider;
    public final long target;
    public final long windowSize;

    public PositionUpdater(CameraRequest cameraRequest, BackDispatcherOwner backDispatcherOwner, IntSize anchorSize, long j, long j2) {
        super(0);
        this.popupSize = cameraRequest;
        this.provider = backDispatcherOwner;
        this.anchorSize = anchorSize;
        this.target = j;
        this.windowSize = j2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BackDispatcherOwner backDispatcherOwner = this.provider;
        // The layout direction and position provider are read at call time rather than at
        // construction, so a change in between is used.
        long jCalculatePosition = backDispatcherOwner.getPositionProvider().calculatePosition(this.anchorSize, this.target, backDispatcherOwner.getParentLayoutDirection(), this.windowSize);
        CameraRequest cameraRequest = this.popupSize;
        cameraRequest.offset = jCalculatePosition;
        return Unit.INSTANCE;
    }
}
