/*
 * Packs many unrelated behaviors into one type with two untyped slots, payload and extra. Each
 * constructor sets kind and fills the slots, and the interface methods cast those slots to the
 * types they need, so a method works only on a holder built for it. Text methods step a
 * SegmentIterator over a CharSequence, future callbacks report camera surface and capture results,
 * and call wraps a TaskCallable in span propagation. failPending fails pending results and tasks
 * held in two maps, and accept performs a Binder register call. Token and error callbacks feed an
 * AuthCallback, and the remaining methods erase Kotlin type-parameter bounds, build AES-SIV
 * parameters, track output streams and derive an HPKE shared secret.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import javax.crypto.Mac;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose holder; what most members do depends on {@code kind}.
 */
public final class DynamicHolder implements BinderCall, WhitespaceBoundaries, AuthResultListener, KemDerivation, OnCompleteListener, FutureCallbacks, ErrorMessageSink, TaskCallable {
    /**
     * Each constructor decides what goes into both slots and the methods cast them back, so a
     * ClassCastException means a method was called on a holder built for a different kind.
     */
    public Object extra;
    public Object payload;
    /**
     * Selects behavior in the constructors and in onSuccess, onFailure and toString; the other
     * methods ignore it and rely only on what the slots hold.
     */
    public final int kind;

    /**
     * Kind 10 makes both slots synchronized weak-keyed maps, the layout failPending expects. Kind
     * 9 clears extra only, and every other kind gets a 16-slot ReferenceArray paired with a
     * ReferenceQueue.
     */
    public DynamicHolder(int size) {
        super();
        this.kind = size;
        switch (size) {
            case 9:
                this.extra = null;
                return;
            case 10:
                this.payload = Collections.synchronizedMap(new WeakHashMap<>());
                this.extra = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.payload = new ReferenceArray(new Reference[16]);
                this.extra = new ReferenceQueue<>();
                return;
        }
    }

    /**
     * Sets only kind and leaves both slots null; fromJson relies on this for its empty result.
     */
    public DynamicHolder(int size, boolean flag) {
        super();
        this.kind = size;
    }

