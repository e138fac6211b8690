/*
 * Creates a ViewModel by reflection through the class's no-argument constructor. The three
 * reflective lookup failures are passed to ErrorHelper.fail with the class and the cause. Anything
 * else thrown, including InvocationTargetException from a failing constructor or
 * ClassCastException for a class that is not a ViewModel, is rethrown unchanged through the outer
 * catch.
 */
package androidx.lifecycle;

import support.ErrorHelper;

/**
 * Creates instances through their no-argument constructor.
 */
public class NewInstanceFactory implements ViewModelFactory {

    /**
     * Shared instance.
     */
    public static NewInstanceFactory a;

    @Override
    public ViewModel a(Class modelClass) {
        try {
            try {
                // getDeclaredConstructor finds the no-argument constructor at any access level; if
                // newInstance cannot access it, IllegalAccessException is thrown.
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                ErrorHelper.fail("Cannot create an instance of ", modelClass, e);
            } catch (InstantiationException e) {
                ErrorHelper.fail("Cannot create an instance of ", modelClass, e);
            } catch (IllegalAccessException e) {
                ErrorHelper.fail("Cannot create an instance of ", modelClass, e);
            }
            // Reached only if ErrorHelper.fail returns normally.
            return null;
        } catch (Throwable thrown) {
            // Anything else, such as the constructor's own exception, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    // Passes any other exception on unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows the same object, checked or not, and never
        // returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
