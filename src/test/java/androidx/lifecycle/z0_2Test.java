package androidx.lifecycle;

import static org.junit.Assert.*;

import org.junit.Test;

public class z0_2Test {
    public static class Model extends v0_2 {
    }

    @Test public void createsThroughNoArgumentConstructor() {
        assertTrue(new z0_2().a(Model.class) instanceof Model);
        RuntimeException e = assertThrows(RuntimeException.class, () -> new z0_2().a(v0_2.class));
        assertTrue(e.getMessage().startsWith("Cannot create an instance of "));
    }
}
