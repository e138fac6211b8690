/*
 * Supplies one of two camera execution targets, chosen by kind. Kind 0 yields a Handler on a new,
 * started HandlerThread. Any other value yields the executor from the camera settings or, when
 * that is null, a new single-thread pool. Every thread this class creates is paired with a
 * ReleaseRunnable registered on the dispatcher under ThreadMode.THREAD.
 */
package app.camera2;

import app.dispatch.TaskDispatcher;
import app.dispatch.ThreadMode;

import android.os.Handler;
import android.os.HandlerThread;

import functions.Supplier;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.ReleaseRunnable;

import util.ThreadFactories;
import util.ThreadFactoryImpl;
import util.ThreadNaming;

public final class ExecutorProvider implements Supplier {

    public final int kind;

    public final ExecutorConfig config;

    public final TaskDispatcher dispatcher;

    public ExecutorProvider(ExecutorConfig executorConfig, TaskDispatcher taskDispatcher, int kind) {
        this.kind = kind;
        this.config = executorConfig;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final Object invoke() {

        // Each call builds and registers a new thread for kind 0, and does the same for other
        // kinds whenever the settings hold no executor.
        switch (kind) {
            case 0:
                ExecutorConfig executorConfig = config;
                executorConfig.cameraSettings.getClass();
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", executorConfig.threadPriority);
                // start must come before getLooper, which returns null for a thread that has not
                // been started.
                handlerThread.start();
                ReleaseRunnable taskLifecycle = new ReleaseRunnable(handlerThread, 16);
                dispatcher.register(ThreadMode.THREAD, taskLifecycle);
                return new Handler(handlerThread.getLooper());
            default:
                executorConfig = config;
                Executor executor = executorConfig.cameraSettings.executor;
                // An executor given in the settings is returned as is, and no ReleaseRunnable is
                // registered for it.
                if (executor == null) {
                    ThreadNaming naming = ThreadFactories.withName(ThreadFactories.DEFAULT, "CXCP-Camera-E");
                    // Pool threads are named from CXCP-Camera-E and get the same threadPriority as
                    // the handler thread.
                    ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(executorConfig.threadPriority, naming);
                    executor = Executors.newFixedThreadPool(1, threadFactory);
                    executor.getClass();
                    taskLifecycle = new ReleaseRunnable(executor, 17);
                    dispatcher.register(ThreadMode.THREAD, taskLifecycle);
                }
                return executor;
        }
    }
}
