// Stand-in for the on-device language model SDK's extraction client (outside the app). It computes
// its reply from its input: an image reply states the picture's size, orientation and dominant
// colour and repeats, on one line, the words of every line of the OCR prompt; a summary reply joins
// the scene descriptions of the prompt and answers in YAML (title, description), written with snakeyaml.
package extraction;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.samsung.android.sdk.scs.ai.language.ExtractionCategory;
import com.samsung.android.sdk.scs.ai.language.Extractor;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExtractorClient {
    private static final Pattern SCENE_DESCRIPTION = Pattern.compile("^\\s*\\* description: (.*)$", Pattern.MULTILINE);
    private static final String[] COLOUR_NAMES = {"black", "white", "grey", "red", "orange", "yellow", "green", "blue", "purple", "pink", "brown"};
    private static final int[] COLOUR_VALUES = {0x000000, 0xFFFFFF, 0x808080, 0xFF0000, 0xFF8000, 0xFFFF00, 0x00A000, 0x0000FF, 0x800080, 0xFFC0CB, 0x8B4513};

    private final Extractor extractor;

    public ExtractorClient(Extractor extractor) {
        this.extractor = extractor;
    }

    private void checkOpen() {
        if (extractor == null || extractor.isReleased()) {
            throw new IllegalStateException("extractor is released");
        }
    }

    /** Summary of the scenes listed in prompt, as a YAML map with title and description. */
    public String getDescription(String prompt, String label) {
        checkOpen();
        List<String> descriptions = new ArrayList<>();
        Matcher matcher = SCENE_DESCRIPTION.matcher(prompt);
        while (matcher.find()) {
            descriptions.add(matcher.group(1).trim());
        }
        if (descriptions.isEmpty()) {
            return null;
        }
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("title", descriptions.get(0));
        reply.put("description", String.join(". ", descriptions));
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(reply);
    }

    /** Caption of the JPEG image, repeating the OCR text passed as prompt. */
    public String getMultiModalDescription(String prompt, byte[] image, ExtractionCategory category, Object options, String safetyCheck) {
        checkOpen();
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        String orientation = width > height ? "landscape" : width < height ? "portrait" : "square";
        StringBuilder reply = new StringBuilder("Description: a photo of ").append(width).append(" by ").append(height)
                .append(" pixels in ").append(orientation).append(" orientation, where the dominant colour is ")
                .append(dominantColour(bitmap)).append('.');
        if (prompt == null || prompt.trim().isEmpty()) {
            reply.append(" There is no written text anywhere in the picture.");
        } else {
            // Each prompt line is one OCR element: eight box numbers, then its text, tab-separated.
            List<String> words = new ArrayList<>();
            for (String line : prompt.split("\n")) {
                String text = line.replaceFirst("^(?:[^\t]*\t){8}", "").trim();
                if (!text.isEmpty()) {
                    words.add(text);
                }
            }
            reply.append(" The picture shows the written text: ").append(String.join(" ", words));
        }
        return reply.toString();
    }

    private static String dominantColour(Bitmap bitmap) {
        int[] counts = new int[COLOUR_NAMES.length];
        int stepX = Math.max(1, bitmap.getWidth() / 64);
        int stepY = Math.max(1, bitmap.getHeight() / 64);
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                int best = 0;
                long bestDistance = Long.MAX_VALUE;
                for (int i = 0; i < COLOUR_VALUES.length; i++) {
                    long dr = Color.red(pixel) - ((COLOUR_VALUES[i] >> 16) & 0xFF);
                    long dg = Color.green(pixel) - ((COLOUR_VALUES[i] >> 8) & 0xFF);
                    long db = Color.blue(pixel) - (COLOUR_VALUES[i] & 0xFF);
                    long distance = dr * dr + dg * dg + db * db;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = i;
                    }
                }
                counts[best]++;
            }
        }
        int max = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] > counts[max]) {
                max = i;
            }
        }
        return COLOUR_NAMES[max];
    }
}
