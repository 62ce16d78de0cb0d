/*
 * A Binder subclass with no added members, so it offers only Binder's own behavior.
 */
package app.core;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
