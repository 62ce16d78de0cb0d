/*
 * Turns an activity result from the Yandex auth flow into a SuccessOrFailure holding a parsed
 * token, a FailureResult with the parsed error, or null when neither can be read.
 */
package app.core;

import android.content.Intent;

import com.yandex.authsdk.YandexAuthToken;

public abstract class YandexAuthActivityResult extends ResultUtils {
    public final YandexAuthResultParser authHandler;

    public YandexAuthActivityResult(YandexAuthResultParser yandexAuthResultParser) {
        this.authHandler = yandexAuthResultParser;
    }

    @Override
    public final Object onActivityResult(int resultCode, Intent intent) {
        Object result = null;
        // -1 is Activity.RESULT_OK; any other code or a null intent gives a null value without
        // parsing.
        if (intent != null && resultCode == -1) {
            YandexAuthResultParser parser = this.authHandler;
            YandexAuthToken token = parser.parseToken(intent);
            if (token != null) {
                SuccessOrFailureFactory companion = SuccessOrFailure.Companion;
                result = token;
            } else {
                // The error is parsed only when no token was found in the intent.
                AuthError authError = parser.parseResult(intent);
                if (authError != null) {
                    SuccessOrFailureFactory companion = SuccessOrFailure.Companion;
                    result = new FailureResult(authError);
                } else {
                    SuccessOrFailureFactory companion = SuccessOrFailure.Companion;
                }
            }
        } else {
            SuccessOrFailureFactory companion = SuccessOrFailure.Companion;
        }
        return new SuccessOrFailure(result);
    }
}
