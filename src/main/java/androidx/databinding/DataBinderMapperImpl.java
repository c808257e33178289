/*
 * Registers the app package's own mapper in the merged mapper that DataBindingUtil builds, so the
 * app's layouts can be bound.
 */
package androidx.databinding;

/**
 * The app's glue, which the data-binding compiler would have generated: it hands DataBindingUtil the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fred.scrabblesolver.DataBinderMapperImpl());
  }
}
