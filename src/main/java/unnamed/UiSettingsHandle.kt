/*
 * Gives one object many separate jobs, chosen by the constructor that built it. Each method casts
 * the single `delegate` field to the type it needs: a RecyclerView, Magnifier, binder proxy,
 * SharedHolder, Stack, OpenHelper, GvlLoader, AuthSettings, MainActivity, subscription manager or
 * Boolean. A method called on a handle built for a different job fails with ClassCastException, so
 * callers must pair each method with the matching construction. `variant` only picks the delegate
 * in the single-int constructor and switches `toString`. `runAndWatch` is the only method shown
 * that replaces the delegate after construction; the banner, subscription and snapshot helpers
 * reach shared state outside the class.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.Magnifier
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import dk.valviza.nda.core.DeleteProfileActivity
import dk.valviza.nda.core.MainActivity
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Stack

/**
 * The implemented interfaces are served by different delegates: the animation members need a
 * SharedHolder, `mapCollectionItems` a DescriptorMapper, `openDatabase` an OpenHelper, while the
 * annotation-visitor callbacks touch no state at all.
 */
class UiSettingsHandle : StatusSource, AnnotationArgumentVisitor, NeighborSource, DatabaseDriver, ResetListener,
    AnimationSpecHandle {
    /**
     * Fixed at construction. The GvlLoader, OpenHelper and spring constructors force 19, 18 and
     * 26, and `toString` treats 5 specially; other values are whatever the caller passes.
     */
    val variant: Int
    /**
     * The only mutable state. Every delegate-based method casts it on each call, so a wrong or
     * null value surfaces as a cast failure (or a raised error) at the first use, not at
     * construction.
     */
    var delegate: Any? = null

    /**
     * Variant 13 starts an empty Stack that `appendBytes` fills with rope pieces. Every other
     * value gets AuthSettings(5), which `createCustomTabIntent` reads its endpoints, client id and
     * scopes from.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            13 -> {
                delegate = Stack<Any>()
            }
            else -> {
                delegate = AuthSettings(5)
            }
        }
    }

    /**
     * `flag` is ignored and the delegate stays null, so with variant 5 `toString` prints "value
     * not initialized yet" and `getPropertyValue` raises until a Boolean is assigned to
     * `delegate`.
     */
    constructor(variant: Int, flag: Boolean) {
        this.variant = variant
    }

    /**
     * Variant 19, used by `fetchDeclarations` and `fetchVendorList`, which both cast the delegate
     * back to GvlLoader.
     */
    constructor(delegate: GvlLoader) {
        this.variant = 19
        this.delegate = delegate
    }

    /**
     * Stores any delegate unchecked; the caller decides which methods are then valid for this
     * handle.
     */
    constructor(variant: Int, delegate: Any?) {
        this.variant = variant
        this.delegate = delegate
    }

    /**
     * Variant 18; `openDatabase` validates requested names against this helper's configured name.
     */
    constructor(delegate: OpenHelper) {
        this.variant = 18
        this.delegate = delegate
    }

    /**
     * A non-null visibility threshold selects the vector spring, which takes the threshold into
     * account; null selects the scalar spring built from damping and stiffness alone. Either is
     * wrapped in a SharedHolder that `measure`, `computeOffset`, `computeBlend`, `combine` and
     * `isPending` forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        this.variant = 26
        val animations: SpringAnimations = if (visibilityThreshold != null) {
            VectorSpringAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            ScalarSpringAnimations(dampingRatio, stiffness)
        }
        this.delegate = SharedHolder(animations)
    }

    /**
     * Sends the flag as a single int (1 for true, 0 for false) in a parcel taken from the proxy
     * and transacts with code 6. A RemoteException is not rethrown here but passed to
     * `RemoteErrors.raise`.
     */
    fun setRemoteFlag6(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 6)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Same one-int parcel pattern as the other remote setters, transacting with code 1.
     */
    fun setRemoteFlag1(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 1)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Transacts with code 18; the boolean is encoded as 1 or 0.
     */
    fun setRemoteFlag18(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 18)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Marks items in the half-open range [positionStart, positionStart + itemCount) as changed.
     * For start 3 and count 2, holders at positions 3 and 4 are flagged and 5 is not. Holders that
     * report `shouldIgnore` are skipped. A null payload adds flag 1024; a non-null payload is
     * queued only while 1024 is not set, so once a payload-free change is pending later payloads
     * are dropped. Cached views in range are flagged and recycled, and `mItemsChanged` is always
     * set, even when nothing matched.
     */
    fun onItemsChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val recyclerView: RecyclerView = this.delegate as RecyclerView
        val childCount: Int = recyclerView.mChildHelper.getUnfilteredChildCount()
        val positionEnd: Int = itemCount + positionStart
        var index = 0
        // The unfiltered count and accessor are used so hidden children are visited as well as
        // laid-out ones.
        while (index < childCount) {
            val view: View = recyclerView.mChildHelper.getUnfilteredChildAt(index)
            val holder = RecyclerView.getChildViewHolderInt(view)
            if (holder != null && !holder.shouldIgnore()) {
                val position: Int = holder.mPosition
                if (position >= positionStart) {
                    if (position < positionEnd) {
                        // Flag 2 is added to every in-range holder, with or without a payload.
                        holder.addFlags(2)
                        if (payload == null) {
                            holder.addFlags(1024)
                        } else if ((1024 and holder.mFlags) == 0) {
                            // The payload list is created lazily, and the unmodifiable view is
                            // built over that same list, so later `add` calls show through it.
                            if (holder.mPayloads == null) {
                                holder.mPayloads = ArrayList<Any>()
                                holder.mUnmodifiedPayloads = Collections.unmodifiableList(holder.mPayloads)
                            }
                            holder.mPayloads.add(payload)
                        }
                        val layoutParams = view.layoutParams as LayoutParams
                        // Marks the child's layout params as having dirty insets; this happens for
                        // every changed child, payload or not.
                        layoutParams.mInsetsDirty = true
                    }
                    index++
                } else {
                    index++
                }
            } else {
                index++
            }
        }
        val recycler = recyclerView.mRecycler
        // Iterates from the end because `recycleCachedViewAt` removes the entry. Walking backwards
        // keeps the indices of the entries not yet visited valid.
        var cachedIndex = recycler.mCachedViews.size - 1
        while (cachedIndex >= 0) {
            val cachedHolder = recycler.mCachedViews[cachedIndex] as ViewHolder?
            if (cachedHolder != null) {
                val cachedPosition = cachedHolder.mPosition
                if (cachedPosition >= positionStart) {
                    if (cachedPosition < positionEnd) {
                        cachedHolder.addFlags(2)
                        recycler.recycleCachedViewAt(cachedIndex)
                    }
                }
            }
            cachedIndex--
        }
        recyclerView.mItemsChanged = true
        return
    }

    /**
     * The cast throws if the delegate is not a SharedHolder; otherwise the answer is always false.
     */
    override fun isPending(): Boolean {
        delegate as SharedHolder
        return false
    }

    override fun onReset() {}
    /**
     * Forwarded to the spring held in the SharedHolder; the returned Long comes from that spring
     * unchanged.
     */
    override fun measure(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return (delegate as SharedHolder).measure(initialValue, targetValue, initialVelocity)
    }

    /**
     * Shifts every holder at or after positionStart by itemCount. Inserting 2 items at 5 moves a
     * holder at 5 to 7 and leaves one at 4 alone. `mStructureChanged` is set only if at least one
     * visible child moved. Cached holders are shifted by the same rule, without the `shouldIgnore`
     * check. Then a layout is requested and `mItemsAddedOrRemoved` is set.
     */
    fun offsetPositionsForAdd(positionStart: Int, itemCount: Int) {
        val recyclerView: RecyclerView = this.delegate as RecyclerView
        val childCount: Int = recyclerView.mChildHelper.getUnfilteredChildCount()
        var index = 0
        while (index < childCount) {
            val holder: ViewHolder? =
                RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index))
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, false)
                recyclerView.mState.mStructureChanged = true
            }
            index++
        }
        val recycler = recyclerView.mRecycler
        val list =
            recycler.mCachedViews
        val size = list.size
        var cachedIndex = 0
        while (cachedIndex < size) {
            val cachedHolder = list[cachedIndex] as ViewHolder?
            if (cachedHolder != null && cachedHolder.mPosition >= positionStart) {
                cachedHolder.offsetPosition(itemCount, false)
            }
            cachedIndex++
        }
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
        return
    }

    /**
     * Moves the item at `from` to `to` and slides the items in between one step the other way. For
     * from 2, to 5: 2 becomes 5, and 3, 4, 5 become 2, 3, 4. For from 5, to 2: 5 becomes 2, and 2,
     * 3, 4 become 3, 4, 5. When from equals to, the range is that single position and its offset
     * is 0.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val recyclerView: RecyclerView = this.delegate as RecyclerView
        val childCount: Int = recyclerView.mChildHelper.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        var index = 0
        while (index < childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index))
            if (holder != null) {
                val position: Int = holder.mPosition
                // Both bounds are inclusive, because the destination slot itself must also slide
                // to make room.
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.mState.mStructureChanged = true
                }
            }
            ++index
        }
        val recycler = recyclerView.mRecycler
        val cachedOffset: Int
        val cachedEnd: Int
        val cachedStart: Int
        // Recomputes the same bounds for the cache. `from >= to` here is the complement of `from <
        // to` above, so both loops shift the same positions.
        if (from >= to) {
            cachedOffset = 1
            cachedStart = to
            cachedEnd = from
        } else {
            cachedStart = from
            cachedOffset = -1
            cachedEnd = to
        }
        val list =
            recycler.mCachedViews
        val size = list.size
        var cachedIndex = 0
        while (cachedIndex < size) {
            val cachedHolder = list[cachedIndex] as ViewHolder?
            if (cachedHolder != null) {
                val cachedPosition: Int = cachedHolder.mPosition
                if (cachedPosition >= cachedStart) {
                    if (cachedPosition <= cachedEnd) {
                        if (cachedPosition == from) {
                            cachedHolder.offsetPosition(to - from, false)
                        } else {
                            cachedHolder.offsetPosition(cachedOffset, false)
                        }
                    }
                }
            }
            ++cachedIndex
        }
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
        return
    }

    /**
     * Runs `block` while recording its snapshot reads for `channel`. A null delegate means the
     * manager was disposed and is raised first. If a single-channel manager already tracks a
     * different channel, it is promoted: each existing subscription is copied into a new
     * multi-channel manager tagged with the old channel, the old manager is disposed and the
     * delegate replaced. The block then runs inside a nested snapshot whose read observer reports
     * to the manager. The previous snapshot is restored and the nested one disposed even if the
     * block throws.
     */
    fun runAndWatch(channel: WatchChannel, block: Thunk): Any? {
        if (this.delegate as SubscriptionManager? == null) {
            ManagerChecks.raise("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = this.delegate as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val currentChannel = manager.channel
            if (currentChannel != null && !currentChannel.equals(channel)) {
                val promoted = MultiChannelManager()
                val promotedChannel = manager.channel
                if (promotedChannel == null) {
                    ManagerChecks.raise("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = manager.subscriptions
                val entries = promoted.entries
                // With no subscription set the manager holds one subscription, which the `!!`
                // requires to be present.
                if (subscriptions == null) {
                    val single = manager.singleSubscription!!
                    entries.add(Subscription(single, promotedChannel))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // Each metadata Long packs eight one-byte slot controls. `lastIndex` is the
                    // index of the last word the loop visits.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        // Visits every occupied slot, eight slots per metadata word
                        while (true) {
                            var slots = metadata[groupIndex]
                            // The constant is the top bit of each of the eight bytes. The masked
                            // value keeps a byte's top bit only when its top bit is set and its
                            // lowest bit clear, so equality means every slot in the word is free.
                            // Any occupied slot (top bit clear) makes the test pass and the word
                            // is scanned.
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The complement-and-shift is 1 only when groupIndex equals
                                // lastIndex, so the last word scans 7 slots and all others 8. With
                                // 3 metadata words, lastIndex is 1: word 0 scans 8 slots, word 1
                                // scans 7, then the loop stops.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // A control byte below 128 (top bit clear) marks an occupied
                                    // slot. The shift below brings the next slot's byte into the
                                    // low 8 bits.
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(groupIndex shl 3) + slotIndex]
                                        entries.add(Subscription(element, promotedChannel))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
                promoted.endWatch()
                manager.dispose()
                this.delegate = promoted
            }
        }
        // Read again after the possible promotion so the multi-channel manager, not the disposed
        // one, receives the observer and watch calls.
        val activeManager = this.delegate as SubscriptionManager
        val readObserver = activeManager.createReadObserver(channel)
        val snapshot = SnapshotManager.current().takeNestedSnapshot(readObserver)
        activeManager.beginWatch(channel)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // Reached only when the block returned normally.
        activeManager.endWatch()
        return result
    }

    /**
     * Decodes the source center from one Long: the high 32 bits are the raw bits of x and the low
     * 32 bits those of y, each read back with `Float.fromBits`. A Long packing 10f and 20f shows
     * the magnifier at (10, 20). `magnifierCenter` and `zoom` are not read.
     */
    fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
        (delegate as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }

    /**
     * Maps each direct supertype of the given class to the mapper's result, preserving supertype
     * order. Supertypes whose declaration's original is not a ClassDescriptor are skipped, as are
     * those the mapper maps to null, so the result can be shorter than the supertype list or
     * empty.
     */
    override fun mapCollectionItems(node: Any?): Iterable<*> {
        val mapper =
            this.delegate as DescriptorMapper
        val supertypes = (node as ClassDescriptor).getTypeConstructor().getSupertypes()
        val iterable = supertypes as Iterable<*>
        val list = ArrayList<Any>()
        for (supertype in iterable) {
            val classifier = (supertype as KotlinType).getConstructor().getDeclarationDescriptor()
            var mapped: MappedDescriptor? = null
            val original = classifier?.getOriginal()
            val descriptor = if (original is ClassDescriptor) original else null
            if (descriptor != null) {
                mapped = mapper.map(descriptor)
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Only an argument named exactly "b" gets an array visitor, an adapter over this handle with
     * mode 2; every other name returns null.
     */
    override fun createProvider(name: IdentifierName): ArrayArgumentVisitor? {
        if ("b" == name.asString()) {
            return ArgumentVisitorAdapter(this, 2)
        }
        return null
    }

    /**
     * Ignored, like the other annotation-argument callbacks here.
     */
    override fun onEvent(name: IdentifierName, value: ClassLiteral) {}
    /**
     * Always true, regardless of delegate or variant.
     */
    override fun isActive(): Boolean {
        return true
    }

    override fun onChange(name: IdentifierName, classId: ClassIdentifier, entryName: IdentifierName) {}
    /**
     * Nested annotation arguments are never visited; null is returned for any class id and name.
     */
    override fun createChild(classId: ClassIdentifier, name: IdentifierName): AnnotationArgumentVisitor? {
        return null
    }

    override fun onValueChanged(name: IdentifierName, value: Any?) {}
    /**
     * Routes an update op by its `cmd` value to one of four layout calls, each given the op's
     * positionStart and itemCount. Only cmd 4 also passes the RecyclerView. Any value other than
     * 1, 2, 4 or 8 is silently ignored.
     */
    fun dispatchUpdate(op: UpdateOp) {
        val recyclerView: RecyclerView = this.delegate as RecyclerView
        val cmd: Int = op.cmd
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd == 8) {
                        recyclerView.mLayout.f0(op.positionStart, op.itemCount)
                        return
                    } else {
                        return
                    }
                } else {
                    recyclerView.mLayout.i0(recyclerView, op.positionStart, op.itemCount)
                    return
                }
            } else {
                recyclerView.mLayout.g0(op.positionStart, op.itemCount)
                return
            }
        } else {
            recyclerView.mLayout.d0(op.positionStart, op.itemCount)
            return
        }
    }

    /**
     * Same one-int parcel pattern, transacting with code 2.
     */
    fun setRemoteFlag2(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 2)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Pure forwarder; the SharedHolder's spring computes the result for the given play time in
     * nanoseconds.
     */
    override fun computeOffset(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as SharedHolder).computeOffset(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Pure forwarder to the same spring as `computeOffset`, with the same four arguments.
     */
    override fun computeBlend(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as SharedHolder).computeBlend(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Remote setter for code 16; errors go through `RemoteErrors.raise` rather than propagating.
     */
    fun setRemoteFlag16(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 16)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Remote setter for code 5.
     */
    fun setRemoteFlag5(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 5)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Forwards without a play time; the result is whatever the held spring computes from the three
     * vectors.
     */
    override fun combine(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as SharedHolder).combine(initialValue, targetValue, initialVelocity)
    }

    /**
     * Only variant 5 is rendered as "NotNullProperty(value=true)", "NotNullProperty(value=false)"
     * or "NotNullProperty(value not initialized yet)"; every other variant uses the default
     * Any.toString.
     */
    override fun toString(): String {
        when (variant) {
            5 -> return StringBuilders.appendClosing(
                StringBuilder("NotNullProperty("),
                if (delegate as Boolean? != null) "value=" + (delegate as Boolean?) else "value not initialized yet",
                ')'
            )
            else -> return super.toString()
        }
    }

    /**
     * Remote setter for code 20.
     */
    fun setRemoteFlag20(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 20)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    // Packs width into the high and height into the low 32 bits
    fun getSize(): Long {
        val magnifier: Magnifier = this.delegate as Magnifier
        // Example: width 300 and height 200 give (300 shl 32) or 200; masking the low word keeps a
        // negative height from overwriting the width bits.
        return ((magnifier.width.toLong()) shl 32) or ((magnifier.height.toLong()) and 0xffffffffL)
    }

    /**
     * Remote setter for code 4.
     */
    fun setRemoteFlag4(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 4)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Remote setter for code 3.
     */
    fun setRemoteFlag3(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 3)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Remote setter for code 7.
     */
    fun setRemoteFlag7(enabled: Boolean) {
        try {
            val proxy: UiSettingsProxy = this.delegate as UiSettingsProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(if (enabled) 1 else 0)
            proxy.transact(parcel, 7)
        } catch (e: RemoteException) {
            RemoteErrors.raise(e)
        }
    }

    /**
     * Returns the first non-removed child holder at `position` whose view is not in the hidden
     * list, or null. A hidden match is remembered while scanning continues; if no visible match
     * follows, the final check rejects it. So even when the only matches are hidden, the result is
     * null.
     */
    fun findViewHolder(position: Int): ViewHolder? {
        var found: ViewHolder? = null
        val recyclerView: RecyclerView = this.delegate as RecyclerView
        val childCount: Int = recyclerView.mChildHelper.getUnfilteredChildCount()
        var index = 0
        while (index < childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index))
            if (holder != null && !holder.isRemoved() && holder.mPosition == position) {
                val childHelper: ChildHelper = recyclerView.mChildHelper
                val itemView: View = holder.itemView
                if (!(childHelper.mHiddenViews as ArrayList<*>).contains(itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
            index++
        }
        if (found != null) {
            val childHelper: ChildHelper = recyclerView.mChildHelper
            val itemView: View = found.itemView
            if (!(childHelper.mHiddenViews as ArrayList<*>).contains(itemView)) {
                return found
            }
        }
        return null
    }

    /**
     * Tears down the banner for `response`. The pending callback is invoked at most once and
     * cleared before teardown. If a controller exists, it cancels the image view's `x` held by the
     * first child of the content container, then dismisses the sheet or dialog and restores the
     * saved status-bar color. Finally the holder and the shared BannerRegistry state are cleared
     * and visibility is set to HIDDEN. An empty container or null first child raises and returns
     * early, which skips that final clearing.
     */
    fun dismissBanner(response: BannerResponse) {
        val holder = this.delegate as SharedHolder
        val callback = holder.secondaryValue as ObserverFunction?
        callback?.invoke(response)
        holder.secondaryValue = null
        val controller = holder.primaryValue as BannerController?
        if (controller != null) {
            val content = controller.content
            if (content != null) {
                val container = content.container
                if (container.childCount <= 0) {
                    SequenceErrors.raise("Sequence is empty.")
                    return
                }
                val childAt: View? = container.getChildAt(0)
                if (childAt == null) {
                    Checks.raiseNull()
                    return
                }
                // Each layout type looks up its own view id; any other child type cancels nothing.
                if (childAt is FirstLayerLayout) {
                    val imageView: UCImageView? = (childAt as LinearLayoutCompat).findViewById(2131363056)
                    if (imageView != null) {
                        val job = imageView.x
                        job?.cancel(null)
                    }
                } else if (childAt is SecondLayerLayout) {
                    val imageView: UCImageView? = (childAt as LinearLayoutCompat).findViewById(2131363075)
                    if (imageView != null) {
                        val job = imageView.x
                        job?.cancel(null)
                    }
                }
            }
            val sheet = controller.sheet
            if (sheet != null) {
                val dismiss = controller::dismissDialogEffectively
                // A showing sheet runs its exit transition and dismisses the dialog through the
                // callback; otherwise the dialog is dismissed immediately.
                if (sheet.isShowing) {
                    sheet.dismiss(BannerTransition.EXIT, dismiss)
                } else {
                    dismiss()
                }
            } else {
                controller.dismissDialogEffectively()
            }
            // The status-bar color is restored only when the host context is an Activity with a
            // window and a color was saved.
            val context = controller.getHostContext()
            val activity = if (context is Activity) context else null
            val window = activity?.window
            if (window != null) {
                val color = controller.previousStatusBarColor
                if (color != null) {
                    window.statusBarColor = color
                }
            }
        }
        holder.primaryValue = null
        holder.secondaryValue = null
        BannerRegistry.activeHolder = null
        BannerRegistry.visibilityState = MutableValue(BannerVisibility.HIDDEN)
        BannerRegistry.pendingCallback = null
    }

    /**
     * Loads declarations for `language`, then reads them from the loader. Any Exception becomes a
     * failed Result wrapping a UsercentricsException with a network message. That includes a
     * NullPointerException from `!!` if loading left the declarations null.
     */
    suspend fun fetchDeclarations(language: String): Result<Declarations> {
        return try {
            (this.delegate as GvlLoader).loadDeclarations(language)
            Result.success((this.delegate as GvlLoader).declarations!!)
        } catch (e: Exception) {
            Result.failure(
                UsercentricsException(
                    "Unable to initialise due to poor or no network connection while fetching the TCF data.",
                    e
                )
            )
        }
    }

    /**
     * Same pattern as `fetchDeclarations`, for the vendor list.
     */
    suspend fun fetchVendorList(): Result<VendorList> {
        return try {
            (this.delegate as GvlLoader).loadVendorList()
            Result.success((this.delegate as GvlLoader).vendorList!!)
        } catch (e: Exception) {
            Result.failure(
                UsercentricsException(
                    "Unable to initialise due to poor or no network connection while fetching the TCF data.",
                    e
                )
            )
        }
    }

    /**
     * A helper without a database name serves only an in-memory database, so any request other
     * than ":memory:" is raised as an argument error. With a name, an exact match opens
     * immediately; otherwise only the text after the last '/' is compared. Configured
     * "/data/db/app.db" and requested "app.db" both reduce to "app.db" and open. "other.db"
     * throws, quoting the unstripped configured name.
     */
    override fun openDatabase(fileName: String): DatabaseConnection? {
        val openHelper = this.delegate as OpenHelper
        var databaseName: String? = openHelper.getDatabaseName()
        if (databaseName == null) {
            if (fileName != ":memory:") {
                ErrorHelper.raiseArgument(
                    Texts.join(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        fileName,
                        "' was requested."
                    )
                )
                return null
            }
        } else if (databaseName != fileName) {
            val separator = databaseName.lastIndexOf('/')
            if (separator != -1) {
                databaseName = databaseName.substring(separator + 1, databaseName.length)
            }
            val requestedSeparator = fileName.lastIndexOf('/')
            val requestedName = if (requestedSeparator == -1) {
                fileName
            } else {
                fileName.substring(requestedSeparator + 1, fileName.length)
            }
            if (databaseName != requestedName) {
                val message = "This driver is configured to open a database named '" + openHelper.getDatabaseName() +
                    "' but '" + fileName + "' was requested."
                throw IllegalArgumentException(message)
            }
        }
        // Every accepted request opens the helper's writable database; there is no read-only path.
        return SupportConnection(openHelper.getWritableDatabase())
    }

    // Merges the piece into the stack of balanced rope segments
    fun appendBytes(bytes: ByteString) {
        // A balanced piece is placed by its length. A negative binarySearch result is -(insertion
        // point) - 1, and the fix-up turns it into insertion point - 1, the last depth whose
        // minimum length is at most `size`. If the table held 1, 2, 3, 5, 8 and size were 4, the
        // search returns -4, depth becomes 2 (minimum 3), and nextMinLength is 5.
        if (bytes.isBalanced()) {
            val size = bytes.size()
            val depthTable = RopeByteString.minLengthByDepth
            var depth: Int =
                Arrays.binarySearch(depthTable, size)
            if (depth < 0) {
                depth = -(depth + 1) - 1
            }
            val nextMinLength = depthTable[depth + 1]
            val stack = this.delegate as Stack<ByteString>
            // A top piece shorter than the next depth's minimum is too small to stand beside
            // `bytes`. It is merged with any shorter pieces beneath it, always as the left
            // operand, so byte order is preserved.
            if (!stack.isEmpty() && stack.peek().size() < nextMinLength) {
                val minLength = depthTable[depth]
                var pop: ByteString = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    val left = stack.pop()
                    pop = RopeByteString(left, pop)
                }
                var pop2 = RopeByteString(pop, bytes)
                // Keeps folding the combined piece into the stack top while that top is shorter
                // than the minimum for one depth above the combined length. This stops once the
                // stack is empty or the top is long enough.
                while (!stack.isEmpty()) {
                    val table = RopeByteString.minLengthByDepth
                    var index: Int =
                        Arrays.binarySearch(table, pop2.totalLength)
                    if (index < 0) {
                        index = -(index + 1) - 1
                    }
                    index++
                    val limit = table[index]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    pop2 = RopeByteString(left, pop2)
                }
                stack.push(pop2)
                return
            }
            stack.push(bytes)
            return
        }
        // Unbalanced ropes are split and their halves appended left first, keeping order. Any
        // other unbalanced ByteString type is raised as an error.
        if (bytes is RopeByteString) {
            appendBytes(bytes.left)
            appendBytes(bytes.right)
            return
        }
        val className = bytes.javaClass.toString()
        ErrorHelper.raise(
            CommonUtil.buildMessage(
                StringBuilder(className.length + 49),
                "Has a new type of ByteString been created? Found ",
                className
            )
        )
    }

    /**
     * Chooses an intent by the action's ordinal, so reordering the enum's constants changes
     * routing. Ordinals 0, 3 and 6 build an authorization-code request opened in a custom tab.
     * Ordinals 1, 2 and 4 view the configured web URI, 7 opens DeleteProfileActivity, 5 raises an
     * illegal-state error, and any other ordinal raises a no-branch error.
     */
    fun createCustomTabIntent(context: Context, action: AccountAction): Intent? {
        val settings: AuthSettings = this.delegate as AuthSettings
        when (action.ordinal) {
            0, 3, 6 -> {
                val authorizationEndpoint: Uri = settings.authorizationEndpoint as Uri
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
                intent.putExtra(
                    "androidx.browser.customtabs.extra.CLOSE_BUTTON_POSITION",
                    2
                )
                intent.putExtra(
                    "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON",
                    true
                )
                intent.putExtra(
                    "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                    true
                )
                // The session extra is added with a null binder only when absent, so the tab opens
                // without a bound session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val bundle: Bundle = Bundle()
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(bundle)
                }
                intent.putExtra(
                    "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                    true
                )
                intent.putExtras(Bundle())
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2)
                // The first adjusted default locale becomes an Accept-Language header. It is
                // skipped when the list is empty, the tag is empty, or a header bundle already
                // carries Accept-Language.
                val applicationLocaleList: LocaleList = LocaleList.getAdjustedDefault()
                val languageTag: String? =
                    if (applicationLocaleList.size() > 0) applicationLocaleList.get(0).toLanguageTag() else null
                if (!TextUtils.isEmpty(languageTag)) {
                    val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                        intent.getBundleExtra("com.android.browser.headers")!!
                    } else {
                        Bundle()
                    }
                    if (!headers.containsKey("Accept-Language")) {
                        headers.putString("Accept-Language", languageTag)
                        intent.putExtra("com.android.browser.headers", headers)
                    }
                }
                val sdkInt = Build.VERSION.SDK_INT
                var options: ActivityOptions? = null
                // Activity options are built only on API 34 and up, with background interaction
                // added from API 36 as the inverse of the disable extra.
                if (sdkInt >= 34) {
                    options = ActivityOptions.makeBasic()
                    Api34Options.applyShareIdentity(options)
                }
                if (sdkInt >= 36) {
                    if (options == null) {
                        options = ActivityOptions.makeBasic()
                    }
                    Api36Options.setBackgroundInteraction(
                        options,
                        !intent.getBooleanExtra(
                            "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                            false
                        )
                    )
                }
                options?.toBundle()
                val customTabsIntent = IntentHolder(19, intent)
                val configuration =
                    AuthorizationServiceConfiguration(authorizationEndpoint, settings.tokenEndpoint as Uri, null, null)
                val clientId = settings.clientId as String
                val redirectUri = settings.redirectUri as Uri
                val additionalParameters = HashMap<String, String>()
                Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty")
                Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty")
                Preconditions.checkNotNull(redirectUri, "redirect URI cannot be null or empty")
                // State and nonce each come from 16 fresh SecureRandom bytes, and the code
                // verifier from 64, each Base64-encoded with the same flags.
                val stateRandom =
                    SecureRandom()
                val stateBytes = ByteArray(16)
                stateRandom.nextBytes(stateBytes)
                val state: String? =
                    Base64.encodeToString(stateBytes, 11)
                if (state != null) {
                    Preconditions.checkNotEmpty(state, "state cannot be empty if defined")
                }
                val nonceRandom =
                    SecureRandom()
                val nonceBytes = ByteArray(16)
                nonceRandom.nextBytes(nonceBytes)
                val nonce: String? =
                    Base64.encodeToString(nonceBytes, 11)
                if (nonce != null) {
                    Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined")
                }
                val verifierRandom =
                    SecureRandom()
                val verifierBytes = ByteArray(64)
                verifierRandom.nextBytes(verifierBytes)
                var codeVerifier: String? =
                    Base64.encodeToString(verifierBytes, 11)
                var codeChallenge: String? = null
                var challengeMethod: String? = null
                // The challenge is the Base64 SHA-256 digest of the verifier's ISO-8859-1 bytes.
                // If SHA-256 is missing, the verifier itself is the challenge. The method is set
                // to "S256" only when a second SHA-256 lookup succeeds, and stays "plain"
                // otherwise. A missing ISO-8859-1 charset raises and returns null.
                if (codeVerifier != null) {
                    CodeVerifierUtil.checkCodeVerifier(codeVerifier)
                    try {
                        val digest = MessageDigest.getInstance("SHA-256")
                        digest.update(codeVerifier.toByteArray(charset("ISO_8859_1")))
                        codeChallenge = Base64.encodeToString(digest.digest(), 11)
                    } catch (e: NoSuchAlgorithmException) {
                        Logger.getInstance()
                            .log(5, null, "SHA-256 is not supported on this device! Using plain challenge", e)
                        codeChallenge = codeVerifier
                    } catch (e: UnsupportedEncodingException) {
                        Logger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", e)
                        Checks.raiseWrapped("ISO-8859-1 encoding not supported", e)
                        return null
                    }
                    challengeMethod = "plain"
                    try {
                        MessageDigest.getInstance("SHA-256")
                        challengeMethod = "S256"
                    } catch (e: NoSuchAlgorithmException) {
                    }
                } else {
                    codeVerifier = null
                    codeChallenge = null
                    challengeMethod = null
                }
                val scope = ScopeUtil.joinScopes(settings.scopes as List<*>)
                Preconditions.checkNotEmpty("login", "prompt must be null or non-empty")
                val currentLanguage = LocaleSettings.getInstance().getCurrentLanguage()
                Preconditions.checkNotEmpty(currentLanguage, "uiLocales must be null or not empty")
                // The request always uses response type "code", prompt "login", the current app
                // language as UI locales, and the scopes joined from settings; additional
                // parameters are empty.
                val request = AuthorizationRequest(
                    configuration, clientId, "code", redirectUri, null, null, "login", currentLanguage, scope,
                    state, nonce, codeVerifier, codeChallenge, challengeMethod, null, null, null,
                    CommonUtil.immutableCopy(additionalParameters)
                )
                val service = AuthorizationService(context)
                // The service is disposed on every path. A missing browser is rethrown as a new
                // ActivityNotFoundException whose message is the request URI.
                try {
                    return service.getAuthorizationRequestIntent(request, customTabsIntent)
                } catch (e: ActivityNotFoundException) {
                    throw ActivityNotFoundException(request.toUri().toString())
                } finally {
                    service.dispose()
                }
            }
            1, 2, 4 -> {
                val webUri: Uri = settings.webUri as Uri
                return Intent("android.intent.action.VIEW", webUri)
            }
            5 -> {
                ErrorHelper.raiseState("LOG_OUT should not use Custom Tabs")
                return null
            }
            7 -> return Intent(context, DeleteProfileActivity::class.java)
            else -> {
                WhenErrors.raiseNoBranch()
                return null
            }
        }
    }

    /**
     * Returns the stored Boolean once set. While the delegate is null it raises the "should be
     * initialized before get" error; `thisRef` is not used.
     */
    fun getPropertyValue(property: PropertyHandle, thisRef: Any?): Any? {
        val value = this.delegate as Boolean?
        if (value != null) {
            return value
        }
        PropertyErrors.raise("Property ", property.getName(), " should be initialized before get.")
        return null
    }

    companion object {
        @JvmStatic
        fun fetchValue(handle: UiSettingsHandle, index: Int): ItemContent {
            val source =
                handle.delegate as ItemContentSource
            val snapshot =
                Snapshots.currentThreadSnapshot()
            val readObserver = snapshot?.getReadObserver()
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            val item = try {
                source.stateValue.getValue() as ItemSnapshot
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
            }
            return source.factory.create(
                index,
                item.key,
                source.scope,
                ItemContentLambda(index, item)
            )
        }
    }

    /**
     * Resolves four theme attributes in order. A successful second lookup applies its resource as
     * the activity background. A successful fourth lookup with a non-zero resource switches the
     * activity theme. The results of the first and third lookups are overwritten before any use.
     * The background lookup reads the theme fetched before the switch.
     */
    fun applyTheme() {
        val typedValue: TypedValue = TypedValue()
        val activity = delegate as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(2130970137, typedValue, true)
        if (theme.resolveAttribute(2130970135, typedValue, true)) {
            SplashHelper.applyBackground(activity, typedValue.resourceId)
        }
        theme.resolveAttribute(2130969804, typedValue, true)
        if (theme.resolveAttribute(2130969687, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }
}
