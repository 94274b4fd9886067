package bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Rx 事件总线：post 发出的事件送达当时已订阅的观察者，不缓存
 */
object EventBus {

    // Serialized so posts from several threads (e.g. the Alipay IO coroutine) stay ordered.
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun getInstance(): EventBus = this

    /**
     * The stream only carries events that are instances of type, including subclasses; events of
     * other types are skipped.
     */
    fun <T : Any> toObservable(type: Class<T>): Observable<T> = bus.ofType(type)

    fun post(event: Any) {
        bus.onNext(event)
    }
}
