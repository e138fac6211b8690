/*
 * An immutable pair of the two providers that the request headers draw on, stored as given without
 * null checks.
 */
package authcomponents;

import inject.Provider;

/** What the Auth request headers need: the heartbeat and App Check providers. */
public final class AuthDependencies {
    public final Provider heartBeatProvider;
    public final Provider appCheckProvider;

    public AuthDependencies(Provider heartBeatProvider, Provider appCheckProvider) {
        this.heartBeatProvider = heartBeatProvider;
        this.appCheckProvider = appCheckProvider;
    }
}
