/*
 * Supplies a ComponentList provider, and a timestamp and ActionEvent resolved from Constraints.
 */
package app.core;

public interface TimelineSource {
    ComponentList getProvider();

    long getTimestamp(Constraints constraints);

    ActionEvent resolve(Constraints constraints);
}
