/*
 * Marks functions and property accessors; kept in compiled classes but hidden from runtime
 * reflection.
 */
package annotations.markers

/**
 * 用于方法和属性访问器的标记注解
 */
@Retention(AnnotationRetention.BINARY)
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
)
annotation class FunctionMarker
