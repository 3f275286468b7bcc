package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

/**
 * Publishes semantics for a text field: its text, selection, autofill data and the editing actions
 * it allows.
 */
public final class AutofillSemanticsApplier extends DelegatingNode implements SemanticsModifier {
    public PlayerViewModelState editor;
    public TextFieldValue textFieldValue;
    public DisplayText textLayoutState;
    public SelectionRange selection;
    public ClipboardHandle clipboard;
    public boolean isPassword;
    public InputOptions keyboardOptions;
    public KeyboardConfig imeAction;

    /**
     * Does nothing unless visible. With an input session, composing is finished and errorMessage
     * committed with the cursor after it. The session is updated and onValueChange notified.
     * Without one, the value is replaced outright.
     */
    public static void reportError(PlayerViewModelState state, String errorMessage, boolean visible) {
        if (!visible) {
            return;
        }
        
        TextInputSession editorHandle = state.inputSession;
        ValueCallback indicationMessenger = state.onValueChange;
        
        if (editorHandle != null) {
            // Edit through editor
            List editCommands = CollectionUtils.listOfAll(new EditCommand[] { new FinishComposingCommand(), new CommitTextCommand(errorMessage, 1) });
            TextFieldValue modified = state.editProcessor.apply(editCommands);
            
            editorHandle.updateState(null, modified);
            indicationMessenger.accept(modified);
        } else {
            // Fallback direct state update
            int textLength = errorMessage.length();
            // Collapsed selection at the end of the text: for "abc" the range is (3, 3).
            indicationMessenger.accept(new TextFieldValue(4, ObjectUtil.rangeOf(textLength, textLength), errorMessage));
        }
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsBuilder builder) {
        SemanticsKey property = SemanticsProperties.EDITABLE_TEXT;
        PropertyRef key = TextSemantics.PROPERTIES[18];
        CharSequenceText text = textFieldValue.text;
        builder.set(property, text);

        property = SemanticsProperties.INPUT_TEXT;
        key = TextSemantics.PROPERTIES[19];
        text = textLayoutState.text;
        builder.set(property, text);

        property = SemanticsProperties.TEXT_SELECTION_RANGE;
        key = TextSemantics.PROPERTIES[20];
        long sel = textFieldValue.selection;
        builder.set(property, new TextRange(sel));

        property = SemanticsProperties.CONTENT_DATA_TYPE;
        key = TextSemantics.PROPERTIES[9];
        ContentDataKind instance = ContentDataTypes.TEXT;
        builder.set(property, instance);

        // AutofillValue
        property = SemanticsProperties.CONTENT_DATA_VALUE;
        key = TextSemantics.PROPERTIES[10];
        text = textFieldValue.text;
        // The autofill value mirrors the current text.
        ContentDataValue autofillVal = new ContentDataValue(AutofillValue.forText(text));
        builder.set(property, autofillVal);

        FieldLambda setTextHandler = new FieldLambda(this, 0);
        property = SemanticsActions.ON_AUTOFILL_TEXT;
        LabeledAction action = new LabeledAction(null, setTextHandler);
        builder.set(property, action);

        // Autofill content type derived from the keyboard type
        int keyboardType = imeAction.keyboardType;
        // Only keyboard types 4, 6, 7 and 8 set a content type; any other leaves it unset.
        if (keyboardType == 6) {
            property = SemanticsProperties.CONTENT_TYPE;
            key = TextSemantics.PROPERTIES[8];
            AutofillContentType contentType = AutofillContentTypes.EMAIL_ADDRESS;
            builder.set(property, contentType);
        } else if (keyboardType == 7 || keyboardType == 8) {
            property = SemanticsProperties.CONTENT_TYPE;
            key = TextSemantics.PROPERTIES[8];
            AutofillContentType contentType = AutofillContentTypes.PASSWORD;
            builder.set(property, contentType);
        } else if (keyboardType == 4) {
            property = SemanticsProperties.CONTENT_TYPE;
            key = TextSemantics.PROPERTIES[8];
            AutofillContentType contentType = AutofillContentTypes.PHONE_NUMBER;
            builder.set(property, contentType);
        }

        // DISABLED is set exactly when isPassword is false, and IS_EDITABLE takes isPassword, so
        // the two always agree.
        if (!isPassword) {
            property = SemanticsProperties.DISABLED;
            builder.set(property, Unit.INSTANCE);
        }

        property = SemanticsProperties.IS_EDITABLE;
        key = TextSemantics.PROPERTIES[28];
        builder.set(property, isPassword);

        FieldLambda pasteNext = new FieldLambda(this, 1);
        TextSemantics.setTextLayoutGetter(builder, pasteNext);

        // Set-text and insert-at-cursor are offered only when isPassword is true.
        if (isPassword) {
            FieldLambda copyText = new FieldLambda(this, 2);
            property = SemanticsActions.SET_TEXT;
            action = new LabeledAction(null, copyText);
            builder.set(property, action);

            FieldLambda cutText = new FieldLambda(this, builder);
            property = SemanticsActions.INSERT_TEXT_AT_CURSOR;
            action = new LabeledAction(null, cutText);
            builder.set(property, action);
        }

        // Focus requests are offered in every state.
        NodeLambda clearFocusAction = new NodeLambda(2, this);
        property = SemanticsActions.REQUEST_FOCUS;
        action = new LabeledAction(null, clearFocusAction);
        builder.set(property, action);

        // IME action
        int imeOptionsId = imeAction.imeAction;
        // The IME action is published both as a property and as an invokable action.
        FieldActionLambda imeActionLambda = new FieldActionLambda(this, 6);
        property = SemanticsProperties.IME_ACTION;
        ImeActionValue imeProp = new ImeActionValue(imeOptionsId);
        builder.set(property, imeProp);
        property = SemanticsActions.ON_IME_ACTION;
        action = new LabeledAction(null, imeActionLambda);
        builder.set(property, action);

        FieldActionLambda selectionLambda = new FieldActionLambda(this, 7);
        property = SemanticsActions.SET_SELECTION;
        action = new LabeledAction(null, selectionLambda);
        builder.set(property, action);

        FieldActionLambda scrollBackward = new FieldActionLambda(this, 1);
        property = SemanticsActions.ON_CLICK;
        action = new LabeledAction(null, scrollBackward);
        builder.set(property, action);

        // Copy needs a non-empty selection. Cut also needs isPassword.
        if (!TextRange.isCollapsed(textFieldValue.selection)) {
            FieldActionLambda collapseSelection = new FieldActionLambda(this, 2);
            property = SemanticsActions.COPY_TEXT;
            action = new LabeledAction(null, collapseSelection);
            builder.set(property, action);

            if (isPassword) {
                FieldActionLambda cutSelection = new FieldActionLambda(this, 3);
                property = SemanticsActions.CUT_TEXT;
                action = new LabeledAction(null, cutSelection);
                builder.set(property, action);
            }
        }

        // Paste likewise depends only on isPassword.
        if (isPassword) {
            FieldActionLambda insertText = new FieldActionLambda(this, 5);
            property = SemanticsActions.PASTE_TEXT;
            action = new LabeledAction(null, insertText);
            builder.set(property, action);
        }
    }
}
