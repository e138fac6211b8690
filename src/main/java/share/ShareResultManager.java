/*
 * isCalled starts true, so before any setCallback there is no result waiting. setCallback lowers
 * the flag first and then stores the result to answer.
 */
package share;

import channel.ChannelResult;
import java.util.concurrent.atomic.AtomicBoolean;

/** The result of a share call, answered once. */
public final class ShareResultManager {
    public final AtomicBoolean isCalled = new AtomicBoolean(true);
    public ChannelResult pendingResult;

    /** Keeps the result to answer when the share sheet returns. */
    public void setCallback(ChannelResult result) {
        isCalled.set(false);
        pendingResult = result;
    }
}
