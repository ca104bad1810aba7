/*
 * Runs ClassOrInterfaceFilter and NestedClassFilter on f1_2 values built from several
 * declarations, and on a plain string.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import j5.g_2;
import j5.s0_2;
import j5.t0_2;
import org.junit.Test;
import rules.filter.ClassOrInterfaceFilter;
import rules.filter.NestedClassFilter;
import y6.f1_2;

/** Type filters. */
public class TypeFiltersTest {
    private static Object[] filter(g_2 declaration) {
        f1_2 type = new f1_2(() -> declaration);
        return new Object[]{ClassOrInterfaceFilter.INSTANCE.q(type), NestedClassFilter.INSTANCE.q(type)};
    }

    @Test
    public void filtersFollowTheDeclaration() {
        s0_2 outer = new s0_2();
        // An s0_2 alone passes only the first filter, a t0_2 around it passes both, and a second
        // t0_2 layer passes only the first again.
        assertEquals(Arrays.asList(true, false), Arrays.asList(filter(outer)));
        assertEquals(Arrays.asList(true, true), Arrays.asList(filter(new t0_2(outer))));
        assertEquals(Arrays.asList(true, false), Arrays.asList(filter(new t0_2(new t0_2(outer)))));
        // Null and an anonymous g_2 pass neither filter.
        assertEquals(Arrays.asList(false, false), Arrays.asList(filter(null)));
        assertEquals(Arrays.asList(false, false), Arrays.asList(filter(new g_2() { })));
    }

    @Test
    public void nonTypesAreRefused() {
        // Each filter casts its argument, so a String throws ClassCastException rather than giving
        // false.
        assertThrows(ClassCastException.class, () -> ClassOrInterfaceFilter.INSTANCE.q("type"));
        assertThrows(ClassCastException.class, () -> NestedClassFilter.INSTANCE.q("type"));
    }
}
