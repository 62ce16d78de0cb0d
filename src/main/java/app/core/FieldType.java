/*
 * Serializable enumeration of eight field kinds, with UNKNOWN as the last.
 */
package app.core;

import java.io.Serializable;

public enum FieldType implements Serializable {
    PHONE,
    COUNTRY,
    REGION,
    CITY,
    CURRENCY,
    NATIONALITY,
    MANUAL_ENTRY,
    UNKNOWN;

    FieldType() {
    }
}
