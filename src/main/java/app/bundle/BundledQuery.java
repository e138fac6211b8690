/*
 * Pairs a target with a limit type that is stored as a bare int, exactly as the constructor
 * receives it.
 */
package app.bundle;

import app.query.Target;

/** A query saved in a bundle, with its limit type (1 first, 2 last). */
public final class BundledQuery {
    public final Target target;
    public final int limitType;

    public BundledQuery(Target target, int limitType) {
        this.target = target;
        this.limitType = limitType;
    }
}
