package app.auth.internal;

/** A query target. */
public class r0_2 {
}
