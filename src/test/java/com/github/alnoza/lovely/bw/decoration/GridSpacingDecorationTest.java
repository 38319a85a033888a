/*
 * Checks the offsets GridSpacingDecoration gives each item in a three-column grid with 30 px
 * spacing, with and without edge spacing. offsets fills a RecyclerView with six plain children,
 * which serve as items 0 to 5, one per index. It then asks the decoration for each child's
 * rectangle and joins them all into one string, so a single assert covers both rows.
 */
package com.github.alnoza.lovely.bw.decoration;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    /** Offsets of six items in three columns, as left, top, right, bottom. */
    private static String offsets(boolean includeEdge) {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 6; i++) {
            grid.addView(new View(grid.getContext()));
        }
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, 30, includeEdge);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect rect = new Rect();
            // A fresh empty state is passed each time; the decoration gets only the child, the
            // grid and that state.
            decoration.a(rect, grid.getChildAt(i), grid, new RecyclerView.t());
            all.append(rect.left).append(',').append(rect.top).append(',')
                    .append(rect.right).append(',').append(rect.bottom).append(' ');
        }
        return all.toString().trim();
    }

    @Test
    public void includeEdgeSpacesEveryColumnAndRow() {
        // With edges, each column's left plus right is 40 (30+10, 20+20, 10+30), only the first
        // row gets a top of 30, and every item gets a bottom of 30.
        assertEquals("30,30,10,30 20,30,20,30 10,30,30,30 30,0,10,30 20,0,20,30 10,0,30,30",
                offsets(true));
    }

    @Test
    public void withoutEdgesSpacesOnlyBetweenItems() {
        // Without edges, left plus right is 20 in every column (0+20, 10+10, 20+0), outer sides
        // get 0, and only the second row gets a top of 30, the gap between the rows.
        assertEquals("0,0,20,0 10,0,10,0 20,0,0,0 0,30,20,0 10,30,10,0 20,30,0,0", offsets(false));
    }
}
