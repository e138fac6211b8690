package app.auth.internal;

/** A query. */
public class SyncQuery {
}
