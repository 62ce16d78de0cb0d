/*
 * Builds a Cicerone FragmentScreen with no key, clearContainer set to true, and a FragmentCreator
 * bound to this factory.
 */
package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class FragmentScreenFactory {
    public final FragmentScreen invoke() {
        FragmentCreator creator = new FragmentCreator(this);
        return FragmentScreen.Companion.invoke(null, true, creator);
    }
}
