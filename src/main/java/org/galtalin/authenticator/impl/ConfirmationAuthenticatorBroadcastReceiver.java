/*
 * Receives a broadcast, copies its extras into a string map and passes that map, together with the
 * WorkManager instance and the context, to the confirmation handler. A broadcast without extras
 * does nothing.
 */
package org.galtalin.authenticator.impl;

import app.core.DialogExtensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.work.WorkManager;

import java.util.LinkedHashMap;

public final class ConfirmationAuthenticatorBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            // Copy all extras as strings before handing them over
            LinkedHashMap stringExtras = new LinkedHashMap();
            for (String key : extras.keySet()) {
                // String.valueOf turns a null extra into the text "null". The LinkedHashMap keeps
                // the key order of the bundle's keySet.
                stringExtras.put(key, String.valueOf(extras.get(key)));
            }
            DialogExtensions.handleConfirmation(WorkManager.getInstance(context), context, stringExtras);
        }
    }
}
