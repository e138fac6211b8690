/*
 * Runnable that picks one of many small tasks by the int a and applies it to the object b, with
 * each branch casting b to the class it needs. The two typed constructors fix the type at 4 or 3,
 * and the general one accepts any pairing. Many branches just forward to a method on b or on an
 * object reached from it, often under that object's lock. Type 23 together with method a() drains
 * an OrderedExecutor's queue one task at a time, and the default branch handles every unlisted
 * type as a media encoder.
 */
package androidx.lifecycle;

import android.media.MediaCodec;
import android.os.Handler;
import android.util.Log;

import app.auth.internal.Dispatcher;

import com.google.android.gms.tasks.TaskCompletionSource;

import rpc.RpcStatus;

import transport.ChannelCore;
import transport.ChannelTask;
import transport.CommitTask;
import transport.ContextTask;
import transport.Endpoint;
import transport.EndpointRunnable;
import transport.EndpointTask;
import transport.ManagedTransport;
import transport.ScheduledWork;
import transport.ServerStream;
import transport.StreamCall;
import transport.Substream;

import java.io.IOException;
import java.net.Socket;
import java.util.Objects;
import java.util.logging.Level;

/** Runs one of several small tasks on {@link #b}, picked by {@link #a}. */
public final class LifecycleRunnable implements Runnable {
  /**
   * The target of the task; its required class depends on a.
   */
  public final Object b;
  /**
   * Chooses the branch in run(); it is fixed for the life of the runnable.
   */
  public final int a;

  /**
   * Type 4 keeps only the request in b; the manager is checked for null but not stored.
   */
  public LifecycleRunnable(com.google.android.gms.common.api.internal.n_2 manager, com.google.android.gms.common.api.internal.f0_2 request) {
    a = 4;
    Objects.requireNonNull(manager);
    b = request;
  }

  public LifecycleRunnable(com.google.android.gms.common.api.internal.a0_2 o) {
    a = 3;
    Objects.requireNonNull(o);
    b = o;
  }

