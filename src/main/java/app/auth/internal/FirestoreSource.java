package app.auth.internal;

/** The database instance that a query reads from. */
public class FirestoreSource {
}
