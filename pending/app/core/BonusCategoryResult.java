/*
 * Value object built from server payload params: categoryId comes from timeoutMillis and name
 * comes from message. A null timeout becomes 0 and a null message becomes an empty string, so
 * neither field is null. Equality, hashing and the text form all use both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BonusCategoryResult {
    public final long categoryId;
    public final String name;

    public BonusCategoryResult(ServerPayloadParams params) {
        long j;
        String str;
        // For example, a payload with timeoutMillis null and message null gives categoryId 0 and
        // an empty name.
        Long l = params.timeoutMillis;
        if (l != null) {
            j = l.longValue();
        } else {
            j = 0;
        }
        String str2 = params.message;
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        this.categoryId = j;
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BonusCategoryResult) {
                BonusCategoryResult bonusCategoryResult = (BonusCategoryResult) other;
                if (this.categoryId == bonusCategoryResult.categoryId && Intrinsics.areEqual(this.name, bonusCategoryResult.name)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        return (Long.hashCode(this.categoryId) * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.categoryId;
        String str = this.name;
        return "BonusCategoryResult(categoryId=" + j + ", name=" + str + ")";
    }
}
