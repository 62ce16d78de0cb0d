/*
 * Contract for file operations addressed by Uri: naming the provider, resolving a UriDocument,
 * checking existence, mapping to a File, opening an output stream, moving and deleting. Failures
 * surface as the declared checked exceptions.
 */
package app.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface UriFileAccessor {

    String getProviderName();

    UriDocument getDocument(Uri uri);

    boolean exists(Uri uri) throws MalformedUriException, UnsupportedUriException;

    File toFile(Uri uri) throws MalformedUriException, UnsupportedUriException;

    OutputStream openOutputStream(Uri uri) throws IOException;

    void move(Uri sourceUri, Uri destinationUri) throws IOException;

    void delete(Uri uri) throws IOException;
}
