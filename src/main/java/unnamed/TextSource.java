package unnamed;

/**
 * Something the text-entry dialog (DispatchInvokable kind 2) edits: value() is the text the field
 * starts with; the source itself goes back, with the new text, to the dialog's submit callback.
 */
public interface TextSource {
    String value();
}
