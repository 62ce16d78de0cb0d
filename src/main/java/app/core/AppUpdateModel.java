/*
 * Immutable value describing an app update, with equality, hashing and text all built from its
 * four fields.
 */
package app.core;

public final class AppUpdateModel {

    public final String updateUrl;
    public final boolean force;
    public final String version;
    public final boolean forTest;

    /**
     * Models are equal when updateUrl, force, version and forTest all match; updateUrl and version
     * must be non-null, since equals and hashCode call methods on them.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppUpdateModel) {
                AppUpdateModel other = (AppUpdateModel)o;
                if (this.updateUrl.equals(other.updateUrl) && this.force == other.force && this.version.equals(other.version) && this.forTest == other.forTest) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = ResourceKeyMapper.hashBoolean(this.updateUrl.hashCode() * 31, 31, this.force);
        return Boolean.hashCode(this.forTest) + HashUtils.hashString(result, 31, this.version);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ResourceKeyMapper.startBuilder(this.force, "AppUpdateModel(updateUrl=", this.updateUrl, ", force=", ", version=");
        return UiUtils.joinWithBuilder(this.version, ", forTest=", ")", builder, this.forTest);
    }

    /**
     * Parameter order is updateUrl, version, force, forTest, which differs from the field order.
     */
    public AppUpdateModel(String updateUrl, String version, boolean force, boolean forTest) {
        this.updateUrl = updateUrl;
        this.force = force;
        this.version = version;
        this.forTest = forTest;
    }
}
