package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion$invoke$1;

public final class FragmentScreenFactory {
    public final FragmentScreen$Companion$invoke$1 invoke() {
        FragmentCreator creator = new FragmentCreator(this);
        // Each call wraps a new creator bound to this factory in a new screen.
        return new FragmentScreen$Companion$invoke$1(null, creator, true);
    }
}
