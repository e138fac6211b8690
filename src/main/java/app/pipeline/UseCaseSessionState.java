/*
 * Holds three Kotlin Lazy values supplied by the caller; none is computed here, only when its
 * value is first read.
 */
package app.pipeline;

import kotlin.Lazy;

/** The use cases' session state: e the validity, f the session config, g the surfaces to set up. */
public class UseCaseSessionState {
    public final Lazy<Object> e;
    public final Lazy<Object> f;
    public final Lazy<Object> g;

    public UseCaseSessionState(Lazy<Object> e, Lazy<Object> f, Lazy<Object> g) {
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
