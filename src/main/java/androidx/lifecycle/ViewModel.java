package androidx.lifecycle;

/** Base of the models that a {@link ViewModelFactory} creates. */
public abstract class ViewModel {
}
