/*
 * Holds one BonusStateHolder, fixed at construction, in its source field.
 */
package app.core;

public final class SourceHolder6 {
    public final BonusStateHolder source;

    public SourceHolder6(BonusStateHolder bonusStateHolder) {
        this.source = bonusStateHolder;
    }
}
