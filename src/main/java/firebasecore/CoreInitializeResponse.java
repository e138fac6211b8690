/*
 * Immutable result of app initialization. It pairs the app name with its options, the automatic
 * data collection flag and a map of plugin constants. Only name is required; equality, hashing and
 * toString cover all four fields.
 */
package firebasecore;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CoreInitializeResponse {
    public CoreInitializeResponse( String name,  CoreFirebaseOptions options, Boolean isAutomaticDataCollectionEnabled, Map pluginConstants) {
        // A null name throws NullPointerException; options, the flag and the constants may be
        // null.
        name.getClass();
        this.name = name;
        this.options = options;
        this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
        this.pluginConstants = pluginConstants;
    }
    public final String name;
    public final CoreFirebaseOptions options;
    public final Boolean isAutomaticDataCollectionEnabled;
    public final Map pluginConstants;

    @Override
    public final boolean equals( Object obj) {
        if (obj == null || !obj.getClass().equals(CoreInitializeResponse.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CoreInitializeResponse coreInitializeResponse = (CoreInitializeResponse) obj;
        // Options are compared with CoreFirebaseOptions.equals and the constants with Map.equals,
        // so distinct instances with equal contents compare equal.
        return Intrinsics.areEqual(this.name, coreInitializeResponse.name) && Intrinsics.areEqual(this.options, coreInitializeResponse.options) && Intrinsics.areEqual(this.isAutomaticDataCollectionEnabled, coreInitializeResponse.isAutomaticDataCollectionEnabled) && Intrinsics.areEqual(this.pluginConstants, coreInitializeResponse.pluginConstants);
    }

    @Override
    public final int hashCode() {
        // Uses the same seed-and-fold scheme as CoreFirebaseOptions. Example: with name hashing to
        // h, class hash C and the other fields null, the result is (h + C*31) * 31^3.
        int result = CoreInitializeResponse.class.hashCode() * 31;
        result = (Objects.hashCode(this.name) + result) * 31;
        result = (Objects.hashCode(this.options) + result) * 31;
        result = (Objects.hashCode(this.isAutomaticDataCollectionEnabled) + result) * 31;
        return Objects.hashCode(this.pluginConstants) + result;
    }

    @Override
    public final String toString() {
        return "CoreInitializeResponse(name=" + this.name + ", options=" + this.options + ", isAutomaticDataCollectionEnabled=" + this.isAutomaticDataCollectionEnabled + ", pluginConstants=" + this.pluginConstants + ")";
    }
}
