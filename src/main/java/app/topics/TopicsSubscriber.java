/*
 * Stores pending topic operations as strings in a queue that is rewritten to preferences after
 * every change. scheduleOperation adds an entry plus a completion source keyed by it. syncIfNeeded
 * drains the queue on the store's executor, sending each entry as an RPC and completing its
 * source. The syncing flag, under this object's lock, allows one drain at a time.
 */
package app.topics;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.core.TaskRunner;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import rpc.RpcSender;

/** Subscribes to and unsubscribes from messaging topics through a queue kept in the preferences. */
public class TopicsSubscriber {
    public final TaskRunner store;
    public final RpcSender rpc;
    public final Map<String, TaskCompletionSource<Object>> waiting = new HashMap<>();
    public boolean syncing;

    public TopicsSubscriber(SharedPreferences preferences, ScheduledThreadPoolExecutor executor, RpcSender rpc) {
        this.store = TaskRunner.loadTopicQueue(preferences, executor);
        this.rpc = rpc;
    }

    /** Queues the operation, saved to the preferences; the task completes once it is sent. */
    @SuppressWarnings("unchecked")
    public Task scheduleOperation(TopicOperation operation) {
        ArrayDeque<String> queue = (ArrayDeque<String>) store.quaternary;
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        synchronized (queue) {
            queue.add(operation.serialize());
            // Saving and registering the source under the queue lock means the drain cannot poll
            // this entry before its source is in waiting.
            save(queue);
            waiting.put(operation.serialize(), source);
        }
        return source.getTask();
    }

    /** Sends the queued operations in order on the store's executor, unless a sync runs already. */
    @SuppressWarnings("unchecked")
    public synchronized void syncIfNeeded() {
        ArrayDeque<String> queue = (ArrayDeque<String>) store.quaternary;
        // A running drain re-peeks on each loop, so it still picks up entries added now.
        if (syncing || queue.isEmpty()) {
            return;
        }
        syncing = true;
        ((ScheduledThreadPoolExecutor) store.extra).execute(() -> {
            while (true) {
                String item;
                synchronized (this) {
                    synchronized (queue) {
                        // Peeks instead of polling, so the entry stays queued and saved until its
                        // send has finished.
                        item = queue.peek();
                    }
                    if (item == null) {
                        syncing = false;
                        break;
                    }
                }
                Bundle request = new Bundle();
                // substring(2) drops the one-letter operation and the "!", so "U!news" is sent for
                // "/topics/news".
                request.putString("gcm.topic", "/topics/" + item.substring(2));
                // Only a "U" entry adds the delete flag; any other letter is sent as a subscribe.
                if (item.startsWith("U")) {
                    request.putString("delete", "1");
                }
                Exception error = null;
                try {
                    Tasks.await(rpc.send(request));
                } catch (Exception e) {
                    error = e;
                }
                synchronized (queue) {
                    // The head is removed after a failure too, so a failed entry is not retried;
                    // its task fails with the error instead.
                    queue.poll();
                    save(queue);
                    TaskCompletionSource<Object> source = waiting.remove(item);
                    if (source != null) {
                        if (error != null) {
                            source.setException(error);
                        } else {
                            source.setResult(null);
                        }
                    }
                }
            }
        });
    }

    private void save(ArrayDeque<String> queue) {
        StringBuilder text = new StringBuilder();
        for (String item : queue) {
            text.append(item).append(store.tertiary);
        }
        ((SharedPreferences) store.primary).edit().putString((String) store.secondary, text.toString()).apply();
    }
}
