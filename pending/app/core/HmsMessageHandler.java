/*
 * Android Handler whose behaviour depends on kind. Kind 0 forwards dialog button messages to the
 * listener in the message and dismisses the dialog on what 1. Kind 1 turns a message's data bundle
 * into an Intent for a service it reaches through a WeakReference. Kind 2 is the only kind the
 * FeatureFlagUseCase constructor builds, and it delivers queued broadcasts to the registered
 * receivers. The two cast-based kinds read target as a WeakReference, so target must be set that
 * way before their messages arrive.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.support.log.HMSLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class HmsMessageHandler extends Handler {
   public final int kind;
   /**
    * Kind 2 holds the registration here; kinds 0 and 1 expect a WeakReference, to the dialog or to
    * the service holder.
    */
   public Object target;

   public HmsMessageHandler(FeatureFlagUseCase registration, Looper looper) {
      super(looper);
      this.kind = 2;
      this.target = registration;
   }

   @Override
   public final void handleMessage(Message message) {
      switch (this.kind) {
         case 0: {
            int what = message.what;
            // What values -1, -2 and -3 are passed unchanged to onClick as the button id; any
            // other value except 1 is ignored.
            if (what != -3 && what != -2 && what != -1) {
               if (what == 1) {
                  ((DialogInterface) message.obj).dismiss();
               }
            } else {
               ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
            }
            return;
         }
         case 1: {
            super.handleMessage(message);
            // Nothing is done once the service holder has been collected.
            ServiceRef serviceRef = (ServiceRef) ((WeakReference) this.target).get();
            if (serviceRef != null) {
               if (message == null) {
                  HMSLog.e("HmsMessageService", "receive message is null");
               } else {
                  HMSLog.i("HmsMessageService", "handle message start...");
                  // The data is read from a copy made by Message.obtain, not from the incoming
                  // message.
                  Bundle data = Message.obtain(message).getData();
                  if (data != null) {
                     Intent intent = new Intent();
                     intent.putExtras(data);
                     // inputType is re-put from the bundle with -1 when it is absent, so the extra
                     // is always present.
                     intent.putExtra("inputType", data.getInt("inputType", -1));
                     serviceRef.service.handleIntentMessage(intent);
                  }
               }
            }
            return;
         }
         default:
            if (message.what == 1) {
               FeatureFlagUseCase registration = (FeatureFlagUseCase) this.target;
               // The loop goes round again after each batch, so broadcasts queued while receivers
               // were running are delivered in the same call.
               while (true) {
                  int size;
                  CallbackDelegate[] pending;
                  int index;
                  // The pending list is copied and cleared while holding the receivers map's lock,
                  // and the receivers run only after the lock is released.
                  synchronized ((HashMap) registration.receivers) {
                     size = ((ArrayList) registration.pendingBroadcasts).size();
                     // This return is the only way out of the drain loop, so super.handleMessage
                     // is reached only for messages whose what is not 1.
                     if (size <= 0) {
                        return;
                     }
                     pending = new CallbackDelegate[size];
                     ((ArrayList) registration.pendingBroadcasts).toArray(pending);
                     ((ArrayList) registration.pendingBroadcasts).clear();
                     index = 0;
                  }

                  for (; index < size; index++) {
                     CallbackDelegate delegate = pending[index];
                     int receiverCount = ((ArrayList) delegate.receivers).size();
                     for (int i = 0; i < receiverCount; i++) {
                        ReceiverRecord record = (ReceiverRecord) ((ArrayList) delegate.receivers).get(i);
                        // Records flagged dead are skipped but stay in the list.
                        if (!record.dead) {
                           record.receiver.onReceive((Context) registration.appContext, (Intent) delegate.intent);
                        }
                     }
                  }
               }
            }
            super.handleMessage(message);
            return;
      }
   }

   /**
    * The kind-only constructor leaves target null and uses the default Handler looper.
    */
   public HmsMessageHandler(int kind) {
      super();
      this.kind = kind;
   }
}
