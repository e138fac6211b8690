/*
 * Only holds the engine it works with; nothing here starts a prefetch.
 */
package fonts;

import io.flutter.embedding.engine.FlutterEngine;

/** Prefetches the engine's default font manager. */
public class FontPrefetcher {
    public final FlutterEngine engine;

    public FontPrefetcher(FlutterEngine engine) {
        this.engine = engine;
    }
}
