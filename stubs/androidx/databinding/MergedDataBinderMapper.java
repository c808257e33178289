// Stand-in for the data-binding runtime's MergedDataBinderMapper: asks each mapper added, and each mapper that
// they depend on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        // A mapper of a class already added is added again here; the library's
        // MergedDataBinderMapper skips such duplicates.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mappers.size(); i++) binding = mappers.get(i).getDataBinder(component, view, layoutId);
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mappers.size(); i++) binding = mappers.get(i).getDataBinder(component, views, layoutId);
        return binding;
    }
}
