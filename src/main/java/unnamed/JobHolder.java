package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Runs one suspend block at a time (MusicCoroutine kind 1 starts it): a new run cancels the
 * previous one and waits for it before the block runs again. jobRef holds the job of the current
 * run, or null when none is running; block is the suspend block (it takes its continuation).
 */
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference();
    public final Function1 block;

    public JobHolder(Function1 block) {
        block.getClass();
        this.block = block;
    }
}
