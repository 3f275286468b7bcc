@file:JvmName("MusicUiBridges")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.smartisanmusic.revived.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction

/** The search field's keyboard options: its action key is Done. */
fun searchKeyboardOptions(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)

/** The search field's keyboard actions: Done runs onDone. */
fun doneKeyboardActions(onDone: KeyboardActionScope.() -> Unit): KeyboardActions = KeyboardActions(onDone = onDone)

/** The search badge's width follows its text. */
fun badgeModifier(): Modifier = Modifier.wrapContentWidth()

/** The search field: BasicTextField over a String with the given decoration box. */
@Composable
fun searchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        decorationBox = decorationBox
    )
}

/**
 * A resource drawn over the whole modifier: a colour resource fills it; a drawable is stretched
 * to it.
 */
@Composable
fun backgroundImage(resId: Int, modifier: Modifier) {
    val resources = LocalContext.current.resources
    if (resources.getResourceTypeName(resId) == "color") {
        Box(modifier.background(colorResource(resId)))
    } else {
        Image(painterResource(resId), null, modifier, contentScale = ContentScale.FillBounds)
    }
}

/**
 * The search field's decoration: the text, and while there is a query the clear icon that
 * empties it.
 */
@Composable
fun searchDecoration(query: String, onQueryChange: (String) -> Unit, innerTextField: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) { innerTextField() }
        if (query.isNotEmpty()) {
            val interactions = remember { MutableInteractionSource() }
            Image(
                painterResource(R.drawable.search_clear),
                null,
                Modifier.size(20.dp).clickable(interactions, null) { onQueryChange("") }
            )
        }
    }
}

/**
 * Foundation's private TextFieldScrollKt.getCursorRectInScroller (the cursor's rect in a
 * horizontally scrolled text field), reached reflectively for LayoutLambda kind 1.
 */
fun cursorRectInScroller(
    density: androidx.compose.ui.unit.Density,
    cursorOffset: Int,
    transformedText: androidx.compose.ui.text.input.TransformedText,
    textLayoutResult: androidx.compose.ui.text.TextLayoutResult?,
    rtl: Boolean,
    textFieldWidth: Int
): androidx.compose.ui.geometry.Rect {
    val method = Class.forName("androidx.compose.foundation.text.TextFieldScrollKt").getDeclaredMethod(
        "getCursorRectInScroller",
        androidx.compose.ui.unit.Density::class.java,
        Int::class.javaPrimitiveType,
        androidx.compose.ui.text.input.TransformedText::class.java,
        androidx.compose.ui.text.TextLayoutResult::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType
    )
    method.isAccessible = true
    return method.invoke(null, density, cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth) as androidx.compose.ui.geometry.Rect
}
