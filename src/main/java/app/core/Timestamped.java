/*
 * Declares one accessor, getDate, which returns a java.util.Date.
 */
package app.core;

import java.util.Date;

public interface Timestamped {
  Date getDate();
}
