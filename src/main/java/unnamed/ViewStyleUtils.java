package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * Static helpers for styling list and button views, plus the MusicContent composable.
 */
public abstract class ViewStyleUtils {
    public static final int darkColor = Color.rgb(53, 53, 57);
    public static final int lightColor = Color.rgb(164, 167, 172);

    /**
     * Composable-style entry point. Each parameter has a three-bit slot in changed and mask,
     * starting at bit 1, and bit 0 forces recomposition.
     */
    public static final void MusicContent(MediaItem item, Invokable onAlbumClick, Invokable onArtistClick,
                                          Invokable onPlayClick, ArtistSettings style,
                                          Constraints2 modifier, Composer composer, int changed) {
        item.getClass();
        onAlbumClick.getClass();
        onArtistClick.getClass();
        onPlayClick.getClass();
        composer.startRestartGroup(402827309);

        int mask;
        // An empty slot is filled by asking the composer: 4 means changed and 2 means unchanged.
        // Bit 8 switches the item check from equality to instance identity.
        if ((changed & 6) == 0) {
            mask = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.changedInstance(onAlbumClick) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            mask |= composer.changedInstance(onArtistClick) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            mask |= composer.changedInstance(onPlayClick) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            mask |= ((changed & 0x8000) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            mask |= composer.changed(modifier) ? 0x20000 : 0x10000;
        }

        // Runs the body unless bit 0 is clear and every slot holds its unchanged value (2, 0x10,
        // 0x80, 0x400, 0x2000, 0x10000), so one changed parameter forces execution.
        if (composer.shouldExecute(mask & 1, (mask & 0x12493) != 0x12492)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the defaults block is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            PlaybackController nowPlaying = (PlaybackController) composer.consume(PlayerLocals.CONTROLLER);

            // Keyed on the controller, so the media id is recomputed only when the controller
            // changes. A null controller or no current item gives null.
            boolean storedValue = composer.changed(nowPlaying);
            Object storedObj = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (storedValue || storedObj == empty) {
                ArtworkRequest artwork;
                String artworkId;
                if (nowPlaying != null && (artwork = nowPlaying.getCurrentItem()) != null) {
                    artworkId = artwork.mediaId;
                } else {
                    artworkId = null;
                }
                storedObj = ComposeStateKt.mutableStateOf(artworkId);
                composer.updateRememberedValue(storedObj);
            }
            MutableState artworkUri = (MutableState) storedObj;

            storedValue = composer.changed(nowPlaying);
            storedObj = composer.rememberedValue();
            if (storedValue || storedObj == empty) {
                storedObj = ComposeStateKt.mutableStateOf(ControllerUtils.metadataOf(nowPlaying));
                composer.updateRememberedValue(storedObj);
            }
            MutableState name = (MutableState) storedObj;

            // Unkeyed, so it is created once per slot. It holds the shown Holder, and null means
            // nothing is shown.
            Object backToken = composer.rememberedValue();
            if (backToken == empty) {
                backToken = ComposeStateKt.mutableStateOf(null);
                composer.updateRememberedValue(backToken);
            }
            MutableState isVisible = (MutableState) backToken;

            // Back handling is enabled only while a holder is shown. The StateAction is created
            // once and reused.
            boolean artVisible = (Holder) isVisible.getValue() != null;
            backToken = composer.rememberedValue();
            if (backToken == empty) {
                backToken = new StateAction(isVisible, 14);
                composer.updateRememberedValue(backToken);
            }
            ComposeEffects.backHandler(artVisible, (ActionFunction) backToken, composer, 48, 0);

            // The effect lambda is rebuilt when the controller or either state holder changes, so
            // it never captures stale state.
            boolean shouldUpdate = composer.changedInstance(nowPlaying) | composer.changed(artworkUri) | composer.changed(name);
            storedObj = composer.rememberedValue();
            if (shouldUpdate || storedObj == empty) {
                storedObj = new CapturingLambda((Object) nowPlaying, (Object) artworkUri, (Object) name, 6);
                composer.updateRememberedValue(storedObj);
            }
            ComposeEffects.disposableEffect(nowPlaying, (Invokable) storedObj, composer);

            MeasurePolicy columnPolicy = BoxMeasure.measurePolicyOf(Sentinels.DEFAULT_ALIGNMENT, false);
            int layoutNodeId = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMulticastDispatcher = composer.currentLocals();
            Constraints2 updatedModifier = ColorKt.materialize(composer, modifier);

            UiNodeFactory.COMPANION.getClass();
            NodeConstructor dispatcherFactory = UiNodeSetters.CONSTRUCTOR;
            // Creates the node only while inserting and otherwise reuses it. The setters below are
            // applied in both cases.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(dispatcherFactory);
            } else {
                composer.useNode();
            }

            ResultKt.updateNode(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ResultKt.updateNode(UiNodeSetters.SET_LOCALS, composer, localMulticastDispatcher);
            Integer hash = layoutNodeId;
            ResultKt.updateNode(UiNodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            ResultKt.applyNode(composer, UiNodeSetters.ON_ATTACH);

            // Apply the updated modifier
            ResultKt.updateNode(UiNodeSetters.SET_MODIFIER, composer, updatedModifier);

            LayoutSpec layoutSpec = LayoutDefaults.DEFAULT;
            Object layoutFactory = composer.rememberedValue();
            if (layoutFactory == empty) {
                layoutFactory = new IndexedLambda(9);
                composer.updateRememberedValue(layoutFactory);
            }
            Invokable layoutPolicy = (Invokable) layoutFactory;

            // Slot value 4 means the caller reported the item changed. With bit 8 set, the item is
            // rechecked by instance.
            boolean itemChanged = (mask & 0xe) == 4 || (mask & 8) != 0 && composer.changedInstance(item);

            // The content lambda captures all of these, so a possible change in any one of them
            // rebuilds it. For style, slot 0x4000 is a known change, and an uncertain slot is
            // rechecked by instance.
            boolean notifyChanged = composer.changedInstance(nowPlaying)
                    | itemChanged
                    | (mask & 0x70) == 0x20
                    | (mask & 0x380) == 0x100
                    | (mask & 0x1c00) == 0x800
                    | composer.changed(artworkUri)
                    | composer.changed(name)
                    | (((mask & 0xe000) ^ 0x6000) > 0x4000 && composer.changedInstance(style) || (mask & 0x6000) == 0x4000);
            storedObj = composer.rememberedValue();

            if (notifyChanged || storedObj == empty) {
                storedObj = new MusicContentLambda(item, onPlayClick, style, isVisible, nowPlaying,
                        onAlbumClick, onArtistClick, artworkUri, name);
                composer.updateRememberedValue(storedObj);
            }

            ComposeEffects.androidView(layoutPolicy, layoutSpec, (Invokable) storedObj, composer, 54, 0);

            Holder visibleHolder = (Holder) isVisible.getValue();
            Object callbackHolder = composer.rememberedValue();
            if (callbackHolder == empty) {
                callbackHolder = new StateAction(isVisible, 15);
                composer.updateRememberedValue(callbackHolder);
            }
            ComposeRuntime.holderSheet(visibleHolder, (ActionFunction) callbackHolder, layoutSpec, composer, 440);

            // Closes the node opened by startReusableNode.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        // Lets the scope re-run this function with the same arguments and the caller's original
        // changed bits.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(item, onAlbumClick, onArtistClick, onPlayClick,
                    style, modifier, changed, 2);
        }
    }


    /**
     * Gravity 17 centers the text. Size unit 0 is pixels because getDimension already returns
     * pixels.
     */
    public static final void setupButton(TextView textView, int id, String label, int iconRes) {
        textView.setId(id);
        textView.setText(label);
        textView.setGravity(17);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setTextSize(0, textView.getResources().getDimension(R.dimen.button_text_size));

        Context context = textView.getContext();
        context.getClass();
        ColorStateList textColorStateList = getColorStateList2(R.drawable.text_color_album_action_selector, context);
        textView.setTextColor(textColorStateList);

        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);

        // Padding is 7dp truncated to pixels. For example, density 2.75 gives 19.25, which becomes
        // 19.
        textView.setCompoundDrawablePadding((int) (7.0f * textView.getResources().getDisplayMetrics().density));
    }

    /**
     * Gravity 16 centers vertically. A marquee needs a single line, and the size is in pixels.
     */
    public static final void setupTitle(TextView textView, int id, float textSize) {
        textView.setId(id);
        textView.setGravity(16);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setTextSize(0, textSize);
        textView.setTextColor(textView.getContext().getColor(R.color.title_text_color));
    }

    /**
     * Resolves against the context theme so themed color references work. getClass() throws
     * NullPointerException on a null result.
     */
    public static final ColorStateList getColorStateList2(int colorResId, Context context) {

        ColorStateList colorStateList = context.getResources().getColorStateList(colorResId, context.getTheme());
        colorStateList.getClass();
        return colorStateList;
    }

    /**
     * Returns the adapter directly or unwrapped from one header wrapper. Any other adapter, or no
     * adapter, gives null.
     */
    public static final DataAdapter findDataAdapter(ListView listView) {
        listView.getClass();
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof DataAdapter) {
            return (DataAdapter) adapter;
        }
        if (adapter instanceof HeaderViewListAdapter) {
            ListAdapter wrapped = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            if (wrapped instanceof DataAdapter) {
                return (DataAdapter) wrapped;
            }
        }
        return null;
    }

}
