/*
 * Reflects over R's nested classes, checking that every identifier has top byte 0x7f and never
 * repeats, and that each class owns its own upper-16-bit prefix.
 */
package com.lorlavia.production103702;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnRangeAndNoIdRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> parts = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // A null receiver reads the static value.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                assertTrue("repeated id " + id, ids.add(id));
                // For example 0x7f0b0002 >>> 16 gives 0x7f0b.
                parts.add(id >>> 16);
            }
            assertEquals(type.getSimpleName() + " spans types", 1, parts.size());
            // With one prefix, addAll is false only if another class took it.
            assertTrue(type.getSimpleName() + " shares a type", types.addAll(parts));
        }
        // Eight prefixes means eight nested classes.
        assertEquals(8, types.size());
    }
}
