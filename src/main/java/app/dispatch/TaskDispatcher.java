/*
 * register appends each release action in call order and ignores the mode, so the same action can
 * be added twice.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the release actions of the threads and pools handed to it; THREAD is the only mode.
 */
public final class TaskDispatcher {
    public final List<Runnable> releases = new ArrayList<>();

    public void register(ThreadMode mode, Runnable release) {
        releases.add(release);
    }
}
