package androidx.lifecycle;

import support.ErrorHelper;

/**
 * Creates instances through their no-argument constructor.
 */
public class z0_2 implements y0_2 {

    /**
     * Shared instance.
     */
    public static z0_2 a;

    @Override
    public v0_2 a(Class modelClass) {
        try {
            try {
                // getDeclaredConstructor finds the no-argument constructor at any access level; if
                // newInstance cannot access it, IllegalAccessException is thrown.
                Object obj = modelClass.getDeclaredConstructor().newInstance();
                v0_2 viewModel = (v0_2) obj;
                return viewModel;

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
        throw (T) thrown;
    }
}
