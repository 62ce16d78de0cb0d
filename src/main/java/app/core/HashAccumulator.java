/*
 * update feeds bytes either through the 23-byte buffer or straight into processBlock, and
 * flushBuffer processes every whole 16-byte block while keeping the remainder. length counts only
 * processed bytes, so up to 15 buffered bytes are not yet included.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Incremental hash accumulator — buffers input and mixes it into two 64-bit
// state words in 16-byte little-endian blocks.
public final class HashAccumulator {
    public final ByteBuffer buffer;
    public final int chunkSize;
    public final int blockSize;
    public long seed1;
    public long seed2;
    public int length;

    public HashAccumulator() {
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = 16;
        this.blockSize = 16;
        this.seed1 = 0L;
        this.seed2 = 0L;
        this.length = 0;
    }

    public final void flushBuffer() {
        ByteBuffer buf = this.buffer;
        buf.flip();
        while (buf.remaining() >= this.blockSize) {
            processBlock(buf);
        }
        buf.compact();
    }

    public final void processBlock(ByteBuffer buf) {
        long block1 = buf.getLong();
        long block2 = buf.getLong();
        long h1 = seed1;
        seed1 = Long.rotateLeft(block1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
        long rotated = Long.rotateLeft(seed1, 27);
        long h2 = seed2;
        seed1 = (rotated + h2) * 5L + 1390208809L;
        seed2 = Long.rotateLeft(block2 * 5545529020109919103L, 33) * -8663945395140668459L ^ h2;
        seed2 = (Long.rotateLeft(seed2, 31) + seed1) * 5L + 944331445L;
        this.length += 16;
    }

    public final HashAccumulator update(byte[] bytes) {
        ByteBuffer input = ByteBuffer.wrap(bytes, 0, bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        int inputSize = input.remaining();
        ByteBuffer byteBuffer = this.buffer;
        if (inputSize <= byteBuffer.remaining()) {
            byteBuffer.put(input);
            // Flushes once 16 or more bytes are buffered (fewer than 8 of 23 left free). Example:
            // 10 bytes and then 10 more leave 20 buffered, so one block is processed and 4 remain.
            if (byteBuffer.remaining() < 8) {
                flushBuffer();
            }
        } else {
            // Example: with 5 bytes buffered and 40 new ones, 11 complete the first block, one
            // more block comes straight from input, and the last 13 are buffered.
            int fillCount = this.chunkSize - byteBuffer.position();
            for (int i = 0; i < fillCount; i++) {
                byte b = input.get();
                byteBuffer.put(b);
            }
            flushBuffer();
            while (input.remaining() >= this.blockSize) {
                processBlock(input);
            }
            byteBuffer.put(input);
        }
        return this;
    }
}
