package injection;

/**
 * Injector of the app's workers; DelegateWorker builds them through the component instead.
 */
public interface WorkerInjector {
}
