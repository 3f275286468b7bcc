package unnamed;

import androidx.room.coroutines.ConnectionPool;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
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
        // The source element, the source it carries and the block run with it are Room's
        // PassthroughConnectionPool.ConnectionElement, PassthroughConnection and useConnection
        // block, package-private in Room, so AppDataBridges reaches them.
        // 上下文中已有数据源时直接复用
        CoroutineContext.Element reqContext = continuation.getContext().get(AppDataBridges.connectionElementKey());
        // A source already in the coroutine context is reused, so calls running inside
        // useConnection share one player.
        Object target = reqContext != null ? AppDataBridges.connectionWrapperOf(reqContext) : null;
        if (target != null) return block.invoke(target, continuation);

        SQLiteConnection player = (SQLiteConnection) this.lazyPlayer.getValue();
        Object target0 = AppDataBridges.newPassthroughConnection(this.next, player);
        // Otherwise the block runs with a new source element in its context, so calls made within
        // it take the reuse path above.
        return BuildersKt.withContext(AppDataBridges.newConnectionElement(target0), AppDataBridges.newUseConnectionBlock(block, target0), continuation);
    }
}
