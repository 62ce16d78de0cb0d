/*
 * Maps a screen router to an image crop state, using the application scope from the graph and the
 * frame size stored on the crop module's repository.
 */
package app.core;

import app.core.lrk;
import app.core.z0l;
import android.util.Size;

public final class ScanResultMapper implements Mapper {
    public final CropModule factory;

    public ScanResultMapper(CropModule factory) {
        this.factory = factory;
    }

    @Override
    public final z0l map(Object obj) {
        ScreenRouter parameters = (ScreenRouter) obj;
        Object companion = ImageCropState.COMPANION;
        CropModule data = this.factory;
        // Both reads cast the module's repository to AccountRepository; any other type throws
        // ClassCastException.
        ApplicationGraph applicationGraph = (ApplicationGraph) ((AccountRepository) data.repository).graph;
        DispatcherProvider lifecycleScope = applicationGraph.appScope();
        lrk.r(lifecycleScope);
        Size fillAspectRatio = (Size) ((AccountRepository) data.repository).frameSize;
        return new ImageCropState(parameters, lifecycleScope, fillAspectRatio);
    }
}
