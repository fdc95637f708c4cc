/*
 * Shows the 114 surahs as a vertical list, each with a number label, a Latin-script name and an
 * Arabic name, and when one is tapped stores a page value and opens quran_pages_parent_activity.
 * onCreate first applies the saved dark-mode and keep-screen-on choices through UserPreference,
 * then builds the list, attaches it to a RecyclerView and registers a click listener. A tap hands
 * the list position to setDataInSharedPreferences, which turns it into a page number through a
 * fixed table and writes it under "current_page_number". Only after that write does
 * openStartResumeActivity launch the page screen, so the value is already stored when that
 * activity starts.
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
import com.dranonor.qurankareem.model.single_item_for_surah_index;
import com.dranonor.qurankareem.ui.adapter.adapter_for_surah_index_rv;

import java.util.ArrayList;

/**
 * Activity for the surah index screen; its fields are all set in onCreate, and the click handler
 * and the two preference checks depend on them being set first.
 */
public class surah_index_parent_activty extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;
    private RecyclerView recyclerView_for_surah_index;
    private adapter_for_surah_index_rv adapter_for_surah_index;
    /**
     * Shared by checkDayLightMode, checkKeepScreenOn and the click handler; it is null until
     * onCreate assigns it, so none of those may run earlier.
     */
    private UserPreference userPreference;
    /**
     * Kept as a field but only used in onCreate to give the RecyclerView a vertical linear
     * arrangement.
     */
    private RecyclerView.LayoutManager layoutManager_for_surah_index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before findViewById looks up the RecyclerView further
        // down, or that lookup finds nothing.
        setContentView(R.layout.surah_index_parent_activity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Created before checkDayLightMode and checkKeepScreenOn below, because both read their
        // flags through this object.
        userPreference=new UserPreference(this);

        // getSupportActionBar returns null when the activity theme provides no action bar, so this
        // screen relies on a theme that has one for the next two calls to work.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SURAH INDEX");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Run before the list is built so the saved theme and screen flags are in place as soon as
        // the screen appears; the night-mode setting made here applies to the whole app, not just
        // this activity.
        checkDayLightMode();
        checkKeepScreenOn();

        // The position of each entry in this list is the position the adapter reports on a tap,
        // and setDataInSharedPreferences maps that position to a page; the entry at index 0
        // carries "1.", so position is always the surah number minus one. Inserting, removing or
        // reordering entries here shifts every page lookup unless the switch is changed to match.
        final ArrayList<single_item_for_surah_index> items_surah_index = new ArrayList<>();
        // Each item takes the visible number label (with its trailing period), the Latin-script
        // name and the Arabic name, all as plain strings.
        items_surah_index.add(new single_item_for_surah_index("1.", "Al-Fatiha", "الفَاتِحَة"));
        items_surah_index.add(new single_item_for_surah_index("2.", "Al-Baqarah", "البَقَرَة"));
        items_surah_index.add(new single_item_for_surah_index("3.", "Al-Imran", "آل عِمرَان"));
        items_surah_index.add(new single_item_for_surah_index("4.", "An-Nisa'", "النِّسَاء"));
        items_surah_index.add(new single_item_for_surah_index("5.", "Al-Maidah", "المَائدة"));
        items_surah_index.add(new single_item_for_surah_index("6.", "Al-Anaam", "الأنعَام"));
        items_surah_index.add(new single_item_for_surah_index("7.", "Al-Araf", "الأعرَاف"));
        items_surah_index.add(new single_item_for_surah_index("8.", "Al-Anfal", "الأنفَال"));
        items_surah_index.add(new single_item_for_surah_index("9.", "At-Taubah", "التوبَة"));
        items_surah_index.add(new single_item_for_surah_index("10.", "Yunus", "يُونس"));
        items_surah_index.add(new single_item_for_surah_index("11.", "Hud", "هُود"));
        items_surah_index.add(new single_item_for_surah_index("12.", "Yusuf", "يُوسُف"));
        items_surah_index.add(new single_item_for_surah_index("13.", "Ar-Rad", "الرَّعْد"));
        items_surah_index.add(new single_item_for_surah_index("14.", "Ibrahim", "إبراهِيم"));
        items_surah_index.add(new single_item_for_surah_index("15.", "Al-Hijr", "الحِجْر"));
        items_surah_index.add(new single_item_for_surah_index("16.", "An-Nahl", "النَّحْل"));
        items_surah_index.add(new single_item_for_surah_index("17.", "Al-Isra", "الإسْرَاء"));
        items_surah_index.add(new single_item_for_surah_index("18.", "Al-Kahf", "الكهْف"));
        items_surah_index.add(new single_item_for_surah_index("19.", "Maryam", "مَريَم"));
        items_surah_index.add(new single_item_for_surah_index("20.", "TaHa", "طه"));
        items_surah_index.add(new single_item_for_surah_index("21.", "Al-Anbiya'", "الأنبيَاء"));
        items_surah_index.add(new single_item_for_surah_index("22.", "Al Hajj", "الحَج"));
        items_surah_index.add(new single_item_for_surah_index("23.", "Al-Mu'minun", "المُؤمنون"));
        items_surah_index.add(new single_item_for_surah_index("24.", "An-Nur", "النُّور"));
        items_surah_index.add(new single_item_for_surah_index("25.", "Al-Furqan", "الفُرْقان"));
        items_surah_index.add(new single_item_for_surah_index("26.", "Ash-Shu`ara'", "الشُّعَرَاء"));
        items_surah_index.add(new single_item_for_surah_index("27.", "An-Naml", "النَّمْل"));
        items_surah_index.add(new single_item_for_surah_index("28.", "Al-Qasas", "القَصَص"));
        items_surah_index.add(new single_item_for_surah_index("29.", "Al-`Ankabut", "العَنكبوت"));
        items_surah_index.add(new single_item_for_surah_index("30.", "Ar-Rum", "الرُّوم"));
        items_surah_index.add(new single_item_for_surah_index("31.", "Luqman", "لقمَان"));
        items_surah_index.add(new single_item_for_surah_index("32.", "As-Sajdah", "السَّجدَة"));
        items_surah_index.add(new single_item_for_surah_index("33.", "Al-Ahzab", "الأحزَاب"));
        items_surah_index.add(new single_item_for_surah_index("34.", "Saba'", "سَبَأ"));
        items_surah_index.add(new single_item_for_surah_index("35.", "Fatir", "فَاطِر"));
        items_surah_index.add(new single_item_for_surah_index("36.", "Ya Seen", "يس"));
        items_surah_index.add(new single_item_for_surah_index("37.", "As-Saffat", "الصَّافات"));
        items_surah_index.add(new single_item_for_surah_index("38.", "Sad", "ص"));
        items_surah_index.add(new single_item_for_surah_index("39.", "As-Zumar", "الزُّمَر"));
        items_surah_index.add(new single_item_for_surah_index("40.", "Ghafir", "غَافِر"));
        items_surah_index.add(new single_item_for_surah_index("41.", "Fussilat", "فُصِّلَتْ"));
        items_surah_index.add(new single_item_for_surah_index("42.", "Ash-Shura", "الشُّورَى"));
        items_surah_index.add(new single_item_for_surah_index("43.", "Az-Zukhruf", "الزُّخْرُف"));
        items_surah_index.add(new single_item_for_surah_index("44.", "Ad-Dukhan", "الدُّخان"));
        // Some Arabic names are written with Unicode escapes instead of literal characters; Java
        // resolves the escapes at compile time, so these entries behave exactly like the literal
        // ones.
        items_surah_index.add(new single_item_for_surah_index("45.", "Al-Jathiyah", "\u0627\u0644\u062c\u0627\u062b\u0650\u064a\u0629"));
        items_surah_index.add(new single_item_for_surah_index("46.", "Al-Ahqaf", "الأحقاف"));
        items_surah_index.add(new single_item_for_surah_index("47.", "Muhammad", "\u0645\u064f\u062d\u064e\u0645\u0651\u062f"));
        items_surah_index.add(new single_item_for_surah_index("48.", "Al-Fath", "الفَتْح"));
        items_surah_index.add(new single_item_for_surah_index("49.", "Al-Hujurat", "الحُجُرات"));
        items_surah_index.add(new single_item_for_surah_index("50.", "Qaf", "ق"));
        items_surah_index.add(new single_item_for_surah_index("51.", "Ad-Dhariyat", "\u0627\u0644\u0630\u064e\u0651\u0627\u0631\u064a\u064e\u0627\u062a"));
        items_surah_index.add(new single_item_for_surah_index("52.", "At-Tur", "الطُّور"));
        items_surah_index.add(new single_item_for_surah_index("53.", "An-Najam", "النَّجْم"));
        items_surah_index.add(new single_item_for_surah_index("54.", "Al-Qamar", "القَمَر"));
        items_surah_index.add(new single_item_for_surah_index("55.", "Al-Rehman", "الرَّحمن"));
        items_surah_index.add(new single_item_for_surah_index("56.", "Al-Waqi'ah", "الواقِعَة"));
        items_surah_index.add(new single_item_for_surah_index("57.", "Al-Hadid", "الحَديد"));
        items_surah_index.add(new single_item_for_surah_index("58.", "Al-Mujadilah", "المُجادَلة"));
        items_surah_index.add(new single_item_for_surah_index("59.", "Al-Hashr", "الحَشْر"));
        items_surah_index.add(new single_item_for_surah_index("60.", "Al-Mumtahanah", "المُمتَحَنة"));
        items_surah_index.add(new single_item_for_surah_index("61.", "As-Saff", "الصَّف"));
        items_surah_index.add(new single_item_for_surah_index("62.", "Al-Jumu`ah", "الجُّمُعة"));
        items_surah_index.add(new single_item_for_surah_index("63.", "Al-Munafiqun", "المُنافِقُون"));
        items_surah_index.add(new single_item_for_surah_index("64.", "At-Taghabun", "التَّغابُن"));
        items_surah_index.add(new single_item_for_surah_index("65.", "At-Talaq", "الطَّلاق"));
        items_surah_index.add(new single_item_for_surah_index("66.", "At-Tahrim", "التَّحْريم"));
        items_surah_index.add(new single_item_for_surah_index("67.", "Al-Mulk", "المُلْك"));
        items_surah_index.add(new single_item_for_surah_index("68.", "Al-Qalam", "\u0627\u0644\u0642\u064e\u0644\u0640\u064e\u064e\u0645"));
        items_surah_index.add(new single_item_for_surah_index("69.", "Al-Haqqah", "\u0627\u0644\u062d\u064e\u0627\u0642\u0651\u0640\u064e\u0629"));
        items_surah_index.add(new single_item_for_surah_index("70.", "Al-Ma`arij", "المَعارِج"));
        items_surah_index.add(new single_item_for_surah_index("71.", "Nuh", "نُوح"));
        items_surah_index.add(new single_item_for_surah_index("72.", "Al-Jin", "الجِنّ"));
        items_surah_index.add(new single_item_for_surah_index("73.", "Al-Muzammil", "\u0627\u0644\u0645\u064f\u0632\u064e\u0651\u0645\u0651\u0640\u0650\u0644"));
        items_surah_index.add(new single_item_for_surah_index("74.", "Al-Mudathir", "\u0627\u0644\u0645\u064f\u062f\u064e\u0651\u062b\u0640\u0640\u0650\u0651\u0631"));
        items_surah_index.add(new single_item_for_surah_index("75.", "Al-Qiyamah", "القِيامَة"));
        items_surah_index.add(new single_item_for_surah_index("76.", "Al-Insane", "الإنسان"));
        items_surah_index.add(new single_item_for_surah_index("77.", "Al-Mursalat", "المُرسَلات"));
        items_surah_index.add(new single_item_for_surah_index("78.", "An-Naba", "النـَّبأ"));
        items_surah_index.add(new single_item_for_surah_index("79.", "An-Nazi`at", "النـّازِعات"));
        items_surah_index.add(new single_item_for_surah_index("80.", "Abasa", "عَبَس"));
        items_surah_index.add(new single_item_for_surah_index("81.", "At-Takwir", "التـَّكْوير"));
        items_surah_index.add(new single_item_for_surah_index("82.", "Al-Infitar", "الإنفِطار"));
        items_surah_index.add(new single_item_for_surah_index("83.", "Al-Mutaffifeen\t", "المُطـَفِّفين"));
        items_surah_index.add(new single_item_for_surah_index("84.", "Al-Inshiqaq", "الإنشِقاق"));
        items_surah_index.add(new single_item_for_surah_index("85.", "Al-Buruj", "البُروج"));
        items_surah_index.add(new single_item_for_surah_index("86.", "At-Tariq", "الطّارق"));
        items_surah_index.add(new single_item_for_surah_index("87.", "Al-A`la", "الأعلی"));
        items_surah_index.add(new single_item_for_surah_index("88.", "Al-Ghashiya", "الغاشِيَة"));
        items_surah_index.add(new single_item_for_surah_index("89.", "Al-Fajr", "الفَجْر"));
        items_surah_index.add(new single_item_for_surah_index("90.", "Al-Balad", "\u0627\u0644\u0628\u064e\u0640\u0644\u0640\u064e\u062f"));
        items_surah_index.add(new single_item_for_surah_index("91.", "Ash-Shams", "\u0627\u0644\u0634\u0640\u0640\u064e\u0651\u0645\u0652\u0633"));
        items_surah_index.add(new single_item_for_surah_index("92.", "Al-Layl", "\u0627\u0644\u0644\u0640\u064e\u0651\u064a\u0644"));
        items_surah_index.add(new single_item_for_surah_index("93.", "Ad-Duha", "الضُّحی"));
        items_surah_index.add(new single_item_for_surah_index("94.", "Ash-Sharh", "الشَّرْح"));
        items_surah_index.add(new single_item_for_surah_index("95.", "At-Tin", "\u0627\u0644\u062a\u0640\u0650\u0651\u064a\u0646"));
        items_surah_index.add(new single_item_for_surah_index("96.", "Al-`Alaq", "\u0627\u0644\u0639\u064e\u0644\u0640\u064e\u0642"));
        items_surah_index.add(new single_item_for_surah_index("97.", "Al-qadr", "القـَدر"));
        items_surah_index.add(new single_item_for_surah_index("98.", "Al-Bayyinah", "البَيِّنَة"));
        items_surah_index.add(new single_item_for_surah_index("99.", "Az-Zalzala", "الزلزَلة"));
        items_surah_index.add(new single_item_for_surah_index("100.", "Al-`Adiyat", "العَادِيات"));
        items_surah_index.add(new single_item_for_surah_index("101.", "Al-Qari`ah", "القارِعَة"));
        items_surah_index.add(new single_item_for_surah_index("102.", "At-Takathur", "التَكاثـُر"));
        items_surah_index.add(new single_item_for_surah_index("103.", "Al-`Asr", "العَصْر"));
        items_surah_index.add(new single_item_for_surah_index("104.", "Al-Humazah", "الهُمَزَة"));
        items_surah_index.add(new single_item_for_surah_index("105.", "Al-Fil", "الفِيل"));
        items_surah_index.add(new single_item_for_surah_index("106.", "Al-Quraish", "قـُرَيْش"));
        items_surah_index.add(new single_item_for_surah_index("107.", "Al-Ma`un", "\u0627\u0644\u0645\u064e\u0627\u0639\u064f\u0648\u0646"));
        items_surah_index.add(new single_item_for_surah_index("108.", "Al-Kauthar", "الكَوْثَر"));
        items_surah_index.add(new single_item_for_surah_index("109.", "Al-Kafirun", "الكَافِرُون"));
        items_surah_index.add(new single_item_for_surah_index("110.", "An-Nasr", "النـَّصر"));
        items_surah_index.add(new single_item_for_surah_index("111.", "Al-Masad", "المَسَد"));
        items_surah_index.add(new single_item_for_surah_index("112.", "Al-Ikhlas", "الإخْلَاص"));
        items_surah_index.add(new single_item_for_surah_index("113.", "Al-Falaq", "الفَلَق"));
        // Last entry, giving 114 items in total and valid tap positions 0 through 113, which is
        // the range the switch covers.
        items_surah_index.add(new single_item_for_surah_index("114.", "Al-Nas", "النَّاس"));


        //vertical recycler view start
        recyclerView_for_surah_index =findViewById(R.id.recyclerViewForSurahIndex);
        // The RecyclerView's own size does not depend on its contents, so this lets it skip
        // re-measuring itself when items change.
        recyclerView_for_surah_index.setHasFixedSize(true);
        layoutManager_for_surah_index = new LinearLayoutManager(this);
        // The adapter receives the list built above and is later asked for click callbacks that
        // report positions into it.
        adapter_for_surah_index = new adapter_for_surah_index_rv(items_surah_index);

        // Layout manager and adapter are attached before the listener is set; the listener only
        // affects later taps.
        recyclerView_for_surah_index.setLayoutManager(layoutManager_for_surah_index);
        recyclerView_for_surah_index.setAdapter(adapter_for_surah_index);

        // Each tap reports the adapter position, which is passed unchanged to the page lookup.
        adapter_for_surah_index.setOnItemClickListener(new adapter_for_surah_index_rv.OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
                // Writing the page value before starting the next activity matters: reversing
                // these two calls would launch the page screen before the new value is stored.
                setDataInSharedPreferences(position);
                openStartResumeActivity();

            }
        });

    }

    /**
     * Translates a list position into a page number with a fixed switch table and stores that
     * number minus one under "current_page_number". Example: position 2 (the "3." entry) selects
     * 107 and stores 106; position 0 selects 2 and stores 1; position 113 selects 1409 and stores
     * 1408.
     */
    public void setDataInSharedPreferences(int position){
        // This starting value never reaches the write below, because every branch of the switch,
        // including default, assigns its own value.
        int nextPageNumber=2;

            // The table values never decrease as the position grows, and neighbouring positions
            // can share a page: positions 102 and 103 both select 1403, and positions 112 and 113
            // both select 1409.
            switch(position){
                case 0:nextPageNumber=2; break;    //2
                case 1:nextPageNumber=3; break;    //3
                case 2:nextPageNumber=107; break;  //107
                case 3:nextPageNumber=166; break;  //166
                case 4:nextPageNumber=231; break;  //231
                case 5:nextPageNumber=281; break;  //281
                case 6:nextPageNumber=333; break;  //333
                case 7:nextPageNumber=394; break;  //394
                case 8:nextPageNumber=416; break;  //416
                case 9:nextPageNumber=463; break;  //463
                case 10:nextPageNumber=495; break; //495
                case 11:nextPageNumber=529; break; //529
                case 12:nextPageNumber=560; break; //560
                case 13:nextPageNumber=575; break; //575
                case 14:nextPageNumber=590; break; //590
                case 15:nextPageNumber=603; break; //603
                case 16:nextPageNumber=638; break; //638
                case 17:nextPageNumber=666; break; //666
                case 18:nextPageNumber=693; break; //693
                case 19:nextPageNumber=710; break; //710
                case 20:nextPageNumber=734; break; //734
                case 21:nextPageNumber=755; break; //755
                case 22:nextPageNumber=778; break; //778
                case 23:nextPageNumber=797; break; //797
                case 24:nextPageNumber=821; break; //821
                case 25:nextPageNumber=837; break; //837
                case 26:nextPageNumber=862; break; //862
                case 27:nextPageNumber=882; break; //882
                case 28:nextPageNumber=907; break; //907
                case 29:nextPageNumber=925; break; //925
                case 30:nextPageNumber=941; break; //941
                case 31:nextPageNumber=951; break; //951
                case 32:nextPageNumber=958; break; //958
                case 33:nextPageNumber=981; break; //981
                case 34:nextPageNumber=996; break; //996
                case 35:nextPageNumber=1010; break; //1010
                case 36:nextPageNumber=1024; break; //1024
                case 37:nextPageNumber=1041; break; //1041
                case 38:nextPageNumber=1055; break; //1055
                case 39:nextPageNumber=1076; break; //1076
                case 40:nextPageNumber=1098; break; //1098
                case 41:nextPageNumber=1112; break; //1112
                case 42:nextPageNumber=1128; break; //1128
                case 43:nextPageNumber=1144; break; //1144
                case 44:nextPageNumber=1151; break; //1151
                case 45:nextPageNumber=1161; break; //1161
                case 46:nextPageNumber=1172; break; //1172
                case 47:nextPageNumber=1183; break; //1183
                case 48:nextPageNumber=1194; break; //1194
                case 49:nextPageNumber=1201; break; //1201
                case 50:nextPageNumber=1208; break; //1208
                case 51:nextPageNumber=1215; break; //1215
                case 52:nextPageNumber=1220; break; //1220
                case 53:nextPageNumber=1227; break; //1227
                case 54:nextPageNumber=1233; break; //1233
                case 55:nextPageNumber=1240; break; //1240
                case 56:nextPageNumber=1249; break; //1249
                case 57:nextPageNumber=1260; break; //1260
                case 58:nextPageNumber=1268; break; //1268
                case 59:nextPageNumber=1276; break; //1276
                case 60:nextPageNumber=1282; break; //1282
                case 61:nextPageNumber=1287; break; //1287
                case 62:nextPageNumber=1290; break; //1290
                case 63:nextPageNumber=1293; break; //1293
                case 64:nextPageNumber=1298; break; //1298
                case 65:nextPageNumber=1304; break; //1304
                case 66:nextPageNumber=1309; break; //1309
                case 67:nextPageNumber=1315; break; //1315
                case 68:nextPageNumber=1320; break; //1320
                case 69:nextPageNumber=1325; break; //1325
                case 70:nextPageNumber=1329; break; //1329
                case 71:nextPageNumber=1333; break; //1333
                case 72:nextPageNumber=1338; break; //1338
                case 73:nextPageNumber=1342; break; //1342
                case 74:nextPageNumber=1346; break; //1346
                case 75:nextPageNumber=1350; break; //1350
                case 76:nextPageNumber=1354; break; //1354
                case 77:nextPageNumber=1358; break; //1358
                case 78:nextPageNumber=1361; break; //1361
                case 79:nextPageNumber=1365; break; //1365

                // Toward the end of the list the gaps shrink to one or two pages, and from
                // position 102 on several positions repeat the previous value.
                case 80:nextPageNumber=1368; break; //1368
                case 81:nextPageNumber=1370; break; //1370
                case 82:nextPageNumber=1372; break; //1372
                case 83:nextPageNumber=1375; break; //1375
                case 84:nextPageNumber=1377; break; //1377
                case 85:nextPageNumber=1380; break; //1380
                case 86:nextPageNumber=1381; break; //1381
                case 87:nextPageNumber=1383; break; //1383
                case 88:nextPageNumber=1385; break; //1385
                case 89:nextPageNumber=1388; break; //1388
                case 90:nextPageNumber=1389; break; //1389
                case 91:nextPageNumber=1391; break; //1391
                case 92:nextPageNumber=1392; break; //1392
                case 93:nextPageNumber=1393; break; //1393
                case 94:nextPageNumber=1394; break; //1394
                case 95:nextPageNumber=1395; break; //1395
                case 96:nextPageNumber=1396; break; //1396
                case 97:nextPageNumber=1397; break; //1397
                case 98:nextPageNumber=1399; break; //1399
                case 99:nextPageNumber=1400; break; //1400
                case 100:nextPageNumber=1401; break; //1401
                case 101:nextPageNumber=1402; break; //1402
                case 102:nextPageNumber=1403; break; //1403
                case 103:nextPageNumber=1403; break; //1403
                case 104:nextPageNumber=1404; break; //1404
                case 105:nextPageNumber=1405; break; //1405
                case 106:nextPageNumber=1405; break; //1405
                case 107:nextPageNumber=1406; break; //1406
                case 108:nextPageNumber=1406; break; //1406
                case 109:nextPageNumber=1407; break; //1407
                case 110:nextPageNumber=1408; break; //1408
                case 111:nextPageNumber=1408; break; //1408
                case 112:nextPageNumber=1409; break; //1409
                case 113:nextPageNumber=1409; break; //1409

                // Any position outside 0 to 113 falls here, so 0 is selected and -1 ends up
                // stored.
                default:nextPageNumber=0; break;

        }

        // The stored value is always one less than the number chosen in the switch, for example
        // 1409 becomes 1408; the key name must match the one the reading side uses.
        userPreference.write("current_page_number",(nextPageNumber-1));
    }

    /**
     * Opens the page screen with an explicit intent and no extras, so the only data handed over is
     * what was just written to preferences. This activity is not finished here, so by default it
     * stays beneath the new one and the back button returns to the index.
     */
    public void openStartResumeActivity(){
        Intent intent=new Intent(this,quran_pages_parent_activity.class);
        startActivity(intent);
    }

    /**
     * Reads "isDarkModeOn" with false as the default, so a missing key gives light mode. Both
     * branches set the mode explicitly, which also undoes a dark mode set earlier in the same
     * process once the flag is turned off.
     */
    public void checkDayLightMode(){
        boolean isDarkModeOn=userPreference.read("isDarkModeOn",false);
        if(isDarkModeOn){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    /**
     * Reads "isKeepScreenOn" with false as the default. The flag only affects this activity's
     * window, and clearing it in the else branch removes a flag that may have been added on an
     * earlier call.
     */
    public void checkKeepScreenOn(){
        boolean isKeepScreenOn=userPreference.read("isKeepScreenOn",false);
        if(isKeepScreenOn){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
