/*
 * Builds Cicerone FragmentScreen objects: each method wraps its arguments in a creator object and
 * passes it to FragmentScreen.Companion.invoke with null as the first argument and true as the
 * second, so all screens share those settings and differ only in their creator.
 */
package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import org.galtalin.security.api.presentation.models.TokenRestoreData;

public final class FragmentScreens {

    /**
     * Static helper that calls createTimedTokenScreen on the given instance with -1L as the time,
     * for callers that have no time to pass.
     */
    public static FragmentScreen createTimedTokenScreenDefault(FragmentScreens fragmentScreens, TokenRestoreData tokenRestoreData, ScreenBuilder screenBuilder) {
        return fragmentScreens.createTimedTokenScreen(tokenRestoreData, -1L, screenBuilder);
    }

    public final FragmentScreen createScreen(ScreenBuilder screenBuilder) {
        return FragmentScreen.Companion.invoke(null, true, new BuilderScreenCreator(screenBuilder, 18));
    }

    public final FragmentScreen createTimedTokenScreen(TokenRestoreData tokenRestoreData, long timeMillis, ScreenBuilder screenBuilder) {
        return FragmentScreen.Companion.invoke(null, true, new TimedTokenScreenCreator(tokenRestoreData, screenBuilder, timeMillis));
    }

    public final FragmentScreen createTokenScreen(TokenRestoreData tokenRestoreData, ScreenBuilder screenBuilder) {
        return FragmentScreen.Companion.invoke(null, true, new TokenScreenCreator(21, tokenRestoreData, screenBuilder));
    }

    public final FragmentScreen createTokenScreenWithIds(TokenRestoreData tokenRestoreData, long[] ids, ScreenBuilder screenBuilder) {
        return FragmentScreen.Companion.invoke(null, true, new TokenIdsScreenCreator(tokenRestoreData, ids, screenBuilder, 6));
    }
}
