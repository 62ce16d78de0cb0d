/*
 * Loads one Android resource by id and hands it to a callback. loaderType.kind picks the form: 0
 * gives a raw file descriptor, 1 gives a Drawable, any other value gives an InputStream. enqueue
 * opens the resource and keeps it in data, execute closes what was opened, and getTaskClass
 * reports the matching result type for the same kind.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements RequestHandle {
   /**
    * Null until enqueue succeeds; execute does nothing while it is null.
    */
   public Object data;
   public final Resources.Theme theme;
   public final Resources resources;
   public final ResourceLoaderType loaderType;
   public final int resId;

   public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceLoaderType loaderType, int resId) {
      this.theme = theme;
      this.resources = resources;
      this.loaderType = loaderType;
      this.resId = resId;
   }

   public final void execute() {
      Object data = this.data;
      if (data != null) {
         try {
            switch(this.loaderType.kind) {
            case 0:
               ((AssetFileDescriptor)data).close();
               break;
            case 1: {
               Drawable drawable = (Drawable)data;
               // A Drawable holds no stream, so nothing is closed for kind 1.
               break;
            }
            default:
               ((InputStream)data).close();
               break;
            }
         } catch (IOException ignored) {
            // Failures while closing are ignored.
         }
      }
   }

   public final int getProgress() {
      return 1;
   }

   public final Class getTaskClass() {
      int kind = this.loaderType.kind;
      Class taskClass;
      if (kind != 0) {
         if (kind != 1) {
            taskClass = InputStream.class;
         } else {
            taskClass = Drawable.class;
         }
      } else {
         taskClass = AssetFileDescriptor.class;
      }

      return taskClass;
   }

   /**
    * Does nothing, because enqueue loads synchronously and has already finished or failed by the
    * time it returns.
    */
   public final void cancel() {
   }

   public final void enqueue(Urgency priority, ResultCallback callback) {
      try {
         ResourceLoaderType type = this.loaderType;
         Resources.Theme theme = this.theme;
         Resources resources = this.resources;
         int resId = this.resId;
         Object result;
         switch(type.kind) {
         case 0:
            result = resources.openRawResourceFd(resId);
            break;
         case 1: {
            Context context = type.context;
            result = CustomerIoInitializer.loadDrawable(context, context, resId, theme);
            break;
         }
         default:
            result = resources.openRawResource(resId);
            break;
         }

         // Stored before the callback runs, so execute can close the resource even if onDataReady
         // throws.
         this.data = result;
         callback.onDataReady(result);
      } catch (Resources.NotFoundException e) {
         callback.onLoadFailed(e);
      }
   }
}
