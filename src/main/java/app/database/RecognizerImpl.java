/*
 * A single holder whose constructor picks a kind, which decides what the two Object fields hold
 * and which methods make sense. In the OCR kind, initialize creates a Recognizer on a worker
 * thread, detectText and extractText use it, and close releases it. extractText builds a
 * block/line/word/symbol tree from the OCR result, flattens it into one character string,
 * classifies that with the Android TextClassifier, and turns the classifier's actions into scored
 * DetectedText items. Other kinds tint an ImageView from its attributes, collect name=value pairs
 * for toString, or hold a database with its adapters.
 */
package app.database;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import app.database2.MomentEnumConverters;
import tint.DrawableTinter;
import app.util.Logger2;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import language.MethodType;
import geometry.RectConverter;
import work.state.BaseWriter;
import app.token.TokenUtils;
import app.moments.textutil.SharedUtils;
import ocr.entity.CharTextGetter;
import ocr.entity.CharacterSequence;
import ocr.entity.EntityExtractionResult;
import ocr.entity.EntityItem;
import ocr.entity.EntityType;
import ocr.entity.EntityTypeSet;
import ocr.entity.OcrCharacter;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import vision.text.DetectedText;
import vision.text.TextBlock;
import vision.text.TextElement;
import vision.text.TextLine;
import vision.text.TextResult;
import vision.text.TextSymbol;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.ImageView;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;
import com.samsung.android.sdk.ocr.OCRLanguage;
import com.samsung.android.sdk.ocr.OCRResult;
import com.samsung.android.sdk.ocr.OCRType;
import com.samsung.android.sdk.ocr.Recognizer;

import kotlin.Result.Failure;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Members assume the fields hold the types set by the matching constructor, and the casts fail if
 * a method is called on the wrong kind.
 */
public final class RecognizerImpl {
   /**
    * Set once by the constructor: 0 database, 1 nothing stored, 2 ImageView, 3 Context for OCR, 4
    * name/value list. Only toString branches on it.
    */
   public final int kind;
   /**
    * Holds the database, ImageView, Context or ArrayList of "name=value" strings, depending on
    * kind.
    */
   public Object source;
   /**
    * Holds the OCR Recognizer in kind 3 (null before initialize and after close), the TintInfo
    * read by applyImageTint in kind 2, an InsertAdapter in kind 0, or in kind 4 the object whose
    * simple class name starts the toString output.
    */
   public Object recognizer;

   public RecognizerImpl() {
      this.kind = 1;
   }

   /**
    * Kind 4 pairs with add and toString; the list starts empty, so toString gives "Name{}" until
    * add is called.
    */
   public RecognizerImpl(Object target) {
      this.kind = 4;
      this.recognizer = target;
      this.source = new ArrayList<>();
   }

   /**
    * recognizer starts null, and that is what lets initialize pass its "already initialized"
    * check.
    */
   public RecognizerImpl(Context context) {
      this.kind = 3;
      this.source = context;
      this.recognizer = null;
   }

   /**
    * recognizer stays null here, so applyImageTint does nothing until a TintInfo is assigned to
    * the field.
    */
   public RecognizerImpl(ImageView imageView) {
      this.kind = 2;
      this.source = imageView;
   }

   public RecognizerImpl(AppDatabase_Impl database) {
      this.kind = 0;
      Object enumConverters = MomentEnumConverters.INSTANCE;
      this.source = database;
      // Here recognizer holds an InsertAdapter, so the OCR methods fail on their Recognizer cast
      // for this kind.
      this.recognizer = new InsertAdapter(this, database, 1);
      new DeleteAdapter(database, 2);
      new DeleteAdapter(database, 3);
      new UpdateQueryAdapter(database, 5);
      new UpdateQueryAdapter(database, 6);
   }

