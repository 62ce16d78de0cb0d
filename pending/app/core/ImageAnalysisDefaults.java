/*
 * Builds one v3a configuration when the class loads: the 640 by 480 size, two integer options, a
 * clg built from vcg.d and k4i.b, and the zx6.d range go into the builder's option store, which
 * z6e.m turns into the value wrapped by v3a and kept in ANALYSIS_CONFIG.
 */
package app.core;

import app.core.b5a;
import app.core.clg;
import app.core.cok;
import app.core.dlg;
import app.core.k4i;
import app.core.p3a;
import app.core.qmi;
import app.core.r4a;
import app.core.v3a;
import app.core.vcg;
import app.core.z6e;
import app.core.zx6;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final v3a ANALYSIS_CONFIG;

    static {
        Size size = new Size(640, 480);
        clg flatConfig = new clg(vcg.d, new dlg(k4i.b), 0);
        p3a builder = new p3a(0);
        builder.b.y(b5a.a0, size);
        builder.b.y(cok.p0, 1);
        builder.b.y(b5a.S, 0);
        builder.b.y(b5a.d0, flatConfig);
        zx6 dynamicRange = zx6.d;
        if (dynamicRange.equals(dynamicRange)) {
            builder.b.y(r4a.R, dynamicRange);
            ANALYSIS_CONFIG = new v3a(z6e.m(builder.b));
        } else {
            qmi.p("ImageAnalysis currently only supports SDR");
            ANALYSIS_CONFIG = null;
        }
    }
}
