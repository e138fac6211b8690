/*
 * Factory of models by class; NewInstanceFactory implements a by reflection.
 */
package androidx.lifecycle;

/** Creates models of a given class. */
public interface ViewModelFactory {
    ViewModel a(Class modelClass);
}
