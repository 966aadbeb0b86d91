package com.mg.utils;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ByteLengthFilterTest {

    @Test
    public void insertedTextIsCutAtTheByteLimitCountingOnlyTheInsertedRange() {
        ByteLengthFilter filter = new ByteLengthFilter(4);
        SpannableString dest = new SpannableString("ab");
        // Only "中文" (start 2 to end 4) is inserted; 2 bytes are left, so one Chinese character fits.
        assertEquals("中", filter.filter("xx中文", 2, 4, dest, 2, 2).toString());
        // Text that fits is accepted unchanged.
        assertNull(filter.filter("xx中", 2, 3, dest, 2, 2));
        // A replaced range frees its bytes: replacing "ab" leaves room for both characters.
        assertNull(filter.filter("中文", 0, 2, dest, 0, 2));
    }
}
