/*
 * Callbacks for forwarding a typed event between nodes and for posting a message to a clock.
 */
package app.core;

import java.util.ArrayList;

public interface EventDispatcher2 {
    void forwardEvent(EventNode source, int eventType, ArrayList aliveSet, EventNode listener);

    void postMessage(Clock target, Object message);
}
