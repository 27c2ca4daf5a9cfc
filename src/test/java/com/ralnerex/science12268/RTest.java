/*
 * Checks through reflection that every resource id in each nested class of R has top byte 0x7f,
 * shares its class's type byte, and is unique.
 */
package com.ralnerex.science12268;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInTheAppPackageWithOneTypeByteEachAndNoTwoEqual() throws Exception {
        Set<Integer> types = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Shift binds before the mask, so 0x7f020001 yields type byte 0x02.
            int typeByte = type.getFields()[0].getInt(null) >>> 16 & 0xff;
            // A false add means two classes share a type byte.
            assertTrue(type.getName(), types.add(typeByte));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The id set spans all classes, catching duplicates across types.
                assertTrue(field.getName(), id >>> 24 == 0x7f && (id >>> 16 & 0xff) == typeByte && ids.add(id));
            }
        }
    }
}
