/*
 * Gives each screen environment its own registry, created empty along with it.
 */
package screens;

/** Where screens run. */
public final class Environment {
    public final Registry registry = new Registry();
}
