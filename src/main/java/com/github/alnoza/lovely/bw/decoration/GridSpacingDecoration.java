/*
 * Item decoration that sets each grid cell's offsets from its adapter position and column, using
 * integer division, so that spacing is spread across the columns of a RecyclerView grid.
 */
package com.github.alnoza.lovely.bw.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.c.b.j;

/**
 * A view rendering decoration class which helps the RecyclerView show some space
 * in the Grid
 */
public final class GridSpacingDecoration extends RecyclerView.g {

    private final int spacing;
    private final boolean includeEdge;
    private final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.t state) {
        j.b(outRect, "outRect");
        j.b(view, "view");
        j.b(parent, "parent");
        j.b(state, "state");

        int pos = parent.f(view);
        int column = pos % spanCount;

        if(includeEdge) {
            // Each column's left plus right equals spacing plus spacing/spanCount. With spanCount
            // 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, and only the first
            // row gets a top gap.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if(pos < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the outer sides get nothing. With 3 columns and spacing 30,
            // left/right are 0/20, 10/10 and 20/0, and every row after the first gets a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if(pos >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
