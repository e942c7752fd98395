// Stand-in for the device OCR SDK's model provider (outside the app). The recognition models are
// those of the tesseract command: load gives a result when tesseract can list a language, else
// null.
package models;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ModelProvider {
    public static final Companion Companion = new Companion();

    private final Context context;

    private ModelProvider(Context context) {
        this.context = context;
    }

    public ModelResult load() {
        try {
            Process process = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
            boolean hasLanguage = false;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    hasLanguage |= line.trim().equals("eng");
                }
            }
            return process.waitFor() == 0 && hasLanguage ? new ModelResult(context) : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public ModelProvider getInstance(Context context) {
            return new ModelProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}
