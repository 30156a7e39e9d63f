/*
 * Feeds setOpencode four strings and checks how it fills code1s and code2s: numbers before '+' go
 * to code1s and numbers after it to code2s, each split on commas, and a side with nothing in it
 * stays null.
 */
package com.nornenix.lib_common.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KaijiangFactoryTest {

    @Test
    public void opencodeSplitsIntoMainAndExtraNumbers() {
        KaijiangFactory draw = new KaijiangFactory();
        draw.setOpencode("01,02,03+04,05");
        assertArrayEquals(new String[]{"01", "02", "03"}, draw.code1s);
        assertArrayEquals(new String[]{"04", "05"}, draw.code2s);
        draw.setOpencode("3,8,1");
        assertArrayEquals(new String[]{"3", "8", "1"}, draw.code1s);
        assertNull(draw.code2s);
        // A leading '+' leaves code1s null, not holding one empty string.
        draw.setOpencode("+05");
        assertNull(draw.code1s);
        assertArrayEquals(new String[]{"05"}, draw.code2s);
        draw.setOpencode("");
        assertNull(draw.code1s);
        assertNull(draw.code2s);
    }
}
