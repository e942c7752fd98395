/*
 * Converts one input per call, using the case picked by the id given at construction. Ids 0 to 4
 * copy fixed Bundle keys into visit and POI holder objects, ids 5 to 20 cast, unwrap map entries
 * or hand off to SDK helpers, and every other id turns a platform SetSchemaResponse into its
 * androidx form. Ids 3 and 4 reuse id 0 by passing a new BundleConverter(0) to
 * RequestManager.getList for their KEY_POI entries. Instances hold no state beyond the id, so one
 * instance can be reused across calls.
 */
package app.visit;

import android.app.appsearch.AppSearchResult;
import android.app.appsearch.SetSchemaResponse;
import android.location.Address;
import android.os.Bundle;

import com.samsung.android.sdk.aisuggestion.schema.core.InsightContext;
import com.samsung.android.sdk.pen.ocr.SpenOcrBlockData;
import com.samsung.android.sdk.pen.ocr.SpenOcrPageData;
import com.samsung.android.sdk.scs.ai.asr.DictationType;
import com.samsung.android.sdk.scs.ai.language.Result;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceRunnable;
import com.samsung.android.sdk.scs.ai.translation.NeuralTranslator;
import com.samsung.android.sivs.ai.sdkcommon.translation.LanguageDirection;

import request.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

// One Function class whose mapping is chosen by mappingId.
public final class BundleConverter implements Function {
    /**
     * Fixed at construction; values 0 to 20 select a case, and any other value, negatives
     * included, selects the schema-response conversion.
     */
    public final int mappingId;

