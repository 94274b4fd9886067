/*
 * One-argument function type that maps a P1 to an R through invoke.
 */
package functions

/**
 * 转换类型的函数，Transformer的函数式方法是 [invoke] 。
 */
interface Transformer<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
