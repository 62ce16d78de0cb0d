/*
 * OkHttp interceptor that rebuilds each outgoing request with an X-Country header, holding the
 * country code from the current profile.
 */
package app.core;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestCountryInterceptor implements Interceptor {
   public final LazyHolder countryProvider;

   public RequestCountryInterceptor(LazyHolder countryProvider) {
      this.countryProvider = countryProvider;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request request = chain.request();
      Request.Builder requestBuilder = request.newBuilder();
      ProfileInfo countryProfile = this.countryProvider.getProfile();
      // With no profile the request goes on without the header; header() also replaces any
      // X-Country value already present.
      if (countryProfile != null) {
         requestBuilder.header("X-Country", countryProfile.codeCountry);
      }
      Request modifiedRequest = requestBuilder.build();
      return chain.proceed(modifiedRequest);
   }
}
