/*
 * Callback that receives a FragmentActivity as its result.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

public interface ResultCallback2 {
    void onResult(FragmentActivity result);
}
