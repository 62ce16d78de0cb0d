/*
 * Wraps one holder object whose type is fixed by kind. Each method casts holder to the type it
 * needs, so calling a method on an instance of another kind fails with a ClassCastException. The
 * secondary constructors pair each host or sink with its kind, and the kind-only constructor
 * builds a fresh container. The methods cover separate tasks: keeping RecyclerView holder
 * positions in step with adapter changes, showing and hiding the keyboard, padding fragments by
 * window insets, backing off token refresh after failures, feeding a digest, checking report URLs
 * and country lookups, and stacking balanced byte sequences.
 */
package app.core

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.gms.tasks.OnFailureListener
import com.xslots.client.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Stack

class GameSessionFactory(var holder: Any?, val kind: Int) :
    Chainable, WindowInsetsHandler, OnFailureListener {

    // The object kept in holder is chosen by kind.
    constructor(kind: Int) : this(null, kind) {
        // holder is reassigned after the primary constructor stored null. Kind 13 gives the Stack
        // that pushRope casts to, kind 24 gives the four-byte buffer that updateDigest writes an
        // Int into, and kind 25 leaves holder null.
        holder = when (kind) {
            6 -> HashSet<Any?>()
            13 -> Stack<Any?>()
            20 -> LazyValues.create(HolderInitializer(this))
            24 -> ByteBuffer.allocate(4)
            25 -> null
            else -> ElementVector(arrayOfNulls<VectorElement>(16))
        }
    }

    constructor(source: DigestSource, bytes: ByteArray) : this(bytes, 29)

    constructor(sdk: AppMeasurementSdk, state: MeasurementState) : this(state, 28) {
        // Registers a listener that is given this instance; here holder is the measurement state
        // that was passed in.
        sdk.a(MeasurementListener(this, 1))
    }

    constructor(host: ListenerHost) : this(host, 14)

    constructor(sink: ResultSink) : this(sink, 12)

    constructor(observer: StateObserver) : this(observer, 17)

    constructor(host: DialogHost) : this(host, 9)

    constructor(sink: ActionSink) : this(sink, 11)

    constructor(sink: EventSink) : this(sink, 7)

    constructor(host: SelectionHost, options: SelectionOptions) : this(host, 18)

    constructor(source: BoundsSource) : this(Rect(), 1)

    fun onPendingRefresh() {
        val internal = holder as PendingIndexHolder
        synchronized(internal.pendingIndex) {
            // getAndSet(null) reads and clears the pending value in one step, so a given pending
            // value leads to at most one refresh. A null value returns early, and a value equal to
            // currentIndex() causes no refresh.
            val pending = internal.pendingIndex.getAndSet(null) ?: return
            if (pending != internal.currentIndex()) {
                internal.refresh()
            }
        }
    }


    override fun applyWindowInsets(
        view: View,
        insets: InsetsSnapshot
    ): InsetsSnapshot {
        // Kind 8 treats holder as a status-bar fragment padded by the top inset and by the bottom
        // inset from Z(); every other kind treats holder as a header fragment. Both branches
        // return CONSUMED.
        when (kind) {
            8 -> {
                val internal: Fragment = holder as StatusBarFragment
                internal.d0().updatePadding(
                    top = insets.impl.getInsets(1).top,
                    bottom = internal.Z().bottomInset(insets)
                )
                return InsetsSnapshot.CONSUMED
            }
            else -> {
                var topPadding = insets.impl.getInsets(1).top
                var internal = holder as HeaderFragment
                // The top inset moves from the root padding to the header: the header becomes
                // size_200 plus the inset tall, so a 24 px inset makes it 24 px taller, and the
                // padded container takes the inset as its top padding.
                internal.d0().updatePadding(top = 0)
                val header = internal.getBinding38().binding
                val rootParams = header.layoutParams as ViewGroup.LayoutParams
                rootParams.height =
                    internal.u().getDimensionPixelSize(R.dimen.size_200) + topPadding
                header.layoutParams = rootParams
                internal.getBinding38().paddedContainer.run {
                    setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
                }
                return InsetsSnapshot.CONSUMED
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Other exceptions are ignored, so no retry is scheduled for them.
        if (e is RefreshFailureException) {
            TokenRefresher.logger.debug("Failure to refresh token; scheduling refresh after failure")
            val internal = holder as TokenRefreshRegistrar
            val refreshState = internal.refreshState as TokenRefresher
            // Doubles the wait from 30 up to a cap of 960 seconds, and any value outside this
            // sequence restarts at 30. Example: 240 becomes 480, then 960, and it stays at 960.
            refreshState.delaySeconds = when ((refreshState.delaySeconds.toInt())) {
                30 -> 60
                60 -> 120
                120 -> 240
                240 -> 480
                480 -> 960
                960 -> 960
                else -> 30
            }.toLong()
            // Seconds become milliseconds for both the recorded next refresh time and the
            // postDelayed delay, so 120 s posts the task 120000 ms later.
            refreshState.nextRefreshTimeMillis = System.currentTimeMillis() + refreshState.delaySeconds * 1000
            TokenRefresher.logger.debug("Scheduling refresh for " + refreshState.nextRefreshTimeMillis)
            refreshState.handler.postDelayed(refreshState.refreshTask, refreshState.delaySeconds * 1000)
        }
    }

    fun findViewHolderForPosition(position: Int): RecyclerView.ViewHolder? {
        val internal = holder as RecyclerView
        // Holds the last matching holder whose view is hidden; it is used only if no visible match
        // turns up.
        var hidden: RecyclerView.ViewHolder? = null
        val childCount = internal.f.getChildCount()
        var i = 0
        while (true) {
            if (i >= childCount) break
            val holder = RecyclerView.P((internal.f.getChildAt(i)))
            // Removed holders are skipped, and the first match whose view is not in hiddenViews
            // returns at once.
            if (holder != null && !holder.isRemoved()) {
                if (holder.position == position) {
                    if (!(internal.f.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                        return holder
                    }
                    hidden = holder
                }
            }
            i += 1
        }

        // The hidden candidate is returned only if its view is no longer in hiddenViews. Otherwise
        // the method returns null, logging a debug message when L1 is set.
        if (hidden != null) {
            if (!(internal.f.hiddenViews as ArrayList<*>).contains(hidden.itemView)) {
                return hidden
            } else if (RecyclerView.L1) {
                Log.d(
                    "RecyclerView",
                    "assuming view holder cannot be find because it is hidden"
                )
            }
        }
        return null
    }


    /**
     * Does nothing when holder is null; otherwise it hides the keyboard for this view's window
     * token.
     */
    fun hideKeyboard() {
        (holder as View?)?.run {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun markItemsChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val internal = holder as RecyclerView


        val childCount = internal.f.getChildCount()
        // The affected range is half-open: positionStart 3 with itemCount 2 touches positions 3
        // and 4 only.
        val positionEnd = positionStart + itemCount

        var i = 0
        while (i < childCount) {
            val child = internal.f.getChildAt(i)
            val holder = RecyclerView.P(child)
            if (holder != null && !holder.shouldIgnore()) {
                if (holder.position >= positionStart && holder.position < positionEnd) {
                    holder.addFlags(2)
                    // A null payload sets flag 1024, and once that flag is set, later payloads are
                    // not collected for the holder. The payload list is created lazily, with an
                    // unmodifiable view kept alongside it.
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((holder.flags and 1024) == 0) {
                        if (holder.payloads == null) {
                            holder.payloads = ArrayList()
                            holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads)
                        }
                        holder.payloads!!.add(payload)
                    }
                    val p = (child.layoutParams as ItemLayoutParams)
                    // Each changed child also gets insetsDirty set on its layout params.
                    p.insetsDirty = true
                }
            }
            i++
        }
        val recycler = internal.c
        val cachedViews = recycler.cachedViews
        // Cached holders in range are recycled out of the cache. Walking from the last index down
        // keeps the indices still to visit valid if recycling removes the entry.
        var cachedIndex = cachedViews.size - 1
        while (cachedIndex >= 0) {
            val cached = cachedViews[cachedIndex] as RecyclerView.ViewHolder?
            if (cached != null) {
                if (cached.position >= positionStart && cached.position < positionEnd) {
                    cached.addFlags(2)
                    recycler.recycleCachedViewAt(cachedIndex)
                }
            }
            cachedIndex--
        }


        // t1 is set on every call, even when no holder matched.
        internal.t1 = true
    }

    fun offsetPositionsForInsert(position: Int, count: Int) {
        val internal = holder as RecyclerView
        val childCount = internal.f.getChildCount()
        var i = 0
        while (i < childCount) {
            val holder = RecyclerView.P(internal.f.getChildAt(i))
            // Holders at or after the insert point shift by count. Inserting 2 at position 4 moves
            // a holder at 4 to 6 and leaves a holder at 3 alone.
            if (holder != null && !holder.shouldIgnore() && holder.position >= position) {
                if (RecyclerView.L1) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForInsert attached child "
                                + i + " holder " + holder + " now at position " + (holder.position + count)
                    )
                }
                holder.offsetPosition(count, false)
                // Only attached holders set structureChanged; cached holders below are shifted
                // without it.
                internal.p1.structureChanged = true
            }
            i++
        }
        val cachedViews = internal.c.cachedViews
        val cachedCount = cachedViews.size
        i = 0
        while (i < cachedCount) {
            val cached = cachedViews[i] as RecyclerView.ViewHolder?
            if (cached != null && cached.position >= position) {
                if (RecyclerView.L1) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForInsert cached "
                                + i + " holder " + cached + " now at position " + (cached.position + count)
                    )
                }
                cached.offsetPosition(count, false)
            }
            i++
        }

        // requestLayout and s1 are applied on every call, even when no holder was shifted.
        internal.requestLayout()
        internal.s1 = true
    }

    fun offsetPositionsForMove(fromPosition: Int, toPosition: Int) {
        val internal = holder as RecyclerView
        val childCount = internal.f.getChildCount()

        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // Only positions between the two ends move. The moved item jumps the full distance, and
        // the items in between shift one step toward the vacated slot. Example: moving from 2 to 5
        // gives start 2, end 5 and offset -1, so the holder at 2 goes to 5 and those at 3, 4 and 5
        // go to 2, 3 and 4.
        if (fromPosition < toPosition) {
            start = fromPosition
            end = toPosition
            inBetweenOffset = -1
        } else {
            start = toPosition
            end = fromPosition
            inBetweenOffset = 1
        }
        var i = 0
        while (i < childCount) {
            val holder = RecyclerView.P(internal.f.getChildAt(i))
            if (holder != null && holder.position >= start && holder.position <= end) {
                if (RecyclerView.L1) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForMove attached child "
                                + i + " holder " + holder
                    )
                }
                if (holder.position == fromPosition) {
                    holder.offsetPosition(toPosition - fromPosition, false)
                } else {
                    holder.offsetPosition(inBetweenOffset, false)
                }
                internal.p1.structureChanged = true
            }
            i++
        }
        val cachedViews = internal.c.cachedViews
        val cachedCount = cachedViews.size
        i = 0
        while (i < cachedCount) {
            val cached = cachedViews[i] as RecyclerView.ViewHolder?
            if (cached != null && cached.position >= start && cached.position <= end) {
                if (cached.position == fromPosition) {
                    cached.offsetPosition(toPosition - fromPosition, false)
                } else {
                    cached.offsetPosition(inBetweenOffset, false)
                }
                if (RecyclerView.L1) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForMove cached child "
                                + i + " holder " + cached
                    )
                }
            }
            i++
        }
        internal.requestLayout()
        internal.s1 = true
    }

    fun showKeyboard() {
        (holder as View?)?.run {

            // In edit mode, or when the view is a text editor, it takes focus itself. Otherwise
            // the focused view under the root is used, with the root's content view as the
            // fallback when nothing has focus.
            val focusedView: View? = when {
                isInEditMode -> {
                    requestFocus()
                    this
                }
                onCheckIsTextEditor() -> {
                    requestFocus()
                    this
                }
                else -> rootView.findFocus()
            } ?: rootView.findViewById(android.R.id.content)

            // The task is posted only while the chosen view's window has focus; otherwise nothing
            // happens.
            if (focusedView != null && focusedView.hasWindowFocus()) {
                focusedView.post(
                        ViewTask(focusedView, 2) )
            }
        }
    }

    suspend fun validateCountry(countryCode: String, fingerPrint: String) {

        // The lookup suspends. Only a US result throws: RestrictedPhoneException when the given
        // code contains "+1", RestrictedCountryException otherwise. Any other result returns
        // normally.
        val result = (holder as CountryLookup).fetchByDigits(countryCode, fingerPrint)
        if (result.countryCode == "US") {
            throw when {
                countryCode.contains("+1") -> RestrictedPhoneException()
                else -> RestrictedCountryException()
            }
        }
    }

    override fun updateDigest(bytes: ByteArray, value: Any?, input: MessageDigest) {
        // A null value returns before the digest sees anything, so bytes are added only together
        // with a number.
        val number = value as Int? ?: return
        input.update(bytes)
        (holder as ByteBuffer).run {
            // The four-byte buffer is shared by all calls on this instance. It is locked and
            // rewound to position 0 before putInt writes the number and the whole array goes to
            // the digest.
            synchronized(this@run) {
                (this@run as Buffer).position(0)
                input.update(this@run.putInt(number).array())
            }
        }
    }

    fun isValidUrl(type: Int): Boolean {
        var urlBean: UrlConfig? = null

        // Type 2 is always rejected. Type 0 checks the primary config and type 1 the alternate
        // one; any other type, a missing config or an empty URL returns false after a log call.
        if (type == 2) {
            HmsLogger.log(5, "hmsSdk", "verifyURL(): type: preins. Only default config can report Pre-install data.")
            return false
        }
        val config = holder as ReportConfig
        urlBean = when (type) {
            0 -> config.primary
            1 -> config.alternate
            else -> null
        }
        return when {
            urlBean != null && !TextUtils.isEmpty(urlBean.url) -> {
                true
            }
            else -> {
                HmsLogger.log(5, "hmsSdk", "verifyURL(): URL check failed. type: $type")
                false
            }

        }
    }

    fun dispatchUpdate(update: AdapterUpdate) {
        val internal = holder as RecyclerView
        // Commands 1, 2, 4 and 8 map to add, remove, update and move, and any other command is
        // ignored. For command 8, itemCount is passed as the second argument of onItemsMoved.
        when (update.command) {
            1 -> {
                internal.n.onItemsAdded(internal, update.positionStart, update.itemCount)
            }
            2 -> internal.n.onItemsRemoved(update.positionStart, update.itemCount)
            4 -> internal.n.onItemsUpdated(internal, update.positionStart, update.itemCount)
            8 -> internal.n.onItemsMoved(update.positionStart, update.itemCount)
        }
    }

    // Keeps the stack of balanced pieces ordered by the depth table, merging smaller pieces.
    fun pushRope(byteString: ByteSequence) {

        // Balanced sequences go onto the stack. An unbalanced rope is split, and its left and then
        // right halves are pushed recursively, which keeps their order. Any other unbalanced type
        // is reported through ErrorReporter.fail.
        if (byteString.isBalanced()) {

            val byteStringMinLength = byteString.size()


            val binarySearchResult = RopeByteSequence.minLengthByDepth.binarySearch(byteStringMinLength)

            // When the size is missing from the table, binarySearch returns -(insertion point) -
            // 1, so -r - 2 picks the index of the largest entry not above the size. For example,
            // insertion point 5 gives r = -6 and depth 4.
            val depth = if (binarySearchResult >= 0) binarySearchResult else -(binarySearchResult) - 2

            val minLength = RopeByteSequence.minLengthByDepth[depth + 1]

            val newTop = holder as Stack<ByteSequence>

            // If the top piece already reaches the next depth's minimum, stack order holds and the
            // new piece is pushed as is.
            if (newTop.isEmpty() || newTop.peek().size() >= minLength) {
                newTop.push(byteString)
                return
            }

            val maxLength = RopeByteSequence.minLengthByDepth[depth]
            var tree: ByteSequence = newTop.pop()
            // Shorter pieces on top are first joined into one tree, each popped piece going on the
            // left so byte order is kept. The new piece is then appended on the right.
            while (!newTop.isEmpty() && newTop.peek().size() < maxLength) {
                val left = newTop.pop()
                tree = RopeByteSequence(left, tree)
            }
            var newByteString = RopeByteSequence(tree, byteString)
            while (!newTop.isEmpty()) {

                // The merged sequence keeps absorbing the top piece while that piece is shorter
                // than the minimum one depth above the merged length; the result is then pushed.
                val i =
                    RopeByteSequence.minLengthByDepth.binarySearch(newByteString.totalLength).let { if (it >= 0) it else -it - 2 } + 1

                if (newTop.peek().size() < RopeByteSequence.minLengthByDepth[i]) {
                    newByteString = RopeByteSequence(newTop.pop(), newByteString)
                } else {
                    break
                }
            }
            newTop.push(newByteString)
        } else if (byteString is RopeByteSequence) {

            pushRope(byteString.left)
            pushRope(byteString.right)
        } else {

            ErrorReporter.fail(
                "Has a new type of ByteString been created? Found ${byteString.javaClass}"
            )
        }
    }
}