  /**
   * The type picks the branch in run(), and b must be of the class that branch casts to, or run()
   * throws ClassCastException.
   */
  public LifecycleRunnable(Object o, int type) {
    this.a = type;
    b = o;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        Object newValue;
        // f is read and reset to LiveData.k in one locked step, so no write to f can fall between the
        // two; k(newValue) runs after the lock is released.
        synchronized (((LiveData) b).a) {
          newValue = ((LiveData) b).f;
          ((LiveData) b).f = LiveData.k;
        }
        ((LiveData) b).k(newValue);
        break;
      case 1:
        com.google.android.gms.common.api.internal.q_2 realClient = ((com.google.android.gms.common.api.internal.q_2) b);
        // The task only calls d on the client taken from b.
        realClient.d();
        break;
      case 2:
        Dispatcher dispatcher = (Dispatcher) b;
        com.google.android.gms.common.api.internal.q_2 signedOutClient =
            (com.google.android.gms.common.api.internal.q_2) dispatcher.head;
        // The message is the runtime class name of the dispatcher head's b, followed by "
        // disconnecting because it was signed out.".
        signedOutClient.b.c(
            signedOutClient.b.getClass().getName()
                .concat(" disconnecting because it was signed out."));
        break;
      case 3:
        com.google.android.gms.common.api.internal.a0_2 apiCall = (com.google.android.gms.common.api.internal.a0_2) b;
        // A status with code 4 and both other fields null is handed to the call's h.
        connection.ConnectionStatus result = new connection.ConnectionStatus(4, null, null);
        apiCall.h.e(result);
        break;
      case 4:
        throw null;
      case 5:
        TaskCompletionSource source = (TaskCompletionSource) b;
        IOException exception = new IOException("TIMEOUT");
        // trySetException returns false if the task already completed, so the warning is logged
        // only when this timeout decided the outcome.
        if (source.trySetException(exception)) {
          Log.w("Rpc", "No response");
        }
        break;

      case 6:
        power.WakeLockHolder wakeLock = (power.WakeLockHolder) b;
        // The held check and both release attempts all happen under wakeLock.lock.
        synchronized (wakeLock.lock) {
          if (wakeLock.isHeld()) {
            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            wakeLock.releaseAll();
            // If releaseAll left it held, the count is forced to 1 so that a single release() call
            // follows.
            if (wakeLock.isHeld()) {
              wakeLock.refCount = 1;
              wakeLock.release();
            }
          }
        }
        break;

      case 7:
        ((transport.CallTask) b).target.runPending();
        break;

      case 8:
        transport.NotifyTask notifyTask = (transport.NotifyTask) b;
        notifyTask.target.process();
        break;

      case 9:
        transport.TransportTask task = (transport.TransportTask) b;
        Endpoint internalSubchannel = (Endpoint) task.owner;
        ManagedTransport newTransport = internalSubchannel.pendingTransport;
        // The endpoint's references are cleared before shutdown, so it no longer points at the
        // transport being closed; pendingTransport must be non-null here.
        internalSubchannel.pendingHandle = null;
        internalSubchannel.pendingTransport = null;
        newTransport.shutdown(
            RpcStatus.CLOSED_STATUS.withDescription("InternalSubchannel closed transport due to address change"));
        break;
      case 10:
        ((ChannelCore) ((holders.ValueHolder) b).value).refresh();
        break;
      case 11:
        ChannelCore channel = ((ChannelTask) b).channel;
        channel.scheduler.drain();
        // The balancer is asked for an update only while the channel is active; the scheduler is
        // drained either way.
        if (channel.active) {
          channel.balancer.requestUpdate();
        }
        break;
      case 12:
        Endpoint endpoint = ((EndpointTask) b).endpoint;
        RpcStatus shutdownStatus = ChannelCore.SHUTDOWN_STATUS;
        // Shutdown is handed to the endpoint's own executor instead of running on this thread.
        endpoint.executor.execute(new EndpointRunnable(endpoint, shutdownStatus, 0));
        break;
      case 13:
        ScheduledWork work = (ScheduledWork) b;
        // The future is cleared before firing, and fire() runs only if the condition is set when
        // this task runs.
        work.future = null;
        if (work.condition.isSet()) {
          work.fire();
        }
        break;
      case 14:
        ((rpc.CallContext) ((ContextTask) b).context).notifyCancelled();
        break;

      case 15:
        StreamCall call = (StreamCall) b;
        // Once the call is cancelled, onReady is no longer delivered.
        if (!call.cancelled) {
          call.listener.onReady();
        }
        break;
      case 16:
        CommitTask runable = (CommitTask) b;
        // The call comes from the commit task's parent, and the substream to commit comes from the
        // task itself.
        StreamCall owningCall = (StreamCall) runable.parent.call;
        Substream streamToUpdate = runable.substream;
        rpc.Headers status = StreamCall.EMPTY_HEADERS;
        // Only the commit has an effect in this branch.
        owningCall.commit(streamToUpdate);
        break;

      case 17:
        ServerStream serverStream = (ServerStream) b;
        // No state is checked first, so finishing depends entirely on ServerStream.finish.
        serverStream.finish();
        break;

      case 18:
        remote.RemoteStream remoteStream = (remote.RemoteStream) b;
        // An inactive stream is left alone, so a stream that is already closed is not closed
        // again.
        if (remoteStream.isActive()) {
          // It is closed with the Initial state and RESET_STATUS.
          remoteStream.close(remote.StreamState.Initial, RpcStatus.RESET_STATUS);
        }
        break;
      case 19:
        framing.FrameSink pc = (framing.FrameSink) b;
        framing.ClientTransport handler = pc.transportHandler;
        // Flush whatever is still buffered before closing.
        try {
          bytes.ByteSink writer = pc.delegate;
          if (writer != null) {
            bytes.DataBuffer buffer = pc.buffer;
            long pendingBytes = buffer.size;
            // An empty buffer skips the write but still goes on to close the writer and socket.
            if (pendingBytes > 0L) {
              writer.write(pendingBytes, buffer);
            }
          }
        } catch (IOException e) {
          handler.onException(e);
        }
        // Each close step has its own try, so a failed flush or writer close still lets the socket
        // close; every IOException goes to the handler.
        try {
          bytes.ByteSink writer = pc.delegate;
          if (writer != null) {
            writer.close();
          }
        } catch (IOException e) {
          handler.onException(e);
        }
        try {
          Socket socket = pc.socket;
          if (socket != null) {
            socket.close();
          }
        } catch (IOException e) {
          handler.onException(e);
        }
        break;

      case 20:
        com.google.firebase.storage.o_2 rn = (com.google.firebase.storage.o_2) b;
        long currentSize = rn.a;
        // Doubling with an overflow guard: 1024 becomes 2048, but 2^62 * 2 wraps to
        // Long.MIN_VALUE, so max keeps 2^62; 0 stays 0.
        long newSize = Math.max(currentSize * 2, currentSize);
        transport.GrowableSize limit = (transport.GrowableSize) rn.b;
        // compareAndSet succeeds only if nobody changed the value since it was read, so two racing
        // runs cannot double it twice; only the winner logs.
        if (limit.value.compareAndSet(currentSize, newSize)) {
          // The log records the limit's name and the new size, for example "Increased x to 2048".
          transport.GrowableSize.logger.log(Level.WARNING,
              "Increased {0} to {1}", new Object[]{limit.name, newSize});
        }
        break;
      case 21:
        framing.ClientTransport clientTransport = (framing.ClientTransport) b;
        // The reader task is handed to the executor before the lock is taken, so it may start
        // before the stream limit is lifted.
        clientTransport.executor.execute(clientTransport.readerTask);
        // Lifting the stream limit and starting the waiting streams happen together under the
        // transport lock.
        synchronized (((framing.ClientTransport) b).lock) {
          framing.ClientTransport lockedTransport = (framing.ClientTransport) b;
          // With Integer.MAX_VALUE as the limit, every waiting stream may start.
          lockedTransport.streamLimit = Integer.MAX_VALUE;
          lockedTransport.startPendingStreams();
        }

        break;

      case 22:
        scheduling.DelayedTask delayedTask = (scheduling.DelayedTask) b;
        app.util.CancellableRunnable pendingRunnable = (app.util.CancellableRunnable) delayedTask.callback;
        // getAndSet(null) lets only the first run remove the callback; later runs find null and do
        // nothing.
        if (pendingRunnable.reference.getAndSet(null) != null) {
          ((Handler) delayedTask.handler).removeCallbacks(pendingRunnable);
        }
        break;
      case 23:
        // a() catches RuntimeException itself, so only an Error gets here; state is set back to 1
        // so a later drain is not refused by the state-4 check.
        try {
          a();

        } catch (Error error) {
          synchronized (((app.util.OrderedExecutor) b).queue) {
            ((app.util.OrderedExecutor) b).state = 1;
          }
          throw error;
        }
        break;

      case 24:
        ((futures.CancellableFuture) b).cancel(true);
        break;

      case 25:
        callbacks.CallbackHolder holder;
        holder = ((callbacks.CallbackHolder) b);
        // Both references are dropped so the holder no longer reaches the callback or its tag.
        holder.callback = null;
        holder.tag = null;
        break;

      case 26:
        fragment.DialogFragmentBase dialogFragment;

        dialogFragment = ((fragment.DialogFragmentBase) b);
        // The listener receives the fragment's own dialog.
        dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
        break;

      case 27:
        fragment.FragmentBase fragmentBase;
        fragmentBase = (fragment.FragmentBase) b;
        if (fragmentBase.pendingState != null) {
          // The result of getPendingState is not used; it is only called when pendingState is set.
          fragmentBase.getPendingState();
        }

        break;

      case 28:

        fragment.FragmentController controller = (fragment.FragmentController) b;
        // The controller runs its pending work, with true passed as the argument.
        controller.executePending(true);
        break;

      default:
        // Any type not matched above, including negatives, lands here; input is ended only if a
        // codec exists.
        media.MediaEncoder encoder = (media.MediaEncoder) b;
        MediaCodec codec = encoder.codecHolder.codec;
        if (codec != null) {
          codec.signalEndOfInputStream();
        }
        break;

    }
  }

  /** Drains the queued runnables; state 4 marks the queue as being drained, 1 as idle. */
  public void a() {
    // Draining loop: one caller at a time, a task that throws a RuntimeException is logged and
    // skipped, and the thread's interrupt flag is restored when the loop ends.
    boolean interrupted = false;
    boolean marked = false;
    try {
      // The loop ends only through a return, either because another drain holds state 4 or because
      // the queue is empty; an Error from a task leaves state at 4, which type 23 resets.
      while (true) {
        Runnable now;
        synchronized (((app.util.OrderedExecutor) b).queue) {
          // Done once per call: if another drain already set state 4, this call returns without
          // running anything; runCount grows once per drain.
          if (!marked) {
            app.util.OrderedExecutor executor = (app.util.OrderedExecutor) b;
            if (executor.state == 4) {
              return;
            }

            executor.runCount++;
            executor.state = 4;
            marked = true;
          }
          now = ((app.util.OrderedExecutor) b).queue.poll();
          // The empty check and the switch to state 1 happen in the same locked step as the poll.
          if (now == null) {
            ((app.util.OrderedExecutor) b).state = 1;
            return;
          }
        }
        // Thread.interrupted() clears the flag so no task starts with a leftover interrupt; the
        // flag is set again in finally.
        interrupted |= Thread.interrupted();
        try {
          // The task runs outside the queue lock, so other threads can enqueue while it runs.
          now.run();
        } catch (RuntimeException e) {
          // A failing task is reported with its toString and the exception, and the loop goes on
          // to the next task.
          logging.LogUtil.report("SequentialExecutor", "Exception while executing runnable " + now, e);
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
