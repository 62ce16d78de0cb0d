/*
 * Carries three strings and an enabled flag, passing the integer argument up to SocialResult.
 */
package app.core;

public final class AuthFieldsModel extends SocialResult {
    public final boolean enabled;
    public final String first;
    public final String second;
    public final String third;

    public AuthFieldsModel(int i, String str, String str2, String str3, boolean z) {
        super(i);
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.enabled = z;
    }
}
