/*
 * Holds a lookup table with one slot per EnumValues constant, filled once at class load with case
 * labels 1 to 7. Slots that are never assigned stay 0.
 */
package app.core;

abstract public class EnumSwitchMap2 {
    // Maps value positions to the case labels of a switch.
    public static final int[] switchMapping = new int[EnumValues.values().length];

    static {
// Each assignment has its own try block, so a NoSuchFieldError stops only that entry and the
// others are still filled.
try{ switchMapping[3] = 1; } catch (NoSuchFieldError e) {}
try{ switchMapping[4] = 2; } catch (NoSuchFieldError e) {}
try{ switchMapping[2] = 3; } catch (NoSuchFieldError e) {}
try{ switchMapping[5] = 4; } catch (NoSuchFieldError e) {}
try{ switchMapping[6] = 5; } catch (NoSuchFieldError e) {}
try{ switchMapping[0] = 6; } catch (NoSuchFieldError e) {}
try{ switchMapping[1] = 7; } catch (NoSuchFieldError e) {}
    }

}
