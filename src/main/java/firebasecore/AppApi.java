/*
 * Marker interface whose DEFAULT constant exposes the AppDefaults singleton to implementers.
 */
package firebasecore;

public interface AppApi {
    AppDefaults DEFAULT = AppDefaults.INSTANCE;
}
