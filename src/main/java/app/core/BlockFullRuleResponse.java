package app.core;

/**
 * One block of a tournament's full rules: its content, sub-content, whether games are shown, and title, read and written by its
 * generated serializer. All four fields are optional: the mask tells which ones the input held (bit 0 = content, bit 1 =
 * subContent, bit 2 = isShowGame, bit 3 = title); an absent one stays null.
 */
public final class BlockFullRuleResponse {
    public final String content;
    public final String subContent;
    public final Boolean isShowGame;
    public final String title;

    public BlockFullRuleResponse(int seenMask, String content, String subContent, Boolean isShowGame, String title) {
        this.content = (seenMask & 1) != 0 ? content : null;
        this.subContent = (seenMask & 2) != 0 ? subContent : null;
        this.isShowGame = (seenMask & 4) != 0 ? isShowGame : null;
        this.title = (seenMask & 8) != 0 ? title : null;
    }
}
