/*
 * DEFAULT is the JDK default factory; withName wraps any base factory so that all its threads
 * share one fixed name.
 */
package util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
    public static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();

    private ThreadFactories() {
    }

    public static ThreadNaming withName(ThreadFactory base, String name) {
        return new ThreadNaming(base, name);
    }
}
