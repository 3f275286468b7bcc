package unnamed;

import app.smartisanmusic.revived.R;

/**
 * Composable body that lays out a row: the collapse icon button, a weight-1 column with label and
 * subtitle, and a trailing spacer.
 */
public final class CollapsePlayerButton implements ThreeArgFunction {

    public final float offset;
    public final ActionFunction onClick;
    public final String label;
    public final String subtitle;

    public CollapsePlayerButton(float offset, ActionFunction onClick, String label, String subtitle) {
        this.offset = offset;
        this.onClick = onClick;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Scope scope = (Scope) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        // Runs the body unless the change flags, masked with 0x11, equal exactly 16 and the
        // composer permits skipping. In that case it jumps to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // offset feeds the row's padding, together with fixed 8-unit insets.
            UiModifier rowModifier = MeasurementUtils.paddingOf(AppUtilsKt.bothScroll, 8.0f, this.offset, 8.0f, 0.0f, 8);
            LinearPolicy rowPolicy = Measurers.create(Sizes.outerArrangement, Sentinels.outerAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            GroupKey rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeFactory = Updaters.nodeFactory;
            // A node is created only while inserting (first composition). On recomposition the
            // existing node is reused, and the setters below update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Updaters.setPolicy;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Updaters.setLocals;
            NodeUpdates.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = Updaters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, rowKey);
            NodeUpdate keyHashUpdate = Updaters.keyHashUpdate;
            NodeUpdates.update(composer, keyHashUpdate);
            NodeSetter setModifier = Updaters.setModifier;
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            String collapseLabel = Refresher.getString(R.string.collapse_player, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            IconButtons.iconButton(R.drawable.btn_playing_back, R.drawable.btn_playing_back_down, collapseLabel,
                    AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(empty, 40.0f), 30.0f), this.onClick, composer, 3072);
            // Weight 1 with fill: the column takes all the width left after the button and the
            // trailing spacer.
            WeightedSpacer weight = new WeightedSpacer(1.0f, true);
            StackPolicy columnPolicy = Rows.create(Sizes.innerArrangement, Sentinels.innerAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            GroupKey columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
            // The column node is nested inside the row node opened above, so it must be closed
            // before the row.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            Helpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            StyledText titleStyle = SubtitleDimens.titleTextStyle;
            TextBlocks.text(this.label, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110590);
            StyledText bodyStyle = SubtitleDimens.bodyTextStyle;
            UiModifier subtitleModifier = MeasurementUtils.paddingOf(empty, 0.0f, 1.0f, 0.0f, 0.0f, 13);
            TextBlocks.text(this.subtitle, subtitleModifier, 0L, 0L, 0L, 0L, 2, false, 1, 0, bodyStyle, composer, 48, 24960, 110588);
            // Closes the column. The second endNode below closes the row, matching the two
            // startNode calls in reverse order.
            composer.endNode(true);
            // Uses the same padding as the icon button (40 start, 30 vertical) to balance the
            // row's two ends.
            Spacers.spacer(AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(empty, 40.0f), 30.0f), composer, 6);
            composer.endNode(true);
        } else {
            // Skipped composition must still advance past this group, or later groups would be
            // misaligned.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