    /**
     * The flag is not used. Unlike the next constructor, payload comes before extra and kind comes
     * last, so callers must match the argument order of the overload they pick.
     */
    public DynamicHolder(Object payload, boolean flag, Object extra, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    public DynamicHolder(int kind, Object extra, Object payload) {
        super();
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Kind 12 layout read by dispatchResult and onErrorMessage: the callback goes in payload and
     * the refresher, checked non-null, in extra.
     */
    public DynamicHolder(TokenRefresher ovar, AuthCallback cap) {
        super();
        this.kind = 12;
        this.payload = cap;
        Objects.requireNonNull(ovar);
        this.extra = ovar;
    }

    /**
     * getClass throws on a null store before any slot is set. Kind 5 wires a SwitchingThunk with
     * case 15 and any other kind one with case 5, each bound to this holder.
     */
    public DynamicHolder(BackingStore ref, int kv) {
        super();
        this.kind = kv;
        ref.getClass();
        switch (kv) {
            case 5:
                this.payload = ref;
                this.extra = new SwitchingThunk(this, 15);
                return;
            default:
                this.payload = ref;
                this.extra = new SwitchingThunk(this, 5);
                return;
        }
    }

    /**
     * Kind 16 registers a MeasurementListener bound to this holder with the messenger before
     * payload receives its empty HashSet.
     */
    public DynamicHolder(AppMeasurementSdk messenger, ServiceHolder8 lb) {
        super();
        this.kind = 16;
        this.extra = lb;
        messenger.a(new MeasurementListener(this, 0));
        this.payload = new HashSet();
    }

    /**
     * Kind 3 layout for the erasure methods: payload is the lazy fallback type read by
     * resolveFallback, and extra is the memoized upper-bound function used by invokeProjection.
     * The options argument itself is not kept.
     */
    public DynamicHolder(ErasureOptions c) {
        super();
        this.kind = 3;
        LockedStorage dillFileScope = new LockedStorage("Type parameter upper bound erasure results");
        this.payload = lbb.lazy(new SwitchingSupplier(this, 9));
        this.extra = dillFileScope.memoize(new MultiCaseFunction(this, 4));
    }

    /**
     * Kind 19 layout for the key derivation methods. The HKDF helper goes in payload. extra gets
     * the key agreement from ApiHolder, or a ColorSchemeProvider(11) when that call throws a
     * GeneralSecurityException.
     */
    public DynamicHolder(HkdfMac pegRev) {
        super();
        this.kind = 19;
        this.payload = pegRev;
        Object cde2;
        try {
            cde2 = ApiHolder.newKeyAgreement();
        } catch(GeneralSecurityException ex) {
            cde2 = new ColorSchemeProvider(11);
        }

        this.extra = cde2;
    }

    @Override
    public void onErrorMessage(String message) {
        // Converts the message into a Status and reports it as an error to the callback held in
        // payload.
        AuthCallback coverage = ((AuthCallback) this.payload);
        Status status = FloatFormatter.toStatus(message);
        coverage.onError(status);
    }

    /**
     * Kind 13: payload is the package name. extra is the digest of the package's certificate, or
     * null when the package cannot be found or singleCertificate yields null; both failures are
     * logged under FBA-PackageInfo.
     */
    public DynamicHolder(Context context) {
        super();
        this.kind = 13;
        String packageName = context.getPackageName();
        Checks.checkNotEmpty(packageName);
        this.payload = packageName;
        byte[] certificate;
        try {
            certificate = mql.singleCertificate(context, packageName);
        } catch(PackageManager.NameNotFoundException e) {
            Log.e("FBA-PackageInfo", "no pkg: " + packageName);
            this.extra = null;
            return;
        }

        if(certificate == null) {
            Log.e("FBA-PackageInfo", "single cert required: " + packageName);
            this.extra = null;
            return;
        }

        this.extra = mql.digest(certificate);
    }

    /**
     * Parses errorCode into payload as an Integer and errorMsg into extra as a String, leaving
     * each null when its key is missing. Empty input or a parse failure yields a kind 8 holder
     * with both slots null. For example {"errorCode":5} gives payload 5 and extra null.
     */
    public static DynamicHolder fromJson(String jsonStr) {
        if(TextUtils.isEmpty(jsonStr)) {
            return new DynamicHolder(8, false);
        }

        try {
            JSONObject json = new JSONObject(jsonStr);
            Integer code = json.has("errorCode") ? json.getInt("errorCode") : null;
            String message = json.has("errorMsg") ? json.getString("errorMsg") : null;
            DynamicHolder output = new DynamicHolder(8, false);
            output.payload = code;
            output.extra = message;
            return output;
        } catch(JSONException e) {
            CloseableUtils.warn("ReadSmsOutputBean", "ReadSmsOutputBean json parse falied");
            return new DynamicHolder(8, false);
        }
    }

    /**
     * Walks boundaries forward until the character at a boundary is not whitespace, returning -1
     * when no boundary remains or the text end is reached. In "a  b" with a boundary between every
     * character, starting at 1 it visits 2 (a space) and then returns 3.
     */
    @Override
    public int nextNonWhitespace(int index) {
        CharSequence charSeq = (CharSequence)this.payload;
        do {
            index = ((SegmentIterator)this.extra).following(index);
            if(index == -1 || index == charSeq.length()) {
                return -1;
            }
        }
        while(Character.isWhitespace(charSeq.charAt(index)));

        return index;
    }

    /**
     * Walks boundaries backward and tests the character before each one, returning the first
     * boundary that directly follows a non-whitespace character, or -1 at the start. In "a  b"
     * with per-character boundaries, starting at 3 it tests position 1 (a space), then position 0,
     * and returns 1.
     */
    @Override
    public int previousNonWhitespace(int index) {
        do {
            index = ((SegmentIterator)this.extra).preceding(index);
            if(index == -1 || index == 0) {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)this.payload).charAt(index - 1)));

        return index;
    }

