/*
 * Holds the three fields as given. They are final but not copied, so the list and map can still
 * change through other references.
 */
package qa;

import java.util.List;
import java.util.Map;

/** A pigeon OAuth provider: a its id, b its scopes, c its custom parameters. */
public class OAuthProviderConfig {
    public final String a;
    public final List<String> b;
    public final Map<?, ?> c;

    public OAuthProviderConfig(String a, List<String> b, Map<?, ?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
