/*
 * Runs as a suspendable block that takes a ContextEngineAdapter, fetches visited-area stays
 * between two times and joins each stay with its area's details. invoke binds the adapter through
 * create and runs invokeSuspend. invokeSuspend checks the range, sends one range request through
 * the adapter's requestManager delegate, filters the stays by length, then sends one lookup per
 * kept stay, keyed by its area id. Each stay and its area become one VisitedAreaWithTime. The
 * boxed result is null when the adapter has no requestManager or when any lookup finds no area.
 */
package app.visits;

import app.visit.BundleConverter;
import app.visit.VisitedArea;
import app.visit.VisitedAreaRecordWrapper;
import app.util.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import request.RequestManager;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class VisitedAreaRecordQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final long $endTime;
    public final VisitedDataSource $source;
    public final long $startTime;
    /**
     * Holds the ContextEngineAdapter given to create; invokeSuspend reads it back as the adapter
     * to query.
     */
    public Object L$0;

    public VisitedAreaRecordQuery(long startTime, long endTime, VisitedDataSource visitedDataSource, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$source = visitedDataSource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Builds a fresh instance with the same captured range and source, so each run has its own
        // L$0 binding.
        VisitedAreaRecordQuery visitedAreaRecordQuery = new VisitedAreaRecordQuery(this.$startTime, this.$endTime, this.$source, completion);
        visitedAreaRecordQuery.L$0 = value;
        return visitedAreaRecordQuery;
    }

    @Override
    public final Object invoke(Object adapter, Object completion) {
        // create stores the adapter in L$0 and Unit starts the body; the body has no suspension
        // point, so the boxed list comes straight back.
        return ((VisitedAreaRecordQuery) create((ContextEngineAdapter) adapter, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the block was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        ContextEngineAdapter contextEngineAdapter = (ContextEngineAdapter) this.L$0;
        List list = null;
        RequestManager requestManager = contextEngineAdapter.requestManager;
        // Without a requestManager no request is sent and list stays null, so the block returns a
        // boxed null.
        if (requestManager != null) {
            long startTime = this.$startTime;
            // The checks run in this order, so startTime -1 with endTime -5 reports the startTime
            // error first; 1000 and 2000 pass when their gap of 1000 is within MAX_QUERY_RANGE,
            // and equal times give a gap of zero.
            if (startTime < 0L) {
                throw new IllegalArgumentException("startTime =" + startTime);
            }
            long endTime = this.$endTime;
            if (endTime < 0L) {
                throw new IllegalArgumentException("endTime =" + endTime);
            }
            if (startTime > endTime) {
                throw new IllegalArgumentException("startTime can't be greater than endTime");
            }
            if (endTime - startTime > RequestManager.MAX_QUERY_RANGE) {
                throw new IllegalArgumentException("No invoking is allowed for more than 5 weeks");
            }
            RequestManager delegate = (RequestManager) requestManager.delegate;
            // The request carries both times in a Bundle set as the message's obj, tagged with
            // request code 17000.
            Message message = Message.obtain();
            message.what = 17000;
            BaseBundle bundle = new Bundle();
            bundle.putLong("KEY_START_TIME", startTime);
            bundle.putLong("KEY_END_TIME", endTime);
            message.obj = bundle;
            // A null response counts as no records, not as an error.
            Bundle response = delegate.sendRequest(message);
            List<VisitedAreaRecordWrapper> fetchVisitedAreaRecords = response != null
                    ? RequestManager.getList(response, "KEY_VA_RECORD_LIST", new BundleConverter(1))
                    : Collections.emptyList();
            ArrayList arrayList = new ArrayList();
            // The length bound is inclusive: a stay from 0 to 600000 ms is kept, and one ending at
            // 599999 is dropped.
            for (VisitedAreaRecordWrapper visitedAreaRecordWrapper : fetchVisitedAreaRecords) {
                // Only stays of at least ten minutes are kept
                if (visitedAreaRecordWrapper.mEgressTime - visitedAreaRecordWrapper.mIngressTime >= 600000L) {
                    arrayList.add(visitedAreaRecordWrapper);
                }
            }
            list = arrayList;
        }
        if (list != null) {
            // Presized to the record count, or to 10 when the input is not a Collection, since
            // each record yields one visit.
            ArrayList visits = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (VisitedAreaRecordWrapper record : (List<VisitedAreaRecordWrapper>) list) {
                int vaId = record.mVaId;
                // requestManager is read again for each record, so each lookup needs it to be
                // non-null at that moment.
                RequestManager areaRequestManager = contextEngineAdapter.requestManager;
                VisitedArea fetchVisitedArea;
                if (areaRequestManager != null) {
                    RequestManager areaUseCase = (RequestManager) areaRequestManager;
                    // A negative area id aborts the whole query with an exception.
                    if (vaId < 0) {
                        throw new IllegalArgumentException("id =" + vaId);
                    }
                    RequestManager areaDelegate = (RequestManager) areaUseCase.delegate;
                    Logger2.logDebug("RequestManagerImpl", "getVisitedArea with id", String.valueOf(vaId));
                    Message areaMessage = Message.obtain();
                    // Single-area lookup: the id goes under KEY_VA_ID, and only the first element
                    // of the returned list is used.
                    areaMessage.what = 16003;
                    BaseBundle areaBundle = new Bundle();
                    areaBundle.putInt("KEY_VA_ID", vaId);
                    areaMessage.obj = areaBundle;
                    Bundle areaResponse = areaDelegate.sendRequest(areaMessage);
                    List areas;
                    if (areaResponse != null) {
                        areas = RequestManager.getList(areaResponse, "KEY_VA_LIST", new BundleConverter(4));
                    } else {
                        areas = Collections.emptyList();
                    }
                    if (!areas.isEmpty()) {
                        fetchVisitedArea = (VisitedArea) areas.get(0);
                    } else {
                        fetchVisitedArea = null;
                    }
                } else {
                    fetchVisitedArea = null;
                }
                // One missing area makes the whole result null and drops the visits already built
                // for earlier records.
                if (fetchVisitedArea == null) {
                    return ResultBox.box(null);
                }
                int id = fetchVisitedArea.vaId;
                long ingressTime = record.mIngressTime;
                long egressTime = record.mEgressTime;
                double latitude = fetchVisitedArea.latitude;
                double longitude = fetchVisitedArea.longitude;
                // A null address list becomes an empty one, so VisitedAreaWithTime's non-null
                // check on addresses holds.
                ArrayList addresses = fetchVisitedArea.addresses != null ? fetchVisitedArea.addresses : new ArrayList();
                Intrinsics.checkNotNullExpressionValue(addresses, "getAddresses(...)");
                double radius = fetchVisitedArea.radius;
                // Each point of interest is mapped through BundleConverter(5) into a new list.
                List pois = (List) fetchVisitedArea.pois.stream().map(new BundleConverter(5)).collect(Collectors.toList());
                Intrinsics.checkNotNullExpressionValue(pois, "getPois(...)");
                // Id, position, radius, confidence and frequency come from the area; the ingress
                // and egress times come from the stay record.
                visits.add(new VisitedAreaWithTime(id, ingressTime, egressTime, latitude, longitude, addresses, radius, pois, fetchVisitedArea.confidence, fetchVisitedArea.frequency));
            }
            list = visits;
        }
        // Returns either null or one visit per kept record, in record order.
        return ResultBox.box(list);
    }
}
