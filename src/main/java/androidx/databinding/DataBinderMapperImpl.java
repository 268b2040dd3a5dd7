package androidx.databinding;

/**
 * The module's merged mapper, in the form that the data-binding processor generates: the app's
 * layouts are bound by com.tortafen.yamaha.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortafen.yamaha.DataBinderMapperImpl());
    }
}
