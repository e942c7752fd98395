package app.moments.description;

import androidx.datastore.core.Final;
import androidx.datastore.core.SingleProcessDataStore;

import com.samsung.android.app.moments.R;
import com.samsung.android.sdk.scs.base.tasks.Task;

import app.media.DescriptionRepository;

import java.time.LocalDate;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.SentimentType;

// The kind selects the lambda body; kinds above 9 render collection elements.
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the body in invoke. The expected type of target depends on it, and a wrong pairing
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each case casts the argument to what its body expects.
        switch (this.kind) {
            case 0:
                return this.cancelFuture((Throwable) argument);
            case 1:
                return this.onDataStoreCompleted((Throwable) argument);
            case 2:
                return this.substringOf((IntRange) argument);
            case 3:
                return this.deliverTaskResult((Task) argument);
            case 4:
                return this.resumeContinuation((Throwable) argument);
            case 5:
                return this.completeTarget((Throwable) argument);
            case 6:
                return this.describeElement(((Number) argument).intValue());
            case 7:
                return this.pickDescription((Pair) argument);
            case 8:
                // Descriptor builder block with nothing to configure.
                return Unit.INSTANCE;
            case 9:
                return this.describeGeneratedElement(((Number) argument).intValue());
            default:
                // Returns marker text when the element is the collection itself, which prevents
                // endless recursion for a collection that contains itself. String.valueOf turns
                // null into "null".
                return argument == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(argument);
        }
    }

    private Object cancelFuture(Throwable cause) {
        ((s.i_2) this.target).cancel(false);
        return Unit.INSTANCE;
    }

    private Object onDataStoreCompleted(Throwable cause) {
        // Only a failure is forwarded as a final state; the removal below runs on every
        // completion.
        if (cause != null) {
            ((SingleProcessDataStore) this.target).e.c(new Final(cause));
        }
        Object lock = SingleProcessDataStore.i;
        SingleProcessDataStore dataStore = (SingleProcessDataStore) this.target;
        synchronized (lock) {
            SingleProcessDataStore.h.remove(dataStore.b().getAbsolutePath());
        }
        return Unit.INSTANCE;
    }

    private Object substringOf(IntRange range) {
        return StringsKt.i0((CharSequence) this.target, range);
    }

    private Object deliverTaskResult(Task resultTask) {
        m2.a_2 emitter = (m2.a_2) this.target;
        Object current = emitter.get();
        j2.a_2 disposed = j2.a_2.DISPOSED;
        // Fast path that skips the atomic swap once the emitter is already disposed.
        if (current != disposed) {
            h2.b_2 previous = (h2.b_2) emitter.getAndSet(disposed);
            // Checked again after getAndSet, because another thread may have disposed it between
            // the read and the swap. This makes the task reach the observer at most once.
            if (previous != disposed) {
                g2.b_2 observer = emitter.c;
                try {
                    observer.d(resultTask);
                } finally {
                    // Runs even if the observer throws; a null previous value is skipped.
                    if (previous != null) {
                        previous.b();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    private Object resumeContinuation(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        ((S2.g_2) this.target).resumeWith(unit);
        return unit;
    }

    private Object completeTarget(Throwable cause) {
        ((b3.h_2) this.target).b();
        return Unit.INSTANCE;
    }

    private Object describeElement(int index) {
        SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.target;
        // The index must be below the descriptor's element count, or the array access throws.
        return descriptor.e[index] + ": " + descriptor.f[index].d();
    }

    /**
     * Chooses a description list from the category ordinal and sentiment, then picks one with the
     * repository's random source.
     */
    private Object pickDescription(Pair key) {
        ContentCategory category = (ContentCategory) key.getFirst();
        SentimentType sentiment = (SentimentType) key.getSecond();
        DescriptionRepository repository = (DescriptionRepository) this.target;
        // Read once, so both date lookups use the same day even across midnight.
        LocalDate date = LocalDate.now();
        int ordinal = category.ordinal();
        // Stays empty for a sentiment a category does not handle, e.g. QUIET for ordinal 3.
        List descriptions = EmptyList.INSTANCE;
        // Switching on ordinal ties the choice to ContentCategory's declaration order, so
        // reordering the enum changes which list each category gets.
        switch (ordinal) {
            case 0:
                {
                    List list = repository.getDescriptions(R.array.predefined_descriptions_general);
                    // General descriptions come first, followed by those for the date and then the
                    // extra date ones.
                    descriptions = CollectionsKt.a0(CollectionsKt.a0(list, repository.getDateDescriptions(date)), repository.getExtraDateDescriptions(date));
                    break;
                }
            case 1:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_gathering);
                        break;
                    case SPECIAL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_special_gathering);
                        break;
                    case FUN:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_fun_gathering);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_meal);
                        break;
                    case SPECIAL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_special_meal);
                        break;
                    case FUN:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_fun_meal);
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_pet);
                        break;
                    case SPECIAL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_special_pet);
                        break;
                    case FUN:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_fun_pet);
                        break;
                    case WARM:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_warm_pet);
                        break;
                    case ENERGETIC:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_energetic_pet);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_dog);
                        break;
                    case SPECIAL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_special_dog);
                        break;
                    case FUN:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_fun_dog);
                        break;
                    case WARM:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_warm_dog);
                        break;
                    case ENERGETIC:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_energetic_dog);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_cat);
                        break;
                    case SPECIAL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_special_cat);
                        break;
                    case FUN:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_fun_cat);
                        break;
                    case WARM:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_warm_cat);
                        break;
                    case ENERGETIC:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_energetic_cat);
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_scenery);
                        break;
                    case BEAUTIFUL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_beautiful_scenery);
                        break;
                    case PEACEFUL:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_peaceful_scenery);
                        break;
                    case QUIET:
                        descriptions = repository.getDescriptions(R.array.predefined_descriptions_quiet_scenery);
                        break;
                    default:
                        break;
                }
                break;
            // Ordinals above 6 fall back to the same general list as ordinal 0.
            default:
                {
                    List list = repository.getDescriptions(R.array.predefined_descriptions_general);
                    descriptions = CollectionsKt.a0(CollectionsKt.a0(list, repository.getDateDescriptions(date)), repository.getExtraDateDescriptions(date));
                    break;
                }
        }
        return DescriptionRepository.select(repository.getRandom(), descriptions);
    }

    private Object describeGeneratedElement(int index) {
        PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
        // Same "name: value" layout as describeElement, but for plugin-generated descriptors.
        return descriptor.e[index] + ": " + descriptor.h(index).d();
    }
}
