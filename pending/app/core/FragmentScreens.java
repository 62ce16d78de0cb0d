package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion$invoke$1;

import org.galtalin.security.api.presentation.models.TokenRestoreData;

public final class FragmentScreens {

    public static FragmentScreen$Companion$invoke$1 createTimedTokenScreenDefault(FragmentScreens fragmentScreens, TokenRestoreData tokenRestoreData, ScreenBuilder screenBuilder) {
        return fragmentScreens.createTimedTokenScreen(tokenRestoreData, -1L, screenBuilder);
    }

    public final FragmentScreen$Companion$invoke$1 createScreen(ScreenBuilder screenBuilder) {
        return new FragmentScreen$Companion$invoke$1(null, new BuilderScreenCreator(screenBuilder, 18), true);
    }

    public final FragmentScreen$Companion$invoke$1 createTimedTokenScreen(TokenRestoreData tokenRestoreData, long timeMillis, ScreenBuilder screenBuilder) {
        return new FragmentScreen$Companion$invoke$1(null, new TimedTokenScreenCreator(tokenRestoreData, screenBuilder, timeMillis), true);
    }

    public final FragmentScreen$Companion$invoke$1 createTokenScreen(TokenRestoreData tokenRestoreData, ScreenBuilder screenBuilder) {
        return new FragmentScreen$Companion$invoke$1(null, new TokenScreenCreator(21, tokenRestoreData, screenBuilder), true);
    }

    public final FragmentScreen$Companion$invoke$1 createTokenScreenWithIds(TokenRestoreData tokenRestoreData, long[] ids, ScreenBuilder screenBuilder) {
        return new FragmentScreen$Companion$invoke$1(null, new TokenIdsScreenCreator(tokenRestoreData, ids, screenBuilder, 6), true);
    }
}
