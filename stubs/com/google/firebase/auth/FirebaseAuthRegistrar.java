// Stand-in for the Firebase Auth registrar (a sign-in service, not rebuilt): the component keeps what it was made from.
package com.google.firebase.auth;

import components.ComponentContainer;
import components.Qualified;
import java.util.Arrays;
import java.util.List;

public final class FirebaseAuthRegistrar {
    public final List<Qualified> dependencies;
    public final ComponentContainer container;

    private FirebaseAuthRegistrar(List<Qualified> dependencies, ComponentContainer container) {
        this.dependencies = dependencies;
        this.container = container;
    }

    /** The Auth component made from its five dependencies and the container. */
    public static Object _lambda$getComponents$0(Qualified first, Qualified second, Qualified third, Qualified fourth, Qualified fifth, ComponentContainer container) {
        return new FirebaseAuthRegistrar(Arrays.asList(first, second, third, fourth, fifth), container);
    }
}
