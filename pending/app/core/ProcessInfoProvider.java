/*
 * Adds an entry describing the current process to a map. The entry's key, the process name and the
 * tag are each computed once, on first use, through lazy delegates. withProcessInfo copies the
 * given map, or starts a single-entry map when given null, and puts a ProcessData holding the pid
 * and process name under the key.
 */
package app.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class ProcessInfoProvider {
   public boolean enabled;
   public final Context context;
   public final kotlin.Lazy keyLazy;
   public final int pid;
   public final kotlin.Lazy processNameLazy;
   public final kotlin.Lazy tagLazy;

   public ProcessInfoProvider(Context context, ProcessTagSource tagSource) {
      context.getClass();
      tagSource.getClass();
      this.context = context;
      this.keyLazy = DelegateFactory.createLazyDelegate(new ProcessInfoLambda(this, 0));
      // The pid is captured once here, while withProcessInfo calls myPid afresh each time.
      this.pid = android.os.Process.myPid();
      this.processNameLazy = DelegateFactory.createLazyDelegate(new MultiLambda(tagSource, 12));
      this.tagLazy = DelegateFactory.createLazyDelegate(new ProcessInfoLambda(this, 1));
   }

   public final String getKey() {
      return (String)this.keyLazy.getValue();
   }

   public final Map withProcessInfo(Map map) {
      kotlin.Lazy processName = this.processNameLazy;
      if (map != null) {
         // Copying into a LinkedHashMap leaves the caller's map unchanged and keeps insertion
         // order. An existing entry under the same key is overwritten.
         Map copy = new LinkedHashMap(map);
         String key = this.getKey();
         int pid = android.os.Process.myPid();
         String name = (String)processName.getValue();
         copy.put(key, new ProcessData(pid, name));
         return MapUtils.toReadOnly(copy);
      } else {
         String key = this.getKey();
         ProcessData data = new ProcessData(android.os.Process.myPid(), (String)processName.getValue());
         return SingleEntryMaps.of(new Pair(key, data));
      }
   }
}