    public BundleConverter(int mappingId) {
        this.mappingId = mappingId;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input is cast in each case, so an input type that does not match the id throws
        // ClassCastException.
        switch (this.mappingId) {
            case 0:
                Bundle bundle = (Bundle) obj;
                PoiWrapper poiWrapper = new PoiWrapper();
                // Bundle getters do not fail on missing keys: a missing name gives null and
                // missing coordinates give 0.0.
                poiWrapper.name = bundle.getString("KEY_POI_NAME");
                poiWrapper.latitude = bundle.getDouble("KEY_LATITUDE");
                poiWrapper.longitude = bundle.getDouble("KEY_LONGITUDE");
                return poiWrapper;
            case 1:
                Bundle bundle2 = (Bundle) obj;
                VisitedAreaRecordWrapper visitedAreaRecordWrapper = new VisitedAreaRecordWrapper();
                // Missing int and long keys read as 0, so an empty Bundle yields a record of
                // zeros.
                visitedAreaRecordWrapper.mVaId = bundle2.getInt("KEY_VA_ID");
                visitedAreaRecordWrapper.mTimestamp = bundle2.getLong("KEY_TIMESTAMP");
                visitedAreaRecordWrapper.mIngressTime = bundle2.getLong("KEY_INGRESS_TIME");
                visitedAreaRecordWrapper.mEgressTime = bundle2.getLong("KEY_EGRESS_TIME");
                return visitedAreaRecordWrapper;
            case 2:
                Bundle bundle3 = (Bundle) obj;
                VisitedPlaceRecordWrapper visitedPlaceRecordWrapper = new VisitedPlaceRecordWrapper();
                // Same as case 1, except the id comes from KEY_FVP_ID into fvpId.
                visitedPlaceRecordWrapper.fvpId = bundle3.getInt("KEY_FVP_ID");
                visitedPlaceRecordWrapper.mTimestamp = bundle3.getLong("KEY_TIMESTAMP");
                visitedPlaceRecordWrapper.mIngressTime = bundle3.getLong("KEY_INGRESS_TIME");
                visitedPlaceRecordWrapper.mEgressTime = bundle3.getLong("KEY_EGRESS_TIME");
                return visitedPlaceRecordWrapper;
            case 3:
                Bundle bundle4 = (Bundle) obj;
                VisitedPlace visitedPlace = new VisitedPlace();
                // Unlike case 4, this reads KEY_FVP_ID and KEY_LABEL; the remaining keys are
                // shared.
                visitedPlace.fvpId = bundle4.getInt("KEY_FVP_ID");
                visitedPlace.timestamp = bundle4.getLong("KEY_TIMESTAMP");
                visitedPlace.latitude = bundle4.getDouble("KEY_LATITUDE");
                visitedPlace.longitude = bundle4.getDouble("KEY_LONGITUDE");
                visitedPlace.radius = bundle4.getDouble("KEY_RADIUS");
                visitedPlace.label = bundle4.getInt("KEY_LABEL");
                visitedPlace.frequency = bundle4.getInt("KEY_FREQUENCY");
                visitedPlace.confidence = bundle4.getFloat("KEY_CONFIDENCE");
                // The class loader is set before KEY_ADDRESS is read so the Bundle can recreate
                // the Address objects in that list.
                bundle4.setClassLoader(Address.class.getClassLoader());
                visitedPlace.addresses = bundle4.getParcelableArrayList("KEY_ADDRESS");
                // Each KEY_POI entry is mapped with case 0, and the result is copied into a new
                // ArrayList owned by this record.
                visitedPlace.pois = new ArrayList(RequestManager.getList(bundle4, "KEY_POI", new BundleConverter(0)));
                return visitedPlace;
            case 4:
                Bundle bundle5 = (Bundle) obj;
                VisitedArea visitedArea = new VisitedArea();
                visitedArea.vaId = bundle5.getInt("KEY_VA_ID");
                visitedArea.timestamp = bundle5.getLong("KEY_TIMESTAMP");
                visitedArea.latitude = bundle5.getDouble("KEY_LATITUDE");
                visitedArea.longitude = bundle5.getDouble("KEY_LONGITUDE");
                visitedArea.radius = bundle5.getDouble("KEY_RADIUS");
                visitedArea.frequency = bundle5.getInt("KEY_FREQUENCY");
                visitedArea.confidence = bundle5.getFloat("KEY_CONFIDENCE");
                // Same class-loader step as case 3, needed before the Address list is read.
                bundle5.setClassLoader(Address.class.getClassLoader());
                visitedArea.addresses = bundle5.getParcelableArrayList("KEY_ADDRESS");
                visitedArea.pois = new ArrayList(RequestManager.getList(bundle5, "KEY_POI", new BundleConverter(0)));
                return visitedArea;
            case 5:
                // Returns the same object, checked only by the cast; no copy is made.
                return (PoiWrapper) obj;
            case 6:
                // Cases 6 and 7 split a map entry into its key and its value.
                return ((Map.Entry) obj).getKey();
            case 7:
                return ((Map.Entry) obj).getValue();
            case 8:
                return LlmServiceRunnable.singleResultMapper((List) obj);
            case 9:
                return LlmServiceRunnable.listResultMapper((List) obj);
            case 10:
                return ((InsightContext) obj).name();
            case 11:
                SpenOcrBlockData spenOcrBlockData = (SpenOcrBlockData) obj;
                return SpenOcrPageData.b(spenOcrBlockData);
            case 12:
                DictationType dictationType = (DictationType) obj;
                // The boxed ordinal depends on the enum's declaration order, so reordering its
                // constants changes these numbers.
                return Integer.valueOf(dictationType.ordinal());
            case 13:
                // Returns the string's length in chars, for example 3 for "abc".
                return Integer.valueOf(((String) obj).length());
            case 14:
                // Same as case 12, but for the DictationType of the asr_6_0 package.
                return Integer.valueOf(((com.samsung.android.sdk.scs.ai.asr_6_0.DictationType) obj).ordinal());
            case 15:
                Bundle bundle6 = (Bundle) obj;
                return new Result(bundle6);
            case 16:
                // The returned set is a read-only view, so changes made through the original set
                // still show through it.
                return Collections.unmodifiableSet((Set) obj);
            case 17:
                return ((LanguageDirection) obj).getSourceLanguage();
            case 18:
                // Unlike cases 17 and 19, the input here is a map entry, and its key is cast to
                // LanguageDirection.
                return (LanguageDirection) ((Map.Entry) obj).getKey();
            case 19:
                return ((LanguageDirection) obj).getTargetLanguage();
            case 20:
                return NeuralTranslator.f((LanguageDirection) obj);
            default:
                // Fallback mapping: it copies the platform schema response's type sets and migration
                // failures into an androidx.appsearch SetSchemaResponse.
                SetSchemaResponse setSchemaResponse = (SetSchemaResponse) obj;
                // getClass() here and on each set below acts as a null check, failing with
                // NullPointerException before anything is built.
                setSchemaResponse.getClass();
                androidx.appsearch.app.SetSchemaResponse.Builder schemaBuilder = new androidx.appsearch.app.SetSchemaResponse.Builder();
                Set<String> deletedTypes = setSchemaResponse.getDeletedTypes();
                deletedTypes.getClass();
                schemaBuilder.addDeletedTypes(deletedTypes);
                Set<String> incompatibleTypes = setSchemaResponse.getIncompatibleTypes();
                incompatibleTypes.getClass();
                schemaBuilder.addIncompatibleTypes(incompatibleTypes);
                Set<String> migratedTypes = setSchemaResponse.getMigratedTypes();
                migratedTypes.getClass();
                schemaBuilder.addMigratedTypes(migratedTypes);
                // Each platform migration failure is rebuilt with the same namespace, document id
                // and schema type and a converted result.
                for (SetSchemaResponse.MigrationFailure migrationFailure : setSchemaResponse.getMigrationFailures()) {
                    String namespace = migrationFailure.getNamespace();
                    String documentId = migrationFailure.getDocumentId();
                    String schemaType = migrationFailure.getSchemaType();
                    AppSearchResult appSearchResult = migrationFailure.getAppSearchResult();
                    Function identity = Function.identity();
                    appSearchResult.getClass();
                    androidx.appsearch.app.AppSearchResult result;
                    // A successful result's value passes through the identity function unchanged.
                    if (appSearchResult.isSuccess()) {
                        try {
                            Object apply = identity.apply(appSearchResult.getResultValue());
                            result = androidx.appsearch.app.AppSearchResult.newSuccessfulResult(apply);
                        } catch (Throwable throwable) {
                            // An exception thrown while mapping is turned into a failed
                            // result instead of escaping the loop.
                            result = androidx.appsearch.app.AppSearchResult.throwableToFailedResult(throwable);
                        }
                    } else {
                        // Failed results keep their result code and error message as they were.
                        int resultCode = appSearchResult.getResultCode();
                        String errorMessage = appSearchResult.getErrorMessage();
                        result = androidx.appsearch.app.AppSearchResult.newFailedResult(resultCode, errorMessage);
                    }
                    schemaBuilder.addMigrationFailure(new androidx.appsearch.app.SetSchemaResponse.MigrationFailure(namespace, documentId, schemaType, result));
                }
                return schemaBuilder.build();
        }
    }
}
