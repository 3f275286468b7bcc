package unnamed;

public abstract class AbstractHandler {
    public int state;
    public final Object source;
    public final Object store;

    /**
     * State starts at 0 with a new ListHolder as store.
     */
    public AbstractHandler(HandlerHost source) {
        this.state = 0;
        this.store = new ListHolder();
        this.source = source;
    }

    /**
     * Takes both strings as source and store unchanged, which is why the fields are typed Object.
     */
    public AbstractHandler(int state, String source, String store) {
    	this.state = state;
    	this.source = source;
    	this.store = store;
    }

	public abstract void onEnter(Frame frame);

	public abstract void onExit(Frame frame);

	public abstract void onPause(Frame frame);

	public abstract void onResume(Frame frame);

	public abstract void onUpdate(Frame frame);

	public abstract void onDestroy(Frame frame);

	public abstract Effect createEffect(Frame frame);
}
