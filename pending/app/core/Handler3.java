/*
 * Callback that turns a stream wrapper chain into a result and may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface Handler3 {
    Object handle(StreamWrapperChain streamWrapperChain) throws IOException;
}
