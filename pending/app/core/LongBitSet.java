/*
 * Mutable object whose fields kind, bits and next are read differently in each role. As a bit set
 * (kind 0, built by the no-argument constructor), each object holds 64 bits and next points to the
 * object holding the next 64. Indices of 64 or more are passed down the chain with 64 subtracted.
 * As a listener, bits is a stored number and next is the target object. lastClickTime is static,
 * so every throttled menu listener shares one clock.
 */
package app.core;

import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Chained 64-bit set; depending on kind the same class also serves as a failure
 * callback, a throttled menu click listener or a touch slop tracker.
 */
public final class LongBitSet implements MenuClickListener, OnFailureListener {

    public static long lastClickTime = 0L;
    /**
     * Set by the constructors: 0 for the bit set, 2 with an orientation, 5 with a currency
     * registry. onFailure takes its logging path only for 3.
     */
    public int kind;
    public long bits;
    public Object next;

    public LongBitSet(CurrencyRegistry currencyRegistry) {
        this.kind = 5;
        Checks.requireNonNull(currencyRegistry);
        this.next = currencyRegistry;
    }

    /**
     * An index beyond the chain is ignored here without adding a word, because getBit would read
     * it as clear anyway.
     */
    public void clearBit(int n) {
        if (n >= 64) {
            LongBitSet longBitSet = (LongBitSet) this.next;
            if (longBitSet != null) {
                longBitSet.clearBit(n - 64);
            }
            return;
        }
        this.bits &= ~(1L << n);
    }

    /**
     * Counts the set bits below index n across the chain. Example: bits 0b1011 with n 2 are masked
     * by 0b11, giving 2. For n 70 the result is all of this word plus the next word's count below
     * 6.
     */
    public int bitCountBelow(int n) {
        LongBitSet longBitSet = (LongBitSet) this.next;
        if (longBitSet == null) {
            long l = this.bits;
            if (n >= 64) {
                return Long.bitCount(l);
            }
            return Long.bitCount(l & (1L << n) - 1L);
        }
        if (n < 64) {
            return Long.bitCount(this.bits & (1L << n) - 1L);
        }
        int n2 = longBitSet.bitCountBelow(n - 64);
        return n2 + Long.bitCount(this.bits);
    }

    public void ensureNext() {
        if ((LongBitSet) this.next == null) {
            this.next = new LongBitSet();
        }
    }

    /**
     * Reading beyond the chain still appends empty words through ensureNext.
     */
    public boolean getBit(int n) {
        if (n >= 64) {
            this.ensureNext();
            return ((LongBitSet) this.next).getBit(n - 64);
        }
        return (this.bits & 1L << n) != 0L;
    }

    /**
     * Adds l to the packed float pair in bits through EventData2.add, storing the sum only when bl
     * is true. While the measured distance is below f it returns the fixed value
     * 9205357640488583168L. The distance is the pair's length when there is no orientation,
     * otherwise the absolute value along that axis only. Past the threshold, f is taken off along
     * the pair's own direction, or, with an orientation, off that axis alone using the component's
     * sign.
     */
    public long computeSnapOffset(float f, long l, boolean bl) {
        long l3 = this.bits;
        long l4;
        if (bl) {
            l4 = EventData2.add(l3, l);
            this.bits = l4;
        } else {
            l4 = EventData2.add(l3, l);
        }
        float f2 = this.next == null ? EventData2.length(l4) : Math.abs(this.toFloatComponent(l4));
        if (!(f2 >= f)) {
            return 9205357640488583168L;
        }
        Orientation2 orientation2 = (Orientation2) this.next;
        l3 = this.bits;
        if (orientation2 == null) {
            float f5 = EventData2.length(l3);
            float f3 = Float.intBitsToFloat((int) (l3 >> 32)) / f5;
            float f4 = Float.intBitsToFloat((int) (l3 & 0xFFFFFFFFL)) / f5;
            long scaled = EventData2.scale(f, (long) Float.floatToRawIntBits(f4) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(f3) << 32);
            return EventData2.subtract(this.bits, scaled);
        }
        float f6 = this.toFloatComponent(l3);
        float f7 = f * Math.signum(this.toFloatComponent(this.bits));
        l3 = this.bits;
        orientation2 = Orientation2.Horizontal;
        float f8 = Float.intBitsToFloat((int) ((Orientation2) this.next == orientation2 ? l3 & 0xFFFFFFFFL : l3 >> 32));
        if ((Orientation2) this.next == orientation2) {
            return (long) Float.floatToRawIntBits(f6 - f7) << 32 | (long) Float.floatToRawIntBits(f8) & 4294967295L;
        }
        return (long) Float.floatToRawIntBits(f8) << 32 | (long) Float.floatToRawIntBits(f6 - f7) & 4294967295L;
    }

