/*
 * Runs as a scheduled timeout for a coroutine: it names itself with its time limit and, when run,
 * cancels itself with a ClosedException whose message includes the coroutine's name if one is set.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class TimeoutCoroutine extends SuspendResumeFrame implements Runnable {
   public final long timeMillis;

   public TimeoutCoroutine(long timeMillis, kotlin.coroutines.Continuation uCont) {
      super(uCont, uCont.getContext());
      this.timeMillis = timeMillis;
   }

   @Override
   public String nameString() {
      // Appends the limit to the base name: 250 gives the base name followed by (timeMillis=250).
      String baseName = super.nameString();
      StringBuilder builder = new StringBuilder();
      builder.append(baseName);
      builder.append("(timeMillis=");
      builder.append(this.timeMillis);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void run() {
      String coroutineName;
      CoroutineContext context = this.context;
      // The context is checked before the name lookup. A context without a CoroutineNameHolder
      // leaves coroutineName null.
      AnimationSpec.checkContext(context);
      CoroutineNameHolder nameHolder = (CoroutineNameHolder)context.get(CoroutineNameHolder.KEY);
      if (nameHolder != null) {
         coroutineName = nameHolder.name;
      } else {
         coroutineName = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append("Timed out waiting for ");
      builder.append(this.timeMillis);
      builder.append(" ms");
      String message = builder.toString();
      if (coroutineName != null) {
         // With a name set, the message starts lower-case and is appended to the builder that
         // concatThree starts with the quoted name. For example, name load and 500 give a message
         // beginning Coroutine with "load" and ending timed out waiting for 500 ms.
         builder = BundleHelper.concatThree("Coroutine \"", coroutineName, "\" ");
         if (message.length() > 0) {
            message = Character.toLowerCase(message.charAt(0)) + message.substring(1);
         }

         builder.append(message);
         message = builder.toString();
      }

      // The exception carries this coroutine, so the cancellation records which timeout fired.
      this.cancelWith(new ClosedException(message, this));
   }
}
