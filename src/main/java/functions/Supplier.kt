/*
 * Zero-argument function type that produces an R through invoke.
 */
package functions

/**
 * 提供值而不接受任何值的函数，Supplier的函数式方法是 [invoke] 。
 */
interface Supplier<out R> : Function<R> {
    operator fun invoke(): R
}
