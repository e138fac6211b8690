package inject;

/**
 * The component graph's provider; Dispatcher.setListener takes it as an s9.Provider.
 */
public interface Provider extends s9.Provider {
}
