/*
 * Checks RangeMapper.mapRange, which maps a value linearly from one range onto another and, when
 * asked, clamps the result to the target range even when that range runs downward. The static form
 * with a mask and marker is checked as well. All tests share the single instance.
 */
package com.github.alnoza.lovely.bw.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RangeMapperTest {

    private final RangeMapper mapper = RangeMapper.instance;

    @Test
    public void mapsValueOntoNewRange() {
        // 50 lies halfway along 0..100, so it maps to 5 on 0..10.
        assertEquals(5.0, mapper.mapRange(50.0, 0.0, 100.0, 0.0, 10.0, true), 1e-9);
    }

    @Test
    public void clampHoldsValuesToNewRangeEitherWay() {
        assertEquals(10.0, mapper.mapRange(120, 0, 100, 0, 10, true), 1e-9);
        assertEquals(0.0, mapper.mapRange(-20, 0, 100, 0, 10, true), 1e-9);
        // On the reversed range 10..0, 120 maps to -2, and the clamp holds it to 0, the lower end.
        assertEquals(0.0, mapper.mapRange(120, 0, 100, 10, 0, true), 1e-9);
        assertEquals(10.0, mapper.mapRange(-20, 0, 100, 10, 0, true), 1e-9);
        // Inside the range no clamp applies: 30 of 100 gives 10 - 3 = 7.
        assertEquals(7.0, mapper.mapRange(30, 0, 100, 10, 0, true), 1e-9);
        // Without clamp, 120 maps past the end to 12.
        assertEquals(12.0, mapper.mapRange(120, 0, 100, 0, 10, false), 1e-9);
    }

    @Test
    public void staticMapRangeTakesClampFalseForMaskBit() {
        // Mask bit 0x20 replaces the passed clamp true with false, giving the unclamped 12; mask 0
        // keeps true, so the next line gets 10.
        assertEquals(12.0, RangeMapper.mapRange(mapper, 120, 0, 100, 0, 10, true, 0x20, null), 1e-9);
        assertEquals(10.0, RangeMapper.mapRange(mapper, 120, 0, 100, 0, 10, true, 0, null), 1e-9);
    }
}
