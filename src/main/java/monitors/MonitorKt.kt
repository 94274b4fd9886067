/*
 * Both monitor functions accept any object but always throw UnsupportedOperationException when
 * called.
 */
package monitors

/**
 * 进入监视器函数
 *
 */
fun monitorEnter(monitor: Any): Unit {
	throw UnsupportedOperationException("This function can only be used privately")
}

/**
 * 退出监视器函数
 *
 */
fun monitorExit(monitor: Any): Unit {
	throw UnsupportedOperationException("This function can only be used privately")
}
