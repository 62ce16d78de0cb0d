/*
 * Single-method callback that receives a CoroutineLauncher2 through onChanged.
 */
package app.core;

public interface LauncherCallback {
   void onChanged(CoroutineLauncher2 launcher);
}
