package components;

public interface ComponentFactory {
    static String concat(String... parts) {
        return String.join("", parts);
    }
}
