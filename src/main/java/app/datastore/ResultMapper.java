/*
 * One class covers several callback shapes that share the id string fid, and kind chooses the
 * behaviour in each entry point. As a Mapper, apply turns a Cursor row into BundleMetadata for
 * kind 0, or into a NamedQuery decoded from a stored proto for other kinds. As a Continuation,
 * then(Task) either checks that a returned id ends with fid (kind 4) or pairs the result with fid.
 * As a SuccessContinuation, then(Object) schedules a topic operation on a TopicsSubscriber and
 * then triggers a sync.
 */
package app.datastore;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import app.bundle.BundleMetadata;
import app.bundle.BundledQuery;
import app.bundle.NamedQuery;
import app.core.TaskRunner;
import app.func.Mapper;
import app.model.SnapshotVersion;
import app.proto.BundledQueryProto;
import app.proto.LimitTypeProto;
import app.query.Target;
import app.time.Timestamp;
import app.topics.TopicOperation;
import app.topics.TopicsSubscriber;
import errors.Failures;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class ResultMapper implements Mapper, SuccessContinuation, Continuation  {
	public final int kind;
	public final String fid;

	public ResultMapper(String firebaseInstanceId, int kind) {
		this.kind = kind;
		this.fid = firebaseInstanceId;
	}

	// The last argument is ignored.
	public ResultMapper(String firebaseInstanceId, int kind, Object extra) {
		this.kind = kind;
		this.fid = firebaseInstanceId;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		String str = this.fid;
		NamedQuery namedQuery = null;
		switch (i) {
			case 0:
				Cursor cursor = (Cursor) obj;
				if (cursor != null) {
					// Timestamp takes nanos before seconds, as in the default branch, so column 2
					// supplies the nanos and column 1 the seconds; a null cursor yields null.
					return new BundleMetadata(str, cursor.getInt(0), new SnapshotVersion(new Timestamp(cursor.getInt(2), cursor.getLong(1))), cursor.getInt(3), cursor.getLong(4));
				}
				return null;
			default:
    		Cursor queryCursor = (Cursor) obj;
    		if (queryCursor != null) {
        		try {
           	 		BundledQueryProto queryProto = BundledQueryProto.parseFrom(queryCursor.getBlob(2));
            		// FIRST maps to 1 and every other limit type maps to 2.
            		int limitType = queryProto.getLimitType().equals(LimitTypeProto.FIRST) ? 1 : 2;
					Target target = LocalSerializer.decodeTarget(queryProto.getParent(), queryProto.getStructuredQuery());
					BundledQuery bundledQuery = new BundledQuery(target, limitType);
					long seconds = queryCursor.getLong(0);
					int nanos = queryCursor.getInt(1);
					Timestamp readTimestamp = new Timestamp(nanos, seconds);
					SnapshotVersion readTime = new SnapshotVersion(readTimestamp);
                	namedQuery = new NamedQuery(str, bundledQuery, readTime);
            	} catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                	Failures.fail("NamedQuery failed to parse: %s", e2);
                	throw null;
				}
        	} 
	
		// Stays null when the cursor is null.
		return namedQuery;
		}
	}

	@Override
	public final Object then(Task task) throws ExecutionException {
		int i = this.kind;
		String str = this.fid;
		switch (i) {
			case 4:
				if (task.isSuccessful()) {
					String resultFid = (String) task.getResult();
					// Rejects an empty result or one that does not end with fid; with fid "abc",
					// the result "xyzabc" passes but "abcx" is rejected.
					if (TextUtils.isEmpty(resultFid) || !resultFid.endsWith(str)) {
						throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
					}
					return str;
				}
				// The failed task's exception is rethrown wrapped, so later continuations see the
				// failure.
				throw new ExecutionException(task.getException());
			default:
				if (task.isSuccessful()) {
			 		Object result = task.getResult();
                	String res = (String) result;
                	// Returns an already completed task holding the pair (result, fid); on
                	// failure, the task's exception is passed on through
                	// TaskRunner.getTaskException.
                	return Tasks.forResult(new Pair<>(res, str));
            	}
				return Tasks.forException(TaskRunner.getTaskException(task));
			}
	}

	@Override
	 public final Task then(Object obj) {
        int i = this.kind;
        String str = this.fid;
        switch (i) {
            case 2:
                TopicsSubscriber subscriber = (TopicsSubscriber) obj;
                subscriber.getClass();
                // Kind 2 schedules an operation tagged "S" with fid, and every other kind uses
                // "U". The returned task belongs to the scheduled operation, not to syncIfNeeded,
                // which runs afterwards.
                Task subscribeTask = subscriber.scheduleOperation(new TopicOperation("S", str));
                subscriber.syncIfNeeded();
                return subscribeTask;
            default:
                TopicsSubscriber otherSubscriber = (TopicsSubscriber) obj;
                otherSubscriber.getClass();
                Task unsubscribeTask = otherSubscriber.scheduleOperation(new TopicOperation("U", str));
                otherSubscriber.syncIfNeeded();
                return unsubscribeTask;
        }
    }
	
}
