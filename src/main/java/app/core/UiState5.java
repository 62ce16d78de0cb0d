/*
 * Immutable state holding a next-button title value, a pager size and a single-email flag, with
 * value-based equality, hash and text.
 */
package app.core;

public final class UiState5 {
    public final int buttonNextTitle;
    public final int viewPagerSize;
    public final boolean singleEmailState;

    public UiState5(int buttonNextTitle, int viewPagerSize, boolean singleEmailState) {
        this.buttonNextTitle = buttonNextTitle;
        this.viewPagerSize = viewPagerSize;
        this.singleEmailState = singleEmailState;
    }

    /**
     * mask bit 1 keeps the old title and bit 4 keeps the old flag; without bit 4 the flag becomes
     * true, and viewPagerSize always comes from the argument. For example, mask 1 with size 3
     * keeps the title, sets size to 3 and sets the flag to true.
     */
    public static UiState5 copy(UiState5 uiState, int buttonNextTitle, int viewPagerSize, int mask) {
        int resolvedTitle = (mask & 1) != 0 ? uiState.buttonNextTitle : buttonNextTitle;
        boolean resolvedSingleEmailState = (mask & 4) != 0 ? uiState.singleEmailState : true;
        // uiState is dereferenced above whenever bit 1 or bit 4 is set, so this check only makes a
        // difference when neither bit is set.
        uiState.getClass();
        return new UiState5(resolvedTitle, viewPagerSize, resolvedSingleEmailState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState5)) {
            return false;
        }
        UiState5 other = (UiState5) obj;
        if (this.buttonNextTitle != other.buttonNextTitle) {
            return false;
        }
        if (this.viewPagerSize != other.viewPagerSize) {
            return false;
        }
        return this.singleEmailState == other.singleEmailState;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31, then HashCombiner folds in the pager size, then the flag's hash is
        // added; all three fields used in equals feed the hash.
        int result = Integer.hashCode(this.buttonNextTitle) * 31;
        int combined = HashCombiner.combine(this.viewPagerSize, result, 31);
        return Boolean.hashCode(this.singleEmailState) + combined;
    }

    @Override
    public final String toString() {
        // The text begins with UiState( rather than the class name UiState5.
        StringBuilder sb = StringBuilders.appendTwoFields(this.buttonNextTitle, this.viewPagerSize, "UiState(buttonNextTitle=", ", viewPagerSize=", ", singleEmailState=");
        return StringBuilders.appendBoolean(sb, this.singleEmailState, ")");
    }
}
