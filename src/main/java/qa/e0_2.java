package qa;

import java.util.List;
import java.util.Map;

/** A pigeon OAuth provider: a its id, b its scopes, c its custom parameters. */
public class e0_2 {
    public final String a;
    public final List<String> b;
    public final Map<?, ?> c;

    public e0_2(String a, List<String> b, Map<?, ?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
