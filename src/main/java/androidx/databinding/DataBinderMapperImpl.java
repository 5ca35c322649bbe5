package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, which the data-binding compiler
 * writes for each app. It hands every lookup to the app's own mapper,
 * com.zaldatra.flove.DataBinderMapperImpl, and through it to the mappers that one depends on.
 * The app's mapper is named rather than constructed, so MergedDataBinderMapper loads it on the
 * first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zaldatra.flove.DataBinderMapperImpl");
    }
}
