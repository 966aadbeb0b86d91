package androidx.databinding;

/**
 * Looked up by DataBindingUtil. The app's mapper brings in the mappers it depends on (commonui,
 * baseAdapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mg.phonecall.DataBinderMapperImpl());
  }
}
