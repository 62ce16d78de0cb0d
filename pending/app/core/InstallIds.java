/*
 * Immutable value holding three installation identifiers, with value-based equals, hashCode and
 * toString. crashlyticsInstallId is mandatory and is checked in the constructor. The other two may
 * be null, and equals and hashCode treat null as a value equal only to another null.
 */
package app.core;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // A null crashlyticsInstallId is reported through ErrorReporter3.fail, and if fail
        // returns, throw null raises NullPointerException, so no instance is built without it.
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        ErrorReporter3.fail("Null crashlyticsInstallId");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallIds)) {
            return false;
        }
        InstallIds other = (InstallIds) obj;
        if (this.crashlyticsInstallId.equals(other.crashlyticsInstallId)) {
            String installationId = this.firebaseInstallationId;
            if (installationId == null ? other.firebaseInstallationId == null : installationId.equals(other.firebaseInstallationId)) {
                String str = this.firebaseAuthenticationToken;
                String str2 = other.firebaseAuthenticationToken;
                if (str == null ? str2 == null : str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in a field hash and multiplies by the prime 1000003 with int overflow; an
        // absent optional field contributes 0. With both optional ids null the result is ((h ^
        // 1000003) * 1000003) * 1000003, where h is the crashlyticsInstallId hash.
        int hashIId = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int hash = str == null ? 0 : str.hashCode();
        String str2 = this.firebaseAuthenticationToken;
        return ((hashIId ^ hash) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null firebaseInstallationId is appended as the text null.
        return Strings2.finish(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }
}
