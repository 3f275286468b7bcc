/*
 * Process-wide holder of an int value that notifies listeners when it changes. getInstance lazily
 * creates the single instance, whose constructor schedules a DispatchTask with the context on the
 * background executor. setValue prunes listeners whose weakly held callback was collected, updates
 * the value under lock, then posts a DispatchRunnable to each listener's own executor outside the
 * lock.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.BackgroundExecutor;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class OptionNotifier {
    public static OptionNotifier instance;
    public final CopyOnWriteArrayList<WeakExecutorHolder> listeners;
    public final Object lock;
    public int value;
    public boolean ready = false;
    public final Executor executor = BackgroundExecutor.get();

    /**
     * Only the first caller's context reaches the constructor; contexts passed on later calls are
     * ignored.
     */
    public static synchronized OptionNotifier getInstance(Context context) {
        OptionNotifier optionNotifier;
        synchronized (OptionNotifier.class) {
            if (instance == null) {
                instance = new OptionNotifier(context);
            }
            optionNotifier = instance;
        }
        return optionNotifier;
    }

    public final int getValue() {
        int i;
        synchronized (this.lock) {
            i = this.value;
        }
        return i;
    }

    public final void setValue(int value) {
        // drop listeners whose callback has already been collected
        for (WeakExecutorHolder holder : this.listeners) {
            if (holder.callbackRef.get() == null) {
                this.listeners.remove(holder);
            }
        }
        Iterator<WeakExecutorHolder> iterator;
        synchronized (this.lock) {
            // The first call always notifies, even for 0, because ready is false until then; later
            // calls with an unchanged value return without notifying.
            if (this.ready && this.value == value) {
                return;
            }
            this.ready = true;
            this.value = value;
            // The copy-on-write iterator is a snapshot taken under the lock, so dispatch below
            // runs without holding the lock and does not see listeners added afterwards.
            iterator = this.listeners.iterator();
        }
        while (iterator.hasNext()) {
            WeakExecutorHolder holder = iterator.next();
            holder.executor.execute(new DispatchRunnable(29, holder));
        }
    }

    public OptionNotifier(Context context) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.value = 0;
        this.executor.execute(new DispatchTask(4, this, context));
    }
}
