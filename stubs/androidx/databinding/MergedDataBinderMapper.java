// Stand-in for the data-binding runtime's MergedDataBinderMapper: asks each mapper added, and each mapper that
// they depend on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends c_2 {
    private final List<c_2> mappers = new ArrayList<>();

    public void addMapper(c_2 mapper) {
        mappers.add(mapper);
        for (c_2 dependency : mapper.a()) addMapper(dependency);
    }

    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mappers.size(); i++) binding = mappers.get(i).b(component, view, layoutId);
        return binding;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mappers.size(); i++) binding = mappers.get(i).c(component, views, layoutId);
        return binding;
    }
}
