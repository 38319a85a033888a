// Replacement for the support library's RecyclerView, under the names ProGuard left: a view group
// whose children are its items, in adapter order.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * The adapter position of a child: its index among the children, -1 for a view that is not one.
     */
    public int f(View child) {
        // Unlike RecyclerView, which throws for a view that is not its child, this returns -1.
        return indexOfChild(child);
    }

    /**
     * Empty, unlike RecyclerView, whose layout manager positions the children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * ItemDecoration: adds space around the items.
     */
    public abstract static class g {

        /**
         * Sets the offsets of one item; none unless overridden.
         */
        public void a(Rect outRect, View view, RecyclerView parent, t state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * State: what the list is doing, handed to the decorations.
     */
    public static class t {
    }
}
