/*
 * Publishes a text field's accessibility and autofill semantics. Each time semantics are rebuilt,
 * applySemantics reads the current value, its transformed text and the IME options, then writes
 * properties and action handlers onto the receiver. The isPassword flag decides whether setText,
 * insert-at-cursor, cut and paste are offered, and copy also needs a non-collapsed selection. The
 * static reportError commits a string into a field's state, through the open input session when
 * there is one and by replacing the whole value otherwise.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.input.TransformedText;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AutofillSemanticsApplier extends DelegatingNode implements SemanticsModifierNode {
    public PlayerViewModelState editor;
    public TextFieldValue textFieldValue;
    public TransformedText textLayoutState;
    public OffsetMapping selection;
    public TextFieldSelectionManager clipboard;
    public boolean isPassword;
    public InputOptions keyboardOptions;
    public ImeOptions imeAction;

    /**
     * Does nothing unless visible is true. The callback in state.onPlay always receives the
     * resulting TextFieldValue.
     */
    public static void reportError(PlayerViewModelState state, String errorMessage, boolean visible) {
        if (!visible) {
            return;
        }
        
        TextInputSession editorHandle = state.playbackController;
        Function1 indicationMessenger = state.onPlay;
        
        if (editorHandle != null) {
            // Edit through editor
            List editCommands = CollectionsKt.listOf(new EditCommand[] { new FinishComposingTextCommand(), new CommitTextCommand(errorMessage, 1) });
            TextFieldValue modified = state.scope.apply(editCommands);
            
            // Passing null as the old value pushes the edited value to the input session, so the
            // IME and the field agree before the callback fires.
            editorHandle.updateState(null, modified);
            indicationMessenger.invoke(modified);
        } else {
            // Fallback direct state update
            int textLength = errorMessage.length();
            // With no session, the message becomes the entire text with a collapsed caret at its
            // end. For example, "No card" has length 7, so the selection is TextRange(7, 7).
            indicationMessenger.invoke(ComposeTextBridges.textFieldValue(errorMessage, TextRangeKt.TextRange(textLength, textLength)));
        }
    }

    /**
     * Returning true merges child semantics into this node, so the field and its decorations are
     * reported as one element.
     */
    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver builder) {
        // EditableText takes the transformed text, which is what is displayed, while InputText
        // below takes the untransformed value.
        SemanticsPropertyKey property = SemanticsProperties.INSTANCE.getEditableText();
        AnnotatedString text = textLayoutState.getText();
        builder.set(property, text);

        property = SemanticsProperties.INSTANCE.getInputText();
        text = textFieldValue.getAnnotatedString();
        builder.set(property, text);

        property = SemanticsProperties.INSTANCE.getTextSelectionRange();
        // The selection comes out of the value as a packed long and is boxed to fit the property's
        // type.
        long sel = ComposeTextBridges.textFieldValueSelection(textFieldValue);
        builder.set(property, ComposeTextBridges.boxTextRange(sel));

        property = SemanticsProperties.INSTANCE.getContentDataType();
        ContentDataType instance = ContentDataType.Companion.getText();
        builder.set(property, instance);

        // AutofillValue
        property = SemanticsProperties.CONTENT_DATA_VALUE;
        text = textFieldValue.getAnnotatedString();
        // The autofill value is built from the raw value's text, not the transformed text.
        ContentDataValue autofillVal = new ContentDataValue(AutofillValue.forText(text));
        builder.set(property, autofillVal);

        // The autofill text handler is registered whatever the value of isPassword.
        FieldLambda setTextHandler = new FieldLambda(this, 0);
        property = SemanticsActions.INSTANCE.getOnAutofillText();
        AccessibilityAction action = new AccessibilityAction(null, setTextHandler);
        builder.set(property, action);

        // Autofill content type derived from the keyboard type
        int keyboardType = ComposeTextBridges.imeOptionsKeyboardType(imeAction);
        // A keyboard type of 6 maps to email, 7 or 8 map to password, and 4 maps to phone number.
        // Any other type sets no content type.
        if (keyboardType == 6) {
            property = SemanticsProperties.INSTANCE.getContentType();
            ContentType contentType = ContentType.Companion.getEmailAddress();
            builder.set(property, contentType);
        } else if (keyboardType == 7 || keyboardType == 8) {
            property = SemanticsProperties.INSTANCE.getContentType();
            ContentType contentType = ContentType.Companion.getPassword();
            builder.set(property, contentType);
        } else if (keyboardType == 4) {
            property = SemanticsProperties.INSTANCE.getContentType();
            ContentType contentType = ContentType.Companion.getPhoneNumber();
            builder.set(property, contentType);
        }

        // When isPassword is false the node is also marked disabled. IsEditable simply mirrors
        // isPassword.
        if (!isPassword) {
            property = SemanticsProperties.INSTANCE.getDisabled();
            builder.set(property, Unit.INSTANCE);
        }

        property = SemanticsProperties.INSTANCE.getIsEditable();
        builder.set(property, isPassword);

        FieldLambda pasteNext = new FieldLambda(this, 1);
        // Registers the text layout result action with no label.
        SemanticsPropertiesKt.getTextLayoutResult(builder, null, pasteNext);

        // SetText and InsertTextAtCursor are offered only when isPassword is true. The insertion
        // handler captures the receiver itself rather than an index.
        if (isPassword) {
            FieldLambda copyText = new FieldLambda(this, 2);
            property = SemanticsActions.INSTANCE.getSetText();
            action = new AccessibilityAction(null, copyText);
            builder.set(property, action);

            FieldLambda cutText = new FieldLambda(this, builder);
            property = SemanticsActions.INSTANCE.getInsertTextAtCursor();
            action = new AccessibilityAction(null, cutText);
            builder.set(property, action);
        }

        NodeLambda clearFocusAction = new NodeLambda(2, this);
        property = SemanticsActions.INSTANCE.getRequestFocus();
        action = new AccessibilityAction(null, clearFocusAction);
        builder.set(property, action);

        // IME action
        int imeOptionsId = ComposeTextBridges.imeOptionsImeAction(imeAction);
        FieldActionLambda imeActionLambda = new FieldActionLambda(this, 6);
        property = SemanticsProperties.INSTANCE.getImeAction();
        Object imeProp = ComposeTextBridges.boxImeAction(imeOptionsId);
        builder.set(property, imeProp);
        property = SemanticsActions.INSTANCE.getOnImeAction();
        action = new AccessibilityAction(null, imeActionLambda);
        builder.set(property, action);

        FieldActionLambda selectionLambda = new FieldActionLambda(this, 7);
        property = SemanticsActions.INSTANCE.getSetSelection();
        action = new AccessibilityAction(null, selectionLambda);
        builder.set(property, action);

        FieldActionLambda scrollBackward = new FieldActionLambda(this, 1);
        property = SemanticsActions.INSTANCE.getOnClick();
        action = new AccessibilityAction(null, scrollBackward);
        builder.set(property, action);

        // Copy is offered only for a non-empty selection. For example, a selection of (3,3) is
        // collapsed, so neither copy nor cut is registered, while (2,5) offers copy, and also cut
        // when isPassword is true.
        if (!ComposeTextBridges.textRangeCollapsed(ComposeTextBridges.textFieldValueSelection(textFieldValue))) {
            FieldActionLambda collapseSelection = new FieldActionLambda(this, 2);
            property = SemanticsActions.INSTANCE.getCopyText();
            action = new AccessibilityAction(null, collapseSelection);
            builder.set(property, action);

            if (isPassword) {
                FieldActionLambda cutSelection = new FieldActionLambda(this, 3);
                property = SemanticsActions.INSTANCE.getCutText();
                action = new AccessibilityAction(null, cutSelection);
                builder.set(property, action);
            }
        }

        // Paste depends only on isPassword, not on the selection.
        if (isPassword) {
            FieldActionLambda insertText = new FieldActionLambda(this, 5);
            property = SemanticsActions.INSTANCE.getPasteText();
            action = new AccessibilityAction(null, insertText);
            builder.set(property, action);
        }
    }
}
