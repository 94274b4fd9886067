/*
 * Binary retention keeps it in class files, hidden from runtime reflection.
 */
package annotations.markers

/**
 * 用于类和方法的标记注解
 */
@Retention(AnnotationRetention.BINARY)
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.CLASS
)
@MustBeDocumented
annotation class TypeMarker
