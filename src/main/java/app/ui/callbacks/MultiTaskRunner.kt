/*
 * A zero-argument lambda holds three untyped captured values and picks its work by variant.
 * Variant 0 builds an ItemRenderer from list content and a LazyListState. Variant 1 computes a
 * bring-into-view rectangle shifted by the scroll offset. Variants 4 and 5 return a certificate
 * chain through certificates(). Every other variant runs perform(): variant 2 runs a placement
 * pass, variant 3 removes view listeners, and the rest stop location tracking. The captured values
 * must match the types that variant casts to, or a ClassCastException is thrown.
 */
package app.ui.callbacks

import android.app.Service
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.lifecycle.lifecycleScope
import app.tracking.location.TrackingLoop
import app.ui.actions.TrackingHolder
import kotlinx.coroutines.launch
import lazy.KeyIndexMap
import net.CertificateHolder
import net.CertificateList
import net.CertificateRequest
import node.IntoViewPhase
import node.LayoutNode
import node.LayoutNodeHolder
import node.NodeList
import node.SnapshotHolder
import relocation.IntoViewContainer
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Provider lambda with three captured values whose work is chosen by [variant].
 */
class MultiTaskRunner(val first: Any?, val second: Any?, val third: Any?, val variant: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Variant 4 treats the cleaner as optional. Any other variant, used here for 5, requires a
     * cleaner and reads the peer certificates and the request host from the captured objects.
     */
    @Suppress("UNCHECKED_CAST")
    fun certificates(): List<*> {
        when (variant) {
            4 -> {
                val cleaner = (first as CertificateHolder).chainCleaner
                val cleaned: List<*>? = if (cleaner == null) {
                    null
                } else {
                    // Here third is the host name and second is the raw certificate chain.
                    cleaner.clean(third as String, second as List<Certificate>)
                }
                // If there is no cleaner, or clean returns null, the raw chain is used unchanged,
                // and every element must still cast to X509Certificate.
                val certificates = cleaned ?: second as List<*>
                return certificates.map { it as X509Certificate }
            }
            else -> {
                // The !! throws NullPointerException when the holder has no chain cleaner.
                val cleaner = (first as CertificateHolder).chainCleaner!!
                val peerCertificates = (second as CertificateList).peerCertificates()
                return cleaner.clean((third as CertificateRequest).url.host, peerCertificates)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val content = (first as State<*>).value as ListContent
                val listState = second as LazyListState
                // The key-to-index map covers only the range held in the list position's nearest
                // range at this moment.
                val keyIndexMap = KeyIndexMap(listState.position.nearestRange.value, content)
                return ItemRenderer(listState, content, third as LazyItemScope, keyIndexMap)
            }
            1 -> {
                val container = first as IntoViewContainer
                // localRectOf may return null, and then the result is null with no scrolling
                // checks.
                val rect = IntoViewContainer.localRectOf(container, second as LayoutCoordinates, third as Function0<Rect?>)
                val result: Rect?
                if (rect != null) {
                    val scroller = container.scrollNode
                    // check throws IllegalStateException while the viewport size is still zero.
                    check(scroller.viewportSize != IntSize.Zero) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val offset = scroller.scrollOffsetFor(rect, scroller.viewportSize)
                    // The rectangle is moved against the scroll offset; for example, a top of 500
                    // with an offset y of 300 gives a top of 200.
                    result = rect.translate(Offset(-offset.x, -offset.y))
                } else {
                    result = null
                }
                return result
            }
            4, 5 -> return certificates()
            else -> {
                // Variants 2 and 3 and all unmatched values end up here and return Unit.
                perform()
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun perform() {
        when (variant) {
            2 -> {
                val passDelegate = first as LayoutNodeHolder
                val layoutDelegate = passDelegate.layoutDelegate
                // Place-order numbering restarts at zero for this pass.
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.layoutNode.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = (content[i] as LayoutNode).layoutDelegate.passDelegate!!
                        // Each child saves its old order and is marked unplaced with
                        // Int.MAX_VALUE, so any child still at MAX_VALUE after the pass was not
                        // placed in it.
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i < childCount)
                }
                passDelegate.setPhase(IntoViewPhase.STARTED)
                val lookahead = passDelegate.coordinator().lookahead
                // The parent's placingForAlignment flag is copied to each child lookahead only for
                // the duration of the place() call below.
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val nodes = (third as NodeList).layoutNode.children()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead = nodes[i].coordinators.innerCoordinator.lookahead
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (second as SnapshotHolder).result().place()
                // The flag is cleared again after placing, so it stays false outside this pass.
                if (passDelegate.coordinator().lookahead != null) {
                    val nodes = (third as NodeList).layoutNode.children()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead = nodes[i].coordinators.innerCoordinator.lookahead
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val placedChildren = passDelegate.layoutDelegate.layoutNode.childrenVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var i = 0
                    do {
                        // For example, previous 2 and current MAX_VALUE detaches the child, while
                        // previous MAX_VALUE and current MAX_VALUE does not, because that child
                        // was not placed in the earlier pass either.
                        val child = (content[i] as LayoutNode).layoutDelegate.passDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Placed before, but not placed again in this pass.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markDetached()
                        }
                    } while (++i < placedCount)
                }
                passDelegate.setPhase(IntoViewPhase.FINISHED)
            }
            3 -> {
                val view = first as AbstractComposeView
                // Both listeners are removed from the same view.
                view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                view.removePoolingContainerListener(third as PoolingContainerListener)
            }
            else -> {
                val running = third as MutableState<Boolean>
                // The running flag is cleared even when no service is attached.
                running.value = false
                val service = (first as TrackingHolder).service
                // Without a service the id is -1, which makes the callback below skip.
                val trackId = if (service != null) service.currentActivityId else -1L
                if (service != null) {
                    service.isTracking.value = false
                    service.isPaused.value = false
                    // The tracking job is cancelled and location updates stop before the service
                    // leaves the foreground.
                    service.trackingJob?.cancel(null)
                    service.fusedLocationClient.removeLocationUpdates(service.locationCallback)
                    // STOP_FOREGROUND_REMOVE also removes the notification.
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    // After tracking stops, a TrackingLoop for the service is launched in the
                    // service's lifecycle scope.
                    service.lifecycleScope.launch(block = TrackingLoop(service))
                }
                // The callback runs only for non-negative ids; for example, an activity id of 7
                // invokes it with 7, and -1 skips it.
                if (trackId >= 0L) {
                    (second as Function1<Long, Any?>).invoke(trackId)
                }
            }
        }
    }
}
