/*
 * Holds one untyped value in wrapped and implements many unrelated callback and visitor interfaces
 * by casting that value to the type each method needs, then forwarding to it or working on it. The
 * constructor or companion factory that builds an instance decides what wrapped holds, so only the
 * methods matching that type can be called; any other one fails its cast with ClassCastException.
 * Apart from wrapped, no state is shared between methods. The longest path, correctErrors, runs
 * Reed-Solomon correction against a Galois field: syndromes, the extended Euclidean algorithm, a
 * root search for error locations, and Forney's formula for magnitudes.
 */
package app.core

import android.graphics.Rect
import android.util.Rational
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.widget.NestedScrollView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.firebase_auth_api.zzahd
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ValueWrapper2(var wrapped: Any?) :
    ApiCallback, InsetsListener, SourceProvider, FlingTarget, PreviewSurfaceProvider,
    VectorAnimationSpec, AnnotationValueVisitor, ConnectionFailedListener, FiniteVectorAnimationSpec,
    AuthResultCallback {

    /**
     * Delegates with null and fills wrapped in the body, because OwnedState needs this already
     * built. Types 20 and 29 pick fixed contents. Every other value creates a ManagedValuesStore
     * and enters it unless the store reports released; if it already counts as entered, an error
     * is reported first.
     */
    constructor(type: Int, initial: Boolean) : this(null) {
        when (type) {
            20 -> wrapped = OwnedState(this)
            29 -> wrapped = ArrayList<Any?>()
            else -> {
                val store = ManagedValuesStore()
                wrapped = store
                if (!store.isReleased) {
                    if (store.isEntered) {
                        ErrorSignal.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.isEntered = true
                }
            }
        }
    }

    constructor(capacity: Int) : this(ArrayList<Any?>(capacity))
    constructor(source: ServiceGenerator, variant: Int) : this(if (variant == 12) ServiceFactory(source, 11) else ServiceFactory(source, 2))
    /**
     * A non-empty list is wrapped in a read-only view, so later changes to the given list still
     * show through. An empty one is replaced by the shared immutable empty list.
     */
    constructor(list: ArrayList<*>) : this(if (list.isNotEmpty()) Collections.unmodifiableList(list) else Collections.EMPTY_LIST)
    constructor() : this(null)

    /**
     * Valid only when wrapped is a DefaultDataSource.
     */
    override fun getSource(): DataSource = wrapped as DefaultDataSource

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun parseUserInfos(usersJsonArray: JSONArray?): ValueWrapper2 {
            // A null or empty array yields a wrapper over an empty list, never null.
            if (usersJsonArray == null || usersJsonArray.length() == 0) return ValueWrapper2(ArrayList<ProviderUserInfo>())
            val users = ArrayList<ProviderUserInfo>()
            // getJSONObject throws JSONException when an element is not an object, and that
            // exception propagates out of this method.
            for (i in 0 until usersJsonArray.length()) {
                val userObject: JSONObject? = usersJsonArray.getJSONObject(i)
                users.add(
                    if (userObject == null) ProviderUserInfo()
                    else {
                        val userInfo = ProviderUserInfo()
                        // optString does not fail on a missing key, so every field is set from
                        // TextUtil.normalize even when its key is absent.
                        userInfo.federatedId = TextUtil.normalize(userObject.optString("federatedId"))
                        userInfo.displayName = TextUtil.normalize(userObject.optString("displayName"))
                        userInfo.photoUrl = TextUtil.normalize(userObject.optString("photoUrl"))
                        userInfo.providerId = TextUtil.normalize(userObject.optString("providerId"))
                        // extraInfo is always cleared rather than read from the JSON.
                        userInfo.extraInfo = null
                        userInfo.phoneNumber = TextUtil.normalize(userObject.optString("phoneNumber"))
                        userInfo.email = TextUtil.normalize(userObject.optString("email"))
                        userInfo
                    }
                )
            }
            // users is an ArrayList, so this call resolves to the list constructor and the
            // returned wrapper holds a read-only view.
            return ValueWrapper2(users)
        }
    }

    /**
     * Nested annotation arguments get no visitor.
     */
    override fun visitAnnotation(name: EntryName, classId: ClassRef): AnnotationValueVisitor? {
        return null
    }

    override fun visit(name: EntryName, value: Any?) {
        // wrapped must be a HeaderData builder, and only two argument names are recorded. A
        // version that is not an IntArray leaves the builder unchanged, while a non-String
        // multifileClassName clears the field to null.
        val builder = wrapped as HeaderData
        when (name.asText()) {
            "version" -> if (value is IntArray) builder.version = value
            "multifileClassName" -> builder.multifileClassName = if (value is String) value else null
        }
    }

    override fun visitArray(name: EntryName): ArrayValueVisitor? {
        val md = name.asText()
        // data and filePartClassNames share one array visitor kind and strings uses another. Any
        // other array argument gets null and is skipped.
        if (md == "data" || md == "filePartClassNames") return HeaderArrayVisitor(this, 0)
        if (md == "strings") return HeaderArrayVisitor(this, 1)
        return null
    }

    override fun visitClassLiteral(name: EntryName, value: ClassLiteralValue) {}

    override fun visitEnum(name: EntryName, enumClassId: ClassRef, entryName: EntryName) {}

    override fun onSuccess(response: AuthResponse) {
        (wrapped as AuthResultCallback).onSuccess(response as zzahd)
    }

    override fun onError(message: String) {
        (wrapped as AuthResultCallback).onError(message)
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (wrapped as ConnectionFailureHandler).onConnectionFailed(result)
    }

    override fun visitEnd() {
    }

    /**
     * Always reports a finite spec; the cast only makes the call fail when wrapped is not a
     * TimedVectorSpec.
     */
    override fun isInfinite(): Boolean {
        wrapped as TimedVectorSpec
        return false
    }

    /**
     * This and the next three methods forward unchanged to the wrapped TimedVectorSpec, so vectors
     * and nanosecond times pass straight through.
     */
    override fun getDurationNanos(start: MotionVector, end: MotionVector, velocity: MotionVector): Long {
        return (wrapped as TimedVectorSpec).getDurationNanos(start, end, velocity)
    }

    override fun getValueFromNanos(playTimeNanos: Long, start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (wrapped as TimedVectorSpec).getValueFromNanos(playTimeNanos, start, end, velocity)
    }

    override fun getEndVelocity(start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (wrapped as TimedVectorSpec).getEndVelocity(start, end, velocity)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (wrapped as TimedVectorSpec).getVelocityFromNanos(playTimeNanos, start, end, velocity)
    }

    /**
     * A zero amount returns false without touching the view. Otherwise any running fling is
     * stopped first, then the amount is truncated toward zero to an Int, so 12.9f becomes 12.
     */
    override fun startFling(amount: Float): Boolean {
        if (amount == 0.0f) return false
        stopFling()
        (wrapped as NestedScrollView).h(amount.toInt())
        return true
    }

    /**
     * The sign of the view's vertical scroll factor is flipped.
     */
    override fun getScrollFactor(): Float = -(wrapped as NestedScrollView).getVerticalScrollFactorCompat()

    override fun stopFling() {
        (wrapped as NestedScrollView).d.abortAnimation()
    }

    // Reed-Solomon decoding; corrects the codewords in place and returns the number of corrected errors
    @Throws(DecodingException::class)
    fun correctErrors(codewords: IntArray, dataSize: Int): Int {
        // wrapped must be the GaloisField. codewords is changed in place, and dataSize sets how
        // many syndromes are computed, which also sets where the Euclidean loop stops.
        val field = wrapped as GaloisField
        // An empty array reports through ArgumentChecks.fail and returns 0 corrections if that
        // call returns.
        if (codewords.isEmpty()) {
            ArgumentChecks.fail()
            return 0
        }

        val length = codewords.size
        val coefficients: IntArray

        // Leading zero coefficients are stripped so coefficients[0] is the highest nonzero term.
        // For example, [0,0,5,3] becomes [5,3], and an all-zero array of any length becomes the
        // single polynomial [0]. An array that starts nonzero is used as is.
        if (length > 1 && codewords[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && codewords[firstNonZero] == 0) firstNonZero++

            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val size = length - firstNonZero
                coefficients = IntArray(size)
                System.arraycopy(codewords, firstNonZero, coefficients, 0, size)
            }
        } else {
            coefficients = codewords
        }

        // Syndromes: the received polynomial evaluated at successive powers of the generator
        val syndrome = IntArray(dataSize)
        // Cleared as soon as any syndrome is nonzero; all zeros means there is nothing to correct.
        var noError = true

        // Each point is alpha^(generatorBase+i), read from expTable. Point 0 gives the constant
        // term, and point 1 gives the XOR of all coefficients because every power of 1 is 1. Other
        // points use Horner's rule from the highest coefficient down.
        for (i in 0 until dataSize) {
            val point = field.expTable[field.generatorBase + i]
            val value: Int
            if (point == 0) {
                value = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in coefficients) sum = sum xor coefficient
                value = sum
            } else {
                var result = coefficients[0]
                for (j in 1 until coefficients.size) result = field.multiply(point, result) xor coefficients[j]
                value = result
            }

            // Syndromes are stored in reverse, so the value at the first point becomes the last
            // entry, the constant term in the same highest-first order.
            syndrome[dataSize - 1 - i] = value

            if (value != 0) noError = false
        }

        // With no nonzero syndrome the array is left untouched and 0 is returned.
        if (noError) return 0

        var dividend = GaloisPolynomial(field, syndrome)
        // x^dataSize is the modulus of the key equation.
        var divisor = field.buildMonomial(dataSize, 1)
        val zero = field.zero

        // The higher-degree polynomial becomes the dividend. The syndrome polynomial has at most
        // dataSize coefficients, so x^dataSize normally takes that role.
        if (divisor.degree() >= dividend.degree()) {
            val temp = divisor; divisor = dividend; dividend = temp
        }

        // t and tLast track the Bezout coefficient of the syndrome side; t ends as the
        // unnormalized error locator.
        var t = field.one
        var tLast = zero

        // Extended Euclidean algorithm
        while (divisor.degree() * 2 >= dataSize) {
            // Loops until the remainder's degree drops below half of dataSize. With dataSize 4 it
            // stops once the remainder has degree 1 or less, which bounds correction at 2 errors.
            // A zero remainder before that point means the syndromes cannot be solved.
            if (divisor.isZero()) throw DecodingException("r_{i-1} was zero")

            // Long division: each step cancels the dividend's leading term with a scaled, shifted
            // divisor and adds that monomial to the quotient.
            val dltInverse = field.inverse(divisor.coefficient(divisor.degree()))
            var quotient = zero

            while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                val degreeDiff = dividend.degree() - divisor.degree()
                val scale = field.multiply(dividend.coefficient(dividend.degree()), dltInverse)
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))
            }

            // The new t is quotient * t + tLast; in characteristic 2, addition and subtraction are
            // the same XOR.
            val nTerm = quotient.multiply(t).addOrSubtract(tLast)

            // After division, the remainder must have lower degree than the divisor. Otherwise the
            // state is reported as invalid, and 0 is returned if reporting returns.
            if (dividend.degree() >= divisor.degree()) {
                ErrorReporter.invalidState("Division algorithm failed to reduce polynomial? r: ", dividend, ", rLast: ", divisor)
                return 0
            }

            // Shifts the pair: the old divisor becomes the next dividend, the remainder becomes
            // the next divisor, and the t values advance in step.
            val remainder = dividend
            dividend = divisor
            divisor = remainder
            tLast = t
            t = nTerm
        }

        // Scaling by the inverse of t(0) makes the locator's constant term 1. The final remainder,
        // scaled the same way, becomes the error evaluator.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) throw DecodingException("sigmaTilde(0) was zero")

        val inverse = field.inverse(sigmaTildeAtZero)
        val data = arrayOf(t.scale(inverse), divisor.scale(inverse))

        val errorLocator = data[0]

        val locatorDegree = errorLocator.degree()
        val errorLocationsPositions: IntArray

        // A degree-1 locator 1 + c*x has its single root at 1/c, so its location is c itself and
        // no search is needed.
        if (locatorDegree == 1) {
            errorLocationsPositions = intArrayOf(errorLocator.coefficient(1))
        } else {
            // Otherwise every nonzero field element is tried as a root, and each root's inverse is
            // an error location. Finding fewer roots than the degree means there are more errors
            // than can be corrected.
            errorLocationsPositions = IntArray(locatorDegree)
            var found = 0
            var pos = 1
            while (pos < field.size && found < locatorDegree) {
                if (errorLocator.evaluateAt(pos) == 0) {
                    errorLocationsPositions[found] = field.inverse(pos)
                    found++
                }
                pos++
            }
            if (found != locatorDegree) throw DecodingException("Error locator degree does not match number of roots")
        }

        val positionSize = errorLocationsPositions.size
        val errorMagnitudes = IntArray(positionSize)
        val evaluator = data[1]

        // Forney's formula: the magnitude is the evaluator at Xi^-1 divided by the product of (1 +
        // Xj*Xi^-1) over the other locations. It is further multiplied by Xi^-1 when generatorBase
        // is nonzero.
        for (i in 0 until positionSize) {
            val xiInverse = field.inverse(errorLocationsPositions[i])
            var denominator = 1

            for (j in 0 until positionSize) {
                if (i != j) {
                    val term = field.multiply(errorLocationsPositions[j], xiInverse)
                    // Toggling the lowest bit of term adds 1 to it in this binary field, giving 1
                    // + Xj*Xi^-1.
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and (1.inv()))
                }
            }

            errorMagnitudes[i] = field.multiply(evaluator.evaluateAt(xiInverse), field.inverse(denominator))
            if (field.generatorBase != 0) errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse)
        }

        var i = 0
        while (i < errorLocationsPositions.size) {
            val lastIndex = codewords.size - 1
            val location = errorLocationsPositions[i]
            if (location == 0) {
                ArgumentChecks.fail()
                return 0
            }
            // logTable turns the location into its exponent, counted back from the end of the
            // array. For example, location alpha^2 in a 10-codeword array fixes index 7.
            val pos = lastIndex - field.logTable[location]
            if (pos < 0) throw DecodingException("Bad error location")

            // XOR adds the magnitude back, undoing the error in place.
            codewords[pos] = codewords[pos] xor errorMagnitudes[i]
            i++
        }

        // Returns how many positions were corrected.
        return errorLocationsPositions.size
    }

    fun dispatchRequest(action: ApiRequest, value: RequestContext): Any? {
        // Each branch calls invoke() on the ServiceFactory once and sends through the resulting
        // RequestService with the fixed version string. The branch is picked by the request's
        // runtime type.
        val clientLive = wrapped as ServiceFactory
        return when (action) {
            is QueryRequest -> (clientLive.invoke() as RequestService).sendQuery("5.0", action, value)
            is CommandRequest -> (clientLive.invoke() as RequestService).sendCommand("5.0", action, value)
            is StatusRequest -> (clientLive.invoke() as RequestService).sendStatus("5.0", action, value)
            is EventRequest -> (clientLive.invoke() as RequestService).sendEvent("5.0", action, value)
            else -> {
                // Unmatched request kinds are reported and give null if reporting returns.
                ErrorReporter.noMatch()
                null
            }
        }
    }

    suspend fun fetchValue(): Any? {
        // Builds the service from the factory on every call and unwraps the settings result with
        // extract.
        val service = (wrapped as ServiceFactory).invoke() as FeatureService
        return service.fetchUserSettings().extract()
    }

    /**
     * Decides the state in priority order: the config is enabled and serviceId allowed; then the
     * config's time window; then the user's own setting; otherwise disabled. A null or empty
     * allowed list admits every id.
     */
    suspend fun resolveAccessState(serviceId: Int, currentTime: Long): Any {
        val service = (wrapped as ServiceFactory).invoke() as FeatureService
        val config = service.fetchFeatureConfig().extract() as FeatureConfig
        val allowedIds = config.allowedIds
        val state: FeatureState =
            if (config.enabled == true && (allowedIds == null || allowedIds.isEmpty() || allowedIds.contains(serviceId))) {
                // Missing config values default to 0 here, while the window branch below passes
                // them through as null. Every returned state is stamped with the wall clock, not
                // with currentTime.
                ConfiguredFeatureState(System.currentTimeMillis(), config.primaryValue ?: 0L, config.secondaryValue ?: 0L)
            } else {
                DisabledFeatureState(System.currentTimeMillis())
            }
        // Returning here means user settings are fetched only when the configured branch does not
        // apply.
        val configured = state as? ConfiguredFeatureState
        if (configured != null) return configured

        // Outside the configured state the user's own settings decide
        val settings = fetchValue() as UserFeatureSettings
        val userEnabled = settings.enabled
        // Missing bounds count as 0, so with both null only a currentTime of 0 falls inside the
        // inclusive window. For example, validFrom 100 and validUntil 200 accept 100 through 200.
        val validFrom = config.validFrom ?: 0L
        val validUntil = config.validUntil ?: 0L
        if (currentTime <= validUntil && validFrom <= currentTime &&
            (allowedIds == null || allowedIds.isEmpty() || allowedIds.contains(serviceId))
        ) {
            // The window branch keeps the config values and records whether the user enabled the
            // feature; a null flag counts as false.
            return ActiveFeatureState(System.currentTimeMillis(), config.primaryValue, config.secondaryValue, userEnabled == true)
        }
        val userIds = settings.allowedIds
        if (userEnabled == true && (userIds == null || userIds.isEmpty() || userIds.contains(serviceId))) {
            // Without a matching window, a user who enabled the feature and whose own list allows
            // serviceId still gets an active state, without config values.
            return ActiveFeatureState(System.currentTimeMillis(), null, null, true)
        }
        return DisabledFeatureState(System.currentTimeMillis())
    }

    suspend fun executeWithinScope(block: ValueStream) {
        try {
            // This instance is passed into the task, and the catch compares the abort's owner
            // against it by identity; any other abort is rethrown.
            CoroutineScopes.runInScope(StreamCollectTask(this, block, null, 8))
        } catch (signal: AbortSignal) {
            // Only the abort raised for this collector ends it quietly
            if (signal.owner !== this) throw signal
        }
    }

    suspend fun isExpiredAt(time: Long): Boolean {
        val source = wrapped as StatusSource
        // Fetched at medium priority; any state whose isValid is false counts as expired.
        val result = source.fetchStatus(time, Priority.MEDIUM)
        return !result.state.isValid()
    }

    override fun onSurfaceRequested(surfaceRequest: PreviewSurfaceRequest) {
        // A call off the main thread is reposted to the main executor with the same request and
        // returns at once. The steps below run only after the main-thread check passes.
        if (!ThreadChecks.isMainThread()) {
            ExecutorProvider.mainExecutor((wrapped as PreviewView).context).execute(DeferredTask(22, this, surfaceRequest))
            return
        }

        DebugLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = surfaceRequest.camera
        (wrapped as PreviewView).i = camera.getCameraInfo()
        // The sensor rect becomes the viewport's crop rect, written while holding the viewport's
        // monitor.
        val viewport = (wrapped as PreviewView).h
        val rect: Rect = camera.getCameraInfo().getSensorRect()
        Rational(rect.width(), rect.height())
        synchronized(viewport) {
            viewport.cropRect = rect
        }
        // Transformation updates are delivered on the main executor of the view's context.
        surfaceRequest.setTransformationListener(
            ExecutorProvider.mainExecutor((wrapped as PreviewView).context),
            PreviewTask(this, camera, surfaceRequest, 7)
        )

        val impl = (wrapped as PreviewView)
        // The current implementation is kept only when it is a DefaultImplementation and the
        // compatibility check on this request is false; otherwise a new one is chosen by that same
        // check. A new CompatibleImplementation starts not ready, with an empty pending-result
        // reference.
        if (impl.b !is DefaultImplementation || PreviewView.b(surfaceRequest, impl.a_3)) {
            impl.b = if (PreviewView.b(surfaceRequest, impl.a_3)) {
                CompatibleImplementation(impl, impl.d).also {
                    it.isReady = false
                    it.pendingResult = AtomicReference()
                }
            } else {
                DefaultImplementation(impl, impl.d)
            }
        }

        // A fresh observer is created for this camera, stored in impl.g, and registered on the
        // camera state with the main executor, all before the surface is requested.
        val newSnapshot = StreamStateObserver(camera.getCameraInfo(), impl.f, impl.b)
        impl.g.set(newSnapshot)

        camera.getStateSource().addObserver(ExecutorProvider.mainExecutor(impl.context), newSnapshot)
        impl.b.requestSurface(surfaceRequest, PreviewTask(this, newSnapshot, camera, 8))

        // The child is added only if it is not already present, so repeated requests do not add it
        // twice.
        if (impl.indexOfChild(impl.c) == -1) {
            impl.addView(impl.c)
        }
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        // Only the top padding takes the inset; the other sides keep their defaults
        ViewPadding.update((wrapped as InsetsHostFragment).requireContentView(), 0, insets.impl.getInsets(1).top, 0, 0, 13)
        // The same snapshot is returned unchanged.
        return insets
    }

    override fun onFailure(call: ApiCall, e: Throwable) {
        val continuation = wrapped as PendingContinuation
        // A failed call resumes the continuation with the thrown error.
        continuation.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: ApiCall, response: HttpResult) {
        val continuation = wrapped as PendingContinuation
        // Each of three outcomes resumes the continuation once. A success with a body resumes with
        // that body. A success without a body gives a NullBodyException naming the service and
        // method read through InvocationInfo. Any unsuccessful status gives an
        // HttpStatusException.
        if (response.raw.isSuccessful) {
            val body = response.body
            if (body == null) {
                val request: Request = call.request()
                val invocation = request.b(InvocationInfo::class)!! as InvocationInfo
                val service = invocation.service
                val method: Method = invocation.method
                val error = NullBodyException(
                    "Response from " + service.name + "." + method.name +
                        " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(Result.failure(error))
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpStatusException(response)))
    }

    fun addItem(item: Any?) {
        (wrapped as ArrayList<Any?>).add(item)
    }

    fun addAllItems(elements: Any?) {
        // wrapped must be a mutable ArrayList; null elements add nothing.
        val itemHolder = wrapped as ArrayList<Any?>
        if (elements == null) return
        // Collection is tested before Iterable, so collections take the bulk addAll. Arrays
        // reserve capacity once before copying, iterators are drained, and any other type throws
        // UnsupportedOperationException.
        when (elements) {
            is Array<*> -> if (elements.isNotEmpty()) {
                itemHolder.ensureCapacity(itemHolder.size + elements.size)
                Collections.addAll(itemHolder, *elements)
            }
            is Collection<*> -> itemHolder.addAll(elements)
            is Iterable<*> -> for (element in elements) itemHolder.add(element)
            is Iterator<*> -> {
                val iterator = elements
                while (iterator.hasNext()) {
                    itemHolder.add(iterator.next())
                }
            }
            else -> throw UnsupportedOperationException("Don't know how to spread " + elements.javaClass)
        }
    }
}
