/*
 * Abstract base that holds a mutable int state and two fixed Object references, and declares seven
 * hooks that each receive a SQLiteConnection. Only createEffect returns a value, a Room validation
 * result. Subclasses decide what each hook does and when it is called.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public abstract class AbstractHandler {
    public int state;
    public final Object source;
    public final Object store;

    /**
     * State starts at 0 with a new emoji2 DefaultGlyphChecker as store.
     */
    public AbstractHandler(EmojiCompat.MetadataRepoLoader source) {
        this.state = 0;
        this.store = CodecAndEmojiBridges.newDefaultGlyphChecker();
        this.source = source;
    }

    /**
     * Keeps all three arguments as given; the Object field types let source and store hold Strings
     * here.
     */
    public AbstractHandler(int state, String source, String store) {
    	this.state = state;
    	this.source = source;
    	this.store = store;
    }

	public abstract void onEnter(SQLiteConnection frame);

	public abstract void onExit(SQLiteConnection frame);

	public abstract void onPause(SQLiteConnection frame);

	public abstract void onResume(SQLiteConnection frame);

	public abstract void onUpdate(SQLiteConnection frame);

	public abstract void onDestroy(SQLiteConnection frame);

	public abstract RoomOpenDelegate.ValidationResult createEffect(SQLiteConnection frame);
}
