/*
 * Converts DailyMomentDataDocument objects to and from AppSearch GenericDocument records that
 * carry the schema name in SCHEMA_NAME, and builds the AppSearchSchema that describes those
 * records. toGenericDocument writes each non-null field as a property keyed by its field name.
 * fromGenericDocument reads the same keys back, keeps the first value of each single-valued
 * property, and rebuilds the two nested documents through their own classes. getSchema appends
 * property configurations to one builder in a fixed order and rejects any name that is registered
 * twice. A field survives a round trip only if its key string is spelled the same in all three
 * methods.
 */
package com.samsung.android.sdk.aisuggestion.schema.moment;

import app.token.TokenUtils;

import androidx.appsearch.app.AppSearchSchema;

import androidx.appsearch.app.GenericDocument;

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument;
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument;

import androidx.appsearch.app.DocumentClassFactory;
import app.moments.textutil.ErrorMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.appsearch.app.AppSearchSchema.PropertyConfig;

import androidx.collection.ArraySet;

import androidx.appsearch.exceptions.IllegalSchemaException;

import work.state.BaseWriter;

/**
 * Class that converts between {@link DailyMomentDataDocument} and a {@link SearchDocument}.
 */
public final class $$__AppSearch__DailyMomentDataDocument implements DocumentClassFactory<DailyMomentDataDocument> {
  /**
   * Used three times: as the type name of every GenericDocument this class builds, as the first
   * argument when getSchema creates its builder, and as the return value of getSchemaName.
   */
  public static final String SCHEMA_NAME = "ContextualInsightData:DailyMoment";

  /**
   * Builds the record in one pass over the fields. Namespace, id and schema name go to the builder
   * constructor, and everything else becomes a named property. Null fields are skipped, so they
   * are absent from the record rather than stored as empty values.
   */
  @Override
  public GenericDocument toGenericDocument(DailyMomentDataDocument data) {
    GenericDocument.Builder builder = new GenericDocument.Builder(data.namespace,data.id,SCHEMA_NAME);
    // schemaVersion, startAt and endAt are primitives, so they are written on every call with no
    // null check. A record from this method therefore always has these three properties, even when
    // their value is 0.
    builder.putLong("schemaVersion", data.schemaVersion);
    // Every boxed or object field is guarded. Without the guard, passing a null Long or Double to
    // putLong or putDouble would throw a NullPointerException during unboxing.
    if (data.reasonDescription != null) {
      builder.putString("reasonDescription", data.reasonDescription);
    }
    if (data.insightMessageTitle != null) {
      builder.putString("insightMessageTitle", data.insightMessageTitle);
    }
    if (data.insightMessageDescription != null) {
      builder.putString("insightMessageDescription", data.insightMessageDescription);
    }
    if (data.refreshDocumentAction != null) {
      builder.putDocument("refreshDocumentAction",GenericDocument.wrapDocument(data.refreshDocumentAction));
    }
    if (data.getMomentId() != null) {
      builder.putString("momentId", data.getMomentId());
    }
    builder.putLong("startAt", data.getStartAt());
    builder.putLong("endAt", data.getEndAt());
    // The list is copied into a String array, so later edits to the list do not change this
    // record. An empty list is still written, as a zero-length array.
    if (data.getImagePathList() != null) {
      builder.putString("imagePathList", data.getImagePathList().toArray(new String[0]));
    }
    if (data.getTitle() != null) {
      builder.putString("title", data.getTitle());
    }
    if (data.getDescription() != null) {
      builder.putString("description", data.getDescription());
    }
    if (data.getListenDescription() != null) {
      builder.putString("listenDescription", data.getListenDescription());
    }
    if (data.getMediaSessionMusicTitle() != null) {
      builder.putString("mediaSessionMusicTitle", data.getMediaSessionMusicTitle());
    }
    // The getter is called twice, once for the check and once for the value. Both calls must
    // return the same non-null Long, or the second call could unbox null.
    if (data.getMediaSessionMusicDuration() != null) {
      builder.putLong("mediaSessionMusicDuration", data.getMediaSessionMusicDuration());
    }
    if (data.getMediaSessionVideoTitle() != null) {
      builder.putString("mediaSessionVideoTitle", data.getMediaSessionVideoTitle());
    }
    if (data.getMediaSessionVideoDuration() != null) {
      builder.putLong("mediaSessionVideoDuration", data.getMediaSessionVideoDuration());
    }
    if (data.getRepLocationLatitude() != null) {
      builder.putDouble("repLocationLatitude", data.getRepLocationLatitude());
    }
    if (data.getRepLocationLongitude() != null) {
      builder.putDouble("repLocationLongitude", data.getRepLocationLongitude());
    }
    if (data.getVideoPath() != null) {
      builder.putString("videoPath", data.getVideoPath());
    }
    if (data.getVideoDuration() != null) {
      builder.putLong("videoDuration", data.getVideoDuration());
    }
    if (data.getFilteredCount() != null) {
      builder.putLong("filteredCount", data.getFilteredCount());
    }
    if (data.getFailedOnDeviceCount() != null) {
      builder.putLong("failedOnDeviceCount", data.getFailedOnDeviceCount());
    }
    if (data.getFailedMinimumImageCount() != null) {
      builder.putLong("failedMinimumImageCount", data.getFailedMinimumImageCount());
    }
    if (data.getFailedMinimumContentsCount() != null) {
      builder.putLong("failedMinimumContentsCount", data.getFailedMinimumContentsCount());
    }
    // isWeeklyMoment is a nullable Boolean, so there are three states. A null value leaves the
    // property out, while true and false are both written.
    if (data.isWeeklyMoment() != null) {
      builder.putBoolean("isWeeklyMoment", data.isWeeklyMoment());
    }
    if (data.getMomentSaEventId() != null) {
      builder.putString("momentSaEventId", data.getMomentSaEventId());
    }
    // This is the second nested document. Its class, MomentSALogDataDocument, is one of the
    // classes listed by getDependencyDocumentClasses.
    if (data.getMomentSaLog() != null) {
      builder.putDocument("momentSaLog",GenericDocument.wrapDocument(data.getMomentSaLog()));
    }
    // The record returned here is what fromGenericDocument expects to receive, so any key added
    // here must also be read there.
    return builder.build();
  }

