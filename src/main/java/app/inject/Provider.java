package app.inject;

/**
 * The datastore's name for the component graph's provider.
 */
public interface Provider extends inject.Provider {
}
