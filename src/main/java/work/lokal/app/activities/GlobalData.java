package work.lokal.app.activities;

import work.lokal.app.activities.jobform.model.VacanciesModel;
import work.lokal.app.activities.language.model.LanguageModel;
import work.lokal.app.activities.profile.model.SampleVideos;

/**
 * Holds the lists read from the bundled assets while the app runs.
 */
public class GlobalData {

    public static VacanciesModel vacanciesModel;

    public static LanguageModel configData;

    public static SampleVideos sampleVideos;
}
