/*
 * A Serializable marker interface that declares no members of its own.
 */
package app.core;

import java.io.Serializable;

public interface Marker12 extends Serializable {
}
