package unnamed;

import kotlinx.coroutines.Job;

/**
 * Holds a launched job; DispatchTask mode 13 reports over it whether the job is no longer running
 * (true unless it is active and not yet completed).
 */
public final class LaunchedJobHolder {
    public Job job;
}
