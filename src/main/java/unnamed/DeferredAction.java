package unnamed;

public final class DeferredAction implements ActionFunction {
    public final MutableState stateFlow;
    public final String name;
    public final boolean skipNotify;
    public final FavoriteSongsRepository dispatcher;
    public final Invokable callback;
    public final CoroutineScope scope;
    public final MutableState doneFlow;

    public DeferredAction(String name, boolean skipNotify, Invokable callback, CoroutineScope coroutineScope, MutableState flow, FavoriteSongsRepository favoriteSongsRepository, MutableState flow2) {
        this.name = name;
        this.skipNotify = skipNotify;
        this.callback = callback;
        this.scope = coroutineScope;
        this.stateFlow = flow;
        this.dispatcher = favoriteSongsRepository;
        this.doneFlow = flow2;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke() {
        // Assumes the state flow holds an ArtworkState.
        ArtworkRequest request = ((ArtworkState) this.stateFlow.getValue()).request;
        if (request != null) {
            String name = this.name;
            // A null or blank name, or skipNotify, suppresses both the callback and the repository
            // task.
            if (name != null && !StringUtils.isBlank(name) && !this.skipNotify) {
                Invokable callback = this.callback;
                // A supplied callback replaces the repository task, so only one of them runs.
                if (callback != null) {
                    callback.invoke(request);
                } else {
                    RepositoryTask task = new RepositoryTask(this.dispatcher, name, null, 2);
                    ComposeRuntime.launch(this.scope, null, task, 3);
                }
            }
        }
        // Runs on every path, so the done flag clears even when nothing was dispatched.
        CollectionUtils.setFlag(this.doneFlow, false);
        return Unit.INSTANCE;
    }
}
