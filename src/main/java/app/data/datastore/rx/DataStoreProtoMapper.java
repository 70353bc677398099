/*
 * An RxJava Function that passes each input to DataStoreManager._lambda$getProto$3 and then emits
 * that same input object unchanged.
 */
package app.data.datastore.rx;

import com.zx.box.common.util.datastore.DataStoreManager;

import io.reactivex.functions.Function;

public final class DataStoreProtoMapper implements Function {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DataStoreProtoMapper INSTANCE = new DataStoreProtoMapper();

    @Override
    public final Object apply(Object input) throws Exception {
        DataStoreManager._lambda$getProto$3(input);
        return input;
    }
}
