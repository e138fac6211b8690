package app.auth.internal;

/** A query. */
public class m0_2 {
}
