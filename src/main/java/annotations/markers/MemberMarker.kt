/*
 * Binary retention keeps this marker in compiled class files without exposing it to reflection,
 * and @MustBeDocumented lists it in generated docs.
 */
package annotations.markers

/**
 * 用于方法、属性访问器、参数、字段和局部变量的标记注解
 */
@Retention(AnnotationRetention.BINARY)
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.LOCAL_VARIABLE
)
@MustBeDocumented
annotation class MemberMarker
