/*
 * A BonusesInfo value holding a list and a showBio flag, with equality, hashing and text output
 * over both fields.
 */
package app.core;

import java.util.ArrayList;

public final class ShowBonusesInfo implements BonusesInfo {
    public final ArrayList list;
    public final boolean showBio;

    public ShowBonusesInfo(ArrayList list, boolean showBio) {
        this.showBio = showBio;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowBonusesInfo) {
                ShowBonusesInfo showBonusesInfo = (ShowBonusesInfo) obj;
                // The list is compared by contents, and the constructor stores the caller's list
                // as is, so later changes to that list change equality and hash.
                if (this.showBio == showBonusesInfo.showBio && this.list.equals(showBonusesInfo.list)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals. For example, an empty list (hash 1) with true (1231) gives 1 +
        // 1231 × 31 = 38162.
        return this.list.hashCode() + Boolean.hashCode(this.showBio) * 31;
    }

    @Override
    public final String toString() {
        return "ShowBonusesInfo(showBio=" + this.showBio + ", list=" + this.list + ')';
    }
}
