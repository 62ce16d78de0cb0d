/*
 * Registers result listeners, either without an Executor or with a given one.
 */
package app.core;

import java.util.concurrent.Executor;

public interface ResultListenerRegistry {

    public void addListener(ResultListener listener);

    public void addListenerOn(Executor executor, ResultListener listener);

}
