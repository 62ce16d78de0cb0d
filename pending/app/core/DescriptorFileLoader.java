/*
 * Loads a content URI as a file descriptor. descriptorType 0 yields an AssetFileDescriptor and any
 * other value yields a ParcelFileDescriptor. getDataClass, open and release all switch on the same
 * field, so the declared type, the opened object and the object closed always agree.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DescriptorFileLoader extends LocalUriFetcher {
    public final int descriptorType;

    public DescriptorFileLoader(ContentResolver contentResolver, Uri uri, boolean z, int i) {
        super(contentResolver, uri, z);
        this.descriptorType = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.descriptorType) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // open works with the resolver and flag stored by the superclass and does not use the
        // contentResolver parameter.
        boolean useMediaStore = this.useMediaStore;
        ContentResolver contentResolver2 = this.resolver;
        switch (this.descriptorType) {
            case 0: {
                AssetFileDescriptor assetFileDescriptor;
                // The MediaStore route is taken only when the flag is set, the URI is a MediaStore
                // URI and the helper reports it is available. Any other case opens the URI
                // read-only through the resolver.
                if (useMediaStore && MediaStoreHelper.isMediaStoreUri(uri) && MediaStoreHelper.isAvailable()) {
                    assetFileDescriptor = MediaStoreHelper.openDescriptor(uri, contentResolver2);
                } else {
                    assetFileDescriptor = contentResolver2.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor == null) {
                    // A null descriptor becomes FileNotFoundException with the URI appended, so
                    // callers never receive null.
                    throw new FileNotFoundException(ResourceKeyMapper.withPrefix(uri, "FileDescriptor is null for: "));
                }
                return assetFileDescriptor;
            }
            default: {
                AssetFileDescriptor assetFileDescriptor;
                if (useMediaStore && MediaStoreHelper.isMediaStoreUri(uri) && MediaStoreHelper.isAvailable()) {
                    assetFileDescriptor = MediaStoreHelper.openDescriptor(uri, contentResolver2);
                } else {
                    assetFileDescriptor = contentResolver2.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor == null) {
                    throw new FileNotFoundException(ResourceKeyMapper.withPrefix(uri, "FileDescriptor is null for: "));
                }
                // Only the ParcelFileDescriptor inside the asset descriptor is returned, and
                // release closes that parcel descriptor.
                return assetFileDescriptor.getParcelFileDescriptor();
            }
        }
    }

    @Override
    public final void release(Object obj) throws IOException {
        switch (this.descriptorType) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                break;
            default:
                ((ParcelFileDescriptor) obj).close();
                break;
        }
    }
}
