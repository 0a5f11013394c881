/*
 * Shows the languages from the bundled config as a two-column grid. When one is tapped, it stores
 * that language's code, switches the app's default locale to it and opens role selection. onCreate
 * loads the config into GlobalData first, and setLanguage then builds the grid from the config's
 * list. The adapter reports taps back through the CustomMultiClickListener callback.
 */
package work.lokal.app.activities.language.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import work.lokal.app.R;
import work.lokal.app.activities.GlobalData;
import work.lokal.app.activities.language.model.LanguageModel;
import work.lokal.app.activities.selectrole.SelectRoleActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.AssetsUtils;
import work.lokal.app.utils.CommonUtils;

public class LanguageActivity extends AppCompatActivity implements CustomMultiClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate and must not be used before that call.
     */
    @BindView(R.id.card1_recyclerview)
    RecyclerView card1_recyclerview;
    private Context context;
    private ArrayList<LanguageModel> languageList;
    private GridLayoutManager gridLayoutManager;
    LanguageRecyclerAdapter languageRecyclerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_activity);
        context = this;
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        languageList = new ArrayList<>();
        //Init config data
        GlobalData.configData = AssetsUtils.readConfigJson(context);
        // Read only after GlobalData.configData has been set on the line above, because the list
        // comes from that config.
        languageList = GlobalData.configData.getLanguageList();
        setLanguage();
    }

    /**
     * Builds a Locale from the pair, makes it the JVM default and pushes it into this activity's
     * resources so later string lookups use it, then opens role selection. This screen stays on
     * the back stack, so Back returns to it.
     */
    private void selectLanguage(String language, String country) {
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        Intent intent = new Intent(context, SelectRoleActivity.class);
        startActivity(intent);

    }

    private void setLanguage() {
        // A null or empty list hides the grid instead of showing an empty one.
        if (languageList != null && languageList.size() > 0) {
            card1_recyclerview.setVisibility(View.VISIBLE);
            card1_recyclerview.setNestedScrollingEnabled(false);
            languageRecyclerAdapter = new LanguageRecyclerAdapter(context, languageList, this);
            card1_recyclerview.setAdapter(languageRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
            card1_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            card1_recyclerview.setVisibility(View.GONE);
        }
    }



    @Override
    public void iconImageViewOnClick(View v, int position, String name, String id) {
        // The id passed in is the tapped entry's language code. It is saved under LANGUAGE_AUTH
        // and then used as the locale language with an empty country, so a code "en" gives
        // Locale("en", "").
        SharedPreferenceManager.setPrefVal(context, "LANGUAGE_AUTH", id, SharedPreferenceManager.VALUE_TYPE.STRING);
        selectLanguage(id,"");
    }

    @Override
    public void itemClicked(View v, int position, Object data) {

    }


}
