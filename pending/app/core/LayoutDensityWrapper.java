/*
 * Measure scope that forwards each density and unit conversion to a wrapped scope while reporting
 * its own fixed layout direction. Its layout method clamps and range-checks the requested size,
 * then returns a result holding the size, alignment lines and rulers.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutDensityWrapper implements MeasureScope, IntrinsicMeasureScope {
    public final IntrinsicMeasureScope source;
    public final LayoutDirection direction;

    public LayoutDensityWrapper(IntrinsicMeasureScope source, LayoutDirection layoutDirection) {
        this.source = source;
        this.direction = layoutDirection;
    }

    @Override
    public final long A0(long j) {
        return this.source.A0(j);
    }

    @Override
    public final float C0(long j) {
        return this.source.C0(j);
    }

    @Override
    public final long I(int i) {
        return this.source.I(i);
    }

    @Override
    public final long J(float f) {
        return this.source.J(f);
    }

    @Override
    public final float N(int i) {
        return this.source.N(i);
    }

    @Override
    public final float Q(float f) {
        return this.source.Q(f);
    }

    @Override
    public final float W() {
        return this.source.W();
    }

    @Override
    public final boolean Z() {
        return this.source.Z();
    }

    @Override
    public final float a() {
        return this.source.a();
    }

    @Override
    public final float c0(float f) {
        return this.source.c0(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // The direction comes from this wrapper, not from the source, so a caller can override the
        // source's direction while keeping its density.
        return this.direction;
    }

    @Override
    public final int l0(long j) {
        return this.source.l0(j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        // Negative sizes are clamped to 0 before the range check, so a request of -5 by 10 becomes
        // 0 by 10.
        if(width < 0) {
            width = 0;
        }
        if(height < 0) {
            height = 0;
        }
        // The mask catches any value above 0xFFFFFF, that is, any value needing more than 24 bits:
        // width 16777216 has bit 24 set and is reported, while 16777215 passes.
        if((width & 0xFF000000) != 0 || (0xFF000000 & height) != 0) {
            nba.b("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + 0xFFFFFF + '.');
        }
        return new dia(width, height, alignmentLines, rulers);
    }

    @Override
    public final long q(float f) {
        return this.source.q(f);
    }

    @Override
    public final int q0(float f) {
        return this.source.q0(f);
    }

    @Override
    public final long r(long j) {
        return this.source.r(j);
    }

    @Override
    public final float w(long j) {
        return this.source.w(j);
    }
}
