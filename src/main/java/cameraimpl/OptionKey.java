/*
 * The name appears only through toString; equality and hashing stay those of Object, so keys match
 * by identity.
 */
package cameraimpl;

/** The key of one camera configuration option. */
public final class OptionKey {
    public final String name;

    public OptionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
