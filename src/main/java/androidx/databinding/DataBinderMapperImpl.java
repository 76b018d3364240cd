/*
 * Registers the app module's binding mapper with the merged mapper, so its layouts can be looked
 * up too.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, as the data-binding compiler would generate it: the app's
 * mapper, which adds the modules' and the base library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selrolin.ymfreshlife.DataBinderMapperImpl());
  }
}
