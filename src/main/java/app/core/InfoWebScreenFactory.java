/*
 * Wraps the given url in a new InfoWebFragmentScreen on every call.
 */
package app.core;

import com.evvelio.rules.impl.navigation.InfoWebFragmentScreen;

public final class InfoWebScreenFactory {
    public final InfoWebFragmentScreen createInfoWebScreen(String url) {
        return new InfoWebFragmentScreen(url);
    }
}
