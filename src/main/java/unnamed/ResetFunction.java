/*
 * Function0 whose caseIndex picks one of several unrelated actions on the bound receiver:
 * content-capture setup for a View, RenderSource.getConfig, a focus invalidation pass over a
 * FocusInvalidationManager, FocusableNode.requestFocus, SliderValueState.reset for indexes 4 to
 * 18, a blocking Room query copied into an ImmutableList, and, for any other index, closing a
 * RoomDatabase. The receiver comes from FunctionReferenceImpl, so it must have the type the chosen
 * case casts to. Private fields of library classes are read and written through AppDataBridges.
 * Anything thrown leaves invoke unwrapped through rethrow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.ConnectionPool;
import androidx.room.util.DBUtil;

import com.google.common.collect.ImmutableList;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ResetFunction extends FunctionReferenceImpl implements Function0 {



    /**
     * Fixed at construction: the single-receiver constructor sets 8, the other takes it as given.
     */
    public final int caseIndex;


    /**
     * Binds SliderValueState.reset with case 8, which calls reset() and returns Unit.INSTANCE.
     */
    public ResetFunction(SliderValueState resettable){
        super(0, resettable, SliderValueState.class, "reset", "reset$app()V", 0);
        this.caseIndex = 8;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {

                case 0 :
                    // From API 30 the view is marked important for content capture; from API 29
                    // its session, if any, is wrapped. Below 29, or with no session, null is
                    // returned.
                    View view = (View)this.receiver;

                    final int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                    }
                    ContentCaptureSessionCompat captureSessionWrapper = null;

                    if (sdk >= 29) {
                        ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                        if (contentCaptureSession != null) {
                            captureSessionWrapper = ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view);
                        }
                    }

                    return captureSessionWrapper;
                case 1 :
                    return ((RenderSource)this.receiver).getConfig();
                case 2 :
                    FocusInvalidationManager focusHolder = (FocusInvalidationManager)this.receiver;
                    // The manager's target and event node sets and its owner are private, so they
                    // are read reflectively.
                    MutableScatterSet mutableSet1 = (MutableScatterSet) AppDataBridges.readHiddenField(focusHolder, "focusTargetNodes");
                    MutableScatterSet mutableSet2 = (MutableScatterSet) AppDataBridges.readHiddenField(focusHolder, "focusEventNodes");
                    FocusOwner focusRoot = (FocusOwner) AppDataBridges.readHiddenField(focusHolder, "focusOwner");
                    FocusTargetNode focusTargetNode = focusRoot.getActiveFocusTargetNode();
                    FocusStateImpl focusStateImpl2 = FocusStateImpl.Inactive;

                    // No focused target, so every pending event node is sent Inactive.
                    if (focusTargetNode == null) {

                        // Walks the ScatterSet's metadata words, eight slots per word; a word that
                        // passes the mask test holds no live slot and is skipped, and within a
                        // word a low byte below 128 marks a live element at index word*8 + slot.
                        Object[] objArr2 = mutableSet2.elements;

                        long[] jArr2 = mutableSet2.metadata;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr2[i];

                                if ((((~j) << 7) & j & (-9187201950435737472L)) == -9187201950435737472L) {

                                } else {
                                    // Slots to scan in this word: 8 before the last word and 7 in
                                    // it, since (~(i - length2)) >>> 31 is 0 while i < length2 and
                                    // 1 when i == length2; scanning fewer than 8 ends the walk.
                                    int i2 = 8 - ((~(i - length2)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((j & 255) < 128) {
                                            ((FocusEventModifierNode) objArr2[((i << 3) + i3)]).onFocusEvent(focusStateImpl2);

                                        }
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length2) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        // An unattached target gets no events, but the sets are still cleared
                        // below.
                        if (focusTargetNode.isAttached()) {
                            // Only a target still pending invalidation gets invalidateFocus.
                            if (mutableSet1.contains(focusTargetNode)) {
                                focusTargetNode.invalidateFocus$ui_release();
                            }
                            // Read after invalidateFocus, so the events carry the updated state.
                            FocusStateImpl focusStateImpl = focusTargetNode.getFocusState();
                            // An unattached node fails with IllegalStateException before the walk.
                            if (!focusTargetNode.getNode().isAttached()) {
                                InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
                            }
                            Modifier.Node nodeOfType = focusTargetNode.getNode();
                            LayoutNode parentNode = DelegatableNodeKt.requireLayoutNode(focusTargetNode);
                            // i5 counts nodes on the walk whose kind set has bit 1024, starting
                            // with the target's own node; event nodes met while the count is at
                            // most 1 get the target's state, later ones get ActiveParent.
                            int i5 = 0;
                            while (parentNode != null) {
                                // A layout whose head's aggregate kind set shares no bit with 5120
                                // is passed over without visiting its nodes.
                                if ((parentNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 5120) != 0) {
                                    while (nodeOfType != null) {
                                        int i6 = nodeOfType.getKindSet$ui_release();
                                        if ((i6 & 5120) != 0) {
                                            if ((i6 & 1024) != 0) {
                                                i5++;
                                            }
                                            // Each event node reached gets its event once and is
                                            // removed, so the sweep below only reaches pending
                                            // event nodes off this path.
                                            if ((nodeOfType instanceof FocusEventModifierNode) && mutableSet2.contains(nodeOfType)) {
                                                if (i5 <= 1) {
                                                    ((FocusEventModifierNode) nodeOfType).onFocusEvent(focusStateImpl);
                                                } else {
                                                    ((FocusEventModifierNode) nodeOfType).onFocusEvent(FocusStateImpl.ActiveParent);
                                                }
                                                mutableSet2.remove(nodeOfType);
                                            }
                                        }
                                        nodeOfType = nodeOfType.getParent$ui_release();
                                    }
                                }
                                // Moves to the parent layout and restarts at the tail of its node
                                // chain; past the root the walk ends.
                                parentNode = parentNode.getParent$ui_release();
                                if (parentNode != null) {
                                    NodeChain chain = parentNode.getNodes$ui_release();
                                    if (chain != null) {
                                        nodeOfType = chain.getTail$ui_release();
                                        continue;
                                    }
                                }
                                nodeOfType = null;
                            }
                            // Event nodes still pending after the ancestor walk are sent Inactive,
                            // with the same slot walk as above.
                            Object[] objArr4 = mutableSet2.elements;
                            long[] jArr4 = mutableSet2.metadata;
                            int length4 = jArr4.length - 2;
                            if (length4 >= 0) {
                                int i7 = 0;
                                while (true) {
                                    long j2 = jArr4[i7];
                                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) == -9187201950435737472L) {

                                    } else {
                                        int i8 = 8 - ((~(i7 - length4)) >>> 31);
                                        for (int i9 = 0; i9 < i8; i9++) {
                                            if ((j2 & 255) < 128) {
                                                ((FocusEventModifierNode) objArr4[((i7 << 3) + i9)]).onFocusEvent(focusStateImpl2);

                                            }
                                            j2 >>= 8;
                                        }
                                        if (i8 != 8) {
                                            break;
                                        }
                                    }
                                    if (i7 == length4) {
                                        break;
                                    }
                                    i7++;
                                }
                            }
                        }
                    }
                    // Owner focus is cleared when nothing holds focus any more or the root is
                    // Inactive.
                    if (focusRoot.getActiveFocusTargetNode() == null || focusRoot.getRootState() == focusStateImpl2) {

                        focusRoot.clearOwnerFocus();
                    }
                    // Whichever branch ran, the pass ends with both pending sets empty and false
                    // written to the hidden isInvalidationScheduled field.
                    mutableSet1.clear();
                    mutableSet2.clear();
                    AppDataBridges.writeHiddenField(focusHolder, "isInvalidationScheduled", Boolean.FALSE);
                    return Unit.INSTANCE;
                case 3 :
                    FocusableNode focusRequestHolder = (FocusableNode)this.receiver;
                    // Returns the requestFocus result boxed.
                    return Boolean.valueOf(focusRequestHolder.requestFocus());

                // Cases 4 through 18 all call reset() on a SliderValueState receiver.
                case 4:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 5:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 6:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 7:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 8:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 9:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 10:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 11:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 12:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 13:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 14:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 15:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 16:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 17:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;
                case 18:
                    ((SliderValueState) this.receiver).reset();
                    return Unit.INSTANCE;

                case 19:
                    final PollerHost modifierState = (PollerHost)this.receiver;
                    // Runs ValueConverter(8) against the dao's database on the calling thread,
                    // read-only and outside a transaction, and returns an immutable copy of the
                    // list.
                    return ImmutableList.copyOf((List) DBUtil.performBlocking(modifierState.dao.database, true, false, new ValueConverter(8)));

                default:

                    // Shutdown order: cancel the database's coroutine scope, stop the invalidation
                    // tracker, close the connection pool, then close the support open helper if
                    // there is one. A null coroutineScope or connectionManager throws
                    // UninitializedPropertyAccessException at that step.
                    RoomDatabase connectionHost = (RoomDatabase)this.receiver;
                    CoroutineScope scope = (CoroutineScope) AppDataBridges.readHiddenField(connectionHost, "coroutineScope");
                    if (scope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        // Never reached; it tells the compiler this branch ends.
                        throw null;
                    } else {

                        CoroutineScopeKt.cancel(scope, null);
                        connectionHost.getInvalidationTracker().stop$room_runtime();

                        final RoomConnectionManager connectionManager = (RoomConnectionManager) AppDataBridges.readHiddenField(connectionHost, "connectionManager");
                        if (connectionManager != null) {
                            ((ConnectionPool) AppDataBridges.readHiddenField(connectionManager, "connectionPool")).close();
                            final Closeable closeable = (Closeable) AppDataBridges.readHiddenField(connectionManager, "supportOpenHelper");

                            if (closeable != null) {
                                closeable.close();
                            }
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                            throw null;
                        }
                    }

            }
        } catch (Throwable thrown) {
            // The return type lets this be written as a throw; rethrow itself throws, so that
            // throw never runs.
            throw rethrow(thrown);
        }
    }

    /**
     * extraFlags is ignored; caseIndex selects the branch in invoke.
     */
    public ResetFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    // passes checked exceptions from close() on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown as it is,
        // without a declared checked type.
        throw (T) thrown;
    }
}
