package app.di;

/**
 * Injector of the application; the application has no members to inject.
 */
public interface MomentsApplicationInjector {
}
