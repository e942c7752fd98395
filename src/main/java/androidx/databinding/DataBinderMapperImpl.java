package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads by this name, as the data-binding compiler writes it:
 * it merges the app's root mapper, which lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.samsung.android.app.moments.DataBinderMapperImpl());
    }
}
