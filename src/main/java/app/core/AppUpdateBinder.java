/*
 * Binder that only carries a reference to an AppUpdateDownloadApkService, exposed through the
 * final service field.
 */
package app.core;

import android.os.Binder;

import org.galtalin.app_update.impl.presentation.service.AppUpdateDownloadApkService;

public final class AppUpdateBinder extends Binder {
    public final AppUpdateDownloadApkService service;

    public AppUpdateBinder(AppUpdateDownloadApkService service) {
        super();
        this.service = service;
    }
}
