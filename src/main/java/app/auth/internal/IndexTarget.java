package app.auth.internal;

/** A query target. */
public class IndexTarget {
}
