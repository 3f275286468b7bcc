package unnamed;

import android.view.View;

/**
 * Shows an overlay at the offset combined with the anchor, and reports its size in dp when that
 * size changes. Either value being unspecified dismisses the overlay.
 */
public final class DragGestureNode extends ModifierNode implements PositionedNode, ObservingNode, PropertyNode, NodeHandle {
   public SwitchingFunction positionSource;
   public SizeSink sink;
   public OverlayFactory factory;
   public DerivedValue lazyOffset;
   public DensityHolder coroutineContext;
   public Overlay controller;
   public PackedIntSize lastFrame;
   public EventChannel pendingChannel;
   public View view;
   public final ParcelableMutableState state;
   public long currentOffset;

   public DragGestureNode(SwitchingFunction positionSource, SizeSink sink, OverlayFactory factory) {
      this.positionSource = positionSource;
      this.sink = sink;
      this.factory = factory;
      Sentinels policy = Sentinels.DEFAULT;
      this.state = new ParcelableMutableState(null, policy);
      // Packed offset with both coordinates NaN, meaning unspecified.
      this.currentOffset = 9205357640488583168L;
   }

   public final long getOffset() {
      if (this.lazyOffset == null) {
         this.lazyOffset = ComposeStateKt.lazyState(new DragNodeAction(this, 2));
      }

      DerivedValue offset = this.lazyOffset;
      if (offset != null) {
         return ((SettingsResult)offset.getValue()).packedValue;
      }

      return 9205357640488583168L;
   }

   public final void attachToView() {
      Overlay current = this.controller;
      if (current != null) {
         ((OverlayWindow)current).dismiss();
      }

      View hostView = this.view;
      if (hostView == null) {
         hostView = ComposeRuntime.findView(this);
      }

      this.view = hostView;
      DensityHolder density = this.coroutineContext;
      if (density == null) {
         density = FocusTraversal.requireNode(this).density;
      }

      this.coroutineContext = density;
      // Any existing overlay is dismissed first, so at most one stays live.
      this.controller = this.factory.create(hostView, density);
      this.dispatchFrame();
   }

   public final void updateOffset() {
      DensityHolder density = this.coroutineContext;
      if (density == null) {
         density = FocusTraversal.requireNode(this).density;
         this.coroutineContext = density;
      }

      long anchor = ((SettingsResult)this.positionSource.apply(density)).packedValue;
      // The mask clears each half's sign bit, so a value counts as unspecified only when both
      // halves hold that NaN, of either sign.
      if ((anchor & 9223372034707292159L) != 9205357640488583168L && (this.getOffset() & 9223372034707292159L) != 9205357640488583168L) {
         this.currentOffset = SettingsResult.combine(this.getOffset(), anchor);
         if (this.controller == null) {
            this.attachToView();
         }

         Overlay current = this.controller;
         if (current != null) {
            current.update(this.currentOffset, 9205357640488583168L);
         }

         this.dispatchFrame();
      } else {
         this.currentOffset = 9205357640488583168L;
         Overlay current = this.controller;
         if (current != null) {
            ((OverlayWindow)current).dismiss();
         }
      }

   }

   public final void dispatchFrame() {
      Overlay current = this.controller;
      if (current != null) {
         DensityHolder density = this.coroutineContext;
         if (density != null) {
            OverlayWindow window = (OverlayWindow)current;
            long size = window.getSize();
            PackedIntSize last = this.lastFrame;
            // The size goes to the sink only on the first frame or after the packed size changes.
            if (last == null || size != last.packedValue) {
               SizeSink target = this.sink;
               long dpSize = density.toDpSize(Helpers.roundSize(window.getSize()));
               target.accept(new DpExtent(dpSize));
               long latest = window.getSize();
               this.lastFrame = new PackedIntSize(latest);
            }

         }
      }
   }

   @Override
   public final void onLayoutEvent(LayoutEvent event) {
      // The event is acknowledged. Then, while attached, a signal is offered to the channel.
      event.acknowledge();
      ChannelSink channel = this.pendingChannel;
      if (channel != null) {
         channel.offer(UnitValue.INSTANCE);
      }

   }

   @Override
   public final void onReadsChanged() {
      GroupKeys.observeReads(this, new DragNodeAction(this, 0));
   }

   @Override
   public final void onAttach() {
      this.onReadsChanged();
      this.pendingChannel = Helpers.createChannel(0, 7, null);
      ComposeRuntime.launch(this.nodeScope(), null, new NodeCoroutine(this, null, 8), 1);
   }

   @Override
   public final void onDetach() {
      Overlay current = this.controller;
      if (current != null) {
         ((OverlayWindow)current).dismiss();
      }

      // Clearing controller makes the next valid update create a fresh overlay through
      // attachToView.
      this.controller = null;
   }

   @Override
   public final void applyProperties(PropertyReceiver receiver) {
      receiver.set(NodeKeys.OFFSET_KEY, new DragNodeAction(this, 1));
   }

   @Override
   public final void updateHost(ScreenHost host) {
      this.state.setValue(host);
   }
}
