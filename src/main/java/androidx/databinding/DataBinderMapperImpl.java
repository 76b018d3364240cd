package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, as the data-binding compiler would generate it: it merges
 * the mappers of the app and of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper (com.selrolin.ymfreshlife.DataBinderMapperImpl, which adds the modules' and
    // this library's) is added here once the app package is in the build.
    addMapper(new com.syrator.garylianglib.DataBinderMapperImpl());
  }
}
