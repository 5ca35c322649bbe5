package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, which the data-binding compiler
 * writes for each app. It hands every lookup to the app's own mapper,
 * com.zaldatra.flove.DataBinderMapperImpl, and through it to the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaldatra.flove.DataBinderMapperImpl());
    }
}
