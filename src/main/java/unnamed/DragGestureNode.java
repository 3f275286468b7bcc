/*
 * A Compose modifier node that positions a platform magnifier. It stores the layout coordinates in
 * a state and reads an offset derived through DragNodeAction. It adds the anchor returned by
 * positionSource and moves the magnifier to that sum, creating the magnifier through the factory
 * on first use. When either position is unspecified, the magnifier is dismissed. Whenever the
 * magnifier's size changes, sink receives the new size in dp. On attach the node starts observing
 * reads and launches a coroutine, which draw signals through a channel.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class DragGestureNode extends Modifier.Node implements GlobalPositionAwareModifierNode, ObserverModifierNode, SemanticsModifierNode, DrawModifierNode {
   public Function1 positionSource;
   public Function1 sink;
   public MagnifierFactory factory;
   /**
    * Derived state, created lazily by getOffset on its first call.
    */
   public State lazyOffset;
   /**
    * Holds a Density despite its name. It is cached the first time it is needed and reused
    * afterwards.
    */
   public Density coroutineContext;
   public PlatformMagnifier controller;
   /**
    * Last magnifier size reported to sink, used to skip repeat reports.
    */
   public IntSize lastFrame;
   public Channel pendingChannel;
   public View view;
   public final MutableState state;
   public long currentOffset;

   public DragGestureNode(Function1 positionSource, Function1 sink, MagnifierFactory factory) {
      this.positionSource = positionSource;
      this.sink = sink;
      this.factory = factory;
      this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
      // Packed offset with both coordinates NaN, meaning unspecified.
      this.currentOffset = 9205357640488583168L;
   }

   public final long getOffset() {
      if (this.lazyOffset == null) {
         // Created once. Later calls reuse the same derived state.
         this.lazyOffset = SnapshotStateKt.derivedStateOf(new DragNodeAction(this, 2));
      }

      State offset = this.lazyOffset;
      if (offset != null) {
         return AppComposeInputBridges.unboxOffset(offset.getValue());
      }

      return 9205357640488583168L;
   }

   public final void attachToView() {
      // Any existing magnifier is dismissed before a new one is made. The view and density are
      // cached so later calls reuse them.
      PlatformMagnifier current = this.controller;
      if (current != null) {
         current.dismiss();
      }

      View hostView = this.view;
      if (hostView == null) {
         hostView = DelegatableNode_androidKt.requireView(this);
      }

      this.view = hostView;
      Density density = this.coroutineContext;
      if (density == null) {
         density = DelegatableNodeKt.requireDensity(this);
      }

      this.coroutineContext = density;
      this.controller = this.factory.createMagnifier(hostView, density);
      // dispatchFrame reports the new magnifier's size right away.
      this.dispatchFrame();
   }

   public final void updateOffset() {
      Density density = this.coroutineContext;
      if (density == null) {
         density = DelegatableNodeKt.requireDensity(this);
         this.coroutineContext = density;
      }

      long anchor = AppComposeInputBridges.unboxOffset(this.positionSource.invoke(density));
      // Both the anchor and the derived offset must be specified. The masked comparison against
      // the NaN sentinel detects an unspecified value.
      if ((anchor & 9223372034707292159L) != 9205357640488583168L && (this.getOffset() & 9223372034707292159L) != 9205357640488583168L) {
         // The magnifier is placed at the derived offset plus the anchor.
         this.currentOffset = ComposeUiBridges.offsetPlus(this.getOffset(), anchor);
         if (this.controller == null) {
            this.attachToView();
         }

         PlatformMagnifier current = this.controller;
         if (current != null) {
            // No zoom is given (NaN), so the magnifier keeps its own.
            AppComposeInputBridges.magnifierUpdate(current, this.currentOffset, 9205357640488583168L, Float.NaN);
         }

         this.dispatchFrame();
      } else {
         // The offset resets to unspecified, and the magnifier is dismissed but not cleared. A
         // later update therefore reuses it instead of calling attachToView.
         this.currentOffset = 9205357640488583168L;
         PlatformMagnifier current = this.controller;
         if (current != null) {
            current.dismiss();
         }
      }

   }

   public final void dispatchFrame() {
      PlatformMagnifier current = this.controller;
      if (current != null) {
         Density density = this.coroutineContext;
         if (density != null) {
            PlatformMagnifier window = current;
            long size = AppComposeInputBridges.magnifierSize(window);
            IntSize last = this.lastFrame;
            // Reports only when there is no previous size or the size has changed. The size is
            // converted to dp before sink is called.
            if (last == null || size != ComposeScreenBridges.intSizePacked(last)) {
               Function1 target = this.sink;
               long dpSize = AppComposeInputBridges.toDpSize(density, AppComposeInputBridges.intSizeToSize(AppComposeInputBridges.magnifierSize(window)));
               target.invoke(AppComposeInputBridges.boxDpSize(dpSize));
               long latest = AppComposeInputBridges.magnifierSize(window);
               // The size is read again after sink runs and stored as the last reported size.
               this.lastFrame = (IntSize) ComposeTextBridges.boxIntSize(latest);
            }

         }
      }
   }

   @Override
   public final void draw(ContentDrawScope event) {
      // The content is drawn. Then, while attached, a signal is offered to the channel.
      event.drawContent();
      Channel channel = this.pendingChannel;
      if (channel != null) {
         AppComposeInputBridges.channelTrySend(channel, Unit.INSTANCE);
      }

   }

   @Override
   public final void onObservedReadsChanged() {
      ObserverModifierNodeKt.observeReads(this, new DragNodeAction(this, 0));
   }

   @Override
   public final void onAttach() {
      // Reads are observed before the channel and coroutine start. A change to an observed value
      // calls onObservedReadsChanged, which observes again.
      this.onObservedReadsChanged();
      // A new capacity-0 channel is made on each attach. draw offers to it, and the coroutine
      // launched next runs in the node's scope.
      this.pendingChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NodeCoroutine(this, null, 8));
   }

   @Override
   public final void onDetach() {
      PlatformMagnifier current = this.controller;
      if (current != null) {
         current.dismiss();
      }

      // Clearing the controller makes the next updateOffset create a fresh magnifier through
      // attachToView.
      this.controller = null;
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      // Exposes the magnifier's position in root to semantics through DragNodeAction mode 1.
      receiver.set(Magnifier_androidKt.getMagnifierPositionInRoot(), new DragNodeAction(this, 1));
   }

   @Override
   public final void onGloballyPositioned(LayoutCoordinates host) {
      // neverEqualPolicy makes each call a state change even for the same coordinates object, so
      // readers of the derived offset recompute.
      this.state.setValue(host);
   }
}
