/*
 * Two constants, START and END, that tell the two boundaries apart.
 */
package app.core;

public enum Boundary {
   START,
   END;
}
