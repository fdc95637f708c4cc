/*
 * Shows a fixed list of the thirty paras and opens the Quran pages screen at the chosen para.
 * onCreate applies the stored day/night and keep-screen-on settings, fills the model list, and
 * hands it to a RecyclerView adapter. A tap turns the row position into a starting page number,
 * writes that number minus one to UserPreference under "current_page_number", and only then starts
 * quran_pages_parent_activity. The row order in the list has to match the position-to-page table,
 * because the tapped position is used for both.
 */
package com.dranonor.qurankareem;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dranonor.qurankareem.data.UserPreference;
import com.dranonor.qurankareem.model.single_item_for_para_index;
import com.dranonor.qurankareem.ui.adapter.adapter_for_para_index;

import java.util.ArrayList;

public class para_index_parent_activity extends AppCompatActivity
{
    /**
     * Backing list for the adapter, filled once in onCreate before it is passed to the adapter;
     * index i here is the same i the click listener later turns into a page number.
     */
    ArrayList<single_item_for_para_index> model = new ArrayList<>();

    private RecyclerView recyclerView_for_para_index;
    private adapter_for_para_index adapter_for_para_index;
    private RecyclerView.LayoutManager layoutManager_for_para_index;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreate before any read or write below, so every preference method assumes
     * onCreate has run.
     */
    private UserPreference userPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.para_index_parent_activity);

        // ---------------- FIREBASE EVENTS START-----------------
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // ---------------- FIREBASE EVENTS END-----------------

        userPreference = new UserPreference(this);

        // The title and the Up arrow are set on the support action bar supplied by the activity's
        // theme.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("PARA INDEX");

        actionBar.setDisplayHomeAsUpEnabled(true);

        // Runs before the list is built, so the night-mode default is set before the views are
        // drawn.
        checkDayLightMode();

        //checking the current screen keep on mode(whether user checked keep screen on in settings or not)
        checkKeepScreenOn();


        // In this method every list item is manually
        // added into the list
        some_items_for_app_parent_activity();



        // we declare a RecyclerView
        recyclerView_for_para_index = findViewById(R.id.recyclerViewForParaIndex);
        // For Improve performance of a   recycler
        recyclerView_for_para_index.setHasFixedSize(true);
        // define the type of layout
        layoutManager_for_para_index = new LinearLayoutManager(this);
        // pass the list to the Adapter class
        adapter_for_para_index = new adapter_for_para_index(model);
        // Now set the layout manager and adapter
        // to the recyclerView
        recyclerView_for_para_index.setLayoutManager(layoutManager_for_para_index);
        recyclerView_for_para_index.setAdapter(adapter_for_para_index);



        // The position from the adapter drives both steps; the page is stored first so the value
        // is already written when the pages screen is started.
        adapter_for_para_index.setOnItemClickListener(position -> {

            setDataInSharedPreferences(position);

            openStartResumeActivity();

        });
    }


    /** Method to add elements to the model */
    private void some_items_for_app_parent_activity()
    {
        // Each entry holds a label, an Arabic opening phrase and a numeric suffix; entries are
        // added in para order, so list index 0 is Para 1 and index 29 is Para 30.
        model.add(new single_item_for_para_index("Para 1", "آلم",".1"));
        model.add(new single_item_for_para_index("Para 2", "سَيَقُولُ", ".2"));
        model.add(new single_item_for_para_index("Para 3", "تِلْكَ الرُّسُلُ", ".3"));
        model.add(new single_item_for_para_index("Para 4", "لَنْ تَنَالُوا'", ".4"));
        model.add(new single_item_for_para_index("Para 5", "وَالْمُحْصَنَاتُ", ".5"));
        model.add(new single_item_for_para_index("Para 6", "لَا يُحِبُّ اللَّهُ", ".6"));
        model.add(new single_item_for_para_index("Para 7", "وَإِذَا سَمِعُوا", ".7"));
        model.add(new single_item_for_para_index("Para 8", "وَلَوْ أَنَّنَا", ".8"));
        model.add(new single_item_for_para_index("Para 9", "قَالَ الْمَلَأُ", ".9"));
        model.add(new single_item_for_para_index("Para 10", "وَاعْلَمُوا", ".10"));
        model.add(new single_item_for_para_index("Para 11", "يَعْتَذِرُونَ", ".11"));
        model.add(new single_item_for_para_index("Para 12", "وَمَا مِنْ دَابَّةٍ", ".12"));
        model.add(new single_item_for_para_index("Para 13", "وَمَا أُبَرِّئُ", ".13"));
        model.add(new single_item_for_para_index("Para 14", "رُبَمَا", ".14"));
        model.add(new single_item_for_para_index("Para 15", "سُبْحَانَ الَّذِي", ".15"));
        model.add(new single_item_for_para_index("Para 16", "قَالَ أَلَمْ", ".16"));
        model.add(new single_item_for_para_index("Para 17", "اقْتَرَبَ", ".17"));
        model.add(new single_item_for_para_index("Para 18", "قَدْ أَفْلَحَ", ".18"));
        model.add(new single_item_for_para_index("Para 19", "وَقَالَ الَّذِينَ", ".19"));
        model.add(new single_item_for_para_index("Para 20", "أَمَّنْ خَلَقَ", ".20"));
        // Same pattern as the other rows; this Arabic text is written with Unicode escapes instead
        // of literal characters.
        model.add(new single_item_for_para_index("Para 21", "\u0623\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e\u064e", ".21"));
        model.add(new single_item_for_para_index("Para 22", "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a'", ".22"));
        model.add(new single_item_for_para_index("Para 23", "وَمَا لِيَ", ".23"));
        model.add(new single_item_for_para_index("Para 24", "فَمَنْ أَظْلَمُ", ".24"));
        model.add(new single_item_for_para_index("Para 25", "إِلَيْهِ يُرَدُّ", ".25"));
        model.add(new single_item_for_para_index("Para 26", "حم", ".26"));
        model.add(new single_item_for_para_index("Para 27", "قَالَ فَمَا خَطْبُكُمْ", ".27"));
        model.add(new single_item_for_para_index("Para 28", "قَدْ سَمِعَ اللَّهُ", ".28"));
        model.add(new single_item_for_para_index("Para 29", "تَبَارَكَ الَّذِي", ".29"));
        model.add(new single_item_for_para_index("Para 30", "عَمَّ يَتَسَاءَلُونَ", ".30"));

    }






    // Maps a para position to its starting page number
    public void setDataInSharedPreferences(int position)
    {
        // Each position from 0 to 29 has its own starting page, and any other value falls through
        // to 0. For example, tapping the third row gives position 2, so n is 90, and 89 is what
        // gets stored.
        int n = position == 0? 2
                : position == 1? 47
                : position == 2? 90
                : position == 3? 133
                : position == 4? 177
                : position == 5? 222
                : position == 6? 267
                : position == 7? 314
                : position == 8? 359
                : position == 9? 405
                : position == 10? 450
                : position == 11? 497
                : position == 12? 544
                : position == 13? 591
                : position == 14? 638
                : position == 15? 686
                : position == 16? 734
                : position == 17? 778
                : position == 18? 826
                : position == 19? 875
                : position == 20? 919
                : position == 21? 968
                : position == 22? 1014
                : position == 23? 1065
                : position == 24? 1110
                : position == 25? 1161
                : position == 26? 1211
                : position == 27? 1260
                : position == 28? 1309
                : position == 29 ? 1358
                : 0;



        //storing current page number
        userPreference.write("current_page_number", n-1);
    }



    /** Method to open quran_pages_parent_activity */
    public void openStartResumeActivity() {
        // Explicit intent with no extras, so the target screen gets the para only through the
        // preference written just before.
        Intent intent = new Intent(this, quran_pages_parent_activity.class);
        startActivity(intent);
    }





    //----------------methods to set day night mode started----------------
    public void checkDayLightMode()
    {
        // Defaults to false, so a user who never set the option gets light mode.
        boolean isDarkModeOn = userPreference.read("isDarkModeOn", false);

        if(isDarkModeOn)
        {
            // setDefaultNightMode changes the AppCompat night mode for the whole app process, not
            // only this activity.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    //-----------------methods to set day night mode ended----------------



    //----------checking the screen keep-on setting values from sharedPreferences started
    public void checkKeepScreenOn()
    {
        // Read with a false default, so the screen may turn off unless the setting was enabled.
        boolean isKeepScreenOn = userPreference.read("isKeepScreenOn", false);

        if(isKeepScreenOn)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else{
            // Clearing the flag when the setting is off keeps the window in line with the stored
            // preference, even if the flag was set earlier.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }
    //----------checking the screen keep-on setting values from sharedPreferences ended----------


}
