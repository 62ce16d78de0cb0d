/*
 * Builds, at class load, a table of converters between two space entries keyed by packed ids: one
 * identity converter for the first entry and one converter for each direction between the two.
 */
package app.core;

public abstract class LookupTables {
    public static final IntKeyMap table;

    static {
        SpaceEntry first = SpaceEntries.first;
        int firstId = first.id;
        SameSpaceConverter sameConverter = new SameSpaceConverter(first, first, 1);
        int firstIdAgain = first.id;
        SpaceEntry second = SpaceEntries.second;
        int secondId = second.id;
        // keys pack the source id in the low 6 bits and the target id above them
        int forwardKey = firstIdAgain | (secondId << 6);
        SpaceConverter forward = new SpaceConverter(first, second, 0);
        int backwardKey = secondId | (firstIdAgain << 6);
        SpaceConverter backward = new SpaceConverter(second, first, 0);
        IntKeyMap defaultMap = IntKeyMaps.DEFAULT;
        IntKeyMap map = new IntKeyMap();
        map.put(firstId | (firstId << 6), sameConverter);
        map.put(forwardKey, forward);
        map.put(backwardKey, backward);
        table = map;
    }
}
