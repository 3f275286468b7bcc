@file:JvmName("ScreenUtils")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.smartisanmusic.revived.R

/**
 * The "More" destination stack of the library screen. The base page (stackContent, given the
 * stacked tab or null) always shows; a tab opened from More (target) slides in above it as its own
 * page (fallbackContent), and during a predictive back gesture (active, progress 0..1) that page
 * follows the finger, revealing the base page. onBack is called once the stacked page is gone.
 */
@Composable
fun animatedHost(
    target: TabType?,
    modifier: Modifier,
    label: String,
    enter: Any?,
    exit: Any?,
    alignment: Any?,
    progress: Float?,
    active: Boolean,
    onBack: () -> Unit,
    stackContent: @Composable (TabType?) -> Unit,
    fallbackContent: @Composable (TabType?) -> Unit,
) {
    Box(modifier) {
        stackContent(target)
        val stacked = remember { mutableStateOf<TabType?>(null) }
        if (target != null) stacked.value = target
        AnimatedVisibility(
            visible = target != null,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
            label = label,
        ) {
            val shown = stacked.value ?: return@AnimatedVisibility
            Box(Modifier.fillMaxSize()) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer { translationX = if (active) (progress ?: 0f) * size.width else 0f }
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    fallbackContent(shown)
                }
            }
        }
        // Once the stacked page is gone, its back-gesture state returns to rest.
        androidx.compose.runtime.LaunchedEffect(target) {
            if (target == null) onBack()
        }
    }
}

/**
 * The bottom tab bar: one label per visible tab, the selected one emphasised. A tap selects the
 * tab; a long press opens the tab picker. With no playback bar above it (showDivider) a divider
 * separates it from the content.
 */
@Composable
fun tabBar(
    selected: TabType?,
    tabs: List<*>,
    onSelect: (Any?) -> Any?,
    onOpenPicker: () -> Any?,
    modifier: Modifier?,
    showDivider: Boolean,
) {
    Column((modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        if (showDivider) {
            HorizontalDivider()
        }
        Row(Modifier.fillMaxWidth().height(49.dp), verticalAlignment = Alignment.CenterVertically) {
            for (item in tabs) {
                val tab = item as TabType
                val isSelected = tab == selected
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .combinedClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onLongClick = { onOpenPicker() },
                            onClick = { onSelect(tab) },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        stringResource(tab.titleRes),
                        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * The tab picker: the bottom-tab editor (DropTargetView, made by StateUpdateAction kind 4) over a
 * scrim. Its moves change a draft of the layout; Done hands the draft to onLayout, a tap on the
 * scrim or Cancel closes it unchanged.
 */
@Composable
fun TabPicker(
    shown: Boolean,
    layout: NavigationLayout,
    selected: TabType?,
    onClose: () -> Any?,
    onLayout: (Any?) -> Any?,
    modifier: Modifier,
) {
    if (!shown) return
    val draft = remember(layout) { mutableStateOf<Any?>(layout) }
    Box(
        modifier
            .background(Color(0x99000000))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onClose() }
    ) {
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(MaterialTheme.colorScheme.surface)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            val factory = remember(draft) { StateUpdateAction(draft, 4) }
            AndroidView(
                factory = { context -> factory.invoke(context) as DropTargetView },
                modifier = Modifier.fillMaxWidth(),
                update = { view ->
                    if (view.layout != draft.value) {
                        view.layout = draft.value as NavigationLayout
                        view.refresh()
                    }
                },
            )
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
                TextButton(onClick = { onClose() }) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = { onLayout(draft.value) }) { Text(stringResource(R.string.core1_tab_picker_done)) }
            }
        }
    }
}
