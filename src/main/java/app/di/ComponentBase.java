/*
 * Groups every injector and entry-point interface into one abstract type, so the single
 * ApplicationComponent instance can be cast to whichever of them a caller asks for.
 */
package app.di;

import com.samsung.android.app.moments.provider.MomentsProvider;

import injection.ReceiverInjector;
import injection.ServiceInjector;
import injection.WorkerInjector;

import storage.StorageEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements MomentsApplicationInjector, StorageEntryPoint,
        MomentsProvider.MomentsEntryPoint, ServiceInjector, WorkerInjector, ReceiverInjector, GeneratedComponent {
}
