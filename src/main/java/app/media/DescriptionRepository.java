/*
 * Chooses description text for moments from string-array resources, seeding every pick and shuffle
 * from today's date so results repeat within a day. Day-of-month and day-of-week helpers return
 * the lists for special days. getListenDescription maps a content category and sentiment to one
 * list. getNextDescription and getDiaryDescription step through shuffled lists, each with its own
 * counter. Descriptions already used are found by querying the moment table through the Room DAO,
 * and the two lazy lists are built by DescriptionSupplier on first access and then kept for the
 * life of the instance. createDailyRandom seeds pickRandom, shuffleAndFilter and getRandom, so the
 * same inputs on the same day give the same result.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.database.Cursor;

import com.samsung.android.app.moments.R;
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.SentimentType;
import app.database.MomentDao;
import app.moments.description.DispatchLambda;
import app.database2.MomentDaoProvider;
import app.token.TokenUtils;
import app.util.Logger2;
import app.util.TimeUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DescriptionRepository {
    /**
     * Simple class name, used as the log tag here and by DescriptionSupplier.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(DescriptionRepository.class).getSimpleName();
    public final Context context;
    /**
     * Position for getNextDescription; one counter is shared by every category and sentiment pair,
     * so calls for different pairs advance each other's turn.
     */
    public int descriptionIndex;
    /**
     * Lists keyed by Pair(category, sentiment); a pair with no entry is answered by the default
     * function set in the constructor, which MapsKt.getValue falls back to.
     */
    public final Map descriptionCache;
    /**
     * Position for getDiaryDescription within the yesterday list.
     */
    public int shuffleCounter;
    public int weeklyIndex;
    /**
     * Supplies the MomentDao whose database both saved-description queries run against.
     */
    public final MomentDaoProvider database;
    /**
     * Built by DescriptionSupplier kind 0 on first access and kept after that, so weekly
     * descriptions saved later are not filtered out of it.
     */
    private final Lazy weeklyDescriptions;
    /**
     * Built by kind 1 on first access, filtered against descriptions saved today at that moment;
     * getDiaryDescription cycles through it.
     */
    public final Lazy yesterdayDescriptions;

    public DescriptionRepository(Context context, MomentDaoProvider appDatabase) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.context = context;
        this.database = appDatabase;
        // withDefaultMutable leaves the map empty; the DispatchLambda is used only as a fallback
        // when getValue is asked for a pair with no entry.
        Map descriptionCache = MapsKt.withDefaultMutable(new LinkedHashMap(), new DispatchLambda(7, this));
        this.descriptionCache = descriptionCache;
        // Each supplier is wrapped in LazyKt.lazy with its kind: 1 for the yesterday list and 0 for
        // the weekly list.
        this.yesterdayDescriptions = LazyKt.lazy(new DescriptionSupplier(this, 1));
        this.weeklyDescriptions = LazyKt.lazy(new DescriptionSupplier(this, 0));
    }

    // Seeded from today's date, so every pick stays the same for the whole day.
    public static XorWowRandom createDailyRandom() {
        // The ISO text of today's local date is hashed, so the seed changes at local midnight and
        // two calls on the same day build generators with identical state.
        String today = LocalDate.now().toString();
        int seed = today.hashCode();
        int inverseSeed = ~seed;
        // seed >> 31 is 0 for a non-negative hash and -1, with all bits set, for a negative one.
        int secondarySeed = seed >> 31;
        // For a non-negative hash the second term is 0, so this is just seed << 10; for a negative
        // one it is 0x0FFFFFFF XORed in.
        int tertiarySeed = (seed << 10) ^ (secondarySeed >>> 4);
        int quaternarySeed = 0;
        if ((seed | secondarySeed | inverseSeed) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // The generator discards its first 64 outputs before it is returned.
        return new XorWowRandom(seed, secondarySeed, quaternarySeed, quaternarySeed, inverseSeed, tertiarySeed);
    }

    /**
     * Returns "" for an empty list; otherwise the first nextInt(size) of a fresh daily generator.
     * Two lists of the same size therefore get the same index on the same day, and one list gives
     * the same entry all day.
     */
    public static String pickRandom(List list) {
        if (list.isEmpty()) {
            return "";
        }
        XorWowRandom rng = createDailyRandom();
        int index = rng.nextInt(list.size());
        Object item = list.get(index);
        // Entries must be Strings, or the cast throws ClassCastException.
        return (String) item;
    }

    /**
     * Shuffles a copy of predefinedDescriptions with the daily generator and drops the entries
     * found in savedDescriptions. If that removes everything, the whole shuffled list is returned
     * instead, so the result is empty only when predefinedDescriptions is.
     */
    public static List shuffleAndFilter(ArrayList savedDescriptions, List predefinedDescriptions) {
        Random rng = createDailyRandom();
        // Works on a copy, so the resource-backed input is left unchanged; toMutableList returns
        // an ArrayList, which the casts below rely on.
        List shuffledList = CollectionsKt.toMutableList((java.util.Collection) predefinedDescriptions);
        int lastIndex = CollectionsKt.getLastIndex(shuffledList);
        // Fisher–Yates from the back: position lastIndex swaps with a random index in
        // 0..lastIndex, then the range shrinks. For three entries this draws nextInt(3) and then
        // nextInt(2), and stops at lastIndex 0.
        while (lastIndex > 0) {
            int swapIndex = rng.nextInt(lastIndex + 1);
            ArrayList mutableList = (ArrayList) shuffledList;
            // set returns the old value at swapIndex, which is then written to lastIndex,
            // completing the swap without a temporary.
            Object second = mutableList.set(swapIndex, mutableList.get(lastIndex));
            mutableList.set(lastIndex, second);
            lastIndex--;
        }
        ArrayList filtered = new ArrayList();
        for (Object obj : (ArrayList) shuffledList) {
            // Matching is by String equality; null entries from the database query match no
            // resource string.
            if (!savedDescriptions.contains((String) obj)) {
                filtered.add(obj);
            }
        }
        // For example, shuffled [C, A, B] with A saved gives [C, B]; with A, B and C all saved it
        // gives [C, A, B].
        List finalList = filtered.isEmpty() ? shuffledList : filtered;
        Logger2 logger = Logger2.INSTANCE;
        String desc = "description list : " + finalList;
        Logger2.logDebug(TAG, "shuffleAndFilterDescriptionList", desc);
        return finalList;
    }

    /**
     * Day 1 returns the first-day list, the month's final day returns the last-day list, and any
     * other day returns an empty list. lengthOfMonth accounts for leap years, so in a 29-day
     * February day 29 counts as last.
     */
    public final List getDayOfMonthDescriptions(LocalDate date) {
        int dayOfMonth = date.getDayOfMonth();
        int lastDay = YearMonth.of(date.getYear(), date.getMonthValue()).lengthOfMonth();
        Logger2 logger2 = Logger2.INSTANCE;
        String msg = TokenUtils.concatWithInts("dayOfMonth : ", dayOfMonth, lastDay, ", lastDayOfMonth : ");
        Logger2.logDebug(TAG, "getDayOfMonthDescription", msg);
        // Checked before the last-day test; the two cannot both hold, since no month has only one
        // day.
        if (dayOfMonth == 1) {
            return getResourceList(R.array.predefined_descriptions_first_day_of_month);
        }
        if (dayOfMonth == lastDay) {
            return getResourceList(R.array.predefined_descriptions_last_day_of_month);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Monday gives its own list, Saturday gives the Saturday list followed by the weekend list,
     * Sunday gives the weekend list alone, and Tuesday through Friday give an empty list.
     */
    public final List getDayOfWeekDescriptions(LocalDate date) {
        Logger2 logger = Logger2.INSTANCE;
        String msg = "dayOfWeek : " + date.getDayOfWeek();
        Logger2.logDebug(TAG, "getDayOfWeekDescriptions", msg);
        DayOfWeek dayOfWeek = date.getDayOfWeek();
        // Stays -1 only for a null day; any other unmatched day becomes 0, and both fall to the
        // default empty case.
        int condition = -1;
        if (dayOfWeek != null) {
            int ordinal = dayOfWeek.ordinal();
            condition = 0;
            // ordinals: MONDAY = 0, SATURDAY = 5, SUNDAY = 6
            switch (ordinal) {
                case 0:
                    condition = 1;
                    break;
                case 5:
                    condition = 2;
                    break;
                case 6:
                    condition = 3;
                    break;
            }
        }

        List result;
        switch (condition) {
            case 1:
                result = getResourceList(R.array.predefined_descriptions_monday);
                break;
            case 2:
                List saturdayDescriptions = getResourceList(R.array.predefined_descriptions_saturday);
                List weekendDescriptions = getResourceList(R.array.predefined_descriptions_weekend);
                // plus builds a new list with the Saturday entries first.
                result = CollectionsKt.plus((java.util.Collection) saturdayDescriptions, (Iterable) weekendDescriptions);
                break;
            case 3:
                result = getResourceList(R.array.predefined_descriptions_weekend);
                break;
            default:
                result = EmptyList.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * Picks one entry with pickRandom from the list for the category and sentiment; isToday
     * matters only for GENERAL and categories without their own case. A sentiment not handled
     * under a category, such as WARM for MEAL, leaves the result as "".
     */
    public final String getListenDescription(ContentCategory contentType, SentimentType sentimentType, boolean isToday) {
        Intrinsics.checkNotNullParameter(contentType, "descriptionType");
        Intrinsics.checkNotNullParameter(sentimentType, "sentimentalType");
        String str = "";
        int descResource;
        switch (contentType) {
            case GENERAL:
                if (isToday) {
                    str = pickRandom(getResourceList(R.array.predefined_listen_descriptions_today));
                } else {
                    str = pickRandom(getResourceList(R.array.predefined_listen_descriptions_yesterday));
                }
                break;
            case GATHERING:
                // GATHERING and MEAL handle NONE, SPECIAL and FUN; PET, DOG and CAT also handle
                // WARM and ENERGETIC; SCENERY handles NONE, BEAUTIFUL, PEACEFUL and QUIET.
                switch (sentimentType) {
                    case NONE:
                        descResource = R.array.predefined_listen_descriptions_gathering;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case SPECIAL:
                        descResource = R.array.predefined_listen_descriptions_special_gathering;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case FUN:
                        descResource = R.array.predefined_listen_descriptions_fun_gathering;
                        str = pickRandom(getResourceList(descResource));
                        break;
                }
                break;
            case MEAL:
                switch (sentimentType) {
                    case NONE:
                        descResource = R.array.predefined_listen_descriptions_meal;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case SPECIAL:
                        descResource = R.array.predefined_listen_descriptions_special_meal;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case FUN:
                        descResource = R.array.predefined_listen_descriptions_fun_meal;
                        str = pickRandom(getResourceList(descResource));
                        break;
                }
                break;
            case PET:
                switch (sentimentType) {
                    case NONE:
                        descResource = R.array.predefined_listen_descriptions_pet;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case SPECIAL:
                        descResource = R.array.predefined_listen_descriptions_special_pet;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case FUN:
                        descResource = R.array.predefined_listen_descriptions_fun_pet;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case WARM:
                        descResource = R.array.predefined_listen_descriptions_warm_pet;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case ENERGETIC:
                        descResource = R.array.predefined_listen_descriptions_energetic_pet;
                        str = pickRandom(getResourceList(descResource));
                        break;
                }
                break;
            case DOG:
                switch (sentimentType) {
                    case NONE:
                        descResource = R.array.predefined_listen_descriptions_dog;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case SPECIAL:
                        descResource = R.array.predefined_listen_descriptions_special_dog;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case FUN:
                        descResource = R.array.predefined_listen_descriptions_fun_dog;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case WARM:
                        descResource = R.array.predefined_listen_descriptions_warm_dog;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case ENERGETIC:
                        descResource = R.array.predefined_listen_descriptions_energetic_dog;
                        str = pickRandom(getResourceList(descResource));
                        break;
                }
                break;
            case CAT:
                switch (sentimentType) {
                    case NONE:
                        descResource = R.array.predefined_listen_descriptions_cat;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case SPECIAL:
                        descResource = R.array.predefined_listen_descriptions_special_cat;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case FUN:
                        descResource = R.array.predefined_listen_descriptions_fun_cat;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case WARM:
                        descResource = R.array.predefined_listen_descriptions_warm_cat;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case ENERGETIC:
                        descResource = R.array.predefined_listen_descriptions_energetic_cat;
                        str = pickRandom(getResourceList(descResource));
                        break;
                }
                break;
            case SCENERY:
                switch (sentimentType) {
                    case NONE:
                        descResource = R.array.predefined_listen_descriptions_scenery;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case BEAUTIFUL:
                        descResource = R.array.predefined_listen_descriptions_beautiful_scenery;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case PEACEFUL:
                        descResource = R.array.predefined_listen_descriptions_peaceful_scenery;
                        str = pickRandom(getResourceList(descResource));
                        break;
                    case QUIET:
                        descResource = R.array.predefined_listen_descriptions_quiet_scenery;
                        str = pickRandom(getResourceList(descResource));
                        break;
                }
                break;
            // Any category without its own case uses the same today or yesterday lists as GENERAL.
            default:
                if (isToday) {
                    str = pickRandom(getResourceList(R.array.predefined_listen_descriptions_today));
                } else {
                    str = pickRandom(getResourceList(R.array.predefined_listen_descriptions_yesterday));
                }
                break;
        }
        return str;
    }

    /**
     * Cycles through the yesterday list in turn: for three entries, successive calls return
     * positions 0, 1, 2, 0 and so on. An empty list gives "" and leaves shuffleCounter unchanged.
     */
    public final String getDiaryDescription() {
        // The first access runs DescriptionSupplier kind 1, which queries the database; later
        // calls reuse that list.
        Lazy prefetchBuffer = this.yesterdayDescriptions;

        if (((List) prefetchBuffer.getValue()).isEmpty()) {
            return "";
        }
        int index = shuffleCounter++ % ((List) prefetchBuffer.getValue()).size();
        return (String) ((List) prefetchBuffer.getValue()).get(index);
    }

    /**
     * Reads the description column of moments whose start_at lies between the start of today and
     * the start of tomorrow, in epoch milliseconds for the system zone; null column values are
     * kept as null entries.
     */
    public final ArrayList getSavedTodayDescriptions() {
        String timeTag = TimeUtils.TAG;
        // End of the window; BETWEEN includes both ends, so a moment starting exactly at next
        // midnight is counted too.
        long epochMilli = LocalDate.now().plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        MomentDao dao = this.database.getMomentDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT description FROM momentDB WHERE (start_at BETWEEN ? AND ?) ", 2);
        // Start of today in the system zone, so days of 23 or 25 hours are covered exactly.
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        query.bindLong(1, start);
        query.bindLong(2, epochMilli);
        RoomDatabase db = (AppDatabase_Impl) dao.db;
        // Room throws if this blocking read is made inside a suspending transaction, so it must
        // not be called from one.
        db.assertNotSuspendingTransaction();
        // The read runs in a transaction that is marked successful only after every row has been
        // copied.
        db.beginTransaction();
        ArrayList descriptions;
        try {
            // false leaves the cursor uncopied, and null means no cancellation signal.
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                descriptions = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    descriptions.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                db.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query returned to Room even if reading throws;
                // endTransaction below then ends the transaction without success.
                cursor.close();
                query.release();
            }
        } finally {
            db.endTransaction();
        }
        Logger2 logger = Logger2.INSTANCE;
        String count = "saved today descriptions : " + descriptions.size();
        Logger2.logInfo(TAG, "getSavedTodayDescriptions", count);
        return descriptions;
    }

    /**
     * Loads a string-array resource as a fixed-size list view over the array; an unknown id makes
     * getStringArray throw Resources.NotFoundException.
     */
    public final List getResourceList(int i) {
        String[] arrayRes = this.context.getResources().getStringArray(i);
        Intrinsics.checkNotNullExpressionValue(arrayRes, "getStringArray(...)");
        return ArraysKt.asList(arrayRes);
    }

    /** The weekly list: predefined weekly descriptions not saved in the last 7 days, shuffled for the day. */
    public final List getWeeklyDescriptions() {
        return (List) this.weeklyDescriptions.getValue();
    }

    /**
     * A new daily-seeded generator on each call, so every caller starts from the same state that
     * day.
     */
    public final Random getRandom() {
        return createDailyRandom();
    }

    /** The list in the order the random source shuffles it to. */
    public static List select(Random random, List descriptions) {
        // Passing getRandom() gives the same order for the whole day.
        return CollectionsKt.shuffled((Iterable) descriptions, random);
    }

    /**
     * Next description for the category and sentiment, taken in turn from the day's shuffled list
     * of that kind. Entries saved today are skipped unless all of them are; an empty list gives "".
     */
    public final String getNextDescription(ContentCategory contentType, SentimentType sentimentType) {
        // A pair with no entry is filled from the map's default function instead of throwing.
        List descriptions = (List) MapsKt.getValue(this.descriptionCache, new Pair(contentType, sentimentType));
        // Saved descriptions are queried again on every call, so the filter reflects saves made
        // since the last pick.
        ArrayList savedDescriptions = getSavedTodayDescriptions();
        ArrayList unsaved = new ArrayList();
        for (Object description : descriptions) {
            if (!savedDescriptions.contains(description)) {
                unsaved.add(description);
            }
        }
        List candidates = unsaved.isEmpty() ? descriptions : unsaved;
        if (candidates.isEmpty()) {
            return "";
        }
        // The index wraps over the current candidate count: with descriptionIndex 5 and four
        // candidates it returns entry 1 and moves the index to 6.
        return (String) candidates.get(descriptionIndex++ % candidates.size());
    }
}
