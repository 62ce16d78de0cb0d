/*
 * Holds a successful auth result as its token, with equality, hash and text all delegated to that
 * token; a null token makes equals and hashCode throw NullPointerException.
 */
package app.core;

import com.yandex.authsdk.YandexAuthToken;

public final class AuthSuccess implements YandexAuthResult {

    public final YandexAuthToken token;

    public AuthSuccess(YandexAuthToken token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AuthSuccess) && this.token.equals(((AuthSuccess) obj).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(token=" + this.token + ")";
    }
}
