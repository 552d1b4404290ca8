/*
 * Stores two objects in the DataPasser singleton and checks that they get different int keys, each
 * returning the very same instance; assertSame compares identity, not equality.
 */
package com.ralnotra.sdk.services.data;

import com.ralnotra.app.AppTest;


import org.junit.Test;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

public class DataPasserTest extends AppTest {

    @Test
    public void objectsPassThroughAnIntKey() {
        Object first = new Object();
        Object second = new Object();
        int firstKey = DataPasser.getInstance().putData(first);
        int secondKey = DataPasser.getInstance().putData(second);

        assertNotEquals(firstKey, secondKey);
        assertSame(first, DataPasser.getInstance().getData(firstKey));
        assertSame(second, DataPasser.getInstance().getData(secondKey));
    }
}
