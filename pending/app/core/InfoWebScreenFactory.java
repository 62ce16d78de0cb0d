package app.core;

import com.evvelio.rules.impl.navigation.RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1;

public final class InfoWebScreenFactory {
    /**
     * Builds a new screen object on each call, passing url straight to it.
     */
    public final RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1 createInfoWebScreen(String url) {
        return new RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1(url);
    }
}
