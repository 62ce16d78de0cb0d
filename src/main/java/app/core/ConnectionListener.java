/*
 * Callbacks for a connection becoming ready or being suspended with an int cause.
 */
package app.core;

public interface ConnectionListener {
   void onConnected();

   void onConnectionSuspended(int cause);
}
