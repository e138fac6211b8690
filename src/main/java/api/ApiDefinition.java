/*
 * Immutable triple of an API's name, client builder and key, each set once in the constructor with
 * no null check.
 */
package api;

import auth.sms.ClientBuilder;

import com.google.android.gms.common.api.c_2;

/** Names an API, with the builder of its clients and the key they are known by. */
public final class ApiDefinition {
    public final String name;
    public final ClientBuilder builder;
    public final c_2 key;

    public ApiDefinition(String name, ClientBuilder builder, c_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
