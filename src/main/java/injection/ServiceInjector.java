package injection;

/**
 * Injector of the app's services; the app declares none.
 */
public interface ServiceInjector {
}
