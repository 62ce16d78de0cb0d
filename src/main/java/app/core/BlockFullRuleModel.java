/*
 * Immutable value holding a rule block's title, content, sub-content and two flags, with value
 * equality over all five fields, a matching hash, and a readable string form.
 */
package app.core;

public final class BlockFullRuleModel {
    public final String content;
    public final boolean hidden;
    public final boolean isShowGame;
    public final String subContent;
    public final String title;

    /**
     * The constructor stores the values without checking them, but equals and hashCode use the
     * string fields, so a null title, content or subContent makes them throw.
     */
    public BlockFullRuleModel(String title, String content, String subContent, boolean hidden, boolean isShowGame) {
        this.hidden = hidden;
        this.title = title;
        this.content = content;
        this.subContent = subContent;
        this.isShowGame = isShowGame;
    }

    @Override
    public final boolean equals(Object obj) {
        BlockFullRuleModel blockFullRuleModel;
        // Identity short-circuits to true before any field is read. Any object that is not a
        // BlockFullRuleModel, including null, returns false.
        if (this != obj) {
            if (obj instanceof BlockFullRuleModel) {
                blockFullRuleModel = (BlockFullRuleModel) obj;
            } else {
                return false;
            }
        } else {
            blockFullRuleModel = this;
        }
        if (this == blockFullRuleModel) {
            return true;
        }
        // All five fields take part in equality, so two instances that differ only in subContent
        // are unequal.
        if (this.hidden != blockFullRuleModel.hidden || !this.title.equals(blockFullRuleModel.title) || !this.content.equals(blockFullRuleModel.content) || !this.subContent.equals(blockFullRuleModel.subContent) || this.isShowGame != blockFullRuleModel.isShowGame) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hidden times 31, folds in title, content and subContent with factor 31
        // through HashUtils.combine, and adds isShowGame, so equal objects hash alike.
        return Boolean.hashCode(this.isShowGame) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.hidden) * 31, 31, this.title), 31, this.content), 31, this.subContent);
    }

    @Override
    public final String toString() {
        // Lists the fields in the order hidden, title, content, subContent, isShowGame, closing
        // with a parenthesis appended by the helper.
        StringBuilder sb = new StringBuilder("BlockFullRuleModel(hidden=");
        sb.append(this.hidden);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", subContent=");
        sb.append(this.subContent);
        sb.append(", isShowGame=");
        return StringBuilders.appendValue(sb, this.isShowGame, ")");
    }
}
