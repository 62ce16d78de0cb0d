package app.core;

import android.graphics.Rect;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface ItemSource extends StateSource {
    @Override
    default StateGroup getDirection() {
        LinkedHashSet sources;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        sources = linkedHashSet;
        sources.add(new SelfSource(this));
        sources.add(new SizeWrapper(getSize()));
        return new StateGroup(sources);
    }

    Rect getBounds();

    Set getKeys();

    List getItemsAt(int i);

    Set getNames();

    List getPagesAt(int i);

    Set getTags();

    String getTitle2();

    Object getValue();

    ViewState getState();

    boolean isEnabled2();

    boolean isReady();

    void setListener(ItemListener itemListener);

    void execute(Executor executor, Callback callback);

    default ItemSource self() {
        return this;
    }

    default void setHandler(HandlerRegistry handler) {
        // Writes a static field, so the last call from any ItemSource wins for every user of
        // CoroutineUtils.
        CoroutineUtils.registry = handler;
    }
}
