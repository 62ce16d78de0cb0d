/*
 * Implements several unrelated interfaces with one class that wraps a single delegate object
 * chosen by the constructor and tagged with an integer kind. Each interface method casts delegate
 * to the type it needs, so a method called on an instance built around another delegate type fails
 * with ClassCastException. onApplyWindowInsets also switches on kind. Both values are vals set
 * once per constructor. Some constructors build the delegate themselves: a provider-wired
 * component, a marked rewindable stream, or a default object chosen by kind.
 */
package app.core

import android.content.pm.PackageManager
import android.view.View
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import java.io.InputStream
import kotlin.coroutines.Continuation
import org.galtalin.security.api.domain.models.SecretQuestionModel

class TypedDelegate: StreamRewinder, CallResultCallback, Chainable, FeatureComponentApi, DatabaseDriver,
    OnApplyWindowInsetsListener {
    /**
     * Works only for instances built from a stream and buffer pool, whose delegate is the
     * rewindable stream.
     */
    override fun cleanup() {
        (delegate as RewindableInputStream).release()
    }

    override fun openDatabase(name: String): DatabaseConnection {
        val helper = delegate as DatabaseOpenHelper
        val databaseName = helper.databaseName
        // A helper with no name serves only an in-memory database, so ":memory:" is the only
        // accepted name.
        if (databaseName == null) {
            if (name != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '" + name +
                        "' was requested."
                )
            }
        } else if (databaseName != name &&
            databaseName.substringAfterLast('/') != name.substringAfterLast('/')
        ) {
            // Reached when neither the full names nor their parts after the last '/' match: a
            // helper named "/data/x/app.db" accepts "app.db" but rejects "other.db".
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + helper.databaseName + "' but '" + name +
                    "' was requested."
            )
        }
        // Each successful call wraps the helper's writable database in a new connection object.
        return SupportDatabaseConnection(helper.writableDatabase())
    }

    /**
     * Rewinds the wrapped stream to its mark and returns the same stream, so reading can start
     * over.
     */
    override fun reset(): Any {
        val stream = delegate as RewindableInputStream
        stream.reset()
        return stream
    }

    override fun refreshWithDelay(
        delay: Int
    ) {
        val fragment = delegate as ContentFragment
        val viewModel = fragment.viewModel
        // The refresh runs only while the connection observer reports a connection; otherwise the
        // call does nothing. When connected, the work is launched in the view model's scope on the
        // IO dispatcher, and the error lambda forwards failures to onRefreshError.
        if (viewModel.connectionObserver.isConnected()) {
            launchCatching(
                viewModel.viewModelScope,
                { error -> viewModel.onRefreshError(error) },
                null,
                viewModel.dispatchers.io()
            ) { viewModel.refresh(delay) }
        }
    }

    override val templateParser: Parser
        get() = (delegate as FeatureComponentImpl).templateParser

    override fun isEnabled() = true

    fun computeVelocity(
        maximumVelocityPx: Long
    ): Long {
        val tracker = delegate as PlaneVelocityTracker
        // Both axis components taken from maximumVelocityPx must be strictly positive. The negated
        // comparisons also reject NaN, because NaN > 0 is false.
        if (!(velocityX(maximumVelocityPx) > 0.0f) || !(velocityY(maximumVelocityPx) > 0.0f)) {
            throwIllegalArgumentException(
                "maximumVelocity should be a positive value. You specified=" + velocityToString(maximumVelocityPx)
            )
        }
        // Each axis tracker gets its own component of the limit, and velocityOf combines the two
        // results back into one Long.
        return velocityOf(
            tracker.xTracker.calculateVelocity(velocityX(maximumVelocityPx)),
            tracker.yTracker.calculateVelocity(velocityY(maximumVelocityPx))
        )
    }

    suspend fun loadSecretQuestions(): List<SecretQuestionModel> {
        val questions = (delegate as SecretQuestionsRepository).getSecretQuestions()
        // Entries with an id of zero or less, or with a blank question, are dropped; if none
        // remain, DomainException is thrown instead of returning an empty list.
        val result = questions.filter { model -> model.id > 0 && !model.question.isBlank() }
        if (result.isEmpty()) {
            throw DomainException(6, false)
        }
        return result
    }

    fun sendEvent(event: UiEvent) {
        val store = (delegate as EventBridge).store as EventStore
        // compareAndSet(null, event) stores the event only while no event is held, so a second
        // event sent before the first is cleared is dropped.
        store.state.compareAndSet(null, event)
    }

    override fun newState(): FeatureState = (delegate as FeatureComponentImpl).newState()

    fun appendPath(segment: String) {
        val builder = delegate as StringBuilder
        if (segment.length == 0) {
            resetBuilder(builder)
            return
        }
        // Relative segments are joined with a single slash; absolute addresses replace the whole value.
        if (!segment.contains(UrlPrefixes.BASE, false) && !segment.startsWith("https://", false)) {
            // Example: a builder holding "a" plus the segment "/b" gives "a/b", and a builder
            // holding "a/" plus "b" also gives "a/b".
            if (builder.length > 0 && !builder.endsWith("/")) {
                builder.append('/')
            }
            builder.append(segment.trimStart('/'))
            return
        }
        // Containing UrlPrefixes.BASE anywhere in the segment, not only at its start, is enough to
        // reach this branch.
        resetBuilder(builder)
        builder.append(segment)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val kind = this.kind
        val delegate = this.delegate
        when (kind) {
            // Kind 10 sets only the target view's bottom padding to the navigation bar height. It
            // returns the insets unchanged, so they are not consumed.
            10 -> {
                val target = delegate as View
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, bottom)
                return insets
            }
            12 -> {
                val fragment: Fragment = delegate as SideInsetsFragment
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // When the navigation bar has a right or left inset, that side is padded and the
                // opposite side is set to 0. With neither, only the top padding is set, to the
                // status bar height.
                if (navigationBars.right != 0) {
                    fragment.d0().updateViewPadding(left = 0, top = top, right = navigationBars.right)
                } else if (navigationBars.left != 0) {
                    fragment.d0().updateViewPadding(left = navigationBars.left, top = top, right = 0)
                } else {
                    fragment.d0().updateViewPadding(top = top)
                }
                return WindowInsetsCompat.CONSUMED
            }
            14 -> {
                val target = (delegate as KeyboardAwareFragment).d0()
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // The keyboard height excludes the navigation bar: an ime bottom of 900 and a nav
                // bottom of 120 give 780. With the keyboard hidden, 0 − 120 is negative and is
                // clamped to 0.
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val bottom = if (keyboardHeight < 0) 0 else keyboardHeight
                target.setPadding(target.paddingLeft, top, target.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                // Every other kind, including those built for unrelated interfaces, lands here and
                // requires a BottomInsetsFragment delegate.
                val fragment: Fragment = delegate as BottomInsetsFragment
                fragment.d0().updateViewPadding(
                    top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    bottom = navigationBarHeight(fragment.Z(), insets)
                )
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Used when the delegate is a suspended continuation: the call's failure resumes it with the
     * exception, which the suspended code then throws.
     */
    override fun onFailure(call: ApiCall, e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as Continuation<Any?>
        continuation.resumeWith(Result.failure(e))
    }

    override fun asFlow(): kotlinx.coroutines.flow.Flow<Any?> = (delegate as FeatureComponentImpl).asFlow()

    override fun onResponse(call: ApiCall, response: CallResponse) {
        val isSuccessful = response.raw.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as Continuation<Any?>
        // A response whose raw result is not successful resumes the continuation with
        // HttpStatusException instead of the body.
        if (isSuccessful) {
            continuation.resumeWith(Result.success(response.body))
            return
        }
        continuation.resumeWith(Result.failure(HttpStatusException(response)))
    }

    /**
     * Read only by onApplyWindowInsets; the other methods rely on the runtime type of delegate.
     */
    val kind: Int
    val delegate: Any?

    constructor(dependencies: FeatureDependencies) {
        kind = 16
        val resources = dependencies.resources
        val settings = dependencies.settings
        val dispatchers = dependencies.dispatchers
        val logger = dependencies.logger
        // The component is wired by hand. Each dependency is wrapped in an instance provider, and
        // the repository provider combines them with the logger-based factory. DoubleCheck makes
        // that provider create the repository once and reuse it afterwards.
        val component = FeatureComponentImpl(23, false)
        component.resourcesProvider = dagger.internal.InstanceFactory.create(resources)
        component.settingsProvider = dagger.internal.InstanceFactory.create(settings)
        component.dispatchersProvider = dagger.internal.InstanceFactory.create(dispatchers)
        val loggerProvider = dagger.internal.InstanceFactory.create(logger)
        val mappedFactory = MappedFactory(loggerProvider, 18)
        val resourcesProvider = component.resourcesProvider as dagger.internal.InstanceFactory<*>
        val settingsProvider = component.settingsProvider as dagger.internal.InstanceFactory<*>
        val dispatchersProvider = component.dispatchersProvider as dagger.internal.InstanceFactory<*>
        val repositoryFactory = RepositoryFactory(
            resourcesProvider as DependencyProvider,
            settingsProvider as DependencyProvider,
            dispatchersProvider as DependencyProvider,
            mappedFactory as DependencyProvider,
            20
        )
        component.repositoryProvider = dagger.internal.DoubleCheck.provider(ProviderAdapter(repositoryFactory, 12))
        delegate = component
    }

    constructor(
        nextProcessorStep: NextProcessorStep
    ) {
        kind = 5
        delegate = nextProcessorStep
    }

    constructor(
        baseUrlKeeper: BaseUrlKeeper
    ) {
        kind = 22
        delegate = baseUrlKeeper
    }

    constructor(
        liveShowAfLoggerProvider: LiveShowAfLoggerProvider
    ) {
        kind = 20
        delegate = liveShowAfLoggerProvider
    }

    constructor(
        requestFactory: RequestFactory
    ) {
        kind = 11
        delegate = requestFactory
    }

    constructor(
        listener: ComponentListener
    ) {
        kind = 28
        delegate = listener
    }

    constructor(
        source: ContextSource
    ) {
        kind = 0
        delegate = source
    }

    constructor(
        sourceDelegate: SourceDelegate
    ) {
        kind = 9
        // Stores a StoreFactory built around the source delegate, not the source delegate itself.
        delegate = StoreFactory(sourceDelegate, 3)
    }

    constructor(
        obj: Any?,
        kind: Int
    ) {
        // Pairs any object with a kind chosen by the caller.
        this.kind = kind
        delegate = obj
    }

    constructor(
        stream: InputStream,
        bufferPool: BufferPool
    ) {
        kind = 4
        val rewindableStream = RewindableInputStream(stream, bufferPool)
        delegate = rewindableStream
        // The mark is set before anything is read, so reset() returns to the very start of the
        // stream as long as no more than the mark's read limit has been consumed.
        rewindableStream.mark(5242880)
    }

    constructor(
        packageManager: PackageManager
    ) {
        kind = 13
        delegate = packageManager
    }

    constructor(
        openHelper: DatabaseOpenHelper
    ) {
        kind = 24
        delegate = openHelper
    }

    constructor(
        quirks: CameraQuirks
    ) {
        kind = 6
        // Only the IncorrectJpegMetadataQuirk is kept, cast to a nullable type.
        delegate = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor(
        kind: Int
    ) {
        this.kind = kind
        // The kind picks a default delegate: 8 gives a builder pre-filled with the base prefix for
        // appendPath, 23 and 29 create their own holder objects, and any other kind gets an empty
        // HashMap.
        delegate = when (kind) {
            8 -> StringBuilder(UrlPrefixes.BASE)
            23 -> ConditionHolder()
            29 -> PlaneVelocityTracker(1)
            else -> HashMap<Any?, Any?>()
        }
    }
}
