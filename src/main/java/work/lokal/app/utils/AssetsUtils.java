/*
 * Parses JSON files bundled with the app into model objects with Gson, reading on the calling
 * thread.
 */
package work.lokal.app.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import work.lokal.app.activities.jobform.model.VacanciesModel;
import work.lokal.app.activities.language.model.LanguageModel;
import work.lokal.app.activities.profile.model.SampleVideos;

/**
 * Reads the lists bundled in src/main/assets.
 */
public class AssetsUtils {

    public static LanguageModel readConfigJson(Context context) {
        return read(context, "config.json", LanguageModel.class);
    }

    public static SampleVideos readSampleVideos(Context context) {
        return read(context, "sample_videos.json", SampleVideos.class);
    }

    public static VacanciesModel readVacanciesJson(Context context) {
        return read(context, "vacancies.json", VacanciesModel.class);
    }

    private static <T> T read(Context context, String fileName, Class<T> type) {
        // The asset is always decoded as UTF-8, and try-with-resources closes the reader and
        // stream whether parsing succeeds or fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers need no try
            // block; malformed JSON surfaces as Gson's own runtime exception.
            throw new IllegalStateException("Cannot read asset " + fileName, e);
        }
    }
}
