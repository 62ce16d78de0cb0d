/*
 * Sends one SessionEvent per call. It fetches a TransportFactory from the injected provider, opens
 * a transport by a fixed name with JSON encoding, wraps the session in an EncodedEvent keyed by
 * JobKey.DEFAULT and sends it.
 */
package app.core;

public final class FirebaseQualitySessionSender {
   public final javax.inject.Provider sessionProvider;

   public FirebaseQualitySessionSender(javax.inject.Provider sessionProvider) {
      this.sessionProvider = sessionProvider;
   }

   public final void sendSession(SessionEvent session) {
      // The factory is fetched anew on every call and must be a TransportImpl for the cast below.
      TransportFactory transportFactory = (TransportFactory)this.sessionProvider.get();
      Transport transport = ((TransportImpl)transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new CoroutineLogger(this));
      EncodedEvent event = new EncodedEvent(session, JobKey.DEFAULT, null);
      transport.send(event, new ResultCallback(12));
   }
}
