/*
 * Contract for a host that exposes its Activity, stores and looks up HostedViewModel instances by
 * key, and starts activities for a result.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {

    Activity getActivity();

    HostedViewModel getViewModel(Class type, String key);

    void putViewModel(String key, HostedViewModel vm);

    void startActivityForResult(Intent intent, int requestCode);

}
