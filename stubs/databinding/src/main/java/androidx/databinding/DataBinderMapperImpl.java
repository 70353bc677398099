// Stands in for the androidx.databinding runtime's app-level mapper (androidx.databinding.
// DataBinderMapperImpl, which the databinding compiler generates in the app), not served anywhere.
package androidx.databinding;

import android.util.Log;

/**
 * The mapper DataBindingUtil uses: the app's own mapper, com.zx.box.DataBinderMapperImpl, and the
 * module mappers that it (and they) name in collectDependencies. The app's mapper is loaded by name,
 * so this module builds without the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.zx.box.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        Class<?> appMapper;
        try {
            appMapper = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            Log.w("DataBinderMapperImpl", APP_MAPPER + " is not on the class path: no binding layouts");
            return;
        }
        try {
            addMapper((DataBinderMapper) appMapper.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
