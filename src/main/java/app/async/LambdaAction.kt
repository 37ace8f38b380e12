/*
 * Packs many unrelated zero-argument callbacks into one Lambda class: the integer tag picks a
 * branch of invoke, and target is the one object that branch works on, cast to whatever type that
 * branch expects. Some branches change state held by the target, such as flipping a toggle,
 * marking layout work, moving focus or flushing snapshot change notifications. Others build and
 * return a value, such as an input method manager, an input connection, a multi-value key map, a
 * video format, a matrix or a canvas. Tags 0 through 28 have their own branch and any other tag
 * falls to the last one, so a target of the wrong type throws at its cast.
 */
package app.async

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.J_2
import androidx.lifecycle.T_2
import collection.ObjectVector
import collection.VectorList
import concurrent.ContextScopes
import concurrent.ValueProvider
import draw.SizeCache
import focus.FocusMode
import focus.FocusOps
import focus.FocusTarget
import geometry.PackedSize
import gesture.ActionElement
import gesture.FocusableNode
import host.ActionHost
import io.sentry.n2_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import layout.SlotState
import layout.SubcomposeHost
import locals.LocalKey
import locals.LocalManager
import modifier.ModifierNode
import node.CompatNode
import node.DelegatingNode
import node.LayoutDelegate
import node.MeasurePass
import node.NodeOps
import popup.PopupWindowLayout
import runtime.JoinedKey
import runtime.MultiValueMap
import runtime.Pending
import runtime.Recomposer
import runtime.RecomposerState
import saveable.SaveableHolder
import scatter.ScatterMap
import snapshot.ScopeMap
import snapshot.StateObserver
import state.StateHolder
import textinput.InputConnectionHost
import textinput.InputHost
import widget.ClickAction
import work.WorkQueue

/**
 * tag selects the branch in invoke; tag 13 returns target unchanged, and every other branch casts
 * it first.
 */
