package unnamed;

import androidx.room.coroutines.ConnectionPool;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

// 延迟创建播放源, 并通过协程上下文提供给调用方
public final class LazyResultSource implements ConnectionPool {
    public final SQLiteDriver source;
    public final String key;
    public final BinaryOperation next;
    public final SynchronizedLazy lazyPlayer;

    public LazyResultSource(SQLiteDriver provider, String key, BinaryOperation next) {
        this.source = provider;
        this.key = key;
        this.next = next;

        // The player is built on first getValue, not in the constructor.
        DispatchTask factory = new DispatchTask(19, this);
        this.lazyPlayer = new SynchronizedLazy(factory);
    }

    @Override
    public final void close() {
        SynchronizedLazy lazy = this.lazyPlayer;
        Object player = lazy.value;
        // Closes the player only if it was created, so close never builds one just to close it.
        if (player != UNINITIALIZED_VALUE.INSTANCE) {
            ((SQLiteConnection) lazy.getValue()).close();
        }
    }

    @Override
    public Object useConnection(boolean flag, Function2 block, Continuation continuation) {
        // 上下文中已有数据源时直接复用
        ActiveSourceElement reqContext = (ActiveSourceElement) continuation.getContext().get(ActiveSourceElement.KEY);
        // A source already in the coroutine context is reused, so calls running inside
        // useConnection share one player.
        ArtworkSource target = reqContext != null ? reqContext.source : null;
        if (target != null) return block.invoke(target, continuation);

        SQLiteConnection player = (SQLiteConnection) this.lazyPlayer.getValue();
        ArtworkSource target0 = new ArtworkSource(this.next, player);
        // Otherwise the block runs with a new source element in its context, so calls made within
        // it take the reuse path above.
        return BuildersKt.withContext(new ActiveSourceElement(target0), new ScopedBlock(block, target0, null, 0), continuation);
    }
}
