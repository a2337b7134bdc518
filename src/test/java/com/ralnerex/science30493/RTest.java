/*
 * Reflects over R's nested classes to check that each holds ids sharing one unique upper-16-bit
 * type starting with 0x7f, and that no id repeats anywhere.
 */
package com.ralnerex.science30493;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsOwnRangeAndNoIdRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getFields();
            // The first field sets the type, so 0x7f020003 gives 0x7f02; a class with no public
            // fields throws here.
            int type = fields[0].getInt(null) >>> 16;
            assertEquals(kind.getSimpleName(), 0x7f, type >>> 8);
            assertTrue("type shared: " + kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(kind.getSimpleName() + "." + field.getName(), type, id >>> 16);
                // The ids set spans all classes, so duplicates across types also fail.
                assertTrue("repeated: " + field.getName(), ids.add(id));
            }
        }
    }
}
