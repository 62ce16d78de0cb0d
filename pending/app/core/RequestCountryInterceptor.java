package app.core;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds an X-Country header to each request when a country profile is available.
 */
public final class RequestCountryInterceptor implements Interceptor {
   public final LazyHolder countryProvider;

   public RequestCountryInterceptor(LazyHolder countryProvider) {
      this.countryProvider = countryProvider;
   }

   @Override
   public final Response intercept(RealInterceptorChain chain) {
      Request request = chain.e;
      Request.Builder requestBuilder = request.a();
      ProfileInfo countryProfile = this.countryProvider.getProfileInfo();
      // With no profile the request goes on unchanged apart from being rebuilt.
      if (countryProfile != null) {
         requestBuilder.b("X-Country", countryProfile.codeCountry);
      }
      Request modifiedRequest = new Request(requestBuilder);
      return chain.b(modifiedRequest);
   }
}
