/*
 * Holds one component listener and rejects null when constructed.
 */
package app.core;

public final class ProfileHolder {
    public final ComponentListener profile;

    public ProfileHolder(ComponentListener profile) {
        profile.getClass();
        this.profile = profile;
    }
}
