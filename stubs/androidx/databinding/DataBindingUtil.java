// Stand-in for the data-binding runtime's DataBindingUtil: finds a layout's binding through the app's mapper
// (androidx.databinding.DataBinderMapperImpl, the app's glue) and the mappers it depends on.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final c_2 mapper = new DataBinderMapperImpl();
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return bind(mapper, component, root, layoutId);
    }

    private static ViewDataBinding bind(c_2 mapper, DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.b(component, root, layoutId);
        for (c_2 dependency : mapper.a()) {
            if (binding == null) binding = bind(dependency, component, root, layoutId);
        }
        return binding;
    }
}
