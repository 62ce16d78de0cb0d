/*
 * Base for a service call method that holds a request spec, an OkHttp call factory and a value
 * transformer; subclasses implement invoke over a call and an argument array.
 */
package app.core;

import okhttp3.Call;

public abstract class ServiceMethod extends ServiceMethodBase {
    public final RequestSpec converter;
    public final Call.Factory callFactory;
    public final ValueTransformer callAdapter;

    public ServiceMethod(RequestSpec requestSpec, Call.Factory factory, ValueTransformer valueTransformer) {
        this.converter = requestSpec;
        this.callFactory = factory;
        this.callAdapter = valueTransformer;
    }

    public abstract Object invoke(ServiceCall call, Object[] objArr);
}
