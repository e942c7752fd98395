/*
 * Builds the two day-shuffled description lists that DescriptionRepository holds lazily, choosing
 * one by kind. Kind 0 removes weekly descriptions saved over the last seven days from the
 * predefined weekly list. Any other kind removes descriptions saved today from the predefined
 * yesterday list. Both go through DescriptionRepository.shuffleAndFilter, so the order is fixed
 * for the day.
 */
package app.media;

import android.database.Cursor;

import com.samsung.android.app.moments.R;
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import app.database.MomentDao;
import app.util.Logger2;
import app.util.TimeUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class DescriptionSupplier extends Lambda implements Function0 {
    /**
     * 0 selects the weekly list; any other value selects the yesterday list.
     */
    public final int kind;
    public final DescriptionRepository owner;

    public DescriptionSupplier(DescriptionRepository descriptionRepository, int index) {
        super(0);
        this.kind = index;
        this.owner = descriptionRepository;
    }

    @Override // Function0
    public final Object invoke() {
        DescriptionRepository repo = this.owner;
        switch (kind) {
            case 0:
                List weekdayList = repo.getResourceList(R.array.predefined_descriptions_weekly);
                String timeTag = TimeUtils.TAG;
                // Start of tomorrow in the system zone, in epoch milliseconds, used as the upper
                // end of the window.
                long instantTime = LocalDate.now().plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant()
                        .toEpochMilli();
                MomentDao dao = repo.database.getMomentDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT weekly_description FROM momentDB WHERE (start_at BETWEEN ? AND ?) ", 2);
                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, so the window starts seven days before
                // tomorrow's midnight, covering today and the six days before when no clock change
                // falls in between.
                long start = instantTime - 604800000L;
                query.bindLong(1, start);
                query.bindLong(2, instantTime);
                RoomDatabase db = (AppDatabase_Impl) dao.db;
                // The same transactional read pattern as getSavedTodayDescriptions, but over the
                // weekly_description column.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                ArrayList weeklyDescriptions;
                try {
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    try {
                        weeklyDescriptions = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Null column values stay in the list as null and match no predefined
                            // entry.
                            weeklyDescriptions.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    db.endTransaction();
                }
                Logger2 logger = Logger2.INSTANCE;
                String count = "saved weekly descriptions : " + weeklyDescriptions.size();
                Logger2.logInfo(DescriptionRepository.TAG, "getSavedWeeklyDescriptionList", count);
                return DescriptionRepository.shuffleAndFilter(weeklyDescriptions, weekdayList);
            default:
                List predefinedYesterday = repo.getResourceList(R.array.predefined_descriptions_yesterday);
                // Runs its own query for descriptions saved today.
                ArrayList todayDescriptions = repo.getSavedTodayDescriptions();
                return DescriptionRepository.shuffleAndFilter(todayDescriptions, predefinedYesterday);
        }
    }
}
