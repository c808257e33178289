/*
 * App bar behaviour whose drag callback refuses every drag, so touching the app bar cannot drag
 * it; the (Context, AttributeSet) constructor lets a layout declare it in XML.
 */
package fred.scrabblesolver.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class NonScrollingAppBarLayoutBehaviour extends AppBarLayout.Behavior {

    public NonScrollingAppBarLayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false; // Returning false here allows the prevention of dragging
            }
        });
    }

}
