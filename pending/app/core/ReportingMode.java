/*
 * Four reporting modes, plus SIGNED_SET holding only SIGNED and a shared CellStateValues HELPER
 * built with 23.
 */
package app.core;

import java.util.EnumSet;

public enum ReportingMode {
    SIGNED,
    UNSIGNED,
    SDK_SESSION,
    NO_PLATFORM_REPORTING;

    public static final CellStateValues HELPER = new CellStateValues(23);
    public static final EnumSet SIGNED_SET = EnumSet.of(SIGNED);
}
