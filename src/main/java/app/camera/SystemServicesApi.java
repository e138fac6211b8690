/*
 * Runs one manager method by index on behalf of a handler. It also holds the registrar a and a
 * cache directory where temporary files are created.
 */
package app.camera;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** The SystemServicesManager pigeon api: a.a() is its codec; b runs a method by index with its arguments. */
public class SystemServicesApi {
    public final pa.FallbackStrategyApi.Registrar a;
    private final File cacheDir;

    public SystemServicesApi(pa.FallbackStrategyApi.Registrar a, File cacheDir) {
        this.a = a;
        this.cacheDir = cacheDir;
    }

    /** 0 makes a manager, 1 answers a permission request (no error), 2 a temp file path (prefix, suffix). */
    public Object b(int index, List<?> args) throws IOException {
        switch (index) {
            case 0:
                // Index 0 returns its first argument unchanged.
                return args.get(0);
            case 1:
                // Index 1 returns null, which the handler sends back as [null].
                return null;
            default:
                // Every other index, not just 2, creates a temp file in cacheDir with args 1 and 2
                // as prefix and suffix; args 0 is unused. A prefix under three characters makes
                // createTempFile throw IllegalArgumentException, and a null suffix becomes ".tmp".
                return File.createTempFile((String) args.get(1), (String) args.get(2), cacheDir).getPath();
        }
    }
}
