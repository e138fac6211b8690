package androidx.lifecycle;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class z_2Test {
    @Test public void followsOwnerStateAndDetachesOnDestroy() {
        v_2 reg = new v_2();
        t_2 owner = () -> reg;
        b0_2 ld = new b0_2();
        List<Object> seen = new ArrayList<>();
        ld.k("v");
        z_2 o = new z_2(ld, owner, seen::add);
        reg.a.add(o);
        reg.e(m_2.ON_START);
        o.j(owner, m_2.ON_START);
        assertEquals(List.of("v"), seen);
        reg.e(m_2.ON_DESTROY);
        o.j(owner, m_2.ON_DESTROY);
        assertTrue(ld.c.isEmpty() && reg.a.isEmpty());
    }
}
