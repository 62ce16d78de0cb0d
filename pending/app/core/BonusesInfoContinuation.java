/*
 * Holds the suspended state of DeviceRepository.listDevices between resumptions: invokeSuspend
 * stores the value it is resumed with and calls listDevices again, passing itself as the
 * continuation.
 */
package app.core;

import kotlin.jvm.internal.IntCompanionObject;

public final class BonusesInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public final DeviceRepository owner;
    public Object result;
    public int state;

    public BonusesInfoContinuation(DeviceRepository deviceRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the highest bit of state and leaves its lower bits unchanged.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.listDevices(this);
    }
}
