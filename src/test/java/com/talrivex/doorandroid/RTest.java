/*
 * Checks the generated resource-id class by reflection. The first test walks each nested id class
 * except R.styleable, requiring the top byte 0x7f, one type byte shared within each class, and no
 * id repeated across classes. The second test pairs each styleable index with the array whose name
 * prefixes it, and checks that the indexed slot holds the matching attribute id.
 */
package com.talrivex.doorandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryThePackageByteOneTypeBytePerClassAndNeverRepeat() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // R.styleable holds int[] arrays and array indices rather than ids, so getInt would
            // fail on its array fields.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // The first field fixes the type byte the rest must match; 0x7f030002 gives 0x03.
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                // put returns the name already stored under this id, so non-null means a clash.
                String earlier = seen.put(id, name);
                assertTrue(name + " repeats the id of " + earlier, earlier == null);
            }
        }
        assertEquals("layout.login", seen.get(R.layout.login));
    }

    @Test
    public void everyStyleableIndexPicksOutItsAttribute() throws Exception {
        int checked = 0;
        for (Field index : R.styleable.class.getDeclaredFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            Field group = null;
            // With no break, the last array whose name prefixes the index wins.
            for (Field candidate : R.styleable.class.getDeclaredFields()) {
                if (candidate.getType() == int[].class
                        && index.getName().startsWith(candidate.getName() + "_")) {
                    group = candidate;
                }
            }
            assertNotNull(index.getName() + " has no array", group);
            // CirclePageIndicator_radius yields radius, which is looked up on R.attr.
            String attr = index.getName().substring(group.getName().length() + 1);
            int[] ids = (int[]) group.get(null);
            assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null),
                    ids[index.getInt(null)]);
            checked++;
        }
        // Stops the test passing when no index was checked.
        assertTrue(checked > 0);
    }
}
