// Stand-in for the outside background messaging service: D runs each background message (q) and counts down
// its latch once handled.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    /** The background executor: q handles one message. */
    public static class Executor {
        public final List<Intent> handled = new ArrayList<>();

        public void q(Intent intent, CountDownLatch latch) {
            handled.add(intent);
            if (latch != null) {
                // Counted down at once; the plugin waits for the Dart handler's reply.
                latch.countDown();
            }
        }
    }

    public static Executor D = new Executor();
}
