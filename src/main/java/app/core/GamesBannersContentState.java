/*
 * Pairs a UiModel with a ContentState in final fields, with value equality, a hash and a text form
 * labelled GamesBannersContentStateModel.
 */
package app.core;

public final class GamesBannersContentState {
    public final ContentState contentState;
    public final UiModel uiItem;

    public GamesBannersContentState(UiModel uiItem, ContentState contentState) {
        this.uiItem = uiItem;
        this.contentState = contentState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GamesBannersContentState) {
                GamesBannersContentState other = (GamesBannersContentState) obj;
                // uiItem is compared with equals, but contentState is compared by reference, so
                // two distinct but equal ContentState objects make the states unequal.
                return uiItem.equals(other.uiItem) && contentState == other.contentState;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a uiItem hash of 2 and a contentState hash of 5, the result is 5 + 2 * 31 = 67.
        return contentState.hashCode() + (uiItem.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GamesBannersContentStateModel(uiItem=");
        sb.append(uiItem);
        sb.append(", contentState=");
        sb.append(contentState);
        sb.append(")");
        return sb.toString();
    }
}
