// Stand-in for the device OCR SDK's recognizer (outside the app). It hands the work on to the
// tesseract command (Debian packages tesseract-ocr, tesseract-ocr-eng): the bitmap is saved to a
// temporary PNG, `tesseract <png> stdout -l <lang> tsv` lists the words with their boxes, and these
// are grouped into blocks and lines. tesseract gives no character boxes, so each word's box is
// split evenly among its characters. The words of the last image are kept, so detectText followed
// by recognize on the same pixels runs tesseract once.
package com.samsung.android.sdk.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Recognizer {
    private final OCRLanguage language;
    private boolean closed;
    private int[] lastPixels;
    private int lastWidth;
    private List<OCRResult.BlockData> lastBlocks;

    public Recognizer(Context context, OCRType type, OCRLanguage language) {
        this.language = language;
    }

    public boolean detectText(Bitmap bitmap) {
        OCRResult result = new OCRResult();
        return recognize(bitmap, result) && !result.getBlockDataList().isEmpty();
    }

    public boolean recognize(Bitmap bitmap, OCRResult result) {
        if (closed) {
            throw new IllegalStateException("Recognizer is closed");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (width == lastWidth && Arrays.equals(pixels, lastPixels)) {
            result.getBlockDataList().addAll(lastBlocks);
            return true;
        }
        lastPixels = pixels.clone();
        lastWidth = width;
        lastBlocks = null;
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            // Transparent pixels count as white paper.
            for (int i = 0; i < pixels.length; i++) {
                int alpha = pixels[i] >>> 24;
                int rgb = 0;
                for (int shift = 0; shift < 24; shift += 8) {
                    int channel = (pixels[i] >> shift) & 0xFF;
                    rgb |= ((channel * alpha + 255 * (255 - alpha)) / 255) << shift;
                }
                pixels[i] = rgb;
            }
            image.setRGB(0, 0, width, height, pixels, 0, width);
            ImageIO.write(image, "png", png);
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", language.tesseractLanguage, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // One thread: tesseract's thread pool only spins on a busy machine for images this small.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            Map<String, OCRResult.BlockData> blocks = new LinkedHashMap<>();
            Map<String, OCRResult.LineData> lines = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    // level page block par line word left top width height conf text
                    String[] cols = row.split("\t", -1);
                    if (cols.length < 12 || !"5".equals(cols[0]) || cols[11].trim().isEmpty()) {
                        continue;
                    }
                    int left = Integer.parseInt(cols[6]);
                    int top = Integer.parseInt(cols[7]);
                    Rect wordRect = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                    String text = cols[11].trim();
                    OCRResult.WordData word = new OCRResult.WordData(wordRect);
                    int count = text.codePointCount(0, text.length());
                    int index = 0;
                    for (int offset = 0; offset < text.length(); index++) {
                        int end = text.offsetByCodePoints(offset, 1);
                        int charLeft = left + wordRect.width() * index / count;
                        int charRight = left + wordRect.width() * (index + 1) / count;
                        word.charDataList.add(new OCRResult.CharData(text.substring(offset, end), new Rect(charLeft, wordRect.top, charRight, wordRect.bottom)));
                        offset = end;
                    }
                    OCRResult.BlockData block = blocks.computeIfAbsent(cols[2], key -> new OCRResult.BlockData());
                    OCRResult.LineData line = lines.get(cols[2] + "/" + cols[3] + "/" + cols[4]);
                    if (line == null) {
                        line = new OCRResult.LineData();
                        lines.put(cols[2] + "/" + cols[3] + "/" + cols[4], line);
                        block.lineDataList.add(line);
                    }
                    line.wordDataList.add(word);
                    line.rect.union(wordRect);
                    block.rect.union(wordRect);
                }
            }
            if (process.waitFor() != 0) {
                lastPixels = null;
                return false;
            }
            lastBlocks = new ArrayList<>(blocks.values());
            result.getBlockDataList().addAll(lastBlocks);
            return true;
        } catch (IOException e) {
            lastPixels = null;
            return false;
        } catch (InterruptedException e) {
            lastPixels = null;
            Thread.currentThread().interrupt();
            return false;
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }

    public void close() {
        closed = true;
    }
}
