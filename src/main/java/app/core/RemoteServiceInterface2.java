/*
 * Adds no members to Android's IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
}
