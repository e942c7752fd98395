/*
 * Runs as a suspendable block that takes a ContextEngineAdapter, fetches visited-place stays
 * between two times and joins each stay with its place's details. invoke binds the adapter through
 * create and runs invokeSuspend. invokeSuspend checks the range, sends one range request through
 * the requestManager delegate, then sends one lookup per returned stay, keyed by its place id.
 * Unlike the area query, it keeps every stay whatever its length. Each match becomes a
 * VisitedPlaceWithTime. The boxed result is null when there is no requestManager or when any
 * lookup finds no place.
 */
package app.visits;

import app.visit.BundleConverter;
import app.visit.VisitedPlace;
import app.visit.VisitedPlaceRecordWrapper;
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

public final class VisitedPlaceRecordQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final long $endTime;
    public final VisitedDataSource $source;
    public final long $startTime;
    /**
     * Holds the ContextEngineAdapter given to create; invokeSuspend reads it back as the adapter
     * to query.
     */
    public Object L$0;

    public VisitedPlaceRecordQuery(long startTime, long endTime, VisitedDataSource visitedDataSource, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$source = visitedDataSource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Builds a fresh instance with the same captured range and source, so each run has its own
        // L$0 binding.
        VisitedPlaceRecordQuery visitedPlaceRecordQuery = new VisitedPlaceRecordQuery(this.$startTime, this.$endTime, this.$source, completion);
        visitedPlaceRecordQuery.L$0 = value;
        return visitedPlaceRecordQuery;
    }

    @Override
    public final Object invoke(Object adapter, Object completion) {
        // create stores the adapter in L$0 and Unit starts the body; the body has no suspension
        // point, so the boxed list comes straight back.
        return ((VisitedPlaceRecordQuery) create((ContextEngineAdapter) adapter, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the block was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        ContextEngineAdapter contextEngineAdapter = (ContextEngineAdapter) this.L$0;
        List<VisitedPlaceRecordWrapper> list = null;
        RequestManager requestManager = contextEngineAdapter.requestManager;
        // Without a requestManager no request is sent and list stays null, so the block returns a
        // boxed null.
        if (requestManager != null) {
            long startTime = this.$startTime;
            // The checks run in this order, so startTime -1 with endTime -5 reports the startTime
            // error first; 1000 and 2000 pass when their gap of 1000 is within MAX_QUERY_RANGE.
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
            // request code 2000.
            Message message = Message.obtain();
            message.what = 2000;
            BaseBundle bundle = new Bundle();
            bundle.putLong("KEY_START_TIME", startTime);
            bundle.putLong("KEY_END_TIME", endTime);
            message.obj = bundle;
            Bundle response = delegate.sendRequest(message);
            // A null response counts as no records, not as an error.
            if (response != null) {
                list = RequestManager.getList(response, "KEY_VP_LIST", new BundleConverter(2));
            } else {
                list = Collections.emptyList();
            }
        }
        if (list != null) {
            // Presized to the record count, or to 10 when the input is not a Collection, since
            // each record yields one visit.
            ArrayList visits = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (VisitedPlaceRecordWrapper visitedPlaceRecordWrapper : list) {
                int fvpId = visitedPlaceRecordWrapper.fvpId;
                RequestManager placeRequestManager = contextEngineAdapter.requestManager;
                VisitedPlace fetchVisitedPlace;
                if (placeRequestManager != null) {
                    RequestManager placeUseCase = (RequestManager) placeRequestManager;
                    // A negative place id aborts the whole query with an exception.
                    if (fvpId < 0) {
                        throw new IllegalArgumentException("id =" + fvpId);
                    }
                    RequestManager placeDelegate = (RequestManager) placeUseCase.delegate;
                    Logger2.logDebug("RequestManagerImpl", "getVisitedPlaces with id", String.valueOf(fvpId));
                    Message placeMessage = Message.obtain();
                    // Single-place lookup: the id goes under KEY_FVP_ID, and only the first
                    // element of the returned list is used.
                    placeMessage.what = 1003;
                    BaseBundle placeBundle = new Bundle();
                    placeBundle.putInt("KEY_FVP_ID", fvpId);
                    placeMessage.obj = placeBundle;
                    Bundle placeResponse = placeDelegate.sendRequest(placeMessage);
                    List places;
                    if (placeResponse != null) {
                        places = RequestManager.getList(placeResponse, "KEY_FVP_LIST", new BundleConverter(3));
                    } else {
                        places = Collections.emptyList();
                    }
                    if (!places.isEmpty()) {
                        fetchVisitedPlace = (VisitedPlace) places.get(0);
                    } else {
                        fetchVisitedPlace = null;
                    }
                } else {
                    fetchVisitedPlace = null;
                }
                // One missing place makes the whole result null and drops the visits already built
                // for earlier records.
                if (fetchVisitedPlace == null) {
                    return ResultBox.box(null);
                }
                int id = fetchVisitedPlace.fvpId;
                long ingressTime = visitedPlaceRecordWrapper.mIngressTime;
                long egressTime = visitedPlaceRecordWrapper.mEgressTime;
                double latitude = fetchVisitedPlace.latitude;
                double longitude = fetchVisitedPlace.longitude;
                // A null address list becomes an empty one, so VisitedPlaceWithTime's non-null
                // check on addresses holds.
                ArrayList addresses = fetchVisitedPlace.addresses != null ? fetchVisitedPlace.addresses : new ArrayList();
                List pois = (List) fetchVisitedPlace.pois.stream().map(new BundleConverter(5)).collect(Collectors.toList());
                float confidence = fetchVisitedPlace.confidence;
                // Id, label, position, confidence and frequency come from the place; the ingress
                // and egress times come from the stay record.
                int label = fetchVisitedPlace.label;
                int frequency = fetchVisitedPlace.frequency;
                // These checks match the non-null checks in the VisitedPlaceWithTime constructor
                // for addresses and pois.
                Intrinsics.checkNotNull(addresses);
                Intrinsics.checkNotNull(pois);
                visits.add(new VisitedPlaceWithTime(id, label, ingressTime, egressTime, latitude, longitude, addresses, pois, confidence, frequency));
            }
            list = visits;
        }
        // Returns either null or one visit per returned record, in record order.
        return ResultBox.box(list);
    }
}
