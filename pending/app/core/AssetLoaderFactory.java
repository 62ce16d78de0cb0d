/*
 * Builds AssetLoader instances over the held AssetManager when the registry asks for a loader.
 * Every variant value yields the same loader, built with code 0 and with this factory passed back
 * to it.
 */
package app.core;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements LoaderFactory {
    public final int variant;

    public final AssetManager assetManager;

    @Override // app.core.LoaderFactory
    public final Loader createLoader(LoaderRegistry registry) {
        switch (this.variant) {
            case 0:
                return new AssetLoader(0, this.assetManager, this);
            default:
                return new AssetLoader(0, this.assetManager, this);
        }
    }

    public AssetLoaderFactory(AssetManager assetManager, int i) {
        this.variant = i;
        this.assetManager = assetManager;
    }
}
