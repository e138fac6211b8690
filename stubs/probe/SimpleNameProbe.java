// Renamed copy of a kotlinx.coroutines class whose simple name names a debug stack frame.
package probe;

public final class SimpleNameProbe {
    private SimpleNameProbe() {
    }
}
