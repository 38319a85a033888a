/*
 * Plain JUnit tests of FilterBuilder, which turns a FilterType and optional contrast, exposure and
 * vignette into one filter-rule string. A new builder starts as BW with a monochrome rule. setType
 * changes the builder it is called on and also returns a different builder. The tests also check
 * that each type has its own preset, with ORIGIN empty, and that reapplyType drops every addition.
 */
package com.github.alnoza.lovely.bw.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FilterBuilderTest {

    private static final String MONOCHROME = "@adjust monochrome 0 0 0 0 0 0";
    /**
     * Starts with a space because it is appended directly after the preset.
     */
    private static final String VIGNETTE = " @vigblend mix 0 0 0 255 100 0.13 1 0.5 0.5 3";

    @Test
    public void buildsFilterStringForTypeWithAdjustments() {
        FilterBuilder builder = new FilterBuilder();
        assertEquals(MONOCHROME, builder.getFilterString());
        assertEquals(FilterType.BW, builder.getType());

        FilterBuilder marv = builder.setType(FilterType.MARV);
        assertEquals(FilterType.MARV, builder.getType());
        // setType both changes this builder's type and returns another instance, so callers
        // holding either see MARV.
        assertNotSame(builder, marv);
        assertEquals(FilterType.MARV, marv.getType());
        String preset = marv.getFilterString();
        // Additions are put in front, the latest first: exposure, added last, leads, then
        // contrast, then the preset, and the vignette goes after the preset.
        assertEquals("@adjust exposure 0.6 @adjust contrast 1.5 " + preset + VIGNETTE,
                marv.addContrast(1.5).addExposure(0.6).addVignette(true).getFilterString());
    }

    @Test
    public void eachTypeHasItsOwnPreset() {
        Set<String> presets = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            presets.add(new FilterBuilder().setType(type).getFilterString());
        }
        // The set is as large as the enum only if no two types share a preset string.
        assertEquals(FilterType.values().length, presets.size());
        assertEquals("", new FilterBuilder().setType(FilterType.ORIGIN).getFilterString());
        assertEquals(MONOCHROME, new FilterBuilder().setType(FilterType.BW).getFilterString());
    }

    @Test
    public void vignetteOnlyWhenAskedAndIgnoreChangesNothing() {
        FilterBuilder builder = new FilterBuilder();
        // Both calls return the same builder; addVignette(false) and ignoreVignette(true) leave
        // the string at the bare preset.
        assertSame(builder, builder.addVignette(false).ignoreVignette(true));
        assertEquals(MONOCHROME, builder.getFilterString());
    }

    @Test
    public void reapplyTypeRebuildsStoredPresetWithoutAdditions() {
        FilterBuilder builder = new FilterBuilder();
        String r1 = builder.setType(FilterType.R1).getFilterString();
        builder.addContrast(2).addVignette(true);
        // reapplyType rebuilds the string from the stored type alone, discarding the contrast and
        // vignette added before.
        assertEquals(r1, builder.reapplyType().getFilterString());
        // The builder that setType returns also rebuilds to R1's preset.
        assertEquals(r1, builder.setType(FilterType.R1).reapplyType().getFilterString());
    }

    @Test
    public void nullFilterStringOrTypeIsRefused() {
        assertThrows(NullPointerException.class, () -> new FilterBuilder(null));
        assertThrows(NullPointerException.class, () -> new FilterBuilder().setType(null));
    }
}
