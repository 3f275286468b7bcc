package unnamed;

/**
 * Runnable that reports a download event with both stored arguments.
 */
public final class ActionRunnable2 implements Runnable {

    public final int kind;
    public final ArgPair args;
    public final DownloadListener target;

    public ActionRunnable2(ArgPair args, DownloadListener target, int i) {
        this.kind = i;
        this.args = args;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DownloadListener downloadListener = this.target;
        ArgPair argPair = this.args;
        // Only kind 0 calls onFinished; every other kind, including negatives, calls onStarted.
        switch (i) {
            case 0:
                downloadListener.onFinished(argPair.first, argPair.second);
                break;
            default:
                downloadListener.onStarted(argPair.first, argPair.second);
                break;
        }
    }
}
