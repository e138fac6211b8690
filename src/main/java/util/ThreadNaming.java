/*
 * Sets the name after base makes the thread, replacing the name base gave, so all threads from one
 * ThreadNaming share a name.
 */
package util;

import java.util.concurrent.ThreadFactory;

/**
 * Gives each thread that base makes the name name.
 */
public final class ThreadNaming implements ThreadFactory {
    public final ThreadFactory base;
    public final String name;

    public ThreadNaming(ThreadFactory base, String name) {
        this.base = base;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
