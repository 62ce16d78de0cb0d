/*
 * Declares a marker for Android binder interfaces that adds no methods to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {}
