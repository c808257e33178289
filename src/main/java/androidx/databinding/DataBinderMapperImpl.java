package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The app's glue, which the data-binding compiler would have generated: it hands DataBindingUtil the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends c_2 {
  @Override
  public List<c_2> a() {
    return Collections.singletonList(new fred.scrabblesolver.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
