// Renamed copy of Kotlin's default-constructor marker: a parameter type that carries no value.
package marker;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
