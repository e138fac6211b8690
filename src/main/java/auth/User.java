/*
 * An immutable holder of one user's uid, fixed at construction.
 */
package auth;

/** A signed-in user, by uid. */
public final class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
