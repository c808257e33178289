// Stand-in for the data-binding runtime's mapper from layouts to their generated bindings.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {
    /** The mappers of the modules this one depends on. */
    public List<c_2> a() {
        return Collections.emptyList();
    }

    /** The binding for a layout's root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout of several roots, or null. */
    public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);
}
