/*
 * Implements the measurement API by handing each call to a wrapped MeasurementApi. Every override
 * passes its arguments through unchanged and returns the delegate's result as is, so behaviour,
 * threading and errors all come from the delegate.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAppMeasurement extends RomAbstractHolder {
   /**
    * Stored as given; every forwarded call dereferences it, so it must be non-null before any
    * method runs.
    */
   public final MeasurementApi delegate;

   public ForwardingAppMeasurement(MeasurementApi delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void logEvent(String host, String method, Bundle bundle) {
      this.delegate.logEvent(host, method, bundle);
   }

   @Override
   public final void setConditionalUserProperty(Bundle bundle) {
      this.delegate.setConditionalUserProperty(bundle);
   }

   @Override
   public final void clearConditionalUserProperties(String param) {
      this.delegate.clearConditionalUserProperties(param);
   }

   @Override
   public final void setUserPropertyName(String tag) {
      this.delegate.setUserPropertyName(tag);
   }

   @Override
   public final void setUserProperty(String host, String method, Bundle bundle) {
      this.delegate.setUserProperty(host, method, bundle);
   }

   /**
    * The returned lists and maps are the delegate's own objects, and no copy is made here.
    */
   @Override
   public final List getConditionalUserProperties(String host, String method) {
      return this.delegate.getConditionalUserProperties(host, method);
   }

   @Override
   public final int getMaxUserProperties(String param) {
      return this.delegate.getMaxUserProperties(param);
   }

   @Override
   public final Map getUserProperties(String host, String method, boolean append) {
      return this.delegate.getUserProperties(host, method, append);
   }

   @Override
   public final String getAppInstanceId() {
      return this.delegate.getAppInstanceId();
   }

   @Override
   public final String getCurrentScreenName() {
      return this.delegate.getCurrentScreenName();
   }

   @Override
   public final String getCurrentScreenClass() {
      return this.delegate.getCurrentScreenClass();
   }

   @Override
   public final String getGmpAppId() {
      return this.delegate.getGmpAppId();
   }

   /**
    * Event ids come from the delegate, so their uniqueness depends on it alone.
    */
   @Override
   public final long generateEventId() {
      return this.delegate.generateEventId();
   }
}
