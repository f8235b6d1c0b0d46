/*
 * Registers the app module's generated mapper once, in the constructor; binding lookups then run
 * through MergedDataBinderMapper's added mappers.
 */
package androidx.databinding;

/**
 * The app's binder mapper that DataBindingUtil loads by this name: the data-binding compiler's merge of the
 * module mappers, which reach the others through their collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calsalia.cocacolaswarm.DataBinderMapperImpl());
    }
}
