/*
 * Stores a context, a mode and a data string. Construction only logs an init message whose tag
 * depends on the mode; options stays unset until assigned.
 */
package app.core;

import android.content.Context;
import android.util.Log;

public final class AgcDecryptor {
    public ScheduleOptions options;
    public final int mode;
    public final Context context;
    public final String data;

    public AgcDecryptor(Context context, int mode, String data) {
        this.mode = mode;
        // Mode 1 takes the flexible tag; every other value, including 0 or a negative, falls to
        // the default branch.
        switch (mode) {
            case 1: {
                Log.d("AGC_FlexibleDecrypt", "init");
                this.context = context;
                this.data = data;
                return;
            }
            default: {
                Log.d("AGC_FixedDecrypt", "init");
                this.context = context;
                this.data = data;
                return;
            }
        }
    }
}
