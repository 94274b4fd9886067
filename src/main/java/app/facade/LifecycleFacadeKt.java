package app.facade;

/**
 * Facade class that exposes the members of its base class.
 */
public final class LifecycleFacadeKt extends LifecycleFacadeBase {
}
