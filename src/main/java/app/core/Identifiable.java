/*
 * A Serializable type that exposes an integer code through getCode.
 */
package app.core;

import java.io.Serializable;

public interface Identifiable extends Serializable {
    int getCode();
}
