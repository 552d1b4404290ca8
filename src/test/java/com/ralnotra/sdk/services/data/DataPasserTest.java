package com.ralnotra.sdk.services.data;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DataPasserTest {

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
