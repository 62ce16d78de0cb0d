/*
 * Wraps a billing client object that is reached only through reflection, and holds back work until
 * the client has connected. execute packs a request and its callback into an IndexedTask and
 * passes it to runWhenReady. runWhenReady runs the task at once when the shared initialized flag
 * is set, and otherwise starts a connection through connectBillingClient. That method looks up
 * startConnection on the client class and passes it a dynamic proxy of the state-listener
 * interface that carries the callback. Each instance method returns early once ErrorTracker has
 * recorded this instance, and reports any Throwable to ErrorTracker instead of throwing it.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper implements BillingWrapper
{
    
    public static BillingClientWrapper instance;

    public static final CurrencyRegistry lock;

    /**
     * Shared by all instances and starts false; while it is false, every call to runWhenReady
     * tries to connect instead of running the callback, and nothing in this class sets it.
     */
    public static final AtomicBoolean initialized;

    public static final ConcurrentHashMap classCache;

    public static final ConcurrentHashMap methodCache;

    public static final ConcurrentHashMap resultCache;

    static
    {
        lock = new CurrencyRegistry();
        initialized = new AtomicBoolean(false);
        classCache = new ConcurrentHashMap<>();
        methodCache = new ConcurrentHashMap<>();
        resultCache = new ConcurrentHashMap<>();
    }

    public final Object billingClient;
    public final Class billingClientClass;
    public final Class purchaseClass;
    public final Class detailsClass;
    public final Class resultClass;
    public final Class listenerInterface;
    public final Method startConnectionMethod;
    public final Method acknowledgeMethod;
    public final Method endConnectionMethod;
    public final Method queryMethod;
    public final Session executor;

    /**
     * Stores reflective handles resolved elsewhere without checking any of them, so a null class
     * or method only shows up when it is used.
     */
    public BillingClientWrapper(final Object billingClient, final Class billingClientClass, final Class purchaseClass, final Class detailsClass, final Class resultClass, final Class listenerInterface, final Method startConnectionMethod, final Method acknowledgeMethod, final Method endConnectionMethod, final Method queryMethod, final Session executor)
    {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.purchaseClass = purchaseClass;
        this.detailsClass = detailsClass;
        this.resultClass = resultClass;
        this.listenerInterface = listenerInterface;
        this.startConnectionMethod = startConnectionMethod;
        this.acknowledgeMethod = acknowledgeMethod;
        this.endConnectionMethod = endConnectionMethod;
        this.queryMethod = queryMethod;
        this.executor = executor;
    }

    /**
     * Returns null once the class object itself, not an instance, is in ErrorTracker's reported
     * set; otherwise it returns a fixed class-name string.
     */
    public static final String className()
    {
        if (ErrorTracker.reportedErrors.contains(BillingClientWrapper.class))
            return null;
        return "a.d8a";
    }
	
	@Override
	public final void execute(QueryRequest request,Runnable callback)
	{
	    if (ErrorTracker.reportedErrors.contains(this))
	        return;
	    try
		{
	        // The task carries this wrapper, the request, the callback and the constant 20, and it
	        // runs only through the readiness check in runWhenReady.
	        runWhenReady(new IndexedTask(this,request,callback,20));
	        return;
	    }
		catch (Throwable t)
		{
	        ErrorTracker.report(this, t);
	        return;
	    }
	}

	public final void runWhenReady(final Runnable callback)
	{
	    if (ErrorTracker.reportedErrors.contains(this))
	        return;
	    try
		{
	        // With the flag already set, the callback runs on the calling thread and no connection
	        // is attempted.
	        if (initialized.get())
			{
	            callback.run();
	            return;
	        }
	        connectBillingClient(callback);
	        return;
	    }
		catch (Throwable t)
		{
	        ErrorTracker.report(this, t);
	        return;
	    }
	}

	public final Object getBillingClient()
	{
	    if (ErrorTracker.reportedErrors.contains(this))
	        return null;
	    try
		{
	        return billingClient;
	    }
		catch (Throwable t)
		{
	        ErrorTracker.report(this, t);
	        return null;
	    }
	}
	
	public final void connectBillingClient(final Runnable callback) {
        final Class clazz = this.billingClientClass;
        final boolean reported = ErrorTracker.reportedErrors.contains(this);
        try {
            if (!reported) {
                // If the listener interface or startConnection cannot be found, the method returns
                // quietly and the callback is never run.
                final Class listenerClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClientStateListener");
                if (listenerClass != null) {
                    final Method j = ReflectionUtils.findMethod(clazz, "startConnection", listenerClass);
                    if (j != null) {
                        // The proxy implements only the listener interface, and every call made on
                        // it goes to a BillingSetupListener that holds the callback.
                        final Object[] args = { Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] { listenerClass }, new BillingSetupListener(callback)) };
                        // Passes the client through getBillingClient, which gives null once this
                        // instance has been reported.
                        ReflectionUtils.invokeMethod(clazz, this.getBillingClient(), j, args);
                        return;
                    }
                }
            }
            return;
        }
        catch (Throwable t) {
            ErrorTracker.report(this, t);
            return;
        }
    }
}
