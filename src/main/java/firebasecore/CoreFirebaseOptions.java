/*
 * Immutable holder for fourteen Firebase option strings, with field-by-field equality, a matching
 * hash and a readable toString. Only appId is required: the constructor null-checks it, and every
 * other field may be null. The constructor's parameter order starts apiKey, appId,
 * messagingSenderId, projectId, which differs from the field declaration order, so callers must
 * follow the parameter list.
 */
package firebasecore;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CoreFirebaseOptions  {
    public final String appId;
    public final String projectId;
    public final String apiKey;
    public final String messagingSenderId;
    public final String authDomain;
    public final String trackingId;
    public final String databaseURL;
    public final String deepLinkUrlScheme;
    public final String storageBucket;
    public final String measurementId;
    public final String androidClientId;
    public final String iosClientId;
    public final String iosBundleId;
    public final String appGroupId;

    public CoreFirebaseOptions( String apiKey, String appId,  String messagingSenderId,  String projectId,  String authDomain,  String databaseURL,  String storageBucket,  String measurementId,  String trackingId,  String deepLinkUrlScheme,  String androidClientId,  String iosClientId,  String iosBundleId,  String appGroupId) {
        // A null appId throws NullPointerException here; no other argument is checked.
        appId.getClass();
        this.apiKey = apiKey;
        this.appId = appId;
        this.messagingSenderId = messagingSenderId;
        this.projectId = projectId;
        this.authDomain = authDomain;
        this.databaseURL = databaseURL;
        this.storageBucket = storageBucket;
        this.measurementId = measurementId;
        this.trackingId = trackingId;
        this.deepLinkUrlScheme = deepLinkUrlScheme;
        this.androidClientId = androidClientId;
        this.iosClientId = iosClientId;
        this.iosBundleId = iosBundleId;
        this.appGroupId = appGroupId;
    }

    @Override
    public final boolean equals( Object obj) {
        // Requires exactly this class; because it is final, this behaves like an instanceof check.
        if (obj == null || !obj.getClass().equals(CoreFirebaseOptions.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CoreFirebaseOptions coreFirebaseOptions = (CoreFirebaseOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal, so options that leave the same fields
        // unset still compare equal; all fourteen fields take part.
        return Intrinsics.areEqual(this.apiKey, coreFirebaseOptions.apiKey) && Intrinsics.areEqual(this.appId, coreFirebaseOptions.appId) && Intrinsics.areEqual(this.messagingSenderId, coreFirebaseOptions.messagingSenderId) && Intrinsics.areEqual(this.projectId, coreFirebaseOptions.projectId) && Intrinsics.areEqual(this.authDomain, coreFirebaseOptions.authDomain) && Intrinsics.areEqual(this.databaseURL, coreFirebaseOptions.databaseURL) && Intrinsics.areEqual(this.storageBucket, coreFirebaseOptions.storageBucket) && Intrinsics.areEqual(this.measurementId, coreFirebaseOptions.measurementId) && Intrinsics.areEqual(this.trackingId, coreFirebaseOptions.trackingId) && Intrinsics.areEqual(this.deepLinkUrlScheme, coreFirebaseOptions.deepLinkUrlScheme) && Intrinsics.areEqual(this.androidClientId, coreFirebaseOptions.androidClientId) && Intrinsics.areEqual(this.iosClientId, coreFirebaseOptions.iosClientId) && Intrinsics.areEqual(this.iosBundleId, coreFirebaseOptions.iosBundleId) && Intrinsics.areEqual(this.appGroupId, coreFirebaseOptions.appGroupId);
    }

    @Override
    public final int hashCode() {
        // Seeds with the class hash, then folds each field as (fieldHash + acc) * 31 over the same
        // fields that equals compares, so equal objects hash equally. Objects.hashCode gives 0 for
        // null. Example: with every field null the result is classHash * 31^14, wrapping on int
        // overflow.
        int result = CoreFirebaseOptions.class.hashCode() * 31;
        result = (Objects.hashCode(apiKey) + result) * 31;
        result = (Objects.hashCode(appId) + result) * 31;
        result = (Objects.hashCode(messagingSenderId) + result) * 31;
        result = (Objects.hashCode(projectId) + result) * 31;
        result = (Objects.hashCode(authDomain) + result) * 31;
        result = (Objects.hashCode(databaseURL) + result) * 31;
        result = (Objects.hashCode(storageBucket) + result) * 31;
        result = (Objects.hashCode(measurementId) + result) * 31;
        result = (Objects.hashCode(trackingId) + result) * 31;
        result = (Objects.hashCode(deepLinkUrlScheme) + result) * 31;
        result = (Objects.hashCode(androidClientId) + result) * 31;
        result = (Objects.hashCode(iosClientId) + result) * 31;
        result = (Objects.hashCode(iosBundleId) + result) * 31;
        return Objects.hashCode(appGroupId) + result;
    }

    @Override
    public final String toString() {
        // Every field is printed, and deepLinkUrlScheme appears under the label deepLinkURLScheme.
        return "CoreFirebaseOptions(apiKey=" + this.apiKey + ", appId=" + this.appId + ", messagingSenderId=" + this.messagingSenderId + ", projectId=" + this.projectId + ", authDomain=" + this.authDomain + ", databaseURL=" + this.databaseURL + ", storageBucket=" + this.storageBucket + ", measurementId=" + this.measurementId + ", trackingId=" + this.trackingId + ", deepLinkURLScheme=" + this.deepLinkUrlScheme + ", androidClientId=" + this.androidClientId + ", iosClientId=" + this.iosClientId + ", iosBundleId=" + this.iosBundleId + ", appGroupId=" + this.appGroupId + ")";
    }
}
