/*
 * A flexible type made of a lower and an upper PlainType bound that delegates to the lower one.
 * Every operation returns a new instance rather than changing this one. Nullability is applied to
 * both bounds, annotations only to the lower bound, and the refine methods keep both bounds as
 * they are.
 */
package app.core;

import java.util.Objects;

public final class FlexibleType2 extends DelegatingType {
    public final PlainType lowerBound;
    public final PlainType upperBound;

    public FlexibleType2(PlainType lower, PlainType upper) {
        // getClass() serves as a null check, so a null bound fails at construction.
        lower.getClass();
        upper.getClass();
        this.lowerBound = lower;
        this.upperBound = upper;
    }

    @Override
    public final ResolvedType refineType(TypeRefiner refiner) {
        return substitute(refiner);
    }

    @Override
    public final PlainType markNullable(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public final PlainType withAnnotations(TypeAnnotationSet annotations) {
        annotations.getClass();
        // Only the lower bound receives the annotations; the upper bound is carried over
        // unchanged.
        return new FlexibleType2(lowerBound.withAnnotations(annotations), upperBound);
    }

    @Override
    public final PlainType getDelegate() {
        return lowerBound;
    }

    @Override
    public final PlainType refine(TypeRefiner refiner) {
        return substitute(refiner);
    }

    @Override
    public final DelegatingType replaceDelegate(PlainType type) {
        // Replacing the delegate swaps the lower bound and keeps the upper.
        return new FlexibleType2(type, upperBound);
    }

    @Override
    public final FlexibleType2 withNullability(boolean nullability) {
        // Example: markNullable(true) makes both the lower and the upper bound nullable.
        return new FlexibleType2(lowerBound.markNullable(nullability), upperBound.markNullable(nullability));
    }

    @Override
    public final FlexibleType2 substitute(TypeRefiner refiner) {
        refiner.getClass();
        refiner.getClass();
        // The refiner is only null-checked; the copy keeps the same two bounds.
        return new FlexibleType2(Objects.requireNonNull(lowerBound), Objects.requireNonNull(upperBound));
    }
}
