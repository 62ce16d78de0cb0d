/*
 * Declares one conversion, turning a MapSource into a raw Map.
 */
package app.core;

import java.util.Map;

public interface MapProvider {
    Map toMap(MapSource source);
}
