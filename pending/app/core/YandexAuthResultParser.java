/*
 * Reads an auth result Intent either as a YandexAuthToken or as an AuthError.
 */
package app.core;

import android.content.Intent;

import com.yandex.authsdk.YandexAuthToken;

public interface YandexAuthResultParser {
    YandexAuthToken parseToken(Intent intent);

    AuthError parseResult(Intent intent);
}
