package app.facade

/**
 * Base of [LifecycleFacadeKt]; it has no members of its own.
 */
open class LifecycleFacadeBase
