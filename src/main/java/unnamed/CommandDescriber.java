/*
 * Turns one edit command into one line of the failure report: invoke picks the marker or the
 * padding by comparing with the failed command, and describe supplies the text. Commit and
 * composing commands show only lengths and cursor positions, the position-only types print their
 * own toString, and any other type is named by its class.
 */
package unnamed;

import androidx.compose.ui.text.input.BackspaceCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.MoveCursorCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats one line per edit command for the error message ComponentHolder.applyEditCommands
 * builds when a batch fails. Kind 6 is the only kind: the command that failed is marked " > ",
 * every other one is indented by three spaces.
 */
public final class CommandDescriber extends Lambda implements Function1 {
    public final int kind;
    /**
     * Compared by reference in invoke, so only this exact instance is marked, even if an equal
     * command appears elsewhere in the batch.
     */
    public final Object failed;
    public final Object owner;

    public CommandDescriber(int kind, Object failed, Object owner) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.kind = kind;
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each element must be an EditCommand; anything else throws ClassCastException here.
        EditCommand command = (EditCommand) obj;
        // Both prefixes are three characters wide, so the descriptions line up under each other in
        // the message.
        return (this.failed == command ? " > " : "   ") + describe(command);
    }

    /** Commits and composing texts give only their length, so the message carries no typed text. */
    private static String describe(EditCommand command) {
        if (command instanceof CommitTextCommand) {
            CommitTextCommand commit = (CommitTextCommand) command;
            // length counts UTF-16 chars, so one emoji outside the Basic Multilingual Plane
            // reports text.length=2.
            return "CommitTextCommand(text.length=" + commit.getText().length() + ", newCursorPosition=" + commit.getNewCursorPosition() + ')';
        }
        if (command instanceof SetComposingTextCommand) {
            SetComposingTextCommand composing = (SetComposingTextCommand) command;
            return "SetComposingTextCommand(text.length=" + composing.getText().length() + ", newCursorPosition=" + composing.getNewCursorPosition() + ')';
        }
        // These commands hold only positions, lengths or nothing at all, so their own toString is
        // printed as it is.
        if (command instanceof SetComposingRegionCommand || command instanceof DeleteSurroundingTextCommand
                || command instanceof DeleteSurroundingTextInCodePointsCommand || command instanceof SetSelectionCommand
                || command instanceof FinishComposingTextCommand || command instanceof BackspaceCommand
                || command instanceof MoveCursorCommand || command instanceof DeleteAllCommand) {
            return command.toString();
        }
        String name = command.getClass().getSimpleName();
        // getSimpleName returns an empty string for an anonymous class, hence the placeholder.
        return "Unknown EditCommand: " + (name.isEmpty() ? "{anonymous EditCommand}" : name);
    }
}