    /**
     * Kind 0 hands the surface result, checked non-null, to the consumer of the request held in
     * extra. Every other kind only marks the capture request in extra as done.
     */
    @Override
    public void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                SurfaceResult result = (SurfaceResult)object;
                result.getClass();
                ((SurfaceConsumer)((SurfaceRequestHolder)this.extra).consumer).deliver(result);
                return;
            }
            default: {
                ((CaptureRequestHandler)this.extra).requestTracker.onRequestDone();
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 0: {
                // Kind 0: a cancelled surface for target 2 is logged only at debug level, and any
                // other failure is logged as a warning that names the target.
                int target = ((SurfaceOutConfig)this.payload).target;
                if(target == 2 && error instanceof CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                }
                else {
                    CameraLog.warn("SurfaceProcessorNode",
                            "Downstream node failed to provide Surface. Target: ".concat(TargetNames.describe(target)), error);
                }
                return;
            }
            default: {
                CaptureRequestHandler handler = (CaptureRequestHandler)this.extra;
                CaptureBundle bundle = (CaptureBundle)this.payload;
                // An aborted capture produces no failure callback and does not mark the request
                // done.
                if(!((CaptureState)bundle.state).aborted) {
                    // The request id comes from the tag of the first capture config, so configs
                    // must be non-empty. A missing tag maps to -1.
                    Object configId = ((CaptureConfigEntry)((ArrayList)bundle.configs).get(0)).tagBundle.tags.get("CAPTURE_CONFIG_ID_KEY");
                    int requestId;
                    if(configId == null) {
                        requestId = -1;
                    }
                    else {
                        requestId = (Integer)configId;
                    }

                    CaptureCallbacks callbacks = handler.callbacks;
                    CaptureFailure failure;
                    if(error instanceof CaptureException) {
                        failure = new CaptureFailure(requestId, (CaptureException)error);
                    }
                    else {
                        // Other errors are wrapped in a CaptureException with code 2, so the
                        // listener always receives a CaptureException.
                        failure = new CaptureFailure(requestId, new CaptureException(2, "Failed to submit capture request", error));
                    }
                    // The main-thread check runs before the failure is delivered and before the
                    // tracker is told the request is done.
                    Threads.checkMainThread();
                    ((CaptureListener)callbacks.listener).errorConsumer.accept(failure);
                    handler.requestTracker.onRequestDone();
                }
                return;
            }
        }
    }

    /**
     * Runs the callable in extra with the span from payload installed as the current one, and
     * restores the previous span whether the call returns or throws; a thrown error is annotated
     * first. The null check on the returned future comes after the restore, so a null result still
     * leaves the thread state as it was.
     */
    @Override
    public ListenableFuture call() {
        PropagatedSpan span = (PropagatedSpan)this.payload;
        SpanThreadState threadState = SpanScopes.current();
        PropagatedSpan previous = SpanScopes.swap(threadState, span);
        TaskCallable callable = (TaskCallable)this.extra;
        ListenableFuture listenableFuture1;
        try {
            listenableFuture1 = callable.call();
        }
        catch(Throwable e) {
            try {
                SpanErrors.annotate(e);
                throw e;
            }
            finally {
                SpanScopes.swap(threadState, previous);
            }
        }
        SpanScopes.swap(threadState, previous);
        listenableFuture1.getClass();
        return listenableFuture1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21: {
                TaskCallable callable = (TaskCallable)this.extra;
                // Capacity is the callable's text length plus 14, which covers the 13 characters
                // of "propagating=[" and the closing bracket. A callable printing as "job" gives
                // 17.
                int length = callable.toString().length();
                return new StringBuilder(length + 14).append("propagating=[").append(callable).append("]").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Unlike previousNonWhitespace, this tests the character at the boundary itself and stops only
     * when no earlier boundary exists, so it can return 0. In "a  b" with per-character
     * boundaries, starting at 3 it passes the spaces at 2 and 1 and returns 0, where a stands.
     */
    @Override
    public int skipWhitespaceAfter(int index) {
        do {
            index = ((SegmentIterator)this.extra).preceding(index);
            if(index == -1) {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)this.payload).charAt(index)));

        return index;
    }

    /**
     * Walks forward and tests the character just before each boundary, returning the first
     * boundary that follows a non-whitespace character, or -1 when none remains. In "a  b" with
     * per-character boundaries, starting at 1 it passes 2 and 3, whose preceding characters are
     * spaces, and returns 4 after b.
     */
    @Override
    public int skipWhitespaceBefore(int index) {
        do {
            index = ((SegmentIterator)this.extra).following(index);
            if(index == -1) {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)this.payload).charAt(index - 1)));

        return index;
    }

    /**
     * Opens the URI produced by the task. If nothing can handle a view intent, the activity's u
     * method is called instead. When a custom-tabs service is installed the URI goes to a custom
     * tab; otherwise it goes to a plain view intent tagged with the application id held in extra.
     */
    @Override
    public void onComplete(Task task) {
        RecaptchaActivity activity = (RecaptchaActivity)this.payload;
        String applicationId = (String)this.extra;
        TagLogger logger = RecaptchaActivity.X;
        Intent intent = new Intent("android.intent.action.VIEW");
        List<ResolveInfo> services;
        if(activity.getPackageManager().resolveActivity(intent, 0) == null) {
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
            activity.u();
            return;
        }

        services = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        if(services != null && !services.isEmpty()) {
            CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder();
            CustomTabsLauncher launcher = builder.build();
            ((Intent)launcher.intent).addFlags(1073741824);
            ((Intent)launcher.intent).addFlags(268435456);
            // getResult rethrows the task's failure, so a failed task ends here with an exception.
            launcher.launch(activity, (Uri)task.getResult());
            return;
        }

        Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri)task.getResult());
        viewIntent.putExtra("com.android.browser.application_id", applicationId);
        // These are the same two flags the custom-tab path adds before launching.
        viewIntent.addFlags(1073741824);
        viewIntent.addFlags(268435456);
        activity.startActivity(viewIntent);
    }

    @Override
    public JsCallContext registerListener(JsValue functionValue) {
        // Works on ctx.copy() rather than on the context in payload. The function is stored under
        // the event name from extra, and that name is marked true in the copy's flags map.
        JsCallContext ctx = (JsCallContext)this.payload;
        JsCallContext copy = ctx.copy();
        String eventName = (String)this.extra;
        copy.put(eventName, functionValue);
        ((HashMap)copy.flags).put(eventName, true);
        return copy;
    }

    /**
     * Snapshots each map under its own lock, then fails entries outside the locks so that
     * completion callbacks never run while a map is held. Pending results get the status through c
     * and tasks get a StatusException; trySetException leaves tasks that already finished as they
     * were. When all is true, the flag values are never unboxed.
     */
    public void failPending(boolean all, Status status) {
        Map results = (Map)this.payload;
        HashMap resultsCopy;
        synchronized (results) {
            resultsCopy = new HashMap<>(results);
        }
        Map tasks = (Map)this.extra;
        HashMap tasksCopy;
        synchronized (tasks) {
            tasksCopy = new HashMap<>(tasks);
        }
        // Unless all are failed, only entries flagged true are failed.
        for(Map.Entry entry : (Set<Map.Entry>)resultsCopy.entrySet()) {
            if(!all && !(Boolean)entry.getValue()) {
                continue;
            }
            ((BasePendingResult)entry.getKey()).c(status);
        }
        for(Map.Entry entry : (Set<Map.Entry>)tasksCopy.entrySet()) {
            if(!all && !(Boolean)entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource)entry.getKey()).trySetException(new StatusException(status));
        }
    }

    @Override
    public void accept(Object object, Object object1) {
        // Sends a register call to the cloud messaging service over a Binder transaction, with a
        // ResultCallbackStub wrapping the rpc and the task source passed as the second argument.
        try {
            CloudMessagingRpc rpc = (CloudMessagingRpc)this.payload;
            TaskCompletionSource tcmpSrc = (TaskCompletionSource)object1;
            RemoteServiceClient gCMTokenTaskSource = (CloudMessagingClient)object;
            ResultCallbackStub callbackStub = new ResultCallbackStub(rpc, tcmpSrc, (byte)0);
            Context context = rpc.context;
            // The request carries this app's version code, or 0 when its package info cannot be
            // read.
            int versionCode = 0;
            try {
                versionCode = PackageInfoLookup.forContext(context).getPackageInfo(0, context.getPackageName()).versionCode;
            }
            catch(PackageManager.NameNotFoundException e) {
                // the version code stays 0
            }
            RegisterRequest registerRequest = (RegisterRequest)this.extra;
            registerRequest.f = versionCode;
            CloudMessagingServiceProxy service = (CloudMessagingServiceProxy)gCMTokenTaskSource.getService();
            ComplianceOptions complianceOptions1 = new ComplianceOptions(-1, -1, 0, true);
            ApiMetadata apiMetadata1 = new ApiMetadata(complianceOptions1, true);
            apiMetadata1.c = false;
            Parcel parcel1 = Parcel.obtain();
            // The parcel layout must match the remote interface: first the token, then the
            // callback binder, then a 1 marker before each parcelable to show it is present, with
            // the request first and the metadata second.
            parcel1.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            int parcelFlag = ParcelHelper.flag;
            parcel1.writeStrongBinder(callbackStub);
            parcel1.writeInt(1);
            registerRequest.writeToParcel(parcel1, 0);
            parcel1.writeInt(1);
            apiMetadata1.writeToParcel(parcel1, 0);
            Parcel parcel2 = Parcel.obtain();
            try {
                // Transaction 1 with flags 0 waits for the reply, and readException rethrows any
                // exception the service wrote. Both parcels are recycled in every case.
                service.remote.transact(1, parcel1, parcel2, 0);
                parcel2.readException();
            }
            finally {
                parcel1.recycle();
                parcel2.recycle();
            }
        }
        catch(Throwable throwable) {
            // Any throwable, including a checked RemoteException, leaves through rethrow without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * An empty or missing token hands the response to TokenRefresher.refresh with this holder as
     * the listener. Otherwise the token, its type and its details reach the callback in a
     * ResultHolder of kind 19.
     */
    @Override
    public void dispatchResult(AuthResponse result) {
        AuthCallback extra1 = (AuthCallback)this.payload;
        TokenResponse result2 = (TokenResponse)result;
        if(TextUtils.isEmpty(result2.token)) {
            TokenRefresher.refresh(((TokenRefresher)this.extra), result2, extra1, this);
            return;
        }

        extra1.onResult(new ResultHolder(19, result2.token, result2.tokenType, result2.getDetails(), false));
    }

    /**
     * Prefers the attribute's default type with its arguments replaced by star projections. When
     * there is no default type, or the replacement yields null, it returns the lazily computed
     * type held in payload.
     */
    public UnwrappedKotlinType resolveFallback(ErasureAttributes attributes) {
        UnwrappedKotlinType fallback = null;
        PlainKotlinType defaultType = attributes.defaultType;
        if(defaultType != null) {
            fallback = ViewFinder.replaceArgumentsWithStars(defaultType);
            if(fallback != null) {
                return fallback;
            }
        }

        kotlin.Lazy errorTypeLazy = (kotlin.Lazy)this.payload;
        return (UnwrappedKotlinType)errorTypeLazy.getValue();
    }

    /**
     * Both arguments are null-checked, then the pair is looked up through the function built for
     * extra in the kind 3 constructor.
     */
    public s5b invokeProjection(TypeProjection2 typeParameter1, ErasureAttributes typeAttr1) {
        typeParameter1.getClass();
        typeAttr1.getClass();
        CachedFunction upperBoundCache = (CachedFunction)this.extra;
        return (s5b)upperBoundCache.invoke(new EraseUpperBoundKey(typeParameter1, typeAttr1));
    }

    // Only the first upper bound in the list is erased.
    public TypeSet collectUpperBoundTypes(ErasureSubstitutor typeParameterSubstitutor, List upperBounds, ErasureAttributes attributes) {
        SubstitutionMap substitutor = typeParameterSubstitutor.substitution;
        TypeSet result = new TypeSet();
        Iterator typeUpperBoundIter = upperBounds.iterator();
        // An empty bound list adds nothing, so the frozen result is empty.
        if(typeUpperBoundIter.hasNext()) {
            s5b typeUpperBound = (s5b)typeUpperBoundIter.next();
            TypeClassifier classifierDescriptor = typeUpperBound.typeConstructor().classifier();
            // For a class-like bound, each argument is kept only when it exists at the parameter's
            // index, the parameter is not among the visited ones, and the substitution has an
            // entry for the argument's type; every other parameter becomes a star projection. For
            // a bound Map<K, String> where K was visited, the result is Map<*, String> if String
            // has an entry and Map<*, *> otherwise.
            if(classifierDescriptor instanceof ScreenContext) {
                UnwrappedKotlinType complementInType;
                Set typesForRecursiveParameters = attributes.visitedParameters;
                UnwrappedKotlinType withComplementInType = typeUpperBound.unwrap();
                // A flexible type is rebuilt one bound at a time with the same rule, and the two
                // bounds are then joined again.
                if(withComplementInType instanceof FlexibleKotlinType) {
                    PlainKotlinType lowerType = ((FlexibleKotlinType)withComplementInType).lowerBound;
                    if(!lowerType.typeConstructor().getParameters().isEmpty() && lowerType.typeConstructor().classifier() != null) {
                        List typeParameters1 = lowerType.typeConstructor().getParameters();
                        ArrayList arguments1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeParameters1, 10));
                        for(TypeProjection2 typeParameter : (Iterable<TypeProjection2>)typeParameters1) {
                            TypeRef argument;
                            List arguments = typeUpperBound.arguments();
                            TypeRef typeRef = (TypeRef)CollectionsKt.M(typeParameter.getIndex(), arguments);
                            boolean contains = typesForRecursiveParameters != null && typesForRecursiveParameters.contains(typeParameter);
                            if(typeRef == null || contains) {
                                argument = new StarProjectionRef(typeParameter);
                            }
                            else {
                                s5b substitutedType = typeRef.type();
                                boolean hasTypeSubstituteFor = substitutor.get(substitutedType) != null;
                                if(hasTypeSubstituteFor) {
                                    argument = typeRef;
                                }
                                else {
                                    argument = new StarProjectionRef(typeParameter);
                                }
                            }
                            arguments1.add(argument);
                        }
                        lowerType = kom.replaceArguments(lowerType, arguments1, null, 2);
                    }

                    PlainKotlinType upperType = ((FlexibleKotlinType)withComplementInType).upperBound;
                    if(!upperType.typeConstructor().getParameters().isEmpty() && upperType.typeConstructor().classifier() != null) {
                        List typeParameters2 = upperType.typeConstructor().getParameters();
                        ArrayList arguments3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeParameters2, 10));
                        for(TypeProjection2 typeParameter : (Iterable<TypeProjection2>)typeParameters2) {
                            TypeRef argument;
                            List arguments = typeUpperBound.arguments();
                            TypeRef typeRef = (TypeRef)CollectionsKt.M(typeParameter.getIndex(), arguments);
                            boolean contains = typesForRecursiveParameters != null && typesForRecursiveParameters.contains(typeParameter);
                            if(typeRef == null || contains) {
                                argument = new StarProjectionRef(typeParameter);
                            }
                            else {
                                s5b substitutedType = typeRef.type();
                                boolean hasTypeSubstituteFor = substitutor.get(substitutedType) != null;
                                if(hasTypeSubstituteFor) {
                                    argument = typeRef;
                                }
                                else {
                                    argument = new StarProjectionRef(typeParameter);
                                }
                            }
                            arguments3.add(argument);
                        }

                        upperType = kom.replaceArguments(upperType, arguments3, null, 2);
                    }
                    complementInType = BundleFactory.flexibleType(lowerType, upperType);
                }
                else if(withComplementInType instanceof PlainKotlinType) {
                    PlainKotlinType plainType = (PlainKotlinType)withComplementInType;
                    // A type with no parameters or no classifier is used unchanged.
                    if(!plainType.typeConstructor().getParameters().isEmpty() && plainType.typeConstructor().classifier() != null) {
                        List typeParameters3 = plainType.typeConstructor().getParameters();
                        ArrayList arguments4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeParameters3, 10));
                        for(TypeProjection2 typeParameter : (Iterable<TypeProjection2>)typeParameters3) {
                            TypeRef argument;
                            List arguments = typeUpperBound.arguments();
                            TypeRef typeRef = (TypeRef)CollectionsKt.M(typeParameter.getIndex(), arguments);
                            boolean contains = typesForRecursiveParameters != null && typesForRecursiveParameters.contains(typeParameter);
                            if(typeRef == null || contains) {
                                argument = new StarProjectionRef(typeParameter);
                            }
                            else {
                                s5b substitutedType = typeRef.type();
                                boolean hasTypeSubstituteFor3 = substitutor.get(substitutedType) != null;
                                if(hasTypeSubstituteFor3) {
                                    argument = typeRef;
                                }
                                else {
                                    argument = new StarProjectionRef(typeParameter);
                                }
                            }
                            arguments4.add(argument);
                        }
                        complementInType = kom.replaceArguments(plainType, arguments4, null, 2);
                    }
                    else {
                        complementInType = plainType;
                    }
                }
                else {
                    // A type that is neither flexible nor plain is reported, and null is returned.
                    ErrorReporter.unexpectedBranch();
                    return null;
                }

                // The original bound's enhancement is carried over before the type is substituted
                // in out-variance position.
                UnwrappedKotlinType typeWithoutProjection = TypeEnhancements.inheritEnhancement(complementInType, withComplementInType);
                result.add(typeParameterSubstitutor.substitute(typeWithoutProjection, dvk.OUT_VARIANCE));
            }
            else if(classifierDescriptor instanceof TypeProjection2) {
                Set typesForRecursiveParameters2 = attributes.visitedParameters;
                if(typesForRecursiveParameters2 != null && typesForRecursiveParameters2.contains(classifierDescriptor)) {
                    result.add(this.resolveFallback(attributes));
                }
                else {
                    List upperBounds2 = ((TypeProjection2)classifierDescriptor).getUpperBounds();
                    TypeSet erased = this.collectUpperBoundTypes(typeParameterSubstitutor, upperBounds2, attributes);
                    result.addAll(erased);
                }
            }
        }

        return TypeSets.freeze(result);
    }

    /**
     * Accepts only 32, 48 or 64 and stores the size boxed in payload. Any other size, 16 for
     * example, throws InvalidAlgorithmParameterException, which rethrow lets escape even though
     * the method declares no checked exceptions.
     */
    public void setKeySize(int size) {
        try {
            if(size != 32 && size != 48 && size != 64) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(size)));
            }

            this.payload = size;
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Needs a size stored by setKeySize in payload and a variant in extra. A missing size is
     * reported before a missing variant, and either case ends in the error report and null.
     */
    public SivKeyParameters buildParameters() {
        Object obj = this.payload;
        if(obj != null) {
            Object obj2 = this.extra;
            if(obj2 != null) {
                return new SivKeyParameters((int)(((Integer)obj)), ((gmm)obj2));
            }

            ErrorLogger.report("Variant is not set");
            return null;
        }

        ErrorLogger.report("Key size is not set");
        return null;
    }

    /**
     * Takes effect only when the last stream in the list is a FileOutputWrapper. Then payload
     * becomes the first stream and extra the last one, which are the same object for a one-element
     * list; otherwise both slots stay unchanged.
     */
    public void setOutputStream(ArrayList outputStreamWrappers) {
        OutputStream newOutputStream = (OutputStream)ListHelpers.last(outputStreamWrappers);
        if(newOutputStream instanceof FileOutputWrapper) {
            this.payload = (OutputStream)outputStreamWrappers.get(0);
            this.extra = (FileOutputWrapper)newOutputStream;
        }
    }

    /**
     * Computes the DH secret of the private key in labels and the given key, then derives the
     * shared secret in two HKDF steps. The extract step runs over the version label, suite id,
     * "eae_prk" and the DH output. The expand step uses a two-byte output length, the version
     * label, suite id, "shared_secret" and the KEM context.
     */
    @Override
    public byte[] extractAndExpand(byte[] recipientPublicKey, rck labels) throws GeneralSecurityException {
        byte[] sharedSecret = ((DhKeyAgreement)this.extra).computeSharedSecret(((ByteStringHelper)labels.privateKey).toByteArray(), recipientPublicKey);
        // The KEM context is the given key followed by the public key from labels.
        byte[] kemContext = ByteConcat.concat(recipientPublicKey, ((ByteStringHelper)labels.publicKey).toByteArray());
        byte[][] suiteIdParts = new byte[2][];
        byte[] kemId = HpkeValues.X25519_KEM_ID;
        suiteIdParts[0] = HpkeValues.KEM_LABEL;
        suiteIdParts[1] = kemId;
        // The suite id is the KEM label followed by the X25519 KEM id.
        byte[] suiteId = ByteConcat.concat(suiteIdParts);
        HkdfMac hkdf = (HkdfMac)this.payload;
        // The output length equals the MAC length, so HmacSha256 yields a 32-byte secret and 32 is
        // encoded in the two-byte prefix.
        int macLength = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        byte[][] extractParts = new byte[4][];
        extractParts[0] = HpkeValues.VERSION_LABEL;
        extractParts[1] = suiteId;
        Charset charset = CharsetHolder.charset;
        extractParts[2] = "eae_prk".getBytes(charset);
        extractParts[3] = sharedSecret;
        byte[] prk = hkdf.extract(ByteConcat.concat(extractParts), null);
        byte[][] expandParts = new byte[5][];
        expandParts[0] = HpkeValues.intToBytes(2, macLength);
        expandParts[1] = HpkeValues.VERSION_LABEL;
        expandParts[2] = suiteId;
        expandParts[3] = "shared_secret".getBytes(CharsetHolder.charset);
        expandParts[4] = kemContext;

        return hkdf.expand(macLength, prk, ByteConcat.concat(expandParts));
    }

    /**
     * Maps the MAC algorithm to a KDF id, but only the SHA-256 KDF leads to the X25519 KEM id.
     * HmacSha384 or HmacSha512 ends in the KEM-id report and an unknown algorithm in the KDF-id
     * report, each followed by null.
     */
    @Override
    public byte[] getKemId() {
        byte[] kdfId;
        String macAlgorithm = ((HkdfMac)this.payload).macAlgorithm;
        switch(macAlgorithm) {
            case "HmacSha256": 
                kdfId = HpkeValues.HKDF_SHA256_ID;
                break;
            case "HmacSha384": 
                kdfId = HpkeValues.HKDF_SHA384_ID;
                break;
            case "HmacSha512": 
                kdfId = HpkeValues.HKDF_SHA512_ID;
                break;
            default: 
                ErrorLogger.report("Could not determine HPKE KDF ID");
                return null;
        }

        if(Arrays.equals(kdfId, HpkeValues.HKDF_SHA256_ID)) {
            return HpkeValues.X25519_KEM_ID;
        }

        ErrorLogger.report("Could not determine HPKE KEM ID");
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
