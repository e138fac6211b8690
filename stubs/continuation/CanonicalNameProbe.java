// Renamed copy of Kotlin's base continuation class, named by its canonical name only.
package continuation;

public abstract class CanonicalNameProbe {
}
