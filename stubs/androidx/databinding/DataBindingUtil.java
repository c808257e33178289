// Stand-in for the data-binding runtime's DataBindingUtil: finds a layout's binding through the app's mappers,
// which androidx.databinding.DataBinderMapperImpl (the app's glue) gathers.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    /** No default component is set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return mapper.getDataBinder(component, root, layoutId);
    }
}
