/*
 * A model loader whose kind fixes the model type: 0 for byte arrays, 1 for strings, and any other
 * value for files. load keys each result with an ObjectKey on the model, and the fetcher receives
 * factoryArg cast to the decoder type for that kind, so factoryArg must match kind. handles
 * accepts every byte array and every file, but only strings that begin with "data:image".
 */
package app.core;

import java.io.File;

public final class MultiModelLoaderFactory implements ModelLoader {
    public final int kind;
    public final Object factoryArg;

    public MultiModelLoaderFactory(Object arg, int kind) {
        this.kind = kind;
        this.factoryArg = arg;
    }

    @Override
    public final LoadData load(Object model, int width, int height, Options options) {
        int kind = this.kind;
        Object arg = this.factoryArg;
        byte[] bytes;
        switch (kind) {
            case 0:
                bytes = (byte[]) model;
                return new LoadData(new ObjectKey(bytes), new Fetcher(1, bytes, (ByteArrayDecoder) arg));
            case 1:
                return new LoadData(new ObjectKey(model), new Fetcher(model.toString(), (StringDecoder) arg));
            default:
                File file = (File) model;
                return new LoadData(new ObjectKey(file), new FileFetcher(file, (FileDecoder) arg, 0));
        }
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                // The cast is only a type check: a model of the wrong type throws
                // ClassCastException rather than returning false.
                return true;
            case 1:
                // Example: "data:image/png;base64,AAAA" is accepted, while a plain file path
                // string is rejected.
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }
}
