/*
 * Composable row content for a collapsible header: a 40 × 30 icon button on the left that runs
 * onClick, a weighted column with the label over the subtitle, and a spacer of the button's size
 * on the right. The row and the column are laid out by hand. Each one opens a layout node, creates
 * or reuses it, then pushes its measure policy, composition locals, key hash and modifier before
 * its children are emitted. The column node is closed before the spacer, so the spacer becomes the
 * row's third child; the final endNode closes the row.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.smartisanmusic.revived.R;

public final class CollapsePlayerButton implements Function3 {

    public final float offset;
    public final Function0 onClick;
    public final String label;
    public final String subtitle;

    public CollapsePlayerButton(float offset, Function0 onClick, String label, String subtitle) {
        this.offset = offset;
        this.onClick = onClick;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope scope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // The body runs unless the masked changed flags equal 16 and the composer allows skipping;
        // a skip jumps to the group end and keeps the nodes emitted last time.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The row fills all available space, padded 8 dp at the sides with offset as the top
            // inset, following Compose's start, top, end, bottom order.
            Modifier rowModifier = ComposeValueBridges.paddingDp(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 8.0f, this.offset, 8.0f, 0.0f, 8);
            // Children are packed from the start and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            // The key hash, locals and materialized modifier are gathered before startNode and
            // applied to the node right after it is opened.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // On first composition a new layout node is built from the factory; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These four setter functions are reused unchanged for the column node below.
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, rowKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, rowMaterialized);
            String collapseLabel = StringResources_androidKt.stringResource(R.string.collapse_player, composer, 0);
            Modifier empty = Modifier.Companion;
            // The 40 × 30 button shows two drawables, takes its content description from the
            // collapse_player string, and invokes onClick when clicked.
            IconButtons.iconButton(R.drawable.btn_playing_back, R.drawable.btn_playing_back_down, collapseLabel,
                    ComposeValueBridges.heightDp(ComposeValueBridges.widthDp(empty, 40.0f), 30.0f), this.onClick, composer, 3072);
            // Weight 1 with fill true gives the column all the width left after the button and the
            // spacer.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = SubtitleDimens.titleTextStyle;
            // Label in the title style; the subtitle below it uses the body style with a 1 dp top
            // inset.
            ComposeValueBridges.textLine(this.label, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, composer);
            TextStyle bodyStyle = SubtitleDimens.bodyTextStyle;
            Modifier subtitleModifier = ComposeValueBridges.paddingDp(empty, 0.0f, 1.0f, 0.0f, 0.0f, 13);
            ComposeValueBridges.textLine(this.subtitle, subtitleModifier, 0L, 0L, 0L, 0L, 2, false, 1, 0, bodyStyle, composer);
            // Closes the column, so the spacer that follows is emitted into the row.
            composer.endNode();
            // Same 40 × 30 size as the button, so the column has equal fixed space on each side.
            SpacerKt.Spacer(ComposeValueBridges.heightDp(ComposeValueBridges.widthDp(empty, 40.0f), 30.0f), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
