/*
 * Registers the app's layout mapper once, at construction, so every binding lookup through this
 * merged mapper can reach it.
 */
package android.databinding;

/**
 * The mapper that the Android build generates and DataBindingUtil loads by this name: it hands
 * lookups on to the app's LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.LayoutBinderMapper());
    }
}
