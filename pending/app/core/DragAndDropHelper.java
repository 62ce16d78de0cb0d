/*
 * Hands content dropped in a drag-and-drop gesture to a view's receive-content handling, after
 * first requesting the activity's drag permissions for the event. Both methods wrap the event's
 * ClipData in a builder chosen by SDK level (31 and above, or older), tag it with source 3, and
 * always return true. The text variant also moves the cursor to the drop point inside a batch
 * edit.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {
   public static boolean dropIntoTextView(DragEvent event, TextView view, Activity activity) {
      activity.requestDragAndDropPermissions(event);
      int offset = view.getOffsetForPosition(event.getX(), event.getY());
      // The batch edit is closed in the finally block, so an exception from the selection or
      // content handling still ends it.
      view.beginBatchEdit();

      try {
         Selection.setSelection((Spannable)view.getText(), offset);
         ClipData clipData = event.getClipData();
         ClipDataBuilder builder;
         if(Build.VERSION.SDK_INT >= 31) {
            builder = new ClipDataBuilderApi31(clipData, 3);
         } else {
            ClipDataBuilderLegacy legacy = new ClipDataBuilderLegacy();
            builder = legacy;
            legacy.clip = clipData;
            legacy.source = 3;
         }

         ViewCompat.performReceiveContent(view, builder.build());
      } finally {
         view.endBatchEdit();
      }

      return true;
   }

   public static boolean dropIntoView(DragEvent event, View view, Activity activity) {
      activity.requestDragAndDropPermissions(event);
      ClipData clipData = event.getClipData();
      ClipDataBuilder builder;
      if(Build.VERSION.SDK_INT >= 31) {
         builder = new ClipDataBuilderApi31(clipData, 3);
      } else {
         ClipDataBuilderLegacy legacy = new ClipDataBuilderLegacy();
         builder = legacy;
         legacy.clip = clipData;
         legacy.source = 3;
      }

      ViewCompat.performReceiveContent(view, builder.build());
      return true;
   }
}
