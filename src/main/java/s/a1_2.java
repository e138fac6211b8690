package s;

import java.io.Closeable;

/** A capture session holder: c is the open session, if any. */
public class a1_2 {
    public Closeable c;
}
