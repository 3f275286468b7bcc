package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two-argument operation whose behaviour is picked only by policyIndex. Branches 0–6 and 15–17
 * push the second value onto a node and return Unit. The others combine two values into one
 * result.
 */
public final class SemanticsMergePolicy extends AbstractFunction
implements BinaryOperation
{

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
     * Selects the switch branch in apply. 0x1d has no case of its own, so KeyboardFocusPolicy
     * takes the default branch and keeps the first value.
     */
    public final int policyIndex;

    static
    {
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
        KeyboardFocusPolicy = new SemanticsMergePolicy(2, 0x1d);
    }

    /**
     * The first argument goes to the superclass unchanged; every constant here passes 2. The
     * second is stored as policyIndex.
     */
    public SemanticsMergePolicy(int i, int j)
    {
        super(i);
        policyIndex = j;
    }

    @Override
    public final Object apply(Object obj, Object obj1)
    {
        int i = policyIndex;
        switch(i) {
        // Keeps the first value and ignores the second. Both casts still run, so a wrong argument
        // type throws ClassCastException.
        default:
            PolicyValue policyvalue = (PolicyValue)obj;
            PolicyValue policyvalue1 = (PolicyValue)obj1;
            return policyvalue;

        case 0: // '\0'
            // obj must be a DrawContext; the view it resolves to receives the block.
            DrawContext node = (DrawContext)obj;
            Invokable block = (Invokable)obj1;
            CollectionUtils.getView(node).setUpdateBlock(block);
            return Unit.INSTANCE;

        case 1: // '\001'
            DrawContext node1 = (DrawContext)obj;
            Invokable block1 = (Invokable)obj1;
            CollectionUtils.getView(node1).setReleaseBlock(block1);
            return Unit.INSTANCE;

        case 2: // '\002'
            DrawContext node2 = (DrawContext)obj;
            Constraints2 constraints2 = (Constraints2)obj1;
            CollectionUtils.getView(node2).setModifier(constraints2);
            return Unit.INSTANCE;

        case 3: // '\003'
            DrawContext node3 = (DrawContext)obj;
            DensityHolder density = (DensityHolder)obj1;
            CollectionUtils.getView(node3).setDensity(density);
            return Unit.INSTANCE;

        case 4: // '\004'
            DrawContext node4 = (DrawContext)obj;
            LifecycleOwner lifecycleowner = (LifecycleOwner)obj1;
            CollectionUtils.getView(node4).setLifecycleOwner(lifecycleowner);
            return Unit.INSTANCE;

        case 5: // '\005'
            DrawContext node5 = (DrawContext)obj;
            SavedStateRegistryOwner savedstateregistryowner = (SavedStateRegistryOwner)obj1;
            CollectionUtils.getView(node5).setSavedStateRegistryOwner(savedstateregistryowner);
            return Unit.INSTANCE;

        case 6: // '\006'
            DrawContext node6 = (DrawContext)obj;
            ParagraphLayout layoutdirection = (ParagraphLayout)obj1;
            View view = CollectionUtils.getView(node6);
            // Ordinal 0 becomes View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 becomes
            // LAYOUT_DIRECTION_RTL (1). Any other ordinal is reported and the method returns null
            // instead of Unit.
            i = layoutdirection.ordinal();
            if(i != 0)
            {
                if(i != 1)
                {
                    ErrorReporter2.reportUnreachable();
                    return null;
                }
                i = 1;
            } else
            {
                i = 0;
            }
            view.setLayoutDirection(i);
            return Unit.INSTANCE;

        case 7: // '\007'
            long size = ((PackedIntSize)obj).packedSize;
            long size1 = ((PackedIntSize)obj1).packedSize;
            Map map = SizeLookup.map;
            return ColorKt.combine(1, new PackedIntSize(4294967297L));

        case 8: // '\b'
            ExitMode exitmode = (ExitMode)obj;
            ExitMode exitmode1 = (ExitMode)obj1;
            // True only when both arguments are the same constant and that constant is PostExit.
            // Two equal values of any other kind give false.
            if(exitmode == exitmode1 && exitmode1 == ExitMode.PostExit)
                i = 1;
            else
                i = 0;
            if(i != 0)
                return Boolean.TRUE;
            else
                return Boolean.FALSE;

        case 9: // '\t'
            String s = (String)obj;
            Describable resourceimpl = (Describable)obj1;
            // An empty first string yields the second value's text alone, so the result never
            // starts with a separator. Example: "a" and "b" give "a, b"; "" and "b" give "b".
            if(s.length() == 0)
                return resourceimpl.toString();
            else
                return s + ", " + resourceimpl;

        case 10: // '\n'
            LinearInterpolator linearinterpolator = (LinearInterpolator)obj;
            i = ((Number)obj1).intValue();
            // Bit 0 of the number becomes the first argument. The second is false only when the
            // low two bits equal 2. Example: 2 gives (0, false), 3 gives (1, true), 6 gives (0,
            // false).
            if(!linearinterpolator.shouldExecute(i & 1, (i & 3) != 2))
                linearinterpolator.skipCurrentGroup();
            return Unit.INSTANCE;

        case 11: // '\013'
            LinearInterpolator linearinterpolator1 = (LinearInterpolator)obj;
            i = ((Number)obj1).intValue();
            if(!linearinterpolator1.shouldExecute(i & 1, (i & 3) != 2))
                linearinterpolator1.skipCurrentGroup();
            return Unit.INSTANCE;

        case 12: // '\f'
            LinearInterpolator linearinterpolator2 = (LinearInterpolator)obj;
            i = ((Number)obj1).intValue();
            if(!linearinterpolator2.shouldExecute(i & 1, (i & 3) != 2))
                linearinterpolator2.skipCurrentGroup();
            return Unit.INSTANCE;

        case 13: // '\r'
            LinearInterpolator linearinterpolator3 = (LinearInterpolator)obj;
            i = ((Number)obj1).intValue();
            if(!linearinterpolator3.shouldExecute(i & 1, (i & 3) != 2))
                linearinterpolator3.skipCurrentGroup();
            return Unit.INSTANCE;

        case 14: // '\016'
            UiNode parent = (UiNode)obj;
            ((Number)obj1).intValue();
            return Unit.INSTANCE;

        case 15: // '\017'
            UiNode parent1 = (UiNode)obj;
            MeasurePolicy measurepolicy13 = (MeasurePolicy)obj1;
            ((DrawContext)parent1).setMeasurePolicy(measurepolicy13);
            return Unit.INSTANCE;

        case 16: // '\020'
            UiNode parent2 = (UiNode)obj;
            Constraints2 constraints5 = (Constraints2)obj1;
            ((DrawContext)parent2).setModifier(constraints5);
            return Unit.INSTANCE;

        case 17: // '\021'
            UiNode uinode = (UiNode)obj;
            Provider provider = (Provider)obj1;
            // obj is declared as UiNode, but it must actually be a DrawContext or the cast throws.
            DrawContext childdraworchestrationcontext = (DrawContext)uinode;
            childdraworchestrationcontext.provider = provider;
            NodeChain nodechain = childdraworchestrationcontext.nodes;
            LocalKey densitykey = LocalDensity.density;
            LocalValueSource source = (LocalValueSource)provider;
            childdraworchestrationcontext.updateDensity((DensityHolder)LocalValues.getValueProvidedAt(source, densitykey));
            LocalKey directionkey = LocalDensity.layoutDirection;
            LocalValueSource source1 = (LocalValueSource)provider;
            ParagraphLayout layoutdirection1 = (ParagraphLayout)LocalValues.getValueProvidedAt(source1, directionkey);
            // Layout invalidation and per-node notification run only when the provided direction
            // differs from the current one. Density and view configuration are applied every time.
            if(childdraworchestrationcontext.layoutDirection != layoutdirection1)
            {
                childdraworchestrationcontext.layoutDirection = layoutdirection1;
                childdraworchestrationcontext.onLayoutDirectionChanged();
                DrawContext androidlayoutnode = childdraworchestrationcontext.getParentDrawContext();
                // With no parent draw context, the owner view is invalidated instead; with
                // neither, nothing is invalidated.
                if(androidlayoutnode != null)
                    androidlayoutnode.invalidateLayout();
                else
                {
                    Owner owner = childdraworchestrationcontext.owner;
                    if(owner != null)
                        ((AndroidComposeView)owner).invalidate();
                }
                childdraworchestrationcontext.onLayoutChanged();
                // Visits every node in the chain, from head through child links, so each one sees
                // the new direction.
                for(Node changed = (Node)nodechain.head; changed != null; changed = changed.child)
                    changed.onChanged();

            }
            childdraworchestrationcontext.setViewConfiguration((ViewConfigHolder)LocalValues.getValueProvidedAt(source1, LocalDensity.viewConfiguration));
            // Invalidate attached nodes of kind 0x8000 and mark detached ones for a later update.
            Node head = (Node)nodechain.head;
            // The aggregate set covers the node and everything after it. A clear bit lets the
            // whole walk be skipped.
            if((head.aggregateChildKindSet & 0x8000) != 0)
                for(; head != null; head = head.child)
                {
                    if((head.kindSet & 0x8000) != 0)
                    {
                        Node current = head;
                        MutableVector stack = null;
                        // Depth-first walk. The first matching child is followed directly without
                        // touching the stack. The stack is created lazily with room for 16 and
                        // only takes siblings when a second match appears.
                        while(current != null)
                        {
                            if(current instanceof DelegatingNode)
                            {
                                Node target = current.delegate;
                                if(target.isAttached)
                                    BackwardsCompatNodeKt.autoInvalidateNode(target);
                                else
                                    target.updateRequested = true;
                            } else
                            if((current.kindSet & 0x8000) != 0 && (current instanceof ParentNode))
                            {
                                Node sub = ((ParentNode)current).firstChild;
                                int count = 0;
                                for(; sub != null; sub = sub.child)
                                    if((sub.kindSet & 0x8000) != 0)
                                    {
                                        if(++count == 1)
                                        {
                                            current = sub;
                                        } else
                                        {
                                            if(stack == null)
                                                stack = new MutableVector(new Node[16]);
                                            if(current != null)
                                            {
                                                // Once a second match is found, the pending first
                                                // match goes onto the stack too, so no sibling is
                                                // lost.
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(sub);
                                        }
                                    }

                                // Exactly one match: descend into it without popping.
                                if(count == 1)
                                    continue;
                            }
                            // Zero or several matches: continue with the next stacked node. The
                            // walk ends when the stack is empty.
                            current = FocusTraversal.pop(stack);
                        }

                    }
                    // Stops the outer loop early once no later node carries the bit.
                    if((head.aggregateChildKindSet & 0x8000) == 0)
                        return Unit.INSTANCE;
                }
            return Unit.INSTANCE;

        case 18: // '\022'
            List list = (List)obj;
            List list1 = (List)obj1;
            // A null first list counts as empty. The result is first then second.
            if(list == null)
                list = DefaultLocale.EMPTY_LIST;
            return Lists.concat(list, list1);

        case 19: // '\023'
            MarkerHolder markerholder = (MarkerHolder)obj;
            MarkerHolder markerholder1 = (MarkerHolder)obj1;
            return markerholder;

        case 20: // '\024'
            List list2 = (List)obj;
            List list3 = (List)obj1;
            obj = list3;
            // A null first list returns the second list object itself. Otherwise a new ArrayList
            // is built, so neither input is modified.
            if(list2 != null)
            {
                obj = new ArrayList(list2);
                ((ArrayList) (obj)).addAll(list3);
            }
            return obj;

        case 21: // '\025'
            ValueHolder valueholder = (ValueHolder)obj;
            ValueHolder valueholder1 = (ValueHolder)obj1;
            return valueholder;

        case 22: // '\026'
            FlagHolder flagholder = (FlagHolder)obj;
            FlagHolder flagholder1 = (FlagHolder)obj1;
            return flagholder;

        case 23: // '\027'
            Unit unit = (Unit)obj;
            Unit unit1 = (Unit)obj1;
            return unit;

        case 24: // '\030'
            Unit unit2 = (Unit)obj;
            Unit unit3 = (Unit)obj1;
            return unit2;

        case 25: // '\031'
            Unit unit4 = (Unit)obj;
            Unit unit5 = (Unit)obj1;
            // These properties can never be merged; reaching this branch always throws.
            throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");

        case 26: // '\032'
            Unit unit6 = (Unit)obj;
            Unit unit7 = (Unit)obj1;
            throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");

        case 27: // '\033'
            Unit unit8 = (Unit)obj;
            Unit unit9 = (Unit)obj1;
            return unit8;

        case 28: // '\034'
            String s1 = (String)obj;
            String s2 = (String)obj1;
            throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
        }
    }
}
