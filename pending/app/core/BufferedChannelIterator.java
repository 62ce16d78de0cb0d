/*
 * Receives elements from a FlowSource channel one at a time, as an iterator split into hasNext2
 * and next. hasNext2 claims the next receive index with RECEIVE_INDEX.getAndIncrement, locates
 * that cell's ChannelSegment and asks updateCellReceive for its content. An element is stored in
 * receiveResult, RETRY claims another index, and SUSPENDED parks the caller on a cancellable
 * continuation with this iterator registered in the cell. next hands out and clears receiveResult,
 * so hasNext2 has to run before each next; continuation is shared with onCancellation, which
 * forwards cell cancellation to the parked caller.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class BufferedChannelIterator implements ChannelIterator {
    public final FlowSource channel;
    /**
     * Set while hasNext2 waits in a cell; cleared when an element or closure resumes the caller.
     */
    public CancellableContinuation continuation;
    /**
     * Holds EMPTY when nothing is held, CLOSED once closure was seen, and otherwise the element
     * received by hasNext2.
     */
    public Object receiveResult;

    public BufferedChannelIterator(FlowSource bufferedChannel) {
        this.channel = bufferedChannel;
        this.receiveResult = ChannelSymbols.EMPTY;
    }

    @Override
    public final void onCancellation(CancelHandler segment, int index) {
        // Does nothing when no caller is waiting.
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation != null) {
            cancellableContinuation.onCancellation(segment, index);
        }
    }

    public final Object hasNext2(kotlin.coroutines.Continuation completion) {
        Object result = this.receiveResult;
        // A held element answers true without claiming a new index, so repeated hasNext2 calls
        // before next do not consume extra elements.
        if (result != ChannelSymbols.EMPTY && result != ChannelSymbols.CLOSED) {
            return true;
        }

        FlowSource channel_ = this.channel;
        ChannelSegment segment = (ChannelSegment) FlowSource.SEGMENT_REF.get(channel_);
        while (true) {
            // Closure is checked before each claim; without a cause the iterator reports false,
            // and with one it rethrows the cause.
            if (channel_.isClosedForReceive()) {
                this.receiveResult = ChannelSymbols.CLOSED;
                Throwable closeCause = channel_.getCloseCause();
                if (closeCause == null) {
                    return false;
                }
                throw rethrow(closeCause);
            }
            long andIncrement = FlowSource.RECEIVE_INDEX.getAndIncrement(channel_);
            // The global index splits into a segment id and a cell within that segment; with a
            // segment size of 32, index 70 is cell 6 of segment 2.
            long j = andIncrement / ChannelSymbols.SEGMENT_SIZE;
            int i = (int) (andIncrement % ChannelSymbols.SEGMENT_SIZE);
            if (segment.id != j) {
                // A null segment means the claimed index cannot be served, so the loop claims a
                // new one.
                ChannelSegment findSegmentReceive = channel_.findSegmentReceive(j, segment);
                if (findSegmentReceive == null) {
                    continue; // Retry
                }
                segment = findSegmentReceive;
            }
            Object updateCellReceive = channel_.updateCellReceive(segment, i, andIncrement, null);
            if (updateCellReceive == ChannelSymbols.FAILED) {
                Logger2.fail("unreachable");
                return null;
            } else if (updateCellReceive == ChannelSymbols.RETRY) {
                // Only an index below the receiver count leads to cleanPrev before the loop claims
                // the next index.
                if (andIncrement < channel_.getReceivers()) {
                    segment.cleanPrev();
                }
            } else if (updateCellReceive == ChannelSymbols.SUSPENDED) {
                // The caller's continuation is intercepted and wrapped so the coroutine can be
                // parked.
                CancellableContinuation cont = BaseViewHolderItem.cancellableContinuation(CoroutineIntercepts.intercept(completion));
                resumed:
                {
                    try {
                        // continuation is set before the cell is updated with this as the waiter,
                        // so a cancellation reaching onCancellation during the update finds it.
                        this.continuation = cont;
                        Object updateCellReceive2 = channel_.updateCellReceive(segment, i, andIncrement, this);
                        Function1 function1 = channel_.onUndeliveredElement;
                        if (updateCellReceive2 == ChannelSymbols.FAILED) {
                            // The cell could not take the waiter, so cancellation is forwarded to
                            // the parked continuation.
                            onCancellation(segment, i);
                        } else {
                            Boolean bool;
                            ComposeLambda3 composeLambda3;
                            // A RETRY here repeats the claim loop while still registering this
                            // iterator; a second SUSPENDED is not expected and throws.
                            if (updateCellReceive2 == ChannelSymbols.RETRY) {
                                if (andIncrement < channel_.getReceivers()) {
                                    segment.cleanPrev();
                                }
                                ChannelSegment segment2 = (ChannelSegment) FlowSource.SEGMENT_REF.get(channel_);
                                while (true) {
                                    if (channel_.isClosedForReceive()) {
                                        this.continuation = null;
                                        this.receiveResult = ChannelSymbols.CLOSED;
                                        Throwable closeCause2 = channel_.getCloseCause();
                                        if (closeCause2 == null) {
                                            // Closure resumes the caller with false, or with a
                                            // FailureResult that wraps the cause.
                                            cont.resumeWith(Boolean.FALSE);
                                        } else {
                                            cont.resumeWith(new FailureResult(closeCause2));
                                        }
                                        break resumed;
                                    }
                                    long andIncrement2 = FlowSource.RECEIVE_INDEX.getAndIncrement(channel_);
                                    long j2 = andIncrement2 / ChannelSymbols.SEGMENT_SIZE;
                                    int i2 = (int) (andIncrement2 % ChannelSymbols.SEGMENT_SIZE);
                                    if (segment2.id != j2) {
                                        ChannelSegment findSegmentReceive2 = channel_.findSegmentReceive(j2, segment2);
                                        if (findSegmentReceive2 == null) {
                                            continue;
                                        }
                                        segment2 = findSegmentReceive2;
                                    }
                                    Object updateCellReceive3 = channel_.updateCellReceive(segment2, i2, andIncrement2, this);
                                    if (updateCellReceive3 == ChannelSymbols.FAILED) {
                                        onCancellation(segment2, i2);
                                        break resumed;
                                    } else if (updateCellReceive3 == ChannelSymbols.RETRY) {
                                        if (andIncrement2 < channel_.getReceivers()) {
                                            segment2.cleanPrev();
                                        }
                                    } else if (updateCellReceive3 == ChannelSymbols.SUSPENDED) {
                                        throw new IllegalStateException("unexpected");
                                    } else {
                                        segment2.cleanPrev();
                                        this.receiveResult = updateCellReceive3;
                                        this.continuation = null;
                                        bool = Boolean.TRUE;
                                        // The handler lambda is built only when the channel has an
                                        // onUndeliveredElement handler, and it carries the
                                        // received element.
                                        composeLambda3 = function1 != null ?
                                                new ComposeLambda3(12, function1, updateCellReceive3) : null;
                                        break;
                                    }
                                }
                            } else {
                                segment.cleanPrev();
                                this.receiveResult = updateCellReceive2;
                                this.continuation = null;
                                bool = Boolean.TRUE;
                                composeLambda3 = function1 != null ?
                                        new ComposeLambda3(12, function1, updateCellReceive2) : null;
                            }
                            // Resumes with TRUE; the element is already stored in receiveResult
                            // for next.
                            cont.resume(bool, composeLambda3);
                        }
                    } catch (Throwable th) {
                        // Any throwable cancels the continuation before it propagates.
                        cont.cancel();
                        throw th;
                    }
                }
                // Whatever the continuation yields is returned as the result of hasNext2.
                Object result2 = cont.getResult();
                return result2;
            } else {
                // An element was ready at once, so it is stored and true is returned without
                // suspending.
                segment.cleanPrev();
                this.receiveResult = updateCellReceive;
                return true;
            }
        }
    }

    public final Object next() {
        Object obj = this.receiveResult;
        if (obj != ChannelSymbols.EMPTY) {
            // The slot is reset to EMPTY before returning, so each element is handed out once.
            this.receiveResult = ChannelSymbols.EMPTY;
            if (obj == ChannelSymbols.CLOSED) {
                // After closure, next throws the channel's send exception instead of returning a
                // value.
                throw rethrow(this.channel.getSendException());
            }
            return obj;
        }
        Logger2.fail("`hasNext()` has not been invoked");
        return null;
    }

    // Throws any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