class LambdaAction(val tag: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a tag 2 action, so invoke runs the click action and then returns true.
     */
    constructor(action: ClickAction, host: ActionHost) : this(2, action)

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val toggle = target as ToggleState
                // The cast requires the state to hold a Boolean; the toggle writes back its
                // negation, so two calls restore the original value.
                val value = !(toggle.state.value as Boolean)
                toggle.state.value = value
                return Unit
            }

            1 -> {
                NodeOps.invalidate(target as OnFailureListener)
                return Unit
            }

            2 -> {
                (target as ClickAction).invoke()
                return true
            }

            3 -> {
                // Looks up the input method service through the host view's context; the cast
                // requires the host's view to be an Android View.
                val systemService = ((target as InputHost).view as View).context
                    .getSystemService("input_method")
                return systemService as InputMethodManager
            }

            4 -> {
                // Passing false creates a BaseInputConnection that is not a full editor.
                return BaseInputConnection((target as InputConnectionHost).view, false)
            }

            5 -> {
                // Groups the pending key infos by key into a scatter map wrapped as a
                // MultiValueMap. A key that occurs once maps to its bare key info, and a key that
                // occurs more often maps to a list in input order.
                val pending = target as Pending
                val map = ScatterMap(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                val count = keyInfos.size
                for (index in 0 until count) {
                    val keyInfo = keyInfos[index]
                    val objectKey = keyInfo.objectKey
                    // A non-null objectKey is joined with key, so two infos share an entry only
                    // when both parts match.
                    val key: Any = if (objectKey != null) {
                        JoinedKey(keyInfo.key, keyInfo.objectKey)
                    } else {
                        keyInfo.key
                    }
                    // A negative result means the key is absent, and its bitwise inverse is the
                    // free slot to fill; a non-negative result is the slot already holding the
                    // key.
                    val insertIndex = map.findInsertIndex(key)
                    val absent = insertIndex < 0
                    val existing = if (absent) null else map.values[insertIndex]
                    var value: Any = keyInfo
                    if (existing != null) {
                        // For keys A, B, A: A first maps to info0, the second A turns that into
                        // the list [info0, info2], and B stays mapped to info1.
                        value = if (existing is MutableList<*>) {
                            (existing as MutableList<Any?>).add(keyInfo)
                            existing
                        } else {
                            mutableListOf(existing, keyInfo)
                        }
                    }
                    if (absent) {
                        val slot = insertIndex.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        map.values[insertIndex] = value
                    }
                }
                return MultiValueMap(map)
            }

            6 -> {
                val recomposer = target as Recomposer
                // Takes the frame awaiter under stateLock, so only one caller receives a given
                // continuation.
                val awaiter = synchronized(recomposer.stateLock) {
                    val continuation = recomposer.takeFrameAwaiter()
                    // The awaiter is taken before the state check, so on shutdown it is removed
                    // and never resumed; the CancellationException carries closeCause as its
                    // cause.
                    if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        val cause = recomposer.closeCause
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    continuation
                }
                // Resuming after the lock is released keeps the continuation's code from running
                // while stateLock is held; a null awaiter means nothing is waiting.
                awaiter?.resumeWith(Result.success(Unit))
                return Unit
            }

            7 -> {
                val cache = target as SizeCache
                // 9205357640488583168L marks an unspecified size
                if ((cache.sizeState.value as PackedSize).packedValue != 9205357640488583168L) {
                    val sizeState = cache.sizeState
                    // Only a size that is neither unspecified nor empty reaches the factory; every
                    // other case returns null.
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                        val size = (sizeState.value as PackedSize).packedValue
                        return cache.factory.create(size)
                    }
                }
                return null
            }

            8 -> {
                val popup = target as PopupWindowLayout
                val coordinates = PopupWindowLayout.parentCoordinates(popup)
                // True only when parent coordinates exist and are attached and the popup content
                // size is known.
                return coordinates != null && coordinates.isAttached() && popup.popupContentSize != null
            }

            9 -> {
                val owner = target as SaveableHolder
                val saver = owner.saver
                // A null value throws IllegalArgumentException instead of being passed to the
                // saver.
                val value = owner.value ?: throw IllegalArgumentException("Value should be initialized")
                return saver.save(owner, value)
            }

            10 -> {
                // Delivers every invalidated scope to its scope map's onChanged callback, then
                // repeats for as long as drainChanges reports further changes.
                do {
                    val observer = target as StateObserver
                    synchronized(observer.scopeMaps) {
                        // Because synchronized is reentrant, this flag is what stops a callback on
                        // the same thread from starting a nested delivery; the finally clears it
                        // even if a callback throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // Metadata packs eight one-byte slot tags per Long, so
                                        // group g covers elements 8g to 8g+7; with a metadata
                                        // array of size 3, lastIndex is 1 and groups 0 and 1 are
                                        // scanned.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slots = metadata[group]
                                                // only groups that hold at least one occupied slot
                                                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                                    // The inverted difference is negative only when
                                                    // group equals lastIndex, so the shift gives 1 there
                                                    // and 0 elsewhere: every earlier group scans 8 slots
                                                    // and the last scans 7, which then ends the loop.
                                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        // A tag byte below 128 marks a slot whose element is
                                                        // delivered; shifting right by 8 moves to the next
                                                        // tag, so slot 3 of group 1 reaches element 11.
                                                        if ((slots and 0xffL) < 128L) {
                                                            val element = elements[(group shl 3) + slot]
                                                            scopeMap.onChanged.invoke(element)
                                                        }
                                                        slots = slots shr 8
                                                    }
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // The callbacks run while the scopeMaps lock is held, and
                                        // each invalidated set is cleared once all of its elements
                                        // have been delivered.
                                        invalidated.clear()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(target as StateObserver))
                return Unit
            }

            11 -> {
                return J_2.h(target as T_2)
            }

            12 -> {
                val painter = target as VectorPainter
                val current = painter.j
                val invalidateCount = painter.g
                // The counter rises only when j equals its current value, so later calls add
                // nothing until j catches up with it.
                if (current == invalidateCount.getIntValue()) {
                    invalidateCount.setIntValue(invalidateCount.getIntValue() + 1)
                }
                return Unit
            }

            13 -> {
                return target
            }

            14 -> {
                val queue = target as WorkQueue
                // Hands a tag 9 RunnableAction to the queue's own executor and returns at once,
                // without waiting for it to run.
                queue.executor().execute(RunnableAction(9, queue))
                return Unit
            }

            15 -> {
                return (target as InputHost).scope as CoroutineScope
            }

            16 -> {
                return (target as StateHolder).current()
            }

            17 -> {
                (target as io.sentry.android.replay.v_2).i.set(true)
                return Unit
            }

            18 -> {
                // Returns a new Matrix pre-scaled on x and y by the two factors read from the
                // target.
                val matrix = Matrix()
                val config = (target as io.sentry.android.replay.screenshot.c_2).d
                matrix.preScale(config.c, config.d)
                return matrix
            }

            19 -> {
                val holder = target as io.sentry.android.replay.util.c_2
                // Reading the Lazy's value creates the bitmap on first use, and the returned
                // Canvas draws into that bitmap.
                return Canvas((holder.f as Lazy<*>).value as Bitmap)
            }

            20 -> {
                val encoder = target as io.sentry.android.replay.video.d_2
                val config = encoder.b
                val options = encoder.a
                val mimeType = config.f
                // Starts from the configured bit rate, which is replaced only if the codec reports
                // a range that excludes it.
                var bitRate = config.e
                try {
                    val videoCapabilities = encoder.e.codecInfo
                        .getCapabilitiesForType(mimeType).videoCapabilities
                    // Range.clamp returns the nearest bound, so with a supported range of 1000 to
                    // 5000, a request for 8000 becomes 5000.
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger.o(
                            n2_2.DEBUG,
                            "Encoder doesn't support the provided bitRate: " + bitRate +
                                ", the value will be clamped to the closest one"
                        )
                        bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                    }
                } catch (e: Throwable) {
                    // If the capability lookup throws, the error is logged and the format keeps
                    // the requested bit rate.
                    options.logger.l(n2_2.DEBUG, "Could not retrieve MediaCodec info", e)
                }
                // The configured mime type, width and height go to createVideoFormat, and the
                // possibly clamped bit rate is set after it.
                val format = MediaFormat.createVideoFormat(mimeType, config.b, config.c)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", config.d)
                format.setInteger("i-frame-interval", 6)
                return format
            }

            21 -> {
                return ContextScopes.scopeOf((target as CoroutineScope).coroutineContext)
            }

            22 -> {
                return (target as ValueProvider).get()
            }

            23 -> {
                (target as ActionElement).onAction.invoke()
                return true
            }

            24 -> {
                // Toggles focus on the first FocusTarget reachable from the node: it releases
                // focus if that target is focused and requests it otherwise. It first resolves the
                // node itself through its delegates, and only when that yields nothing does it
                // search the node's descendants depth first.
                val focusable: ModifierNode = target as FocusableNode
                var current: ModifierNode? = focusable.node
                var delegates: ObjectVector? = null
                var result = 0
                while (true) {
                    val mode = FocusMode.DEFAULT
                    // result also counts matching delegates in the loop below, so it is reset
                    // here, and afterwards it holds 1 only when a release or request succeeded.
                    result = 0
                    if (current == null) {
                        val self = focusable.node
                        // The descendant search requires an attached node and throws
                        // IllegalStateException otherwise.
                        if (!self.attached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = ObjectVector(arrayOfNulls<ModifierNode>(16))
                        val child = self.child
                        if (child == null) {
                            NodeOps.addChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        // Pops branches from a stack, so the most recently pushed subtree is
                        // searched first; finding a target leaves the whole search at once.
                        search@ while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as ModifierNode
                            // When a popped node's child kind mask lacks the 0x400 bit, only its
                            // children are pushed and the node itself is not examined.
                            if ((popped.childKindMask and 0x400) == 0) {
                                NodeOps.addChildren(branches, popped)
                                continue
                            }
                            var node: ModifierNode? = popped
                            // Walks down the child chain to the first node carrying the 0x400 bit,
                            // resolves it to a target if it can, and then stops walking this
                            // chain.
                            while (node != null) {
                                if ((node.kindMask and 0x400) != 0) {
                                    var nested: ObjectVector? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            result = if (node.focusState().isFocused) {
                                                if (FocusOps.tryRelease(node)) 1 else 0
                                            } else {
                                                if (FocusOps.tryRequest(node, 7, mode)) 1 else 0
                                            }
                                            break@search
                                        }
                                        if ((node.kindMask and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindMask and 0x400) != 0) {
                                                    // The first matching delegate replaces the node
                                                    // directly; a second one pushes both the node and
                                                    // the new delegate onto a stack, which pop then
                                                    // drains.
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (node != null) {
                                                            nested.add(node)
                                                            node = null
                                                        }
                                                        nested.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = NodeOps.pop(nested)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                        break
                    }
                    if (current !is FocusTarget) {
                        // Same delegate resolution as in the descendant search, applied to the
                        // starting node before any children are looked at.
                        if ((current.kindMask and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            while (delegate != null) {
                                if ((delegate.kindMask and 0x400) != 0) {
                                    if (++result == 1) {
                                        current = delegate
                                    } else {
                                        if (delegates == null) {
                                            delegates = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            delegates.add(current)
                                            current = null
                                        }
                                        delegates.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (result == 1) {
                                continue
                            }
                        }
                        // Continues with the next delegate stacked for later; once that source
                        // yields null, the next pass runs the descendant search.
                        current = NodeOps.pop(delegates)
                        continue
                    }
                    // When a target is found, result records whether the release or the request
                    // succeeded.
                    result = if (current.focusState().isFocused) {
                        if (FocusOps.tryRelease(current)) 1 else 0
                    } else {
                        if (FocusOps.tryRequest(current, 7, mode)) 1 else 0
                    }
                    break
                }
                return result != 0
            }

            25 -> {
                // When the root's child list size no longer equals childCount, every slot is
                // forced to recompose, and LayoutNode.Q is called only if the root's delegate has
                // no measure pending.
                val state = (target as SubcomposeHost).state()
                val root = state.root
                val size = (root.m() as VectorList).vector.size
                if (state.childCount != size) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as SlotState).forceRecompose = true
                    }
                    if (!root.B.measurePending) {
                        LayoutNode.Q(root, false, 7)
                    }
                }
                return Unit
            }

            26 -> {
                val manager = target as LocalManager
                var index = 0
                // Clears the invalidated flag before draining both queues, and every queue is
                // emptied even when its nodes are detached.
                manager.invalidated = false
                // A set, so a consumer reached through several nodes or keys is refreshed only
                // once, and only after both queues have been processed.
                val consumers = HashSet<CompatNode>()
                val layoutNodes = manager.layoutNodes
                val layoutCount = layoutNodes.size
                val layoutKeys = manager.layoutKeys
                if (layoutCount > 0) {
                    val content = layoutNodes.content
                    var layoutIndex = 0
                    do {
                        val layoutNode = content[layoutIndex] as LayoutNode
                        // Keys are read at the same index as their nodes, so each key vector must
                        // stay as long as its node vector.
                        val key = layoutKeys.content[layoutIndex] as LocalKey
                        val head = layoutNode.A.head as ModifierNode
                        if (head.attached) {
                            LocalManager.invalidateConsumers(head, key, consumers)
                        }
                    } while (++layoutIndex < layoutCount)
                }
                layoutNodes.clear()
                layoutKeys.clear()
                val modifierNodes = manager.modifierNodes
                val modifierCount = modifierNodes.size
                val modifierKeys = manager.modifierKeys
                if (modifierCount > 0) {
                    val content = modifierNodes.content
                    do {
                        val modifierNode: ModifierNode = content[index] as CompatNode
                        val key = modifierKeys.content[index] as LocalKey
                        if (modifierNode.attached) {
                            LocalManager.invalidateConsumers(modifierNode, key, consumers)
                        }
                    } while (++index < modifierCount)
                }
                modifierNodes.clear()
                modifierKeys.clear()
                for (consumer in consumers) {
                    consumer.refresh()
                }
                return Unit
            }

            27 -> {
                val delegate = (target as LayoutNode).B
                // The lookahead pass is optional, and it is marked only when present.
                delegate.measurePass.layoutPending = true
                delegate.lookaheadPass?.layoutPending = true
                return Unit
            }

            28 -> {
                // Prepares the children for a placement pass: each keeps its old order in
                // previousOrder, gets order Int.MAX_VALUE and placed false, and a usage of 2
                // becomes 3.
                val measurePass = target as MeasurePass
                val delegate = measurePass.layoutDelegate
                delegate.nextChildIndex = 0
                val children = delegate.node.v()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val childPass = (content[index] as LayoutNode).B.measurePass
                        childPass.previousOrder = childPass.order
                        childPass.order = Int.MAX_VALUE
                        childPass.placed = false
                        if (childPass.usage == 2) {
                            childPass.usage = 3
                        }
                    } while (++index < childCount)
                }
                val ownerDelegate = measurePass.layoutDelegate
                val alignmentChildren = ownerDelegate.node.v()
                val alignmentCount = alignmentChildren.size
                if (alignmentCount > 0) {
                    val content = alignmentChildren.content
                    var index = 0
                    do {
                        (content[index] as LayoutNode).B.measurePass.alignment
                    } while (++index < alignmentCount)
                }
                // Placement runs after every child has been reset, so the resets do not overwrite
                // anything placeChildren sets.
                measurePass.innerCoordinator().measureResult().placeChildren()
                val owner = ownerDelegate.node
                val placedChildren = owner.v()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutNode
                        // Any child whose s() differs from the saved previousOrder makes the owner
                        // call J and y, and a child whose s() is Int.MAX_VALUE is also marked
                        // detached.
                        if (child.B.measurePass.previousOrder != child.s()) {
                            owner.J()
                            owner.y()
                            if (child.s() == Int.MAX_VALUE) {
                                child.B.measurePass.markDetached()
                            }
                        }
                    } while (++index < placedCount)
                }
                val resetChildren = owner.v()
                val resetCount = resetChildren.size
                if (resetCount > 0) {
                    val content = resetChildren.content
                    var index = 0
                    do {
                        // Clears each child's alignment dirty flag only after placement has
                        // finished.
                        val alignment = (content[index] as LayoutNode).B.measurePass.alignment
                        alignment.dirty = false
                    } while (++index < resetCount)
                }
                return Unit
            }

            else -> {
                // Any tag outside 0 to 28 lands here and asks the delegate's owner to update its
                // pending node.
                val delegate = target as LayoutDelegate
                delegate.owner().requestUpdate(delegate.pendingNode)
                return Unit
            }
        }
    }
}
