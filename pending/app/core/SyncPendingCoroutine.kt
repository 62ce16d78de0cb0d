/*
 * Runs an endless suspending loop against a shared owner object. Each pass waits until the owner
 * reports work and hands a job built over nine reusable collections to a frame clock. Then, under
 * the owner's lock, it drains and resets several owner collections when owner.l reports content.
 * All owner state is touched while synchronized on owner.c, and while no work is reported the
 * parked continuation is stored in owner.r. The companion clears given collections under that same
 * lock, moves owner.k's items into a list, and scans the set's packed slot metadata.
 */
package app.core

import app.core.bad
import app.core.cxc
import app.core.e5h
import app.core.fuc
import app.core.hxf
import app.core.jxf
import app.core.n64
import app.core.ruc
import app.core.suc
import app.core.tf4
import app.core.trc
import app.core.urc
import app.core.wqc
import app.core.x41
import app.core.ysc
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class SyncPendingCoroutine(private val owner: jxf) {
    suspend operator fun invoke(scope: CoroutineScope, frameClock: wqc) {
        // These collections are created once per invoke and handed to every pass's job, so their
        // contents persist between frames.
        val pendingList = ArrayList<Any?>()
        val insertList = ArrayList<Any?>()
        val applyList = ArrayList<Any?>()
        val pendingSet = suc()
        val appliedSet = suc()
        val trackedSet = suc()
        val trackedView: Set<Any?> = e5h(trackedSet)
        val finishedSet = suc()

        while (true) {
            synchronized(owner.c) {}
            // Suspends until the owner reports available work
            if (!owner.C()) {
                // The work check is repeated under the lock: if work arrived after the unlocked
                // check, the continuation resumes at once instead of being parked.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(owner.c) {
                        if (owner.C()) {
                            continuation
                        } else {
                            owner.r = continuation
                            null
                        }
                    }
                    // Resuming happens after the lock is released.
                    ready?.resume(Unit)
                }
            }

            // When K() is false, the pass returns to waiting without running the frame job.
            if (!owner.K()) {
                continue
            }
            frameClock.m(
                hxf(
                    owner,
                    trackedSet,
                    finishedSet,
                    pendingList,
                    insertList,
                    pendingSet,
                    applyList,
                    appliedSet,
                    trackedView,
                )
            )

            val removed: fuc
            // If owner.l.j() holds, l is snapshotted and cleared, and m's two parts and o are
            // cleared. Each snapshot reference is then paired with owner.n.g(reference) before
            // owner.n.a() runs. A snapshot of 3 entries gives a list of 3 pairs.
            synchronized(owner.c) {
                if (owner.l.j()) {
                    val snapshot = ysc.b(owner.l)
                    owner.l.a()
                    val states = owner.m
                    (states.b as ruc).a()
                    (states.c as ruc).a()
                    owner.o.a()
                    removed = fuc(snapshot.b)
                    for (index in 0 until snapshot.b) {
                        val reference = snapshot.a_3[index] as urc
                        removed.a(Pair(reference, owner.n.g(reference)))
                    }
                    owner.n.a()
                } else {
                    removed = bad.b
                }
            }
            for (index in 0 until removed.b) {
                val pair = removed.a_3[index] as Pair<*, *>
                val reference = pair.first as urc
                val state = pair.second as trc
            }
            val clock = owner.b
            (clock.b as x41).set(0)
            (clock.c as n64).x(cxc(6))
        }
    }

    companion object {
        /**
         * Clears all collections under the owner's lock.
         */
        @JvmStatic
        fun jxf.clearAll(
            pendingCompletions: MutableList<*>,
            pendingStarts: MutableList<*>,
            pendingWal: MutableList<tf4>,
            pendingEvictions: suc,
            knownAtStartIds: suc,
            knownCompletedKeys: suc,
            terminalJobs: suc,
        ) {
            // Under lock c: each element of pendingWal, pendingEvictions and terminalJobs gets a()
            // and then L(element). knownAtStartIds elements get only g(), and knownCompletedKeys
            // is cleared without visits. Each collection is emptied only after its visit.
            synchronized(c) {
                pendingCompletions.clear()
                pendingStarts.clear()
                for (index in 0 until pendingWal.size) {
                    val composition = pendingWal[index]
                    composition.a()
                    L(composition)
                }
                pendingWal.clear()
                pendingEvictions.forEachElement { element ->
                    val composition = element as tf4
                    composition.a()
                    L(composition)
                }
                pendingEvictions.b()
                knownAtStartIds.forEachElement { element -> (element as tf4).g() }
                knownAtStartIds.b()
                knownCompletedKeys.b()
                terminalJobs.forEachElement { element ->
                    val composition = element as tf4
                    composition.a()
                    L(composition)
                }
                terminalJobs.b()
            }
        }

        @JvmStatic
        fun MutableList<urc>.copyPending(source: jxf) {
            // The target is emptied first. The copy and source.k's clear share one locked step, so
            // each item moves exactly once.
            clear()
            synchronized(source.c) {
                source.k.forEach { this.add(it as urc) }
                source.k.clear()
            }
        }

        // Visits every occupied slot of the set, reading eight control bytes per metadata word
        private inline fun suc.forEachElement(action: (Any?) -> Unit) {
            // Elements sit in b at index wordIndex * 8 + slot, and a_3 holds one control byte per
            // slot. The last word to read is at size - 2.
            val elements = b
            val metadata = a_3
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var wordIndex = 0
                while (true) {
                    var word = metadata[wordIndex]
                    // The test is true for a byte with its high bit set and its lowest bit clear.
                    // The word is skipped when all eight bytes pass, since none of them marks an
                    // occupied slot.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // The shifted sign bit is 0 while wordIndex < lastIndex, giving 8 slots.
                        // At wordIndex == lastIndex the difference is 0, its inv() is -1, ushr(31)
                        // gives 1, and the last word yields 7 slots.
                        val slotCount = 8 - (wordIndex - lastIndex).inv().ushr(31)
                        for (slot in 0 until slotCount) {
                            // A byte below 128 has its high bit clear, which marks an occupied
                            // slot.
                            if ((word and 0xffL) < 128L) {
                                action(elements[(wordIndex shl 3) + slot])
                            }
                            word = word shr 8
                        }
                        // A shortened word is the last one, so the scan stops there.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (wordIndex == lastIndex) {
                        break
                    }
                    wordIndex++
                }
            }
        }
    }
}
