/*
 * Decides how a markdown list continues and which element type it yields. canAdvance and
 * createStep accept only positions whose offset is -1. createStep counts the owner's constraints
 * that match the position and advances past them. It then returns DEFAULT only when the
 * constraints found there extend the owner's and have no marker at the owner's last text index;
 * otherwise it returns COMPACT. The bracket character decides ordered versus unordered.
 */
package app.core;

public final class ListConstraint extends TaskStateMachine {
    public final char bracketChar;

    public ListConstraint(MarkdownConstraints markdownConstraints, ProductionHolder productionHolder, char c) {
        super(markdownConstraints, productionHolder);
        markdownConstraints.getClass();
        this.bracketChar = c;
    }

    @Override
    public final boolean canAdvance(LinePosition position) {
        return position.offset == -1;
    }

    @Override
    public final LayoutSpec createStep(MarkdownConstraints markdownConstraints, LinePosition position) {
        markdownConstraints.getClass();
        // Any other offset is a parser state error and throws.
        if (position.offset != -1) {
            throw new ParserStateException("");
        }
        MarkdownConstraints markdownConstraints2 = this.owner;
        // Three or more matches return COMPACT at once. With 2 matches the position moves ahead by
        // 2, and a null result there also gives COMPACT.
        int matchCount = ConstraintsUtils.countMatching(markdownConstraints2, position);
        if (matchCount >= 3) {
            return LayoutSpec.COMPACT;
        }
        LinePosition nextPosition = ConstraintsUtils.advance(position, matchCount);
        if (nextPosition == null) {
            return LayoutSpec.COMPACT;
        }
        MarkdownConstraints markdownConstraints3 = BaseFragment.constraintsFor(markdownConstraints2, nextPosition);
        char[] chars = markdownConstraints2.text;
        if (chars.length != 0) {
            return (markdownConstraints3.extendsPrevious(markdownConstraints2) && !markdownConstraints3.isMarkerAt(chars.length - 1)) ? LayoutSpec.DEFAULT : LayoutSpec.COMPACT;
        }
        // Owner text of length zero reaches Logger2.fail, and the method returns null.
        Logger2.fail("List constraints should contain at least one item");
        return null;
    }

    @Override
    public final ElementType getResult() {
        char c = this.bracketChar;
        // For example, '*' yields UNORDERED_LIST, while '.' or any character other than '-', '*'
        // or '+' yields ORDERED_LIST.
        return (c == '-' || c == '*' || c == '+') ? CoroutineUtils.UNORDERED_LIST : CoroutineUtils.ORDERED_LIST;
    }

    @Override
    public final int indexOf(LinePosition position) {
        Integer next = position.nextIndex();
        // A null next index maps to -1.
        return next != null ? next.intValue() : -1;
    }

    @Override
    public final boolean isFinished() {
        return true;
    }
}
