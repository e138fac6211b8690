// Stand-in: a renamed copy of kotlinx's buffer overflow policy; points at kotlinx-coroutines'.
package channels;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private OverflowPolicy() {
    }
}
