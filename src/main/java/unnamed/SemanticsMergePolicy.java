/*
 * Implements a family of two-argument functions as Kotlin lambdas of arity 2, where one integer
 * chosen at construction selects the branch apply runs. The shared instances cover three kinds of
 * work. Some write a value into a Compose layout node or its interop view holder. Others combine
 * two values into one by concatenating lists, joining text, keeping the first value or refusing to
 * merge. The rest are small callbacks, such as deciding whether a composer group runs or building
 * a size spring. Only the final index is stored, so one instance can be reused for every call.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SemanticsMergePolicy extends Lambda
implements BinaryOperation
{

    /**
     * Each instance has its own field, but only the index passed to it in the static block decides
     * what apply does; read the matching case there.
     */
    public static final SemanticsMergePolicy SetUpdateBlockPolicy;
    public static final SemanticsMergePolicy SetReleaseBlockPolicy;
    public static final SemanticsMergePolicy SetModifierPolicy;
    public static final SemanticsMergePolicy SetDensityPolicy;
    public static final SemanticsMergePolicy SetLifecycleOwnerPolicy;
    public static final SemanticsMergePolicy SetSavedStateOwnerPolicy;
    public static final SemanticsMergePolicy SetLayoutDirectionPolicy;
    public static final SemanticsMergePolicy ClearAndSetPolicy;
    public static final SemanticsMergePolicy ContentDescriptionPolicy;
    public static final SemanticsMergePolicy StateDescriptionPolicy;
    public static final SemanticsMergePolicy ProgressBarRangePolicy;
    public static final SemanticsMergePolicy ToggleStatePolicy;
    public static final SemanticsMergePolicy SelectedPolicy;
    public static final SemanticsMergePolicy ErrorMessagePolicy;
    public static final SemanticsMergePolicy InputTextPolicy;
    public static final SemanticsMergePolicy ImeActionPolicy;
    public static final SemanticsMergePolicy IsDialogPolicy;
    public static final SemanticsMergePolicy IsPopupPolicy;
    public static final SemanticsMergePolicy PaneTitlePolicy;
    public static final SemanticsMergePolicy RolePolicy;
    public static final SemanticsMergePolicy TextSelectionPolicy;
    public static final SemanticsMergePolicy LinkPolicy;
    public static final SemanticsMergePolicy HeadingPolicy;
    public static final SemanticsMergePolicy StaticTextPolicy;
    public static final SemanticsMergePolicy ImagePolicy;
    public static final SemanticsMergePolicy ClickablePolicy;
    public static final SemanticsMergePolicy FocusablePolicy;
    public static final SemanticsMergePolicy DisabledPolicy;
    public static final SemanticsMergePolicy HiddenPolicy;
    public static final SemanticsMergePolicy KeyboardFocusPolicy;
    /**
     * Branch selector for apply, fixed at construction.
     */
    public final int policyIndex;

    static
    {
        // Every instance has arity 2 and a distinct index from 0 to 0x1d, in field order.
        SetUpdateBlockPolicy = new SemanticsMergePolicy(2, 0);
        SetReleaseBlockPolicy = new SemanticsMergePolicy(2, 1);
        SetModifierPolicy = new SemanticsMergePolicy(2, 2);
        SetDensityPolicy = new SemanticsMergePolicy(2, 3);
        SetLifecycleOwnerPolicy = new SemanticsMergePolicy(2, 4);
        SetSavedStateOwnerPolicy = new SemanticsMergePolicy(2, 5);
        SetLayoutDirectionPolicy = new SemanticsMergePolicy(2, 6);
        ClearAndSetPolicy = new SemanticsMergePolicy(2, 7);
        ContentDescriptionPolicy = new SemanticsMergePolicy(2, 8);
        StateDescriptionPolicy = new SemanticsMergePolicy(2, 9);
        ProgressBarRangePolicy = new SemanticsMergePolicy(2, 0xa);
        ToggleStatePolicy = new SemanticsMergePolicy(2, 0xb);
        SelectedPolicy = new SemanticsMergePolicy(2, 0xc);
        ErrorMessagePolicy = new SemanticsMergePolicy(2, 0xd);
        InputTextPolicy = new SemanticsMergePolicy(2, 0xe);
        ImeActionPolicy = new SemanticsMergePolicy(2, 0xf);
        IsDialogPolicy = new SemanticsMergePolicy(2, 0x10);
        IsPopupPolicy = new SemanticsMergePolicy(2, 0x11);
        PaneTitlePolicy = new SemanticsMergePolicy(2, 0x12);
        RolePolicy = new SemanticsMergePolicy(2, 0x13);
        TextSelectionPolicy = new SemanticsMergePolicy(2, 0x14);
        LinkPolicy = new SemanticsMergePolicy(2, 0x15);
        HeadingPolicy = new SemanticsMergePolicy(2, 0x16);
        StaticTextPolicy = new SemanticsMergePolicy(2, 0x17);
        ImagePolicy = new SemanticsMergePolicy(2, 0x18);
        ClickablePolicy = new SemanticsMergePolicy(2, 0x19);
        FocusablePolicy = new SemanticsMergePolicy(2, 0x1a);
        DisabledPolicy = new SemanticsMergePolicy(2, 0x1b);
        HiddenPolicy = new SemanticsMergePolicy(2, 0x1c);
        // Index 0x1d has no case of its own and falls to apply's default branch.
        KeyboardFocusPolicy = new SemanticsMergePolicy(2, 0x1d);
    }

    /**
     * i is the arity handed to Lambda; j is stored as the branch index.
     */
    public SemanticsMergePolicy(int i, int j)
    {
        super(i);
        policyIndex = j;
    }

    /**
     * Dispatches on policyIndex. Most branches cast both arguments to the types they expect before
     * doing anything else, so an argument of another type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj1)
    {
        int i = policyIndex;
        switch(i) {
        // Keeps the first value and ignores the second. The values' type is not known here, so
        // they are not checked.
        default:
            Object policyvalue = obj;
            Object policyvalue1 = obj1;
            return policyvalue;

        case 0: // '\0'
            // obj must be a LayoutNode; the view holder it carries receives the block.
            LayoutNode node = (LayoutNode)obj;
            Function1 block = (Function1)obj1;
            ((ViewFactoryHolder)node.getInteropViewFactoryHolder$ui_release()).setUpdateBlock(block);
            return Unit.INSTANCE;

        // Branches 1 to 5 follow branch 0's pattern with a different setter each: release block,
        // modifier, density, lifecycle owner and saved state registry owner.
        case 1: // '\001'
            LayoutNode node1 = (LayoutNode)obj;
            Function1 block1 = (Function1)obj1;
            ((ViewFactoryHolder)node1.getInteropViewFactoryHolder$ui_release()).setReleaseBlock(block1);
            return Unit.INSTANCE;

        case 2: // '\002'
            LayoutNode node2 = (LayoutNode)obj;
            Modifier constraints2 = (Modifier)obj1;
            ((ViewFactoryHolder)node2.getInteropViewFactoryHolder$ui_release()).setModifier(constraints2);
            return Unit.INSTANCE;

        case 3: // '\003'
            LayoutNode node3 = (LayoutNode)obj;
            Density density = (Density)obj1;
            ((ViewFactoryHolder)node3.getInteropViewFactoryHolder$ui_release()).setDensity(density);
            return Unit.INSTANCE;

        case 4: // '\004'
            LayoutNode node4 = (LayoutNode)obj;
            LifecycleOwner lifecycleowner = (LifecycleOwner)obj1;
            ((ViewFactoryHolder)node4.getInteropViewFactoryHolder$ui_release()).setLifecycleOwner(lifecycleowner);
            return Unit.INSTANCE;

        case 5: // '\005'
            LayoutNode node5 = (LayoutNode)obj;
            SavedStateRegistryOwner savedstateregistryowner = (SavedStateRegistryOwner)obj1;
            ((ViewFactoryHolder)node5.getInteropViewFactoryHolder$ui_release()).setSavedStateRegistryOwner(savedstateregistryowner);
            return Unit.INSTANCE;

        case 6: // '\006'
            LayoutNode node6 = (LayoutNode)obj;
            LayoutDirection layoutdirection = (LayoutDirection)obj1;
            // Here the holder is used as a plain View, whose layout direction is set directly.
            View view = node6.getInteropViewFactoryHolder$ui_release();
            // Ordinal 0 becomes View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 becomes
            // LAYOUT_DIRECTION_RTL (1). Any other ordinal throws NoWhenBranchMatchedException.
            i = layoutdirection.ordinal();
            if(i != 0)
            {
                if(i != 1)
                {
                    throw new NoWhenBranchMatchedException();
                }
                i = 1;
            } else
            {
                i = 0;
            }
            view.setLayoutDirection(i);
            return Unit.INSTANCE;

        case 7: // '\007'
            // The casts still run, so both arguments must be PackedIntSize even though their
            // values go unused.
            long size = ((PackedIntSize)obj).packedSize;
            long size1 = ((PackedIntSize)obj1).packedSize;
            // Both sizes are ignored: the spec is a no-bounce spring of stiffness 400 (medium low)
            // that settles within one pixel in each dimension.
            return PackedValueBridges.intSizeSpring(1.0f, 400.0f, 4294967297L);

        case 8: // '\b'
            EnterExitState exitmode = (EnterExitState)obj;
            EnterExitState exitmode1 = (EnterExitState)obj1;
            // True only when both states are the same and that state is PostExit. Example:
            // (PostExit, PostExit) gives true, while (Visible, PostExit) and (Visible, Visible)
            // give false.
            if(exitmode == exitmode1 && exitmode1 == EnterExitState.PostExit)
                i = 1;
            else
                i = 0;
            if(i != 0)
                return Boolean.TRUE;
            else
                return Boolean.FALSE;

        case 9: // '\t'
            String s = (String)obj;
            Modifier.Element resourceimpl = (Modifier.Element)obj1;
            // An empty string yields the element's text alone; otherwise the two are joined with a
            // comma and a space. Example: a and e give a, then a comma, then e's text.
            if(s.length() == 0)
                return resourceimpl.toString();
            else
                return s + ", " + resourceimpl;

        case 10: // '\n'
            Composer linearinterpolator = (Composer)obj;
            i = ((Number)obj1).intValue();
            // Bit 0 of the number becomes the flags argument. parametersChanged is false only when
            // the low two bits equal 2. Example: 2 gives (false, 0), 3 gives (true, 1), 6 gives
            // (false, 0).
            if(!linearinterpolator.shouldExecute((i & 3) != 2, i & 1))
                linearinterpolator.skipToGroupEnd();
            return Unit.INSTANCE;

        case 11: // '\013'
            Composer linearinterpolator1 = (Composer)obj;
            i = ((Number)obj1).intValue();
            // Same decoding as the branch above; branches 12 and 13 repeat it unchanged.
            if(!linearinterpolator1.shouldExecute((i & 3) != 2, i & 1))
                linearinterpolator1.skipToGroupEnd();
            return Unit.INSTANCE;

        case 12: // '\f'
            Composer linearinterpolator2 = (Composer)obj;
            i = ((Number)obj1).intValue();
            if(!linearinterpolator2.shouldExecute((i & 3) != 2, i & 1))
                linearinterpolator2.skipToGroupEnd();
            return Unit.INSTANCE;

        case 13: // '\r'
            Composer linearinterpolator3 = (Composer)obj;
            i = ((Number)obj1).intValue();
            if(!linearinterpolator3.shouldExecute((i & 3) != 2, i & 1))
                linearinterpolator3.skipToGroupEnd();
            return Unit.INSTANCE;

        case 14: // '\016'
            // The node is ignored and the number is unboxed and discarded, so nothing changes.
            ComposeUiNode parent = (ComposeUiNode)obj;
            ((Number)obj1).intValue();
            return Unit.INSTANCE;

        case 15: // '\017'
            ComposeUiNode parent1 = (ComposeUiNode)obj;
            // As in branch 17, the node must really be a LayoutNode for the cast to pass.
            MeasurePolicy measurepolicy13 = (MeasurePolicy)obj1;
            ((LayoutNode)parent1).setMeasurePolicy(measurepolicy13);
            return Unit.INSTANCE;

        case 16: // '\020'
            ComposeUiNode parent2 = (ComposeUiNode)obj;
            // Sets the layout node's own modifier, unlike branch 2, which sets the interop
            // holder's.
            Modifier constraints5 = (Modifier)obj1;
            ((LayoutNode)parent2).setModifier(constraints5);
            return Unit.INSTANCE;

        case 17: // '\021'
            ComposeUiNode uinode = (ComposeUiNode)obj;
            CompositionLocalMap provider = (CompositionLocalMap)obj1;
            // obj is declared as a ComposeUiNode, but it must actually be a LayoutNode or the cast
            // throws. The setter stores the map and applies the provided density, layout direction
            // and view configuration. A changed direction invalidates the layout (or the owner
            // view when there is no parent). Attached nodes of kind 0x8000 are invalidated and
            // detached ones marked for a later update.
            LayoutNode childdraworchestrationcontext = (LayoutNode)uinode;
            childdraworchestrationcontext.setCompositionLocalMap(provider);
            return Unit.INSTANCE;

        case 18: // '\022'
            List list = (List)obj;
            List list1 = (List)obj1;
            // A null first list counts as empty. The result is a new list holding the first list's
            // items followed by the second's. Example: (null, [a]) gives [a], and ([a], [b]) gives
            // [a, b].
            if(list == null)
                list = EmptyList.INSTANCE;
            return CollectionsKt.plus(list, list1);

        case 19: // '\023'
            // The values' type is not known here, so they are not checked.
            Object markerholder = obj;
            Object markerholder1 = obj1;
            return markerholder;

        case 20: // '\024'
            List list2 = (List)obj;
            List list3 = (List)obj1;
            // With no first list, the second list itself is returned, not a copy. Otherwise a new
            // ArrayList holds the first list's items followed by the second's.
            obj = list3;
            if(list2 != null)
            {
                obj = new ArrayList(list2);
                ((ArrayList) (obj)).addAll(list3);
            }
            return obj;

        case 21: // '\025'
            ValueHolder valueholder = (ValueHolder)obj;
            ValueHolder valueholder1 = (ValueHolder)obj1;
            // Keeps the first holder; both arguments are cast, so each must be a ValueHolder.
            return valueholder;

        case 22: // '\026'
            // The values' type is not known here, so they are not checked.
            Object flagholder = obj;
            Object flagholder1 = obj1;
            return flagholder;

        case 23: // '\027'
            Unit unit = (Unit)obj;
            Unit unit1 = (Unit)obj1;
            // Branches 23, 24 and 27 keep the first Unit after checking that both arguments are
            // Unit.
            return unit;

        case 24: // '\030'
            Unit unit2 = (Unit)obj;
            Unit unit3 = (Unit)obj1;
            return unit2;

        case 25: // '\031'
            Unit unit4 = (Unit)obj;
            Unit unit5 = (Unit)obj1;
            // Always throws. The casts run first, so a non-Unit argument fails with
            // ClassCastException instead of this message.
            throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");

        case 26: // '\032'
            Unit unit6 = (Unit)obj;
            Unit unit7 = (Unit)obj1;
            // Throws like branch 25, with its own message.
            throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");

        case 27: // '\033'
            Unit unit8 = (Unit)obj;
            Unit unit9 = (Unit)obj1;
            return unit8;

        case 28: // '\034'
            String s1 = (String)obj;
            String s2 = (String)obj1;
            // Always throws once both arguments pass the String cast.
            throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
        }
    }
}
