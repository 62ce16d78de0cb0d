/*
 * Immutable serializable user record with an id, two flags and a profit value, value-based
 * equality and a bitmask-driven copy helper.
 */
package app.core;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class UserInfo implements Serializable {

    public static final UserInfoCompanion Companion = new UserInfoCompanion();
    public final long userId;
    public final boolean lnEnabled;
    public final boolean lvEnabled;
    public final double userProfit;

    /**
     * Serialization constructor: the low four bits of bitmask mark which fields were present;
     * unless all four are set (15), throwMissingFields reports them against UserInfoSerializer's
     * descriptor and construction never completes.
     */
    public UserInfo(int bitmask, long userId, boolean lnC, boolean lvC, double userProfit) {
        if (15 != (bitmask & 0xf)) {
            CloseableUtils.throwMissingFields(bitmask, 15, UserInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.lnEnabled = lnC;
        this.lvEnabled = lvC;
        this.userProfit = userProfit;
    }

    /**
     * Each set mask bit keeps the old field (2 lnEnabled, 4 lvEnabled, 8 userProfit), and userId
     * always carries over. Example: mask 12 takes newLnC but keeps lvEnabled and userProfit from
     * userInfo.
     */
    public static UserInfo copy(UserInfo userInfo, boolean newLnC, boolean newLvC, double newUserProfit, int mask) {
        long userId = userInfo.userId;
        if ((mask & 2) != 0)
            newLnC = userInfo.lnEnabled;
        boolean lnC = newLnC;
        if ((mask & 4) != 0)
            newLvC = userInfo.lvEnabled;
        boolean lvC = newLvC;
        if ((mask & 8) != 0)
            newUserProfit = userInfo.userProfit;
        return new UserInfo(userId, lnC, lvC, newUserProfit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) other;
        if (userId != that.userId) {
            return false;
        }
        if (lnEnabled != that.lnEnabled) {
            return false;
        }
        if (lvEnabled != that.lvEnabled) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, consistent
        // with Double.hashCode.
        return Double.compare(userProfit, that.userProfit) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Strings2.combineHash(
                Strings2.combineHash(Long.hashCode(userId) * 31, 31, lnEnabled),
                31, lvEnabled
        );
        return Double.hashCode(userProfit) + hash;
    }

    @Override
    public final String toString() {
        return "UserInfo(userId=" + userId
                + ", lnC=" + lnEnabled
                + ", lvC=" + lvEnabled
                + ", userProfit=" + userProfit + ")";
    }

    public UserInfo(long userId, boolean lnC, boolean lvC, double profit) {
        this.userId = userId;
        this.lnEnabled = lnC;
        this.lvEnabled = lvC;
        this.userProfit = profit;
    }
}
