/*
 * Suspension state for ImageLoadPipeline.load. The fields keep the request, fetcher, mapper,
 * options and source result across suspension points. invokeSuspend stores the resumed value and
 * sets the sign bit of label, so load can tell a resume from a fresh call and read its state from
 * here instead of from the null arguments.
 */
package app.core;

public final class ImageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ImageLoadPipeline loader;
   public ImageRequest request;
   public int step;
   public Object state;
   public ImageFetcher fetcher;
   public GradientTypeMapper mapper;
   public ImageOptions options;
   public SourceFetchResult sourceResult;

   public ImageLoadContinuation(ImageLoadPipeline loader, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ImageLoadPipeline.load(this.loader, null, null, null, null, null, null, this);
   }
}
