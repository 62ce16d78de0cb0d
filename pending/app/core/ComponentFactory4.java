/*
 * Builds one of four components from a Session, chosen by the kind fixed at construction. Kind 0
 * assembles a SessionTaskRunner from the session's context, its app instance key, its providers
 * and the executor qualified by the stored key. Kinds 1 and 2 hand the key and session to the
 * messaging and performance registrar factories.
 */
package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory4 implements StateMapper {
   public final int kind;
   public final ComponentKey provider;

   public ComponentFactory4(ComponentKey provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object transform(Session session) {
      switch (this.kind) {
         case 0:
            return new SessionTaskRunner(
               (Context) session.get(Context.class),
               ((AppInstance) session.get(AppInstance.class)).instanceKey(),
               session.allProviders(ComponentKey.of(GradientTypeMapper.class)),
               session.provider(InfoProvider.class),
               (Executor) session.getQualified(this.provider)
            );
         case 1:
            return FirebaseMessagingRegistrar.a(this.provider, session);
         case 2:
            return FirebasePerfRegistrar.b(this.provider, session);
         // Any kind other than 0, 1 or 2 falls through to the remote-config registrar, so no kind
         // value is rejected.
         default:
            return RemoteConfigRegistrar.a(this.provider, session);
      }
   }
}
