/*
 * Walks a RingBuffer's items from its start index for its size, wrapping at capacity. Size and
 * start are copied at construction, so later changes to the buffer are not seen by this iterator.
 */
package app.core;

public final class RingBufferIterator extends BaseIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int readIndex;

    public RingBufferIterator(RingBuffer ringBuffer) {
        super(0);
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size;
        this.readIndex = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            // State 2 marks the iteration finished once every counted element has been returned.
            state = 2;
            return;
        }
        RingBuffer ring = this.buffer;
        Object[] items = ring.items;
        int i2 = this.readIndex;
        this.nextValue = items[i2];
        // State 1 marks nextValue as ready.
        state = 1;
        // Example: with capacity 4, start index 3 and size 2, it reads items[3] and then items[0].
        this.readIndex = (i2 + 1) % ring.capacity;
        this.remaining = i - 1;
    }
}
