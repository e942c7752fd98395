/*
 * One-argument function whose behaviour is fixed by kind at construction and which acts on the
 * target object it holds. Depending on kind, it cancels a future, takes a substring, passes a task
 * to a single emitter, resumes a continuation, releases a semaphore, describes serial descriptor
 * elements, picks a description text, or renders a collection element. invoke casts the argument
 * and the target to the types the chosen branch needs, so pairing a kind with the wrong objects
 * fails with ClassCastException. Branches that only have side effects return Unit.
 */
package app.moments.description;

import com.samsung.android.app.moments.R;
import com.samsung.android.sdk.scs.base.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;

import app.media.DescriptionRepository;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.SentimentType;

// The kind selects the lambda body; kinds above 9 render collection elements.
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value without its own case takes the default branch.
     */
    public final int kind;
    /**
     * Each branch interprets this differently: kind 2 needs a CharSequence, for example, and kind
     * 7 a DescriptionRepository.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return this.cancelFuture((Throwable) argument);
            case 2:
                return this.substringOf((IntRange) argument);
            case 3:
                return this.deliverTaskResult((Task) argument);
            case 4:
                return this.resumeContinuation((Throwable) argument);
            case 5:
                return this.completeTarget((Throwable) argument);
            case 6:
                // The argument must be a Number; intValue truncates wider types such as Long.
                return this.describeElement(((Number) argument).intValue());
            case 7:
                return this.pickDescription((Pair) argument);
            case 8:
                // Descriptor builder block with nothing to configure.
                return Unit.INSTANCE;
            case 9:
                return this.describeGeneratedElement(((Number) argument).intValue());
            default:
                // An element identical to the target renders as "(this Collection)", so a
                // collection that contains itself does not recurse into its own string. Other
                // elements use String.valueOf: 5 gives "5" and null gives "null". The cast
                // requires the target to be an AbstractCollection even when the argument differs.
                return argument == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(argument);
        }
    }

    /**
     * The cause is ignored. cancel(false) lets an already running task finish without
     * interruption, and Unit is returned whether or not cancelling succeeded.
     */
    private Object cancelFuture(Throwable cause) {
        ((Future) this.target).cancel(false);
        return Unit.INSTANCE;
    }

    private Object substringOf(IntRange range) {
        // The range is inclusive at both ends, so "moments" with 1..3 gives "ome"; a range outside
        // the text throws.
        return StringsKt.substring((CharSequence) this.target, range);
    }

    private Object deliverTaskResult(Task resultTask) {
        // The emitter hands the task to its observer at most once, even when it was already
        // disposed.
        ((SingleEmitter) this.target).onSuccess(resultTask);
        return Unit.INSTANCE;
    }

    /**
     * The cause is ignored: the continuation always resumes normally with Unit, even when a
     * throwable is passed.
     */
    private Object resumeContinuation(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        ((Continuation) this.target).resumeWith(unit);
        return unit;
    }

    /**
     * Each call returns one permit whatever the cause, so each call has to pair with one acquire;
     * releasing more permits than were acquired throws.
     */
    private Object completeTarget(Throwable cause) {
        ((Semaphore) this.target).release();
        return Unit.INSTANCE;
    }

    private Object describeElement(int index) {
        SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.target;
        // The index must be below the descriptor's element count, or the lookup throws.
        return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
    }

    private Object pickDescription(Pair key) {
        ContentCategory category = (ContentCategory) key.getFirst();
        SentimentType sentiment = (SentimentType) key.getSecond();
        DescriptionRepository repository = (DescriptionRepository) this.target;
        // Read once per call from the system clock in the default time zone, so the day-of-month
        // and day-of-week lists follow the device's current day.
        LocalDate date = LocalDate.now();
        // Branches on the ordinal, so the order of the ContentCategory constants decides which
        // lists each category gets.
        int ordinal = category.ordinal();
        // A sentiment with no case for its category leaves this list empty, and that empty list is
        // what select receives; category ordinal 1 with WARM is one such case.
        List descriptions = EmptyList.INSTANCE;
        switch (ordinal) {
            case 0:
                {
                    // Builds the general list, then today's day-of-month entries, then today's
                    // day-of-week entries, in that order. Sentiment is never read here.
                    List list = repository.getResourceList(R.array.predefined_descriptions_general);
                    descriptions = CollectionsKt.plus(CollectionsKt.plus(list, repository.getDayOfMonthDescriptions(date)), repository.getDayOfWeekDescriptions(date));
                    break;
                }
            // Categories 1 to 6 switch on the sentiment, which must not be null, since a switch on
            // null throws NullPointerException. Gathering and meal accept only NONE, SPECIAL and
            // FUN.
            case 1:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_gathering);
                        break;
                    case SPECIAL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_special_gathering);
                        break;
                    case FUN:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_fun_gathering);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_meal);
                        break;
                    case SPECIAL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_special_meal);
                        break;
                    case FUN:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_fun_meal);
                        break;
                    default:
                        break;
                }
                break;
            // Pet, dog and cat (ordinals 5, 3 and 4) also accept WARM and ENERGETIC.
            case 5:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_pet);
                        break;
                    case SPECIAL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_special_pet);
                        break;
                    case FUN:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_fun_pet);
                        break;
                    case WARM:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_warm_pet);
                        break;
                    case ENERGETIC:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_energetic_pet);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_dog);
                        break;
                    case SPECIAL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_special_dog);
                        break;
                    case FUN:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_fun_dog);
                        break;
                    case WARM:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_warm_dog);
                        break;
                    case ENERGETIC:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_energetic_dog);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_cat);
                        break;
                    case SPECIAL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_special_cat);
                        break;
                    case FUN:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_fun_cat);
                        break;
                    case WARM:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_warm_cat);
                        break;
                    case ENERGETIC:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_energetic_cat);
                        break;
                    default:
                        break;
                }
                break;
            // Scenery uses BEAUTIFUL, PEACEFUL and QUIET instead of the other sentiments.
            case 6:
                switch (sentiment) {
                    case NONE:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_scenery);
                        break;
                    case BEAUTIFUL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_beautiful_scenery);
                        break;
                    case PEACEFUL:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_peaceful_scenery);
                        break;
                    case QUIET:
                        descriptions = repository.getResourceList(R.array.predefined_descriptions_quiet_scenery);
                        break;
                    default:
                        break;
                }
                break;
            default:
                {
                    // Ordinals above 6 build the same combined list as ordinal 0.
                    List list = repository.getResourceList(R.array.predefined_descriptions_general);
                    descriptions = CollectionsKt.plus(CollectionsKt.plus(list, repository.getDayOfMonthDescriptions(date)), repository.getDayOfWeekDescriptions(date));
                    break;
                }
        }
        // Passes the repository's random source and the assembled list to select and returns its
        // result; a special gathering, for example, passes the special gathering array.
        return DescriptionRepository.select(repository.getRandom(), descriptions);
    }

    private Object describeGeneratedElement(int index) {
        PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
        // Gives the same "name: serialName" text as kind 6, for plugin-generated descriptors:
        // element 0 named id whose descriptor is kotlin.Int gives "id: kotlin.Int".
        return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
    }
}
