/*
 * Immutable DialogState holding a game's id, name, partition id and image URL, with value equality
 * over all four.
 */
package app.core;

public final class ShortcutConfig implements DialogState {
    public final long gameId;
    public final String gameName;
    public final long partitionId;
    public final String imageUrl;

    /**
     * Parameters come as gameId, partitionId, gameName, imageUrl, not in field order; swapping the
     * two longs compiles but gives a different config.
     */
    public ShortcutConfig(long gameId, long partitionId, String gameName, String imageUrl) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.partitionId = partitionId;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShortcutConfig) {
                ShortcutConfig config = (ShortcutConfig) other;
                if (this.gameId == config.gameId && this.gameName.equals(config.gameName) && this.partitionId == config.partitionId
                        && this.imageUrl.equals(config.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = CommonUtils.hashLong(HashUtils.hashString(Long.hashCode(this.gameId) * 31, 31, this.gameName), 31, this.partitionId);
        return this.imageUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = com.appsflyer.internal.e.d("ConfigureShortcutDialog(gameId=", this.gameId, ", gameName=", this.gameName);
        StringBuilders.appendLongField(this.partitionId, ", partitionId=", ", imageUrl=", sb);
        return ResourceKeyMapper.finish(sb, this.imageUrl, ")");
    }
}
