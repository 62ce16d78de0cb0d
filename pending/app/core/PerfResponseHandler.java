/*
 * HTTP response handler that records performance metrics for a request: the status code, plus the
 * payload size and content type when present. It then passes the response to the wrapped handler
 * and returns that handler's result.
 */
package app.core;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class PerfResponseHandler implements ResponseHandler {
   public final ResponseHandler delegate;
   public final RequestMetricBuilder metrics;
   public final Timer timer;

   public PerfResponseHandler(ResponseHandler delegate, Timer timer, RequestMetricBuilder metrics) {
      this.delegate = delegate;
      this.timer = timer;
      this.metrics = metrics;
   }

   @Override
   public Object handleResponse(HttpResponse response) throws IOException {
      // Completion time is captured first so the reading excludes the delegate's processing.
      this.metrics.setTimeToResponseCompleted(this.timer.c());
      this.metrics.setResponseCode(response.getStatusLine().getStatusCode());
      Long contentLength = ResponseDetails.contentLength(response);
      // Size and content type are set only when the helpers return a value; otherwise those metric
      // fields stay unset.
      if (contentLength != null) {
         this.metrics.setResponsePayloadBytes(contentLength);
      }

      String contentType = ResponseDetails.contentType(response);
      if (contentType != null) {
         this.metrics.setResponseContentType(contentType);
      }

      // build runs before the delegate is called, so a delegate that throws does not skip this
      // step.
      this.metrics.build();
      return this.delegate.handleResponse(response);
   }
}
