/*
 * Checks that NewInstanceFactory builds a ViewModel class through its no-argument constructor. It
 * also checks that a class it cannot build is reported with a RuntimeException.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import org.junit.Test;

public class NewInstanceFactoryTest {
    /**
     * Public and static, so reflection finds an accessible no-argument constructor; an inner class
     * would need an outer instance.
     */
    public static class Model extends ViewModel {
    }

    @Test public void createsThroughNoArgumentConstructor() {
        assertTrue(new NewInstanceFactory().a(Model.class) instanceof Model);
        RuntimeException e = assertThrows(RuntimeException.class, () -> new NewInstanceFactory().a(ViewModel.class));
        assertTrue(e.getMessage().startsWith("Cannot create an instance of "));
    }
}
