/*
 * Flags and slots for a shared byte store, plus a builder for get replies.
 */
package ja;

import java.util.HashMap;

/**
 * A byte store shared with the other side: a while it waits for its data, b once it has it, c
 * once the data was asked for, d the bytes, f a get waiting for an answer.
 */
public class SharedByteStore {
    public boolean a;
    public boolean b;
    public boolean c;
    public Object d;
    public Object f;

    /** The reply to a get: the stored bytes under "data". */
    public static Object c(byte[] data) {
        // Both keys are always set; a null data array is stored as null, with enabled still true.
        HashMap<String, Object> reply = new HashMap<>();
        reply.put("enabled", true);
        reply.put("data", data);
        return reply;
    }
}