    /**
     * Example: bits 0b101 and insertBit(1, false) give 0b1011 after the shift and 0b1001 after
     * clearing bit 1, so old bits 0 and 2 now sit at 0 and 3.
     */
    public void insertBit(int n, boolean bl) {
        if (n >= 64) {
            this.ensureNext();
            ((LongBitSet) this.next).insertBit(n - 64, bl);
            return;
        }
        // Bit 63 is saved before the shift pushes it out. It is then inserted at index 0 of the
        // next word, which carries its own top bit on in the same way.
        boolean bl2 = (this.bits & Long.MIN_VALUE) != 0L;
        long l = 1L << n;
        long l2 = l - 1L;
        long l3 = this.bits;
        this.bits = l3 << 1 & ~l2 | l3 & l2;
        if (bl) {
            this.setBit(n);
        } else {
            this.clearBit(n);
        }
        if (bl2 || (LongBitSet) this.next != null) {
            this.ensureNext();
            ((LongBitSet) this.next).insertBit(0, bl2);
        }
    }

    public float toFloatComponent(long l) {
        return Float.intBitsToFloat((int) (this.next == Orientation2.Horizontal ? l >> 32 : l & 0xFFFFFFFFL));
    }

    /**
     * Returns the old bit n. Example: bits 0b1101 and removeBit(2) return true and leave 0b101, so
     * old bit 3 moves down to 2.
     */
    public boolean removeBit(int n) {
        if (n >= 64) {
            this.ensureNext();
            return ((LongBitSet) this.next).removeBit(n - 64);
        }
        long l = 1L << n;
        boolean bl = (this.bits & l) != 0L;
        long l2 = this.bits;
        this.bits = l2 &= ~l;
        long l3 = l - 1L;
        // The rotation acts as a shift because bit n was just cleared: it lands at n minus 1,
        // where the lower part restores it, and bit 63 receives zero.
        this.bits = Long.rotateRight(l2 & ~l3, 1) | l2 & l3;
        LongBitSet longBitSet = (LongBitSet) this.next;
        if (longBitSet != null) {
            // Bit 63 is refilled from the next word's bit 0, which is then removed there, pulling
            // the whole chain down by one.
            if (longBitSet.getBit(0)) {
                this.setBit(63);
            }
            ((LongBitSet) this.next).removeBit(0);
        }
        return bl;
    }

    public void clearAll() {
        this.bits = 0L;
        LongBitSet longBitSet = (LongBitSet) this.next;
        if (longBitSet != null) {
            longBitSet.clearAll();
        }
    }

    public void setBit(int n) {
        if (n >= 64) {
            this.ensureNext();
            ((LongBitSet) this.next).setBit(n - 64);
            return;
        }
        this.bits |= 1L << n;
    }

    /**
     * Kinds other than 3 copy bits into the holder's timestamp. Kind 3 logs the message and writes
     * bits to the collector only for an ApiException2 whose ConnectionResult has b equal to 24.
     */
    @Override
    public void onFailure(Exception arg0) {
        if (kind != 3) {
            final TimestampHolder holder = (TimestampHolder) next;

            final long bits = this.bits;
            ((AtomicLong) holder.timestamp).set(bits);
            return;
        }
        final ScrollFlowCollector collector = (ScrollFlowCollector) next;
        final long bits2 = this.bits;
        Log.i("AdvertisingIdClient", "getting error as " + arg0.getMessage());
        if (arg0 instanceof ApiException2) {
            final ConnectionResult result = ((ApiException2) arg0).getStatus().d;
            if (result != null && result.b == 24) {
                ((AtomicLong) collector.secondary).set(bits2);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // Clicks closer together than bits milliseconds are ignored.
        final long uptimeMillis = SystemClock.uptimeMillis();
        // The comparison is strict. With bits 500 and the last accepted click at 1000, a click at
        // 1400 is dropped without moving lastClickTime, and one at 1501 is accepted.
        if (uptimeMillis - LongBitSet.lastClickTime > this.bits) {
            LongBitSet.lastClickTime = uptimeMillis;
            ((MenuClickAction) this.next).invoke(menuItem);
            return Boolean.TRUE;
        }
        return false;
    }

    @Override
    public String toString() {
        if (this.kind != 0) return super.toString();
        // Higher words print first, joined by "xx", each without leading zeros.
        return (LongBitSet) this.next == null ? Long.toBinaryString(this.bits) : this.next.toString() + "xx" + Long.toBinaryString(this.bits);
    }

    public LongBitSet(Object object, int n, long l) {
        this.kind = n;
        this.next = object;
        this.bits = l;
    }

    public LongBitSet() {
        this.kind = 0;
        this.bits = 0;
    }

    public LongBitSet(Orientation2 orientation2) {
        this(orientation2, 2, 0);
    }
}
