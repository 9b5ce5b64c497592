/*
 * Runs an endless cleanup loop for a CacheOwner. It parks until the owner has pending work,
 * records changes, and waits for a frame with a FrameUpdate built from collections reused across
 * passes. It then takes removed movable content and its states out of the owner under stateLock
 * and disposes those states outside the lock. Helpers drain pending items and dispose or clear the
 * working collections under the same lock.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheCleanupJob(val owner: CacheOwner) : suspend (CoroutineScope, FrameClock) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope, clock: FrameClock): Nothing {
        // These are created once and reused by every frame update rather than reallocated on each
        // pass.
        val collectedItems = mutableListOf<CacheItem>()
        val retainedItems = mutableListOf<ContentReference>()
        val toDisposeItems = mutableListOf<CacheItem>()
        val lateItems = CacheSet()
        val appliedItems = CacheSet()
        val changedValues = CacheSet()
        val changedView = CacheSetView(changedValues)
        val composedItems = CacheSet()
        while (true) {
            synchronized(owner.stateLock) {}
            // The check runs again under the lock inside the suspension so work arriving between
            // the checks is not missed. If work is found, the continuation resumes after the lock
            // is released; otherwise it is stored in workContinuation.
            if (!owner.hasPendingWork()) {
                // park until the owner signals new work
                suspendCancellableCoroutine<Unit> { co ->
                    val resumeNow = synchronized(owner.stateLock) {
                        if (owner.hasPendingWork()) {
                            co
                        } else {
                            owner.workContinuation = co
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }
            // When no changes are recorded, the loop goes back to waiting without requesting a
            // frame.
            if (!owner.recordChanges()) continue
            clock.awaitFrame(
                FrameUpdate(
                    owner,
                    changedValues,
                    composedItems,
                    collectedItems,
                    retainedItems,
                    lateItems,
                    toDisposeItems,
                    appliedItems,
                    changedView,
                    1
                )
            )
            // Under the lock, removed references are paired with their available states, and the
            // owner's removed content, nested maps, pending extractions and states are emptied.
            // With no removed content, the shared empty list is used.
            val unused = synchronized(owner.stateLock) {
                if (owner.removedContent.isNotEmpty()) {
                    val references = flattenValues(owner.removedContent)
                    owner.removedContent.clear()
                    val nested = owner.nestedContent
                    (nested.states as ContentMap).clear()
                    (nested.extractions as ContentMap).clear()
                    owner.pendingExtractions.clear()
                    val pairs = ContentList(references.size)
                    val content = references.content
                    val size = references.size
                    for (i in 0 until size) {
                        val reference = content[i] as ContentReference
                        val state = owner.availableStates.get(reference)
                        pairs.add(ValuePair(reference, state))
                    }
                    owner.availableStates.clear()
                    pairs
                } else {
                    ContentLists.EMPTY
                }
            }
            val content = unused.content
            val size = unused.size
            // Disposal runs outside the lock, and pairs whose state is null are skipped.
            for (i in 0 until size) {
                val pair = content[i] as ValuePair
                val reference = pair.first as ContentReference
                val state = pair.second as ContentState?
                if (state != null) {
                    reference.composition.disposeUnusedMovableContent(state)
                }
            }
            val frameSync = owner.frameSync
            (frameSync.counter as AtomicCounter).set(0)
            (frameSync.signals as SignalQueue).post(Signal(0))
        }
    }

    /**
     * Copies the owner's pending items into the cleared destination and empties the source, both
     * under stateLock, so the copy and the clear act as one step.
     */
    fun drainPending(
        destinationList: MutableList<ContentReference>,
        scope: CacheOwner,
    ) {
        destinationList.clear()
        synchronized(scope.stateLock) {
            val pending = scope.pendingItems
            for (i in pending.indices) destinationList += pending[i]
            scope.pendingItems.clear()
        }
    }

    /**
     * Under stateLock, empties the collected and retained lists, disposes and records as discarded
     * every item in disposedList, mapA and mapD, marks every mapB item applied, and clears all
     * four sets.
     */
    fun clearAll(
        cache: CacheOwner,
        collectedList: MutableList<CacheItem>,
        retainedList: MutableList<ContentReference>,
        disposedList: MutableList<CacheItem>,
        mapA: CacheSet,
        mapB: CacheSet,
        mapC: CacheSet,
        mapD: CacheSet
    ) {
        synchronized(cache.stateLock) {
            collectedList.clear()
            retainedList.clear()
            for (i in disposedList.indices) {
                val item = disposedList[i]
                item.dispose()
                cache.recordDiscarded(item)
            }
            disposedList.clear()
            mapA.forEachElement {
                val item = it as CacheItem
                item.dispose()
                cache.recordDiscarded(item)
            }
            mapA.clear()
            mapB.forEachElement { (it as CacheItem).markApplied() }
            mapB.clear()
            mapC.clear()
            mapD.forEachElement {
                val item = it as CacheItem
                item.dispose()
                cache.recordDiscarded(item)
            }
            mapD.clear()
        }
    }

}

// Walks the set's slot metadata eight slots per word and visits every occupied slot.
private inline fun CacheSet.forEachElement(action: (Any?) -> Unit) {
    val elements = elements
    val metadata = metadata
    // Metadata packs eight one-byte slot markers per long, and lastIndex is the second-to-last
    // word, so three metadata longs visit words 0 and 1.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // The word is skipped when the per-byte high-bit mask test finds none of its eight
            // slots occupied.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 before lastIndex. At lastIndex the inverted zero is -1, whose top bit
                // gives 1, so count is 7 and the scan ends there.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // A marker below 128 means the slot is occupied; slot j of word i is element
                    // (i shl 3) + j, so word 1 slot 2 is element 10.
                    if ((slot and 0xffL) < 128L) {
                        action(elements[(i shl 3) + j])
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    break
                }
            }
            if (i == lastIndex) {
                break
            }
            i++
        }
    }
}