   /**
    * Compares the current thread with the main looper's thread. detectText, extractText,
    * initialize and close all call it, so every Recognizer operation must run off the main thread
    * or throws IllegalStateException.
    */
   public static void checkWorkerThread() {
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
         throw new IllegalStateException("Should be called on worker thread");
      }
   }

   /**
    * Kind 4 only: appends the pair by string concatenation, so add("id", 5) stores "id=5", and a
    * null value is stored as "id=null".
    */
   public final void add(String name, Object value) {
      ((ArrayList) this.source).add(name + "=" + value);
   }

   /**
    * Tints the ImageView's current drawable with the stored TintInfo, using the view's drawable
    * state so state-dependent tint colours apply. It does nothing when either the drawable or the
    * TintInfo is null.
    */
   public final void applyImageTint() {
      ImageView imageView = (ImageView) this.source;
      Drawable drawable = imageView.getDrawable();
      if (drawable != null) {
         int tintLevel = Build.VERSION.SDK_INT;
      }

      if (drawable != null) {
         TintInfo tintInfo = (TintInfo) this.recognizer;
         if (tintInfo != null) {
            DrawableTinter.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
         }
      }
   }

   /**
    * Logs the bitmap size, requires a worker thread and an initialized Recognizer, then returns
    * the Recognizer's own detectText answer.
    */
   public final boolean detectText(Bitmap bitmap) {
      String size = "bitmap=(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
      Logger2.logDebug("RecognizerImpl", "", "detectText with " + size);
      checkWorkerThread();
      Recognizer ocrRecognizer = (Recognizer) this.recognizer;
      if (ocrRecognizer == null) {
         throw new IllegalStateException("Recognizer is not initialized");
      }
      boolean detected;
      if (ocrRecognizer != null) {
         detected = ocrRecognizer.detectText(bitmap);
      } else {
         detected = false;
      }
      Logger2.logDebug("RecognizerImpl", "", "detectTextWithOcrRecognizer detectText=" + detected);
      return detected;
   }

   /**
    * Runs full recognition and entity extraction on the bitmap. On failure it returns a TextResult
    * with no blocks; on success it returns the block tree, the detected entities and the
    * classifier's language tag.
    */
   public final TextResult extractText(Bitmap bitmap) {
      String size = "bitmap=(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
      Logger2.logDebug("RecognizerImpl", "", "extractText with " + size);
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // This full-bitmap rectangle is used three times: as the crop area, as the frame given to
      // RectConverter for every box, and as the image whose centre drives entity scoring.
      Rect bitmapRect = new Rect(0, 0, width, height);
      checkWorkerThread();
      if ((Recognizer) this.recognizer == null) {
         throw new IllegalStateException("Recognizer is not initialized");
      }
      // The crop covers the whole bitmap, so the recognizer gets an image of the same size.
      Bitmap cropped = Bitmap.createBitmap(bitmap, bitmapRect.left, bitmapRect.top, bitmapRect.width(), bitmapRect.height());
      OCRResult result = new OCRResult();
      Recognizer ocrRecognizer = (Recognizer) this.recognizer;
      // recognize fills result in place; a false return goes straight to the empty TextResult in
      // the else branch.
      boolean recognized = ocrRecognizer != null ? ocrRecognizer.recognize(cropped, result) : false;
      EmptyList emptyList = EmptyList.INSTANCE;
      TextResult textResult;
      if (recognized) {
         Context context = (Context) this.source;
         Iterable blockDataList = result.getBlockDataList();
         // collectionSizeOrDefault pre-sizes each list to the source size when it is a Collection,
         // otherwise to 10.
         ArrayList blocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockDataList, 10));
         // The tree is built bottom-up: a TextSymbol per character, then a TextElement per word, a
         // TextLine per line and a TextBlock per block. Each level's box and corner points are
         // converted against bitmapRect.
         for (OCRResult.BlockData blockData : (Iterable<OCRResult.BlockData>) blockDataList) {
            Iterable lineDataList = blockData.getLineDataList();
            ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineDataList, 10));
            for (OCRResult.LineData lineData : (Iterable<OCRResult.LineData>) lineDataList) {
               Iterable wordDataList = lineData.getWordDataList();
               ArrayList elements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wordDataList, 10));
               for (OCRResult.WordData wordData : (Iterable<OCRResult.WordData>) wordDataList) {
                  Iterable charDataList = wordData.getCharDataList();
                  ArrayList symbols = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(charDataList, 10));
                  for (OCRResult.CharData charData : (Iterable<OCRResult.CharData>) charDataList) {
                     String text = charData.getText();
                     Rect charRect = RectConverter.toRect(charData.getRect(), bitmapRect);
                     Point[] charPoints = RectConverter.toPoints(charData.getRect(), bitmapRect);
                     symbols.add(new TextSymbol(text, charRect, charPoints));
                  }
                  Rect wordRect = RectConverter.toRect(wordData.getRect(), bitmapRect);
                  Point[] wordPoints = RectConverter.toPoints(wordData.getRect(), bitmapRect);
                  elements.add(new TextElement(symbols, wordRect, wordPoints));
               }
               Rect lineRect = RectConverter.toRect(lineData.getRect(), bitmapRect);
               Point[] linePoints = RectConverter.toPoints(lineData.getRect(), bitmapRect);
               lines.add(new TextLine(elements, lineRect, linePoints));
            }
            Rect blockRect = RectConverter.toRect(blockData.getRect(), bitmapRect);
            Point[] blockPoints = RectConverter.toPoints(blockData.getRect(), bitmapRect);
            blocks.add(new TextBlock(lines, blockRect, blockPoints));
         }

         TextResult recognizedText = new TextResult(blocks);
         // These nine types are used in the extraction id and, at the item filter further down,
         // decide which classified entities become items.
         EntityType[] supportedTypes = new EntityType[9];
         EntityType address = EntityType.ADDRESS;
         EntityType email = EntityType.EMAIL;
         EntityType flightNumber = EntityType.FLIGHT_NUMBER;
         EntityType phone = EntityType.PHONE;
         EntityType url = EntityType.URL;
         EntityType dateTime = EntityType.DATE_TIME;
         EntityType date = EntityType.DATE;
         EntityType bankAccountNumber = EntityType.BANK_ACCOUNT_NUMBER;
         EntityType unit = EntityType.UNIT;
         supportedTypes[0] = address;
         supportedTypes[1] = email;
         supportedTypes[2] = flightNumber;
         supportedTypes[3] = phone;
         supportedTypes[4] = url;
         supportedTypes[5] = dateTime;
         supportedTypes[6] = date;
         supportedTypes[7] = bankAccountNumber;
         supportedTypes[8] = unit;
         List supportedTypeList = ArraysKt.asList(supportedTypes);
         // The id joins "SSS|", the hash of the recognized text, "|" and the nine types' string
         // forms separated by commas. Equal text trees therefore give equal ids.
         String extractionId = TokenUtils.concatMixed("SSS|", recognizedText.hashCode(), "|",
               CollectionsKt.joinToString(supportedTypeList, ",", "", "", -1, "...", null));
         ArrayList noItems = new ArrayList<>();
         // This empty-item, empty-language result is what is returned when there are no blocks or
         // the flattened text is blank.
         EntityExtractionResult extraction = new EntityExtractionResult(extractionId, noItems, "");
         if (!blocks.isEmpty()) {
            // Flatten the recognized text into single characters, separated by whitespace markers.
            ArrayList characters = new ArrayList<>();
            int blockIndex = 0;
            for (Object blockObject : blocks) {
               int nextBlockIndex = blockIndex + 1;
               TextBlock block = (TextBlock) blockObject;
               boolean lastBlock = blockIndex == CollectionsKt.getLastIndex(blocks);
               ArrayList blockLines = block.lines;
               int lastLineIndex = CollectionsKt.getLastIndex(blockLines);
               int lineIndex = 0;
               for (Object lineObject : blockLines) {
                  int nextLineIndex = lineIndex + 1;
                  TextLine line = (TextLine) lineObject;
                  boolean lastLine = lineIndex == lastLineIndex;
                  int lastElementIndex = CollectionsKt.getLastIndex(line.elements);
                  int elementIndex = 0;
                  for (Object elementObject : line.elements) {
                     int nextElementIndex = elementIndex + 1;
                     TextElement element = (TextElement) elementObject;
                     boolean lastElement = elementIndex == lastElementIndex;
                     String elementText = element.getText();
                     // One EntityTypeSet is created per word and the same object is given to each
                     // of its characters, so tagging any character adds the type to the whole
                     // word's set.
                     EntityTypeSet typeSet = new EntityTypeSet(elementText);
                     for (TextSymbol symbol : (ArrayList<TextSymbol>) element.symbols) {
                        String symbolText = symbol.text;
                        // Symbols with null text are left out of the sequence entirely.
                        if (symbolText != null) {
                           Point[] cornerPoints = symbol.cornerPoints;
                           characters.add(new OcrCharacter(symbolText, "", cornerPoints, typeSet));
                        }
                     }
                     // Separators go only between items: a space between words, one "\n" between
                     // lines, two "\n" between blocks. For one block holding "ab cd" followed by a
                     // block "e", the text is "ab cd\n\ne", 8 characters. Separators carry a null
                     // type set, so entity tagging skips them.
                     if (!lastElement) {
                        Point[] noPoints = new Point[0];
                        characters.add(new OcrCharacter(" ", "WHITESPACE_WORD", noPoints, null));
                     }
                     elementIndex = nextElementIndex;
                  }
                  if (!lastLine) {
                     Point[] noPoints = new Point[0];
                     characters.add(new OcrCharacter("\n", "WHITESPACE_LINE", noPoints, null));
                  }
                  lineIndex = nextLineIndex;
               }
               if (!lastBlock) {
                  Point[] noPoints = new Point[0];
                  OcrCharacter blockBreak = new OcrCharacter("\n", "WHITESPACE_BLOCK", noPoints, null);
                  characters.add(blockBreak);
                  // The same separator object is added twice, taking two list slots to match the
                  // two newline characters in the text.
                  characters.add(blockBreak);
               }
               blockIndex = nextBlockIndex;
            }

            // CharTextGetter maps each character to its text, and the pieces are joined with no
            // separator. Classifier offsets into this string are later used as indices into the
            // character list.
            String sequenceText = CollectionsKt.joinToString(characters, "", "", "", -1, "...", CharTextGetter.INSTANCE);
            CharacterSequence sequence = new CharacterSequence(characters, sequenceText);
            // Whitespace-only text skips classification and keeps the empty extraction result.
            if (StringsKt.trim((CharSequence) sequenceText).toString().length() != 0) {
               TextClassifier textClassifier = context.getSystemService(TextClassificationManager.class)
                     .getTextClassifier();
               // These extras travel with the request, and the classifier reads them as options
               // for duplicate, image-sourced and multi-line entities.
               Bundle extras = new Bundle();
               extras.putBoolean("is-duplicated-entity-enabled", true);
               extras.putString("text_source_type_id", "image");
               extras.putBoolean("is-across-multiple-lines-entity-enabled", true);
               int length = sequenceText.length();
               // The request spans the whole string, from 0 to its length.
               TextClassification.Request request = new TextClassification.Request.Builder(sequenceText, 0, length)
                     .setExtras(extras).build();
               TextClassification classification = textClassifier.classifyText(request);
               Iterable actions = classification.getActions();
               ArrayList supportedActions = new ArrayList<>();
               for (Object actionObject : actions) {
                  RemoteAction action = (RemoteAction) actionObject;
                  // Only actions whose type name is in this eight-name list are used for tagging.
                  // "flight" and "bank_account_number" are not in it, so they tag no characters,
                  // though the item loop below still maps them.
                  String entityTypeName = BaseWriter.getEntityType(classification, action);
                  if (ArraysKt.asList(new String[]{"phone", "phone_e164", "email", "url", "address", "date",
                        "datetime", "unit"}).contains(entityTypeName)) {
                     supportedActions.add(actionObject);
                  }
               }

               // Tag the characters covered by each supported entity with its type.
               for (RemoteAction action : (ArrayList<RemoteAction>) supportedActions) {
                  // Each action is tagged inside its own try, so an out-of-range or reversed index
                  // pair raises in subList and skips only that action. The failure value is
                  // discarded.
                  try {
                     String entityTypeName = BaseWriter.getEntityType(classification, action);
                     BaseBundle startBundle = BaseWriter.getEntityBundle(classification, action);
                     int startIndex;
                     if (startBundle != null) {
                        // A missing bundle or key gives 0; with both indices 0 the sublist is
                        // empty and nothing is tagged.
                        startIndex = startBundle.getInt("start-index", 0);
                     } else {
                        startIndex = 0;
                     }
                     BaseBundle endBundle = BaseWriter.getEntityBundle(classification, action);
                     int endIndex;
                     if (endBundle != null) {
                        endIndex = endBundle.getInt("end-index", 0);
                     } else {
                        endIndex = 0;
                     }
                     // Offsets from the classified string index the character list directly, which
                     // relies on each character covering one text position.
                     Iterable covered = sequence.data.subList(startIndex, endIndex);
                     ArrayList typeSets = new ArrayList<>();
                     for (OcrCharacter character : (Iterable<OcrCharacter>) covered) {
                        EntityTypeSet types = character.types;
                        if (types != null) {
                           typeSets.add(types);
                        }
                     }
                     // Iterates over a copy of the collected sets. A word's set appears once per
                     // covered character, so addEntityTypeId can be called several times on the
                     // same set.
                     Iterator iterator = CollectionsKt.toMutableList((java.util.Collection) typeSets).iterator();
                     while (iterator.hasNext()) {
                        ((EntityTypeSet) iterator.next()).addEntityTypeId(entityTypeName);
                     }
                  } catch (Throwable e) {
                     ResultKt.createFailure(e);
                  }
               }

               // This second pass goes over all classifier actions, not only the supported ones;
               // unknown types are dropped later by the item filter.
               Iterable classifiedActions = classification.getActions();
               ArrayList items = new ArrayList<>();
               for (RemoteAction action : (Iterable<RemoteAction>) classifiedActions) {
                  BaseBundle textBundle = BaseWriter.getEntityBundle(classification, action);
                  String entityText;
                  if (textBundle != null) {
                     // A missing text key gives "", and a missing bundle gives null, which the
                     // next check also turns into "".
                     entityText = textBundle.getString("text", "");
                  } else {
                     entityText = null;
                  }
                  if (entityText == null) {
                     entityText = "";
                  }
                  BaseBundle startBundle = BaseWriter.getEntityBundle(classification, action);
                  int rawStartIndex;
                  if (startBundle != null) {
                     rawStartIndex = startBundle.getInt("start-index", 0);
                  } else {
                     rawStartIndex = 0;
                  }
                  // The start is clamped to at least 0 and the end to at most the text length. An
                  // end of 120 in a 100-character text becomes 100; the end is not clamped below
                  // the start.
                  int startIndex = rawStartIndex < 0 ? 0 : rawStartIndex;
                  BaseBundle endBundle = BaseWriter.getEntityBundle(classification, action);
                  int rawEndIndex;
                  if (endBundle != null) {
                     rawEndIndex = endBundle.getInt("end-index", 0);
                  } else {
                     rawEndIndex = 0;
                  }
                  int endIndex = sequence.text.length();
                  if (rawEndIndex <= endIndex) {
                     endIndex = rawEndIndex;
                  }
                  String entityTypeName = BaseWriter.getEntityType(classification, action);
                  EntityType entityType;
                  // Maps classifier type names to EntityType. "phone" and "phone_e164" both become
                  // phone; any other name becomes UNKNOWN, which is not in the list below, so its
                  // item is null and dropped.
                  switch (entityTypeName) {
                     case "phone_e164":
                        entityType = phone;
                        break;
                     case "bank_account_number":
                        entityType = bankAccountNumber;
                        break;
                     case "flight":
                        entityType = flightNumber;
                        break;
                     case "address":
                        entityType = address;
                        break;
                     case "url":
                        entityType = url;
                        break;
                     case "date":
                        entityType = date;
                        break;
                     case "unit":
                        entityType = unit;
                        break;
                     case "email":
                        entityType = email;
                        break;
                     case "phone":
                        entityType = phone;
                        break;
                     case "datetime":
                        entityType = dateTime;
                        break;
                     default:
                        entityType = EntityType.UNKNOWN;
                        break;
                  }
                  Logger2.logDebug("OcrEntityExtractor", "", "parsing actionItem with entityType: " + entityType + ", startIndex: " + startIndex
                        + ", endIndex: " + endIndex);
                  EntityItem item;
                  if (!ArraysKt.asList(new EntityType[]{address, email, flightNumber, phone, url, dateTime, date,
                        bankAccountNumber, unit}).contains(entityType)) {
                     item = null;
                  } else {
                     Object rectsResult;
                     // Each geometry step runs in its own try. A failure becomes null and then an
                     // empty list, so the item is still built, just with missing rects, quads or
                     // underlines, instead of the whole extraction failing.
                     try {
                        rectsResult = SharedUtils.getBoundingRects(sequence, startIndex, endIndex, entityType);
                     } catch (Throwable e) {
                        rectsResult = ResultKt.createFailure(e);
                     }
                     if (rectsResult instanceof Failure) {
                        rectsResult = null;
                     }
                     List rects = (List) rectsResult;
                     if (rects == null) {
                        rects = emptyList;
                     }
                     Object quadsResult;
                     try {
                        quadsResult = SharedUtils.getQuadPoints(sequence, startIndex, endIndex, entityType);
                     } catch (Throwable e) {
                        quadsResult = ResultKt.createFailure(e);
                     }
                     if (quadsResult instanceof Failure) {
                        quadsResult = null;
                     }
                     List quads = (List) quadsResult;
                     if (quads == null) {
                        quads = emptyList;
                     }
                     Object underlinesResult;
                     try {
                        // Underlines are derived from the quads computed just above, not from the
                        // rects.
                        underlinesResult = SharedUtils.createUnderlineList(quads);
                     } catch (Throwable e) {
                        underlinesResult = ResultKt.createFailure(e);
                     }
                     if (underlinesResult instanceof Failure) {
                        underlinesResult = null;
                     }
                     List underlineResultList = (List) underlinesResult;
                     List underlines = underlineResultList == null ? emptyList : underlineResultList;
                     Object firstRectResult;
                     try {
                        // The first bounding rect stands for the whole entity in scoring; with
                        // none, an empty Rect at the origin is used.
                        firstRectResult = (Rect) CollectionsKt.firstOrNull(rects);
                     } catch (Throwable e) {
                        firstRectResult = ResultKt.createFailure(e);
                     }
                     if (firstRectResult instanceof Failure) {
                        firstRectResult = null;
                     }
                     Rect entityRect = (Rect) firstRectResult;
                     if (entityRect == null) {
                        entityRect = new Rect();
                     }
                     // Dates score zero; other entities score by type and by closeness to the image centre.
                     float score;
                     scoring: {
                        if (entityType == date || entityType == dateTime) {
                           score = 0.0F;
                        } else {
                           Object validation;
                           try {
                              // These checks can only fail for a degenerate bitmap rectangle. A
                              // failure makes the distance score 0 but still applies the type
                              // score.
                              if (bitmapRect.width() < 1) {
                                 throw new IllegalArgumentException("width < 1");
                              }
                              if (bitmapRect.height() < 1) {
                                 throw new IllegalArgumentException("height < 1");
                              }
                              if (bitmapRect.left > bitmapRect.right) {
                                 throw new IllegalArgumentException("left > right");
                              }
                              if (bitmapRect.top > bitmapRect.bottom) {
                                 throw new IllegalArgumentException("top > bottom");
                              }
                              validation = Unit.INSTANCE;
                           } catch (Throwable e) {
                              validation = ResultKt.createFailure(e);
                           }
                           if (validation instanceof Failure) {
                              validation = null;
                           }
                           float distanceScore;
                           if ((Unit) validation == null) {
                              distanceScore = 0.0F;
                           } else {
                              // An entity whose first rect contains the image centre scores
                              // exactly 1.0, skipping the weighted formula.
                              if (entityRect.contains(bitmapRect.centerX(), bitmapRect.centerY())) {
                                 score = 1.0F;
                                 break scoring;
                              }
                              Point imageCenter = new Point(bitmapRect.centerX(), bitmapRect.centerY());
                              Point entityCenter = new Point(entityRect.centerX(), entityRect.centerY());
                              double dxSquared = Math.pow((double) imageCenter.x - entityCenter.x, 2.0);
                              double distance = Math.sqrt(Math.pow((double) imageCenter.y - entityCenter.y, 2.0) + dxSquared);
                              // distanceScore is |max − distance| / max. For a 1000x800 bitmap
                              // (centre 500,400) and an entity centred at (500,100): distance 300,
                              // max 1000, so the score is 0.7. Combined with a type score of 0.8,
                              // that gives 0.07 + 0.72 = 0.79.
                              double max = Math.max((double) bitmapRect.width(), (double) bitmapRect.height());
                              distanceScore = (float) (Math.abs(max - distance) / max);
                           }
                           int ordinal = entityType.ordinal();
                           float typeScore = 0.8F;
                           // The condition reduces to the type at ordinal 2 with text of at most 4
                           // characters, which lowers the type score to 0.7. Every other type
                           // keeps 0.8.
                           if (ordinal != 1 && ordinal == 2 && entityText.length() <= 4) {
                              typeScore = 0.7F;
                           }
                           score = distanceScore * 0.1F + typeScore * 0.9F;
                        }
                     }
                     // Each item carries only the single action it was built from.
                     ArrayList itemActions = CollectionsKt.arrayListOf(new RemoteAction[]{action});
                     item = new EntityItem(entityType, entityText, rects, quads, underlines, score, itemActions);
                  }
                  if (item != null) {
                     items.add(item);
                  }
               }
               ArrayList entityItemList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) items);
               // The classifier's language tags are read from the classification extras,
               // defaulting to "" when the key is absent.
               String languageTag = classification.getExtras().getString("language-tags", "");
               Logger2.logDebug("OcrEntityExtractor", "", "extractEntity, actionItems.size: " + entityItemList.size() + ", languageTag: " + languageTag);
               extraction = new EntityExtractionResult(extractionId, entityItemList, languageTag);
            }
         }

         // Each EntityItem is copied into a DetectedText: the type's value string, rect and
         // polygon arrays built from the lists, underline start/stop pairs copied into
         // vision.text.Underline, plus the score and actions.
         ArrayList entityItems = extraction.items;
         ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityItems, 10));
         for (EntityItem entityItem : (ArrayList<EntityItem>) entityItems) {
            String itemText = entityItem.text;
            String typeValue = entityItem.type.value;
            Rect[] itemRects = (Rect[]) entityItem.rectList.toArray(new Rect[0]);
            Point[][] polygons = (Point[][]) entityItem.polyList.toArray(new Point[0][]);
            Iterable itemUnderlines = entityItem.underlines;
            ArrayList underlineList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemUnderlines, 10));
            for (ocr.entity.Underline underline : (Iterable<ocr.entity.Underline>) itemUnderlines) {
               underlineList.add(new vision.text.Underline(underline.start, underline.stop));
            }
            vision.text.Underline[] underlineArray =
                  (vision.text.Underline[]) underlineList.toArray(new vision.text.Underline[0]);
            ArrayList itemActions = entityItem.actions;
            float itemScore = entityItem.score;
            converted.add(new DetectedText(itemText, typeValue, itemRects, polygons, underlineArray, itemScore, itemActions));
         }
         ArrayList detectedTexts = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) converted);
         String resultLanguageTag = extraction.languageTags;
         // The successful result pairs the block tree from recognition with the entities found in
         // its flattened text.
         textResult = new TextResult(resultLanguageTag, blocks, detectedTexts);
      } else {
         textResult = new TextResult(emptyList);
         Logger2.logDebug("RecognizerImpl", "", "extractTextFromRecognizer empty result");
      }
      return textResult;
   }

   /**
    * Must run on a worker thread while no Recognizer exists; otherwise it throws. The language is
    * chosen from the first three MethodType.VALUES before the thread check.
    */
   public final void initialize() {
      int[] languages = new int[3];
      System.arraycopy(MethodType.VALUES, 0, languages, 0, 3);
      // Picks the first language of highest priority, falling back to 1 (all languages).
      int language = 0;
      // Value 1 has priority -1 and is taken at once, 2 maps to 0 and 3 to 1, and any other value
      // reaches throw null, raising NullPointerException. As written, the language ends up 1
      // whether or not 1 is among the candidates.
      for (int candidate : languages) {
         int priority = 1;
         if (candidate != 1) {
            if (candidate != 2) {
               if (candidate != 3) {
                  throw null;
               }
            } else {
               priority = 0;
            }
         } else {
            priority = -1;
         }
         if (priority == -1) {
            language = candidate;
            break;
         }
      }
      if (language == 0) {
         language = 1;
      }
      String languageName;
      // Log names follow the same mapping as OCRLanguage below: 1 "All" with AUTO, 2 "English"
      // with ENGLISH, 3 "Korean" with KOREAN.
      if (language != 1) {
         if (language != 2) {
            if (language != 3) {
               throw null;
            }
            languageName = "Korean";
         } else {
            languageName = "English";
         }
      } else {
         languageName = "All";
      }
      Logger2.logDebug("RecognizerImpl", "", "initialize Recognizer with language=".concat(languageName));
      checkWorkerThread();
      if ((Recognizer) this.recognizer != null) {
         throw new IllegalStateException("Recognizer already initialized");
      }
      OCRType type = OCRType.OCR_ALL;
      OCRLanguage ocrLanguage = language != 1
            ? language != 2 ? OCRLanguage.KOREAN : OCRLanguage.ENGLISH
            : OCRLanguage.AUTO;
      Context context = (Context) this.source;
      // Creates the Recognizer with OCR_ALL for the stored Context. detectText and extractText
      // need it, and close releases it.
      this.recognizer = new Recognizer(context, type, ocrLanguage);
   }

   /**
    * Reads the AppCompatImageView styleable for this view. Index 1 supplies a fallback drawable
    * resource only when the view has none, index 2 a tint colour list, and index 3 a tint mode
    * parsed with no default mode. The attribute data is also saved on the view through ViewCompat.
    */
   public final void loadAttributes(int defStyleAttr) {
      ImageView imageView = (ImageView) this.source;
      Context context = imageView.getContext();
      int[] attrs = androidx.appcompat.R.styleable.AppCompatImageView;
      TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, null, attrs, defStyleAttr, 0);
      Context viewContext = imageView.getContext();
      int attributeLevel = Build.VERSION.SDK_INT;
      ViewCompat.saveAttributeDataForStyleable(imageView, viewContext, attrs, null, attributes.getWrappedTypeArray(), defStyleAttr, 0);
      try {
         Drawable drawable = imageView.getDrawable();
         TypedArray typedArray = attributes.getWrappedTypeArray();
         if (drawable == null) {
            // A resource id of -1 means the attribute is absent, so no drawable is loaded.
            int resourceId = typedArray.getResourceId(1, -1);
            if (resourceId != -1) {
               drawable = AppCompatResources.getDrawable(imageView.getContext(), resourceId);
               if (drawable != null) {
                  imageView.setImageDrawable(drawable);
               }
            }
         }

         if (drawable != null) {
            int tintLevel = Build.VERSION.SDK_INT;
         }

         if (typedArray.hasValue(2)) {
            ImageViewCompat.setImageTintList(imageView, attributes.getColorStateList(2));
         }

         if (typedArray.hasValue(3)) {
            ImageViewCompat.setImageTintMode(imageView, DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
         }
      } finally {
         // Recycling in finally releases the typed array even when reading an attribute throws;
         // attributes must not be touched after this.
         attributes.recycle();
      }
   }

   /**
    * Requires a worker thread. It closes the Recognizer and clears the field so initialize can
    * create a new one; with no Recognizer it does nothing.
    */
   public final void close() {
      checkWorkerThread();
      Recognizer ocrRecognizer = (Recognizer) this.recognizer;
      if (ocrRecognizer != null) {
         ocrRecognizer.close();
         this.recognizer = null;
      }
   }

   @Override
   public final String toString() {
      // Only kind 4 builds custom text, e.g. "Foo{a=1, b=2}" where Foo is the recognizer object's
      // simple class name. Other kinds use Object.toString.
      switch (this.kind) {
         case 4: {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.recognizer.getClass().getSimpleName());
            builder.append('{');
            ArrayList values = (ArrayList) this.source;
            int size = values.size();
            for (int i = 0; i < size; i++) {
               builder.append((String) values.get(i));
               // ", " is added only between entries, never after the last one.
               if (i < size - 1) {
                  builder.append(", ");
               }
            }
            return builder.append('}').toString();
         }
         default:
            return super.toString();
      }
   }
}