  @Override
  public DailyMomentDataDocument fromGenericDocument(GenericDocument genericDoc,
      Map<String, List<String>> refDocumentsMap) {
    // The namespace and id are taken from the record's metadata, not from properties, because
    // toGenericDocument passed them to the builder constructor.
    GenericDocumentParcel metadata = genericDoc.metadata;
    String namespace = metadata.namespace;
    // These reads use getLong, which returns a single primitive, so there is no null path for
    // schemaVersion, startAt or endAt.
    long schemaVersion = genericDoc.getLong("schemaVersion");
    String[] reasonDescriptionArray = genericDoc.getStrings("reasonDescription");
    String reasonDescription = null;
    // The length check is required as well as the null check. Without it, indexing [0] on an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if (reasonDescriptionArray != null && reasonDescriptionArray.length != 0) {
      reasonDescription = reasonDescriptionArray[0];
    }
    String[] insightMessageTitleArray = genericDoc.getStrings("insightMessageTitle");
    String insightMessageTitle = null;
    if (insightMessageTitleArray != null && insightMessageTitleArray.length != 0) {
      insightMessageTitle = insightMessageTitleArray[0];
    }
    String[] insightMessageDescriptionArray = genericDoc.getStrings("insightMessageDescription");
    String insightMessageDescription = null;
    if (insightMessageDescriptionArray != null && insightMessageDescriptionArray.length != 0) {
      insightMessageDescription = insightMessageDescriptionArray[0];
    }
    PotentialActionDataDocument refreshDocumentAction = null;
    GenericDocument refreshDocumentAction_asDocument = genericDoc.getDocument("refreshDocumentAction");
    if (refreshDocumentAction_asDocument != null) {
      refreshDocumentAction = refreshDocumentAction_asDocument.toDocument(PotentialActionDataDocument.class, refDocumentsMap);
    }
    String[] momentIdArray = genericDoc.getStrings("momentId");
    String momentId = null;
    if (momentIdArray != null && momentIdArray.length != 0) {
      momentId = momentIdArray[0];
    }
    long startAt = genericDoc.getLong("startAt");
    long endAt = genericDoc.getLong("endAt");
    // Unlike the single-valued fields, the image paths keep every element. An empty array becomes
    // an empty list, not null.
    List<String> imagePathList = null;
    String[] imagePathListCopy = genericDoc.getStrings("imagePathList");
    if (imagePathListCopy != null) {
      // Arrays.asList returns a fixed-size view backed by the array. Calling add or remove on the
      // resulting list throws UnsupportedOperationException.
      imagePathList = Arrays.asList(imagePathListCopy);
    }
    String[] titleArray = genericDoc.getStrings("title");
    String title = null;
    if (titleArray != null && titleArray.length != 0) {
      title = titleArray[0];
    }
    String[] descriptionArray = genericDoc.getStrings("description");
    String description = null;
    if (descriptionArray != null && descriptionArray.length != 0) {
      description = descriptionArray[0];
    }
    String[] listenDescriptionArray = genericDoc.getStrings("listenDescription");
    String listenDescription = null;
    if (listenDescriptionArray != null && listenDescriptionArray.length != 0) {
      listenDescription = listenDescriptionArray[0];
    }
    String[] mediaSessionMusicTitleArray = genericDoc.getStrings("mediaSessionMusicTitle");
    String mediaSessionMusicTitle = null;
    if (mediaSessionMusicTitleArray != null && mediaSessionMusicTitleArray.length != 0) {
      mediaSessionMusicTitle = mediaSessionMusicTitleArray[0];
    }
    // Numeric optionals are read as primitive arrays and boxed into Long or Double. For example, a
    // stored mediaSessionMusicDuration of [180000] becomes Long 180000, and an absent property
    // stays null.
    long[] mediaSessionMusicDuration1 = genericDoc.getLongs("mediaSessionMusicDuration");
    Long mediaSessionMusicDuration = null;
    if (mediaSessionMusicDuration1 != null && mediaSessionMusicDuration1.length != 0) {
      mediaSessionMusicDuration = mediaSessionMusicDuration1[0];
    }
    String[] mediaSessionVideoTitleArray = genericDoc.getStrings("mediaSessionVideoTitle");
    String mediaSessionVideoTitle = null;
    if (mediaSessionVideoTitleArray != null && mediaSessionVideoTitleArray.length != 0) {
      mediaSessionVideoTitle = mediaSessionVideoTitleArray[0];
    }
    long[] mediaSessionVideoDuration1 = genericDoc.getLongs("mediaSessionVideoDuration");
    Long mediaSessionVideoDuration = null;
    if (mediaSessionVideoDuration1 != null && mediaSessionVideoDuration1.length != 0) {
      mediaSessionVideoDuration = mediaSessionVideoDuration1[0];
    }
    double[] repLocationLatitude1 = genericDoc.getDoubles("repLocationLatitude");
    Double repLocationLatitude = null;
    if (repLocationLatitude1 != null && repLocationLatitude1.length != 0) {
      repLocationLatitude = repLocationLatitude1[0];
    }
    double[] repLocationLongitude1 = genericDoc.getDoubles("repLocationLongitude");
    Double repLocationLongitude = null;
    if (repLocationLongitude1 != null && repLocationLongitude1.length != 0) {
      repLocationLongitude = repLocationLongitude1[0];
    }
    String[] videoPathArray = genericDoc.getStrings("videoPath");
    String videoPath = null;
    if (videoPathArray != null && videoPathArray.length != 0) {
      videoPath = videoPathArray[0];
    }
    long[] videoDuration1 = genericDoc.getLongs("videoDuration");
    Long videoDuration = null;
    if (videoDuration1 != null && videoDuration1.length != 0) {
      videoDuration = videoDuration1[0];
    }
    long[] filteredCount1 = genericDoc.getLongs("filteredCount");
    Long filteredCount = null;
    if (filteredCount1 != null && filteredCount1.length != 0) {
      filteredCount = filteredCount1[0];
    }
    long[] failedOnDeviceCount1 = genericDoc.getLongs("failedOnDeviceCount");
    Long failedOnDeviceCount = null;
    if (failedOnDeviceCount1 != null && failedOnDeviceCount1.length != 0) {
      failedOnDeviceCount = failedOnDeviceCount1[0];
    }
    long[] failedMinimumImageCount1 = genericDoc.getLongs("failedMinimumImageCount");
    Long failedMinimumImageCount = null;
    if (failedMinimumImageCount1 != null && failedMinimumImageCount1.length != 0) {
      failedMinimumImageCount = failedMinimumImageCount1[0];
    }
    long[] failedMinimumContentsCount1 = genericDoc.getLongs("failedMinimumContentsCount");
    Long failedMinimumContentsCount = null;
    if (failedMinimumContentsCount1 != null && failedMinimumContentsCount1.length != 0) {
      failedMinimumContentsCount = failedMinimumContentsCount1[0];
    }
    // The boolean is read by taking the raw value and casting it to boolean[] through
    // GenericDocument.getTypedValue. After that, it follows the same first-element rule, so [true,
    // false] yields true.
    boolean[] isWeeklyMoment1 = (boolean[]) GenericDocument.getTypedValue("isWeeklyMoment", genericDoc.getRawValue("isWeeklyMoment"), boolean[].class);
    Boolean isWeeklyMoment = null;
    if (isWeeklyMoment1 != null && isWeeklyMoment1.length != 0) {
      isWeeklyMoment = isWeeklyMoment1[0];
    }
    String[] momentSaEventIdArray = genericDoc.getStrings("momentSaEventId");
    String momentSaEventId = null;
    if (momentSaEventIdArray != null && momentSaEventIdArray.length != 0) {
      momentSaEventId = momentSaEventIdArray[0];
    }
    // This follows the same pattern as refreshDocumentAction. It converts the nested record with
    // MomentSALogDataDocument.class and the same refDocumentsMap.
    MomentSALogDataDocument momentSaLog = null;
    GenericDocument momentSaLog_asDocument = genericDoc.getDocument("momentSaLog");
    if (momentSaLog_asDocument != null) {
      momentSaLog = momentSaLog_asDocument.toDocument(MomentSALogDataDocument.class, refDocumentsMap);
    }
    // The constructor takes 26 arguments in a fixed positional order. Many neighbouring arguments
    // share a type (String, Long), so swapping two of them compiles but silently moves data
    // between fields.
    DailyMomentDataDocument dailyMomentDataDocument = new   DailyMomentDataDocument(namespace,reasonDescription,insightMessageTitle,insightMessageDescription,momentId,startAt,endAt,imagePathList,title,description,listenDescription,mediaSessionMusicTitle,mediaSessionMusicDuration,mediaSessionVideoTitle,mediaSessionVideoDuration,repLocationLatitude,repLocationLongitude,videoPath,videoDuration,filteredCount,failedOnDeviceCount,failedMinimumImageCount,failedMinimumContentsCount,isWeeklyMoment,momentSaEventId,momentSaLog);
    // id, schemaVersion and refreshDocumentAction are not constructor parameters. They are
    // assigned as fields after construction, which must happen before the object is returned.
    dailyMomentDataDocument.id = metadata.id;
    dailyMomentDataDocument.schemaVersion = schemaVersion;
    dailyMomentDataDocument.refreshDocumentAction = refreshDocumentAction;
    return dailyMomentDataDocument;
  }

  /**
   * Returns three document classes built by TokenUtils.listOfThreeClasses. These include
   * PotentialActionDataDocument and MomentSALogDataDocument, the two types nested under
   * refreshDocumentAction and momentSaLog.
   */
  @Override
  public List<Class<?>> getDependencyDocumentClasses() {
    return TokenUtils.listOfThreeClasses(AppDomainDataDocument.class, PotentialActionDataDocument.class, MomentSALogDataDocument.class);
  }

  /**
   * Builds the schema by appending property configurations to a single builder in a fixed order.
   * Each config added directly here first passes a reuse check on the builder's collections and a
   * duplicate-name check. The remaining properties are passed by name, together with numeric
   * arguments, to chained ErrorMessages and TokenUtils helpers.
   */
  @Override
  public AppSearchSchema getSchema() {
    // The builder comes from TokenUtils.createContextualInsight with SCHEMA_NAME. All property
    // steps below mutate this one builder, and it is built only at the end.
    AppSearchSchema.Builder builder = TokenUtils.createContextualInsight(SCHEMA_NAME, 2, 1, 3, "cardinality");
    // Each checkInRange call pairs a label with a value and two bounds. Here the value 0 is
    // checked against 0 and 1 for "indexingType" before the integer config is created.
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    PropertyConfig prop = new PropertyConfig("schemaVersion", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    // Detach the builder's collections before adding to them
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    // The name set is fetched once and reused for every duplicate check below. This works because
    // the detach blocks replace only properties and orderedSet, not this set.
    ArraySet<String> definedNames = (ArraySet<String>) builder.definedPropertyNames;
    String propertyName = prop.name;
    // ArraySet.add returns false when the name is already present. That turns a second
    // registration of the same property name into an IllegalSchemaException that names it, for
    // example "Property defined more than once: startAt".
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    // The nested calls run from the innermost outward. The list receives the schemaVersion config,
    // then the helpers are handed the names reasonDescription, insightMessageTitle and
    // insightMessageDescription in that order. finishToken returns the set of names used for the
    // nested document config below.
    ArraySet<String> propertyNames = TokenUtils.finishToken(TokenUtils.buildNode(builder,
        ErrorMessages.applyRules(ErrorMessages.addNamedProperty(ErrorMessages.addProperty((ArrayList) builder.properties, prop, "reasonDescription", 2, 0), 0, 0, builder, "insightMessageTitle"), 2,
        0, 0, 0), "insightMessageDescription", 2, 0), 0, 0, builder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The index config for the nested action copies the name set returned by finishToken into a
    // new ArrayList. Later changes to that set therefore do not reach this config.
    PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig_refreshDocumentAction = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyNames));
    // This is a document-typed property that names the nested schema type
    // "ContextualInsightData:PotentialAction". That type must be the schema of the
    // PotentialActionDataDocument class listed by getDependencyDocumentClasses.
    PropertyConfig refreshDocumentActionConfig = new PropertyConfig("refreshDocumentAction", 6,
    2, "ContextualInsightData:PotentialAction",
    null, documentPropertyConfig_refreshDocumentAction, null,
    null
    );
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = refreshDocumentActionConfig.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    // Adds refreshDocumentAction to the list and hands the name momentId to the helpers. The
    // result lands before the startAt step, so momentId comes before startAt in property order.
    ErrorMessages.commit(ErrorMessages.addProperty((ArrayList) builder.properties, refreshDocumentActionConfig, "momentId", 2, 0), 0, 0, builder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    // startAt and endAt each get an integer indexing config, like schemaVersion. Each one passes
    // its own duplicate check before being appended.
    prop = new PropertyConfig("startAt", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("endAt", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    // After endAt, this chain hands the helpers imagePathList, title, description,
    // listenDescription and mediaSessionMusicTitle in that order. imagePathList is passed with 1
    // where the other names get 2.
    ErrorMessages.commit(TokenUtils.buildNode(builder,
        ErrorMessages.applyRules(ErrorMessages.addNamedProperty(TokenUtils.buildNode(builder,
        ErrorMessages.applyRules(ErrorMessages.addNamedProperty(ErrorMessages.addProperty((ArrayList) builder.properties, prop, "imagePathList", 1, 0), 0, 0, builder, "title"), 2, 0, 0, 0),
        "description", 2, 0), 0, 0, builder, "listenDescription"), 2, 0, 0, 0), "mediaSessionMusicTitle", 2, 0), 0,
        0, builder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("mediaSessionMusicDuration", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    // Adds the mediaSessionMusicDuration config, then hands mediaSessionVideoTitle to the helpers
    // before the video duration step.
    ErrorMessages.commit(ErrorMessages.addProperty((ArrayList) builder.properties, prop, "mediaSessionVideoTitle", 2, 0), 0, 0, builder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("mediaSessionVideoDuration", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // The latitude and longitude configs are created with no indexing config, unlike the integer
    // properties, which each get an IntegerIndexingConfigParcel.
    prop = new PropertyConfig("repLocationLatitude", 3, 2, null, null, null, null, null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    prop = new PropertyConfig("repLocationLongitude", 3, 2, null, null, null, null, null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    // Appends repLocationLongitude and passes videoPath to the helpers. That places videoPath
    // between the location pair and videoDuration.
    ErrorMessages.commit(ErrorMessages.addProperty((ArrayList) builder.properties, prop, "videoPath", 2, 0), 0, 0, builder);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("videoDuration", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    // The four count properties repeat the integer pattern one after another: a range check, a
    // config with integer indexing, the reuse check, the duplicate check, then the append.
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("filteredCount", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("failedOnDeviceCount", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("failedMinimumImageCount", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    BaseWriter.checkInRange("indexingType", 0, 0, 1);
    prop = new PropertyConfig("failedMinimumContentsCount", 2, 2, null, null, null, new PropertyConfigParcel.IntegerIndexingConfigParcel(), null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(prop);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // isWeeklyMoment is created with a different type code and no indexing config. It is the only
    // config built this way in this method.
    prop = new PropertyConfig("isWeeklyMoment", 4, 2, null, null, null, null, null);
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = prop.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    // Appends isWeeklyMoment, hands momentSaEventId to the helpers, and reassigns propertyNames
    // from finishToken. The set built for refreshDocumentAction is not reused for momentSaLog.
    propertyNames = TokenUtils.finishToken(ErrorMessages.addProperty((ArrayList) builder.properties, prop, "momentSaEventId", 2, 0), 0, 0, builder, 0);
    BaseWriter.checkInRange("cardinality", 2, 1, 3);
    // This config copies the new name set, as was done for refreshDocumentAction, so later changes
    // to that set do not affect it.
    PropertyConfigParcel.DocumentIndexingConfigParcel documentPropertyConfig_momentSaLog = new PropertyConfigParcel.DocumentIndexingConfigParcel(false, new ArrayList<>(propertyNames));
    // This is the second document-typed property. It names "ContextualInsightData:MomentSALog",
    // which must match the schema of the MomentSALogDataDocument class listed as a dependency.
    PropertyConfig momentSaLogConfig = new PropertyConfig("momentSaLog", 6,
    2, "ContextualInsightData:MomentSALog",
    null, documentPropertyConfig_momentSaLog, null,
    null
    );
    if (builder.built) {
      builder.properties = new ArrayList<>((ArrayList) builder.properties);
      builder.orderedSet = new LinkedHashSet<>((LinkedHashSet) builder.orderedSet);
      builder.built = false;
    }
    propertyName = momentSaLogConfig.name;
    if (!definedNames.add(propertyName)) {
      throw new IllegalSchemaException(TokenUtils.concat("Property defined more than once: ", propertyName));
    }
    ((ArrayList) builder.properties).add(momentSaLogConfig);
    // The final build happens only after every property has been appended. Any duplicate name will
    // already have thrown before this point.
    return builder.build();
  }

  /**
   * Returns the same constant that toGenericDocument and getSchema use, so callers see one schema
   * name for records and schema.
   */
  public String getSchemaName() {
    return SCHEMA_NAME;
  }
}
