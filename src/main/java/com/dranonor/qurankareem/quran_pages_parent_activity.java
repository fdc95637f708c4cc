/*
 * Shows the Quran page images in a swipeable pager, remembers the last page viewed, and lets the
 * reader jump to a page, toggle a bookmark on the current page and drag an on-screen pointer.
 * onCreate wires everything together. It reads preferences, builds one pager item per asset image,
 * restores the saved position, and registers a page callback that refreshes the labels and writes
 * each newly selected position back to preferences. That saved position is the shared state: it is
 * zero-based, while labels, bookmarks and surah lookups use position + 1, and the bookmark actions
 * read the saved value rather than asking the pager. An interstitial ad is requested at start, and
 * another showing is attempted in onDestroy unless the remove-ads preference is set.
 */
package com.dranonor.qurankareem;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dranonor.qurankareem.data.UserPreference;
import com.dranonor.qurankareem.model.single_quran_page_design;
import com.dranonor.qurankareem.ui.HomeViewModel;
import com.dranonor.qurankareem.ui.adapter.viewPager_adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Activity hosting the page pager. All page, bookmark and ad state lives in the fields below, and
 * the view references are looked up again on each use.
 */
public class quran_pages_parent_activity extends AppCompatActivity {

    /**
     * Gives access to the asset image list and the bookmark database handler. It is obtained in
     * onCreate before any bookmark or image access.
     */
    private HomeViewModel homeViewModel;

    /**
     * Holds one item per asset image in pager order, so pager position i shows the i-th asset
     * image.
     */
    ViewPager2 quran_pages_viewpager;
    ArrayList<single_quran_page_design> arraylist_quran_pages;
    /**
     * Both labels are hidden together on position 0 and shown together on every other position by
     * setViews.
     */
    TextView current_page_num_textview, page_number_string_hardcode;
    /**
     * Scratch references reassigned by findViewById in setViews, setDate and setDateEmpty. They
     * hold no state between calls.
     */
    ImageView tempImageView;
    TextView tempTextView;
    /**
     * Last number typed in the go-to-page dialog. It is one-based, so the pager receives it minus
     * one.
     */
    private int user_entered_page_num;


    /**
     * UI
     */

    private RelativeLayout container;
    /**
     * Draggable pointer image. Its left and top margins inside container give its position.
     */
    private ImageView iv;
    /**
     * These are the variables for moving the pointer
     */
    private int xDelta;
    /**
     * Set on ACTION_DOWN to the distance between the raw touch point and the pointer's current
     * left/top margins. ACTION_MOVE subtracts it so the pointer keeps the same offset under the
     * finger.
     */
    private int yDelta;

    /**
     * Null until the load callback delivers an ad, and reset to null after the ad is dismissed,
     * fails to show or fails to load. showInterstatialad therefore only shows an ad that is loaded
     * and unused.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Preference store for the saved page, screen-on, pointer and remove-ads flags. It is created
     * in onCreate before the first read.
     */
    private UserPreference userPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, including those inside
        // checkPointerOn and setViews.
        setContentView(R.layout.quran_pages_parent_activity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        userPreference = new UserPreference(this);

        // Adds the saved zero-based position to the crash log breadcrumbs, so crash reports show
        // which page was open.
        FirebaseCrashlytics.getInstance().log("Started quran view: page " + getPageNumberFromStorage());

        // The order of this array fixes the pager order, since each entry becomes one pager item
        // at the same index.
        Integer[] assetImages = homeViewModel.getAssetImages();

        // These run before the pager is built. Each reads its own preference, and the ad load is
        // asynchronous, so it finishes later through its callback.
        checkKeepScreenOn();
        checkPointerOn();
        loadInterstatialad();

        /**
         * Code for implementing viewpager in order to be able to swipe left or right
         */

        quran_pages_viewpager = findViewById(R.id.quran_parent_view_pager);
        arraylist_quran_pages = new ArrayList<>();

        for (Integer assetImage : assetImages) {
            // Wraps each image resource id as one page item. The list size equals the number of
            // asset images.
            arraylist_quran_pages.add(new single_quran_page_design(assetImage));
        }
        // The adapter gets this list and this activity, so the pager shows exactly these items in
        // list order.
        viewPager_adapter adapter = new viewPager_adapter(arraylist_quran_pages, quran_pages_parent_activity.this);
        quran_pages_viewpager.setAdapter(adapter);

        // Turning off clipping lets neighbouring pages draw into the pager's padding instead of
        // being cut at its edges.
        quran_pages_viewpager.setClipToPadding(false);
        quran_pages_viewpager.setClipChildren(false);
        // Keeps one page on each side of the current one laid out, so a swipe to an adjacent page
        // needs no fresh layout.
        quran_pages_viewpager.setOffscreenPageLimit(1);
        // ViewPager2's first child is its internal RecyclerView. Setting over-scroll on it removes
        // the edge glow at the first and last pages.
        quran_pages_viewpager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Saved zero-based position, or -1 when nothing has been saved yet.
        int nLastpage_vp = getPageNumberFromStorage();

        // false jumps straight to the saved page without a scroll animation across all the pages
        // before it.
        quran_pages_viewpager.setCurrentItem(nLastpage_vp, false);

        // Fills the labels for the restored page directly, because the page callback is registered
        // only after this jump.
        setViews(nLastpage_vp);


        // Each time a page is selected, its labels are refreshed and its position is saved. The
        // bookmark button and the go-to dialog both rely on that saved value being current.
        quran_pages_viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {

                // Labels first, so the page number and bookmark date match the new page before the
                // position is saved.
                setViews(position);
                // Saves the zero-based pager position. bookmark_button_clicked and addBookMarkInDB
                // add one to this value.
                setPageNumberInStorage(position);
                super.onPageSelected(position);
            }
        });

        ImageView bookmark_button = findViewById(R.id.bookmark_icon_on_quran_page);
        // Tapping the bookmark icon toggles the bookmark for the saved page, as
        // bookmark_button_clicked shows.
        bookmark_button.setOnClickListener(view -> bookmark_button_clicked());

        // Only attaches a click listener to the page-number label. The dialog itself is built on
        // each tap.
        getDialogueForGoToPage();


        /*
         Code for pointer
		 */

        container = findViewById(R.id.quran_pages_parent_rl);
        // Pointer view and its parent container. The touch listener moves iv by changing its
        // margins and keeps it inside container's width and height.
        iv = findViewById(R.id.quran_page_pointer_iamge);
        iv.setOnTouchListener(touchListener);
        // Called right after the asynchronous load started. It shows an ad only if mInterstitialAd
        // already holds one; otherwise it logs.
        showInterstatialad();

    }

    /**
     * Attempts to show the loaded interstitial as the activity is torn down, skipped when the
     * remove-ads preference is true.
     */
    @Override
    public void onDestroy() {
        if (!isAdFree()) {
            showInterstatialad();
        }
        // Called after the ad attempt, so the activity is still passed to show() before its own
        // teardown.
        super.onDestroy();
    }

    /**
     * Shows the held ad if one has loaded and has not yet been dismissed or failed; otherwise it
     * only writes a debug log.
     */
    private void showInterstatialad() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

        }
    }

    /**
     * Requests an interstitial for the ad unit id in string resources. The result arrives later
     * through the callback, which either stores the ad or leaves the field null.
     */
    private void loadInterstatialad() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ad, then attaches the full-screen callback so its later
                        // dismiss or show-failure events reset this field.
                        mInterstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                                // Make sure to set your reference to null so you don't
                                // show it a second time.

                                Log.d("TAG", "The ad was dismissed.");
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;

                                Log.d("TAG", "The ad failed to show.");
                            }


                            // Shown ads keep their reference until dismissal, so a second show
                            // call during display finds the field still set.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");

                            }
                        });
                    }


                    // On a load failure the message goes to the log and the field stays null, so
                    // later show calls only log.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });


    }

    /**
     * Updates the bookmark icon, bookmark date and page-number labels for a zero-based pager
     * position. It is called on every page selection, after the restore jump in onCreate and after
     * a dialog jump.
     */
    public void setViews(int quranPagePosition) {
        tempImageView = findViewById(R.id.bookmark_icon_on_quran_page);
        tempTextView = findViewById(R.id.date_inside_bookmark_icon);
        current_page_num_textview = findViewById(R.id.page_number_value_text_box);
        page_number_string_hardcode = findViewById(R.id.page_number_string_hardcode);


        // Position 0 hides the bookmark icon, its date and both page-number labels. For position 0
        // the number label also keeps whatever text it last had.
        if (quranPagePosition == 0) {
            tempImageView.setVisibility(View.INVISIBLE);
            tempTextView.setVisibility(View.INVISIBLE);
            current_page_num_textview.setVisibility(View.INVISIBLE);
            page_number_string_hardcode.setVisibility(View.INVISIBLE);
        } else {
            tempImageView.setVisibility(View.VISIBLE);
            tempTextView.setVisibility(View.VISIBLE);
            current_page_num_textview.setVisibility(View.VISIBLE);
            page_number_string_hardcode.setVisibility(View.VISIBLE);
            // The label shows the one-based page: position 5 displays "6".
            String daText = String.valueOf(quranPagePosition + 1);
            current_page_num_textview.setText(daText);
        }

        // The bookmark check runs for every position, including 0, which becomes page 1. The date
        // label is filled or cleared even while it is hidden.
        int daPageNum = quranPagePosition + 1;
        // Bookmarks are keyed by one-based page number, so position 5 looks up page 6.
        if (isBookmarked(daPageNum)) {
            setDate(daPageNum);
        } else {
            setDateEmpty();
        }
    }

    /**
     * Wires the page-number label to open a go-to-page dialog. Go jumps the pager to the typed
     * page, while Cancel and the top close icon dismiss it without moving.
     */
    public void getDialogueForGoToPage() {
        current_page_num_textview = findViewById(R.id.page_number_value_text_box);
        current_page_num_textview.setOnClickListener(view -> {

            // A new dialog and view are inflated on every tap, so no input or state carries over
            // from an earlier dialog.
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(quran_pages_parent_activity.this);
            View mView = getLayoutInflater().inflate(R.layout.user_input_page_number_dialogue, null);
            mBuilder.setView(mView);
            AlertDialog dialog = mBuilder.create();

            Button go_button_on_dilague_box = mView.findViewById(R.id.go_button_user_input_id);
            // Empty input only shows a toast and leaves the dialog open. Other text is parsed as
            // an int and treated as a one-based page.
            go_button_on_dilague_box.setOnClickListener(view3 -> {
                String user_entered_page_string = ((EditText) mView.findViewById(R.id.edit_text_user_input_for_page_number)).getText().toString();

                if (user_entered_page_string.isEmpty()) {
                    Toast.makeText(quran_pages_parent_activity.this, "Please enter the page number", Toast.LENGTH_SHORT).show();
                } else {
                    // Kept in a field rather than a local, because the value is read inside this
                    // lambda after parsing.
                    user_entered_page_num = Integer.parseInt(user_entered_page_string);
                    // The one-based entry minus one gives the zero-based pager index: typing 50
                    // selects position 49.
                    quran_pages_viewpager.setCurrentItem(user_entered_page_num - 1, false);
                    // Called directly because ViewPager2 sends no page-selected callback when the
                    // target equals the current page. The labels would then stay stale. The stored
                    // position is updated only through that callback. The pager clamps the entry to
                    // its pages, so the labels take the position it shows.
                    setViews(quran_pages_viewpager.getCurrentItem());
                    // Dismissed only after a jump. The empty-input branch keeps the dialog up so
                    // the user can retry.
                    dialog.dismiss();
                }
            });


            Button cancel_button_on_dilague_box = mView.findViewById(R.id.cancel_button_user_input_id);
            // cancel() closes the dialog without touching the pager or the saved position.
            cancel_button_on_dilague_box.setOnClickListener(view2 -> dialog.cancel());


            ImageView cancel_button_on_top_of_dialogue_box = mView.findViewById(R.id.top_cancel_button_user_input_dialogue);
            cancel_button_on_top_of_dialogue_box.setOnClickListener(view22 -> dialog.cancel());


            EditText user_input_page_number_edittext_id = mView.findViewById(R.id.edit_text_user_input_for_page_number);
            // The input field is prefilled with the saved page, one-based: a saved position of 49
            // shows "50".
            int nToolbarPageNumber = getPageNumberFromStorage();
            String strIndexedNum = String.valueOf(nToolbarPageNumber + 1);
            user_input_page_number_edittext_id.setText(strIndexedNum);


            // Shown last, after every listener and the prefill are in place.
            dialog.show();
        });

    }

    /**
     * Reads the saved zero-based pager position under key current_page_number. It returns -1 when
     * none has been written.
     */
    public int getPageNumberFromStorage() {
        return userPreference.read("current_page_number", -1);
    }

    /**
     * Writes the zero-based position under the same key that getPageNumberFromStorage reads. It is
     * called only from the page-selected callback.
     */
    public void setPageNumberInStorage(int value) {
        userPreference.write("current_page_number", value);
    }

    //** BOOK-MARKS - Database

    public void addBookMarkInDB() {

        // The date and time are taken from two separate Date objects, so at a second boundary they
        // can differ by a second. setDate later splits the date on "/" and relies on the dd/MMM/yy
        // layout.
        String date_entered_for_quran_bookmark = new SimpleDateFormat("dd/MMM/yy").format(new Date());
        // 24-hour clock, so morning and evening times stay apart.
        String time_of_bookmark = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // Uses the saved position rather than the pager, so the bookmark goes to the last page
        // reported by the page callback.
        int daPageNum = getPageNumberFromStorage() + 1;

        // Both lookups return null for page numbers outside their ranges, such as page 1 or
        // anything above 1410. Those nulls are passed on to the database call as they are.
        String surahArabic = getSurahArabicFromPageNum(daPageNum);
        String surahEnglish = getSurahEnglishFromPageNum(daPageNum);

        // The page is stored as a string, while the isPageInBookmarks and
        // deleteBookmarkFromDatabase calls here take the int page.
        homeViewModel.getDbHandler().addNewBookmark(String.valueOf(daPageNum), surahEnglish, surahArabic, date_entered_for_quran_bookmark, time_of_bookmark);

        Toast.makeText(quran_pages_parent_activity.this, "Bookmark Added for page " + daPageNum, Toast.LENGTH_SHORT).show();

    }

    /**
     * Despite the parameter name, callers pass the one-based page number. A database result of 1
     * means bookmarked, and any other value means not.
     */
    public boolean isBookmarked(int quranPagePosition) {
        return homeViewModel.getDbHandler().isPageInBookmarks(quranPagePosition) == 1;
    }

    /**
     * Takes a one-based page number, loads the stored bookmark date for it, and shows it on two
     * lines inside the bookmark icon.
     */
    public void setDate(int quranPagePosition) {
        String daDate = homeViewModel.getDbHandler().getDaDateForUI(quranPagePosition);

        // With the dd/MMM/yy format from addBookMarkInDB, the split gives day, month and year. The
        // label keeps the day and the month on separate lines and drops the year, so the text
        // reads "dd" then "MMM".
        String[] buffer = daDate.split("/");
        daDate = buffer[0] + "\n" + buffer[1];

        tempTextView = findViewById(R.id.date_inside_bookmark_icon);
        tempTextView.setText(daDate);
    }

    /**
     * Clears the date text in the bookmark icon without changing its visibility.
     */
    public void setDateEmpty() {
        tempTextView = findViewById(R.id.date_inside_bookmark_icon);
        tempTextView.setText("");
    }

    /**
     * Toggles the bookmark for the saved page. A bookmarked page is deleted and its date cleared;
     * otherwise a bookmark is added and its date shown at once.
     */
    public void bookmark_button_clicked() {

        // The stored page is zero-indexed, bookmarks use one-based page numbers
        int pagenum = getPageNumberFromStorage() + 1;

        // Position 49 becomes page 50 here, the same number setViews and addBookMarkInDB use for
        // that page.
        if (homeViewModel.getDbHandler().isPageInBookmarks(pagenum) == 1) {
            homeViewModel.getDbHandler().deleteBookmarkFromDatabase(pagenum);
            setDateEmpty();
        } else {
            // Adding comes before setDate, because setDate reads the date back from the database
            // and needs the new row to exist.
            addBookMarkInDB();
            setDate(pagenum);
        }

    }

    /**
     * Adds or clears the window's keep-screen-on flag from the isKeepScreenOn preference, which
     * defaults to false. The flag is cleared explicitly when the preference is off, so an earlier
     * setting on this window does not linger.
     */
    public void checkKeepScreenOn() {

        // ** Keeping screen awake

        if (userPreference.read("isKeepScreenOn", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * Shows or hides the drag pointer from the isPointerOn preference, which defaults to false.
     * INVISIBLE keeps the pointer's place in the layout, so its margins stay as they were.
     */
    public void checkPointerOn() {

        boolean isPointerOn = userPreference.read("isPointerOn", false);

        ImageView pointer_image_view_id = findViewById(R.id.quran_page_pointer_iamge);

        if (isPointerOn) {
            pointer_image_view_id.setVisibility(View.VISIBLE);
        } else {
            pointer_image_view_id.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Drags the pointer, keeping it inside the container.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Positions use raw screen coordinates, so the offset stored on DOWN stays valid while the
        // view itself moves under the finger.
        public boolean onTouch(View view, MotionEvent event) {
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();
            // The mask strips the pointer-index bits, so multi-touch variants still match the
            // plain action constants. Any other action only falls through to the invalidate.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Example: with leftMargin 100 and a touch at raw x 150, xDelta is 50, the
                    // finger's offset from the pointer's left edge.
                    xDelta = X - lParams.leftMargin;
                    yDelta = Y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                    // The new left/top is raw minus the stored offset. A move is applied only if
                    // the whole pointer stays inside the container, and otherwise it is dropped
                    // rather than clamped. Example: with container width 1080 and pointer width
                    // 100, a new left of 990 gives a right edge of 1090, so the pointer stays
                    // where it was.
                    if (X - xDelta + view.getWidth() <= container.getWidth() &&
                            Y - yDelta + view.getHeight() <= container.getHeight() &&
                            X - xDelta >= 0 &&
                            Y - yDelta >= 0) {
                        layoutParams.leftMargin = X - xDelta;
                        layoutParams.topMargin = Y - yDelta;
                        // Right and bottom margins are zeroed so only the left and top margins
                        // place the pointer.
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        view.setLayoutParams(layoutParams);
                    }


                    break;
            }
            // Redraws the container after every touch event, moved or not.
            container.invalidate();
            // Returning true consumes the DOWN, which is what makes the following MOVE events
            // arrive at this listener.
            return true;
        }
    };

    /**
     * True when the remove-ads preference, keyed by a string resource, is set. It defaults to
     * false, so ads are attempted until the user turns them off.
     */
    public boolean isAdFree() {

        return userPreference.read(getString(R.string.pref_remove_ads_key), false);

    }

    /**
     * Maps a one-based page number to an Arabic-script name through a chain of page ranges. Each
     * range's upper bound is the next range's lower bound, so the ranges neither overlap nor leave
     * gaps from page 2 to 1410.
     */
    public String getSurahArabicFromPageNum(int daPageNum) {
        // Stays null when no branch matches: page 1 and below, or above 1410.
        String daSurahArabic = null;
        // Page 2 is the first page with a name, and pages 3 through 106 form the first range. Some
        // single pages near the end carry two names joined by "&".
        if (daPageNum == 2){ daSurahArabic = "\u0641\u0627\u062a\u0650\u062d\u064e\u0629\u064f";}
        else if (daPageNum >= 3 && daPageNum <= 106){ daSurahArabic = "\u0627\u0644\u0628\u064e\u0642\u064e\u0631\u0629";}
        else if (daPageNum > 106 && daPageNum <= 165){ daSurahArabic = "\u0622\u0644 \u0639\u0650\u0645\u0631\u0627\u0646";}
        else if (daPageNum > 165 && daPageNum <= 230){ daSurahArabic = "\u0627\u0644\u0646\u0650\u0651\u0633\u0640\u0640\u0627\u0621";}
        else if (daPageNum > 230 && daPageNum <= 280){ daSurahArabic = "\u0627\u0644\u0645\u064e\u0640\u0627\u0626\u0650\u062f\u0629";}
        else if (daPageNum > 280 && daPageNum <= 332){ daSurahArabic = "\u0627\u0644\u0623\u0646\u0652\u0639\u0640\u0627\u0645";}
        else if (daPageNum > 332 && daPageNum <= 393){ daSurahArabic = "\u0627\u0644\u0623\u0639\u0631\u0627\u0641";}
        else if (daPageNum > 393 && daPageNum <= 415){ daSurahArabic = "\u0627\u0644\u0623\u0646\u0652\u0641\u0640\u0627\u0644";}
        else if (daPageNum > 415 && daPageNum <= 462){ daSurahArabic = "\u0627\u0644\u062a\u0640\u064e\u0651\u0648\u0652\u0628\u064e\u0629";}
        else if (daPageNum > 462 && daPageNum <= 494){ daSurahArabic = "\u064a\u064f\u0648\u0646\u064f\u0633";}
        else if (daPageNum > 494 && daPageNum <= 528){ daSurahArabic = "\u0647\u064f\u0648\u062f";}
        else if (daPageNum > 528 && daPageNum <= 559){ daSurahArabic = "\u064a\u064f\u0648\u0633\u064f\u0641";}
        else if (daPageNum > 559 && daPageNum <= 574){ daSurahArabic = "\u0627\u0644\u0631\u064e\u0651\u0639\u062f";}
        else if (daPageNum > 574 && daPageNum <= 589){ daSurahArabic = "\u0627\u0650\u0628\u0631\u0627\u0647\u064a\u0645";}
        else if (daPageNum > 589 && daPageNum <= 602){ daSurahArabic = "\u0627\u0644\u062d\u0650\u062c\u0652\u0631";}
        else if (daPageNum > 602 && daPageNum <= 637){ daSurahArabic = "\u0627\u0644\u0646\u064b\u0651\u062d\u0644";}
        else if (daPageNum > 637 && daPageNum <= 665){ daSurahArabic = "\u0627\u0644\u0627\u0650\u0633\u0652\u0631\u0622\u0621";}
        else if (daPageNum > 665 && daPageNum <= 692){ daSurahArabic = "\u0627\u0644\u0643\u064e\u0647\u0652\u0641";}
        else if (daPageNum > 692 && daPageNum <= 709){ daSurahArabic = "\u0645\u064e\u0631\u064a\u064e\u0645";}
        else if (daPageNum > 709 && daPageNum <= 733){ daSurahArabic = "\u0637\u0647";}
        else if (daPageNum > 733 && daPageNum <= 754){ daSurahArabic = "\u0627\u0644\u0623\u0646\u0652\u0628\u064a\u0622\u0621";}
        else if (daPageNum > 754 && daPageNum <= 777){ daSurahArabic = "\u0627\u0644\u062d\u064e\u062c\u0651";}
        else if (daPageNum > 777 && daPageNum <= 796){ daSurahArabic = "\u0627\u0644\u0645\u0624\u0645\u0650\u0646\u0648\u0646";}
        else if (daPageNum > 796 && daPageNum <= 820){ daSurahArabic = "\u0627\u0644\u0646\u0651\u0648\u0631";}
        else if (daPageNum > 820 && daPageNum <= 836){ daSurahArabic = "\u0627\u0644\u0641\u064f\u0631\u0642\u0627\u0646";}
        else if (daPageNum > 836 && daPageNum <= 861){ daSurahArabic = "\u0627\u0644\u0634\u064f\u0651\u0640\u0639\u064e\u0631\u0627\u0621";}
        else if (daPageNum > 861 && daPageNum <= 881){ daSurahArabic = "\u0627\u0644\u0646\u064e\u0651\u0640\u0645\u0652\u0644";}
        else if (daPageNum > 881 && daPageNum <= 906){ daSurahArabic = "\u0627\u0644\u0642\u064e\u0635\u064e\u0635";}
        else if (daPageNum > 906 && daPageNum <= 924){ daSurahArabic = "\u0627\u0644\u0639\u064e\u0646\u0652\u0640\u0643\u064e\u0628\u064f\u0648\u062a";}
        else if (daPageNum > 924 && daPageNum <= 940){ daSurahArabic = "\u0627\u0644\u0631\u064f\u0651\u0648\u0645";}
        else if (daPageNum > 940 && daPageNum <= 950){ daSurahArabic = "\u0644\u064f\u0642\u0652\u0645\u0627\u0646";}
        else if (daPageNum > 950 && daPageNum <= 957){ daSurahArabic = "\u0627\u0644\u0633\u064e\u0651\u0640\u062c\u0652\u062f\u0629";}
        else if (daPageNum > 957 && daPageNum <= 980){ daSurahArabic = "\u0627\u0644\u0623\u062d\u0632\u0627\u0628";}
        else if (daPageNum > 980 && daPageNum <= 995){ daSurahArabic = "\u0633\u0640\u0640\u064e\u0628\u064e\u0623";}
        else if (daPageNum > 995 && daPageNum <= 1009){ daSurahArabic = "\u0641\u0627\u0637\u0650\u0631";}
        else if (daPageNum > 1009 && daPageNum <= 1023){ daSurahArabic = "\u064a\u0640\u0640\u0633";}
        else if (daPageNum > 1023 && daPageNum <= 1040){ daSurahArabic = "\u0627\u0644\u0635\u0651\u0640\u0640\u0627\u0641\u0651\u0627\u062a";}
        else if (daPageNum > 1040 && daPageNum <= 1054){ daSurahArabic = "\u0635";}
        else if (daPageNum > 1054 && daPageNum <= 1075){ daSurahArabic = "\u0627\u0644\u0632\u064f\u0651\u0645\u064e\u0631";}
        else if (daPageNum > 1075 && daPageNum <= 1097){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0624\u0652\u0645\u0650\u0646";}
        else if (daPageNum > 1097 && daPageNum <= 1111){ daSurahArabic = "\u0641\u064f\u0635\u0650\u0651\u0644\u064e\u062a";}
        else if (daPageNum > 1111 && daPageNum <= 1127){ daSurahArabic = "\u0627\u0644\u0634\u064f\u0651\u0648\u0631\u06cc";}
        else if (daPageNum > 1127 && daPageNum <= 1143){ daSurahArabic = "\u0627\u0644\u0632\u064f\u0651\u062e\u0652\u0631\u064f\u0641";}
        else if (daPageNum > 1143 && daPageNum <= 1150){ daSurahArabic = "\u0627\u0644\u062f\u064f\u0651\u062e\u0627\u0646";}
        else if (daPageNum > 1150 && daPageNum <= 1160){ daSurahArabic = "\u0627\u0644\u062c\u0627\u062b\u0650\u064a\u0629";}
        else if (daPageNum > 1160 && daPageNum <= 1171){ daSurahArabic = "\u0627\u0644\u0623\u062d\u0642\u0627\u0641";}
        else if (daPageNum > 1171 && daPageNum <= 1182){ daSurahArabic = "\u0645\u064f\u062d\u064e\u0645\u0651\u062f";}
        else if (daPageNum > 1182 && daPageNum <= 1193){ daSurahArabic = "\u0627\u0644\u0641\u064e\u062a\u0652\u062d";}
        else if (daPageNum > 1193 && daPageNum <= 1200){ daSurahArabic = "\u0627\u0644\u062d\u064f\u062c\u064f\u0631\u0627\u062a";}
        else if (daPageNum > 1200 && daPageNum <= 1207){ daSurahArabic = "\u0642";}
        else if (daPageNum > 1207 && daPageNum <= 1214){ daSurahArabic = "\u0627\u0644\u0630 \u0651\u0627\u0631\u0650\u064a\u0627\u062a";}
        else if (daPageNum > 1214 && daPageNum <= 1219){ daSurahArabic = "\u0627\u0644\u0637\u064f\u0651\u0648\u0631";}
        else if (daPageNum > 1219 && daPageNum <= 1226){ daSurahArabic = "\u0627\u0644\u0646\u064e\u0651\u062c\u0652\u0645";}
        else if (daPageNum > 1226 && daPageNum <= 1232){ daSurahArabic = "\u0627\u0644\u0642\u064e\u0645\u064e\u0631";}
        else if (daPageNum > 1232 && daPageNum <= 1239){ daSurahArabic = "\u0627\u0644\u0631\u064e\u0651\u062d\u0645\u0646";}
        else if (daPageNum > 1239 && daPageNum <= 1248){ daSurahArabic = "\u0627\u0644\u0648\u0627\u0642\u0650\u0639\u064e\u0629";}
        else if (daPageNum > 1248 && daPageNum <= 1259){ daSurahArabic = "\u0627\u0644\u062d\u064e\u062f\u064a\u062f";}
        else if (daPageNum > 1259 && daPageNum <= 1267){ daSurahArabic = "\u0627\u0644\u0645\u064f\u062c\u0627\u062f\u064e\u0644\u0629";}
        else if (daPageNum > 1267 && daPageNum <= 1275){ daSurahArabic = "\u0627\u0644\u062d\u064e\u0634\u0652\u0631";}
        else if (daPageNum > 1275 && daPageNum <= 1281){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0645\u062a\u064e\u062d\u064e\u0646\u0629";}
        else if (daPageNum > 1281 && daPageNum <= 1286){ daSurahArabic = "\u0627\u0644\u0635\u064e\u0651\u0641";}
        else if (daPageNum > 1286 && daPageNum <= 1289){ daSurahArabic = "\u0627\u0644\u062c\u064f\u0651\u0645\u064f\u0639\u0629";}
        else if (daPageNum > 1289 && daPageNum <= 1292){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0646\u0627\u0641\u0650\u0642\u064f\u0648\u0646";}
        else if (daPageNum > 1292 && daPageNum <= 1297){ daSurahArabic = "\u0627\u0644\u062a\u064e\u0651\u063a\u0627\u0628\u064f\u0646";}
        else if (daPageNum > 1297 && daPageNum <= 1303){ daSurahArabic = "\u0627\u0644\u0637\u064e\u0651\u0644\u0627\u0642";}
        else if (daPageNum > 1303 && daPageNum <= 1308){ daSurahArabic = "\u0627\u0644\u062a\u064e\u0651\u062d\u0652\u0631\u064a\u0645";}
        else if (daPageNum > 1308 && daPageNum <= 1314){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0644\u0652\u0643";}
        else if (daPageNum > 1314 && daPageNum <= 1319){ daSurahArabic = "\u0627\u0644\u0642\u064e\u0644\u0640\u064e\u064e\u0645";}
        else if (daPageNum > 1319 && daPageNum <= 1324){ daSurahArabic = "\u0627\u0644\u062d\u064e\u0627\u0642\u0651\u0640\u064e\u0629";}
        else if (daPageNum > 1324 && daPageNum <= 1328){ daSurahArabic = "\u0627\u0644\u0645\u064e\u0639\u0627\u0631\u0650\u062c";}
        else if (daPageNum > 1328 && daPageNum <= 1332){ daSurahArabic = "\u0646\u064f\u0648\u062d";}
        else if (daPageNum > 1332 && daPageNum <= 1337){ daSurahArabic = "\u0627\u0644\u062c\u0650\u0646\u0651";}
        else if (daPageNum > 1337 && daPageNum <= 1341){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0632\u064e\u0651\u0645\u0651\u0640\u0650\u0644";}
        else if (daPageNum > 1341 && daPageNum <= 1345){ daSurahArabic = "\u0627\u0644\u0645\u064f\u062f\u064e\u0651\u062b\u0640\u0640\u0650\u0651\u0631";}
        else if (daPageNum > 1345 && daPageNum <= 1349){ daSurahArabic = "\u0627\u0644\u0642\u0650\u064a\u0627\u0645\u064e\u0629";}
        else if (daPageNum > 1349 && daPageNum <= 1353){ daSurahArabic = "\u0627\u0644\u062f\u064e\u0651\u0647\u0631";}
        else if (daPageNum > 1353 && daPageNum <= 1357){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0631\u0633\u064e\u0644\u0627\u062a";}
        else if (daPageNum > 1357 && daPageNum <= 1360){ daSurahArabic = "\u0627\u0644\u0646\u0640\u064e\u0651\u0628\u0623";}
        else if (daPageNum > 1360 && daPageNum <= 1364){ daSurahArabic = "\u0627\u0644\u0646\u0640\u0651\u0627\u0632\u0650\u0639\u0627\u062a";}
        else if (daPageNum > 1364 && daPageNum <= 1367){ daSurahArabic = "\u0639\u064e\u0628\u064e\u0633";}
        else if (daPageNum > 1367 && daPageNum <= 1369){ daSurahArabic = "\u0627\u0644\u062a\u0640\u064e\u0651\u0643\u0652\u0648\u064a\u0631";}
        else if (daPageNum > 1369 && daPageNum <= 1371){ daSurahArabic = "\u0627\u0644\u0625\u0646\u0641\u0650\u0637\u0627\u0631";}
        else if (daPageNum > 1371 && daPageNum <= 1374){ daSurahArabic = "\u0627\u0644\u0645\u064f\u0637\u0640\u064e\u0641\u0650\u0651\u0641\u064a\u0646";}
        else if (daPageNum > 1374 && daPageNum <= 1376){ daSurahArabic = "\u0627\u0644\u0625\u0646\u0634\u0650\u0642\u0627\u0642";}
        else if (daPageNum > 1376 && daPageNum <= 1379){ daSurahArabic = "\u0627\u0644\u0628\u064f\u0631\u0648\u062c";}
        else if (daPageNum == 1380){ daSurahArabic = "\u0627\u0644\u0637\u0651\u0627\u0631\u0642";}
        else if (daPageNum == 1381 || daPageNum == 1382){ daSurahArabic = "\u0627\u0644\u0623\u0639\u0644\u06cc";}
        else if (daPageNum > 1382 && daPageNum <= 1384){ daSurahArabic = "\u0627\u0644\u063a\u0627\u0634\u0650\u064a\u064e\u0629";}
        else if (daPageNum > 1384 && daPageNum <= 1387){ daSurahArabic = "\u0627\u0644\u0641\u064e\u062c\u0652\u0631";}
        else if (daPageNum == 1388){ daSurahArabic = "\u0627\u0644\u0628\u064e\u0640\u0644\u0640\u064e\u062f";}
        else if (daPageNum == 1389 || daPageNum == 1390){ daSurahArabic = "\u0627\u0644\u0634\u0640\u0640\u064e\u0651\u0645\u0652\u0633";}
        else if (daPageNum == 1391){ daSurahArabic = "\u0627\u0644\u0644\u0640\u064e\u0651\u064a\u0644";}
        else if (daPageNum == 1392){ daSurahArabic = "\u0627\u0644\u0636\u064f\u0651\u062d\u06cc";}
        else if (daPageNum == 1393){ daSurahArabic = "\u0627\u0644\u0625\u0646\u0634\u0640\u0650\u0631\u0627\u062d";}
        else if (daPageNum == 1394){ daSurahArabic = "\u0627\u0644\u062a\u0640\u0650\u0651\u064a\u0646";}
        else if (daPageNum == 1395){ daSurahArabic = "\u0627\u0644\u0639\u064e\u0644\u0640\u064e\u0642";}
        else if (daPageNum == 1396){ daSurahArabic = "\u0627\u0644\u0642\u0640\u064e\u062f\u0631";}
        else if (daPageNum == 1397 || daPageNum == 1398){ daSurahArabic = "\u0627\u0644\u0628\u064e\u064a\u0650\u0651\u0646\u064e\u0629";}
        else if (daPageNum == 1399){ daSurahArabic = "\u0627\u0644\u0632\u0650\u0651\u0644\u0632\u0627\u0644";}
        else if (daPageNum == 1400){ daSurahArabic = "\u0627\u0644\u0639\u0640\u064e\u0627\u062f\u064a\u0627\u062a";}
        else if (daPageNum == 1401){ daSurahArabic = "\u0627\u0644\u0642\u0627\u0631\u0650\u0639\u064e\u0629";}
        else if (daPageNum == 1402){ daSurahArabic = "\u0627\u0644\u062a\u064e\u0643\u0627\u062b\u0640\u064f\u0631";}
        else if (daPageNum == 1403){ daSurahArabic = "\u0627\u0644\u0639\u064e\u0635\u0652\u0631 & \u0627\u0644\u0647\u064f\u0645\u064e\u0632\u064e\u0629";}
        else if (daPageNum == 1404){ daSurahArabic = "\u0627\u0644\u0641\u064a\u0644";}
        else if (daPageNum == 1405){ daSurahArabic = "\u0642\u0640\u064f\u0631\u064e\u064a\u0652\u0634 & \u0627\u0644\u0645\u0627\u0639\u064f\u0648\u0646";}
        else if (daPageNum == 1406){ daSurahArabic = "\u0627\u0644\u0643\u0640\u064e\u0648\u0652\u062b\u064e\u0631 & \u0627\u0644\u0643\u0627\u0641\u0650\u0631\u0648\u0646";}
        else if (daPageNum == 1407){ daSurahArabic = "\u0627\u0644\u0646\u0640\u064e\u0651\u0635\u0631";}
        else if (daPageNum == 1408){ daSurahArabic = "\u062a\u064e\u0628\u064e\u0651\u062a & \u0627\u0644\u0625\u062e\u0640\u0652\u0644\u0627\u0635";}
        else if (daPageNum == 1409){ daSurahArabic = "\u0627\u0644\u0641\u0640\u064e\u0644\u064e\u0642 & \u0627\u0644\u0646\u0640\u064e\u0651\u0627\u0633";}
        else if (daPageNum == 1410){ daSurahArabic = "\u0627\u0644\u0646\u0640\u064e\u0651\u0627\u0633";}
        // May return null; addBookMarkInDB passes it to the database as it is.
        return daSurahArabic;
    }

    /**
     * English counterpart of getSurahArabicFromPageNum, using the same page ranges and branch
     * order, so the two lookups for a page belong to the same range.
     */
    public String getSurahEnglishFromPageNum(int daPageNum) {
        // Null for pages outside 2–1410, the same as the Arabic lookup.
        String daSurahEnglish = null;
        // Example: page 107 fails the checks for 2 and for 3–106, then matches "> 106 && <= 165"
        // and returns "Aali Imran".
        if (daPageNum == 2){ daSurahEnglish = "Al-Fatihah";}
        else if (daPageNum >= 3 && daPageNum <= 106){ daSurahEnglish = "Al-Baqarah";}
        else if (daPageNum > 106 && daPageNum <= 165){ daSurahEnglish = "Aali Imran";}
        else if (daPageNum > 165 && daPageNum <= 230){ daSurahEnglish = "An-Nisa\u2019";}
        else if (daPageNum > 230 && daPageNum <= 280){ daSurahEnglish = "Al-Ma\u2019idah";}
        else if (daPageNum > 280 && daPageNum <= 332){ daSurahEnglish = "Al-An\u2019am";}
        else if (daPageNum > 332 && daPageNum <= 393){ daSurahEnglish = "Al-A\u2019raf";}
        else if (daPageNum > 393 && daPageNum <= 415){ daSurahEnglish = "Al-Anfal";}
        else if (daPageNum > 415 && daPageNum <= 462){ daSurahEnglish = "At-Taubah";}
        else if (daPageNum > 462 && daPageNum <= 494){ daSurahEnglish = "Yunus";}
        else if (daPageNum > 494 && daPageNum <= 528){ daSurahEnglish = "Hud";}
        else if (daPageNum > 528 && daPageNum <= 559){ daSurahEnglish = "Yusuf";}
        else if (daPageNum > 559 && daPageNum <= 574){ daSurahEnglish = "Ar-Ra\u2019d";}
        else if (daPageNum > 574 && daPageNum <= 589){ daSurahEnglish = "Ibrahim";}
        else if (daPageNum > 589 && daPageNum <= 602){ daSurahEnglish = "Hijr";}
        else if (daPageNum > 602 && daPageNum <= 637){ daSurahEnglish = "Nahl";}
        else if (daPageNum > 637 && daPageNum <= 665){ daSurahEnglish = "Al-Isra\u2019el";}
        else if (daPageNum > 665 && daPageNum <= 692){ daSurahEnglish = "Al-Kahf";}
        else if (daPageNum > 692 && daPageNum <= 709){ daSurahEnglish = "Maryum";}
        else if (daPageNum > 709 && daPageNum <= 733){ daSurahEnglish = "Ta-Ha";}
        else if (daPageNum > 733 && daPageNum <= 754){ daSurahEnglish = "Ambiya";}
        else if (daPageNum > 754 && daPageNum <= 777){ daSurahEnglish = "Hajj";}
        else if (daPageNum > 777 && daPageNum <= 796){ daSurahEnglish = "Muminoon";}
        else if (daPageNum > 796 && daPageNum <= 820){ daSurahEnglish = "Noor";}
        else if (daPageNum > 820 && daPageNum <= 836){ daSurahEnglish = "Furqan";}
        else if (daPageNum > 836 && daPageNum <= 861){ daSurahEnglish = "Shu'ara";}
        else if (daPageNum > 861 && daPageNum <= 881){ daSurahEnglish = "Namal";}
        else if (daPageNum > 881 && daPageNum <= 906){ daSurahEnglish = "Qasas";}
        else if (daPageNum > 906 && daPageNum <= 924){ daSurahEnglish = "Ankaboot";}
        else if (daPageNum > 924 && daPageNum <= 940){ daSurahEnglish = "Ar-Room";}
        else if (daPageNum > 940 && daPageNum <= 950){ daSurahEnglish = "Luqman";}
        else if (daPageNum > 950 && daPageNum <= 957){ daSurahEnglish = "Sajda";}
        else if (daPageNum > 957 && daPageNum <= 980){ daSurahEnglish = "Ahzab";}
        else if (daPageNum > 980 && daPageNum <= 995){ daSurahEnglish = "Saba";}
        else if (daPageNum > 995 && daPageNum <= 1009){ daSurahEnglish = "Fatir";}
        else if (daPageNum > 1009 && daPageNum <= 1023){ daSurahEnglish = "Yaseen";}
        else if (daPageNum > 1023 && daPageNum <= 1040){ daSurahEnglish = "As-Saafat";}
        else if (daPageNum > 1040 && daPageNum <= 1054){ daSurahEnglish = "Saad";}
        else if (daPageNum > 1054 && daPageNum <= 1075){ daSurahEnglish = "Az-Zumar";}
        else if (daPageNum > 1075 && daPageNum <= 1097){ daSurahEnglish = "Al-Mumin";}
        else if (daPageNum > 1097 && daPageNum <= 1111){ daSurahEnglish = "Haa meem sajda";}
        else if (daPageNum > 1111 && daPageNum <= 1127){ daSurahEnglish = "Ash-Shura";}
        else if (daPageNum > 1127 && daPageNum <= 1143){ daSurahEnglish = "Az-Zukhruf";}
        else if (daPageNum > 1143 && daPageNum <= 1150){ daSurahEnglish = "Ad-Dukhan";}
        else if (daPageNum > 1150 && daPageNum <= 1160){ daSurahEnglish = "Al-Jasiya";}
        else if (daPageNum > 1160 && daPageNum <= 1171){ daSurahEnglish = "Al-Ahqaf";}
        else if (daPageNum > 1171 && daPageNum <= 1182){ daSurahEnglish = "Muhammad";}
        else if (daPageNum > 1182 && daPageNum <= 1193){ daSurahEnglish = "Al-Fath";}
        else if (daPageNum > 1193 && daPageNum <= 1200){ daSurahEnglish = "Al-hujurat";}
        else if (daPageNum > 1200 && daPageNum <= 1207){ daSurahEnglish = "qaf";}
        else if (daPageNum > 1207 && daPageNum <= 1214){ daSurahEnglish = "Az-Zariyat";}
        else if (daPageNum > 1214 && daPageNum <= 1219){ daSurahEnglish = "Toor";}
        else if (daPageNum > 1219 && daPageNum <= 1226){ daSurahEnglish = "Najam";}
        else if (daPageNum > 1226 && daPageNum <= 1232){ daSurahEnglish = "Qamar";}
        else if (daPageNum > 1232 && daPageNum <= 1239){ daSurahEnglish = "Rehman";}
        else if (daPageNum > 1239 && daPageNum <= 1248){ daSurahEnglish = "Waqiah";}
        else if (daPageNum > 1248 && daPageNum <= 1259){ daSurahEnglish = "Hadeed";}
        else if (daPageNum > 1259 && daPageNum <= 1267){ daSurahEnglish = "Mujadilah";}
        else if (daPageNum > 1267 && daPageNum <= 1275){ daSurahEnglish = "Hashr";}
        else if (daPageNum > 1275 && daPageNum <= 1281){ daSurahEnglish = "Mumtahina";}
        else if (daPageNum > 1281 && daPageNum <= 1286){ daSurahEnglish = "saf";}
        else if (daPageNum > 1286 && daPageNum <= 1289){ daSurahEnglish = "Jumu'ah";}
        else if (daPageNum > 1289 && daPageNum <= 1292){ daSurahEnglish = "Munafiqoon";}
        else if (daPageNum > 1292 && daPageNum <= 1297){ daSurahEnglish = "Taghabun";}
        else if (daPageNum > 1297 && daPageNum <= 1303){ daSurahEnglish = "Talaq";}
        else if (daPageNum > 1303 && daPageNum <= 1308){ daSurahEnglish = "Taharim";}
        else if (daPageNum > 1308 && daPageNum <= 1314){ daSurahEnglish = "Mulk";}
        else if (daPageNum > 1314 && daPageNum <= 1319){ daSurahEnglish = "Qalam";}
        else if (daPageNum > 1319 && daPageNum <= 1324){ daSurahEnglish = "Haaqah";}
        else if (daPageNum > 1324 && daPageNum <= 1328){ daSurahEnglish = "Ma'aarij";}
        else if (daPageNum > 1328 && daPageNum <= 1332){ daSurahEnglish = "Nooh";}
        else if (daPageNum > 1332 && daPageNum <= 1337){ daSurahEnglish = "Jinn";}
        else if (daPageNum > 1337 && daPageNum <= 1341){ daSurahEnglish = "Muzammil";}
        else if (daPageNum > 1341 && daPageNum <= 1345){ daSurahEnglish = "Mudassir";}
        else if (daPageNum > 1345 && daPageNum <= 1349){ daSurahEnglish = "Qiyamah";}
        else if (daPageNum > 1349 && daPageNum <= 1353){ daSurahEnglish = "Dahr";}
        else if (daPageNum > 1353 && daPageNum <= 1357){ daSurahEnglish = "Mursalaat";}
        else if (daPageNum > 1357 && daPageNum <= 1360){ daSurahEnglish = "Naba";}
        else if (daPageNum > 1360 && daPageNum <= 1364){ daSurahEnglish = "Nazi-aat";}
        else if (daPageNum > 1364 && daPageNum <= 1367){ daSurahEnglish = "Abasa";}
        else if (daPageNum > 1367 && daPageNum <= 1369){ daSurahEnglish = "Takweer";}
        else if (daPageNum > 1369 && daPageNum <= 1371){ daSurahEnglish = "Infitaar";}
        else if (daPageNum > 1371 && daPageNum <= 1374){ daSurahEnglish = "Mutaffifeen";}
        else if (daPageNum > 1374 && daPageNum <= 1376){ daSurahEnglish = "Inshiqaq";}
        else if (daPageNum > 1376 && daPageNum <= 1379){ daSurahEnglish = "Burooj";}
        else if (daPageNum == 1380){ daSurahEnglish = "Tariq";}
        else if (daPageNum == 1381 || daPageNum == 1382){ daSurahEnglish = "Aa'la";}
        else if (daPageNum > 1382 && daPageNum <= 1384){ daSurahEnglish = "Ghashiya";}
        else if (daPageNum > 1384 && daPageNum <= 1387){ daSurahEnglish = "Fajr";}
        else if (daPageNum == 1388){ daSurahEnglish = "Balad";}
        else if (daPageNum == 1389 || daPageNum == 1390){ daSurahEnglish = "Shams";}
        else if (daPageNum == 1391){ daSurahEnglish = "Layl";}
        else if (daPageNum == 1392){ daSurahEnglish = "Duha";}
        else if (daPageNum == 1393){ daSurahEnglish = "Inshirah";}
        else if (daPageNum == 1394){ daSurahEnglish = "Teen";}
        else if (daPageNum == 1395){ daSurahEnglish = "Alaq";}
        else if (daPageNum == 1396){ daSurahEnglish = "Qadar";}
        else if (daPageNum == 1397 || daPageNum == 1398){ daSurahEnglish = "Bayyinah";}
        else if (daPageNum == 1399){ daSurahEnglish = "Zilzaal";}
        else if (daPageNum == 1400){ daSurahEnglish = "Aadiyat";}
        else if (daPageNum == 1401){ daSurahEnglish = "Qari'ah";}
        else if (daPageNum == 1402){ daSurahEnglish = "Takasur";}
        else if (daPageNum == 1403){ daSurahEnglish = "Al-Asr & Humazah";}
        else if (daPageNum == 1404){ daSurahEnglish = "Feel";}
        else if (daPageNum == 1405){ daSurahEnglish = "Quraesh & Ma'oon";}
        else if (daPageNum == 1406){ daSurahEnglish = "Kausar & Kafiroon";}
        else if (daPageNum == 1407){ daSurahEnglish = "Al-Nasr";}
        else if (daPageNum == 1408){ daSurahEnglish = "lahab & Ikhlas";}
        else if (daPageNum == 1409){ daSurahEnglish = "Falaq & Naas";}
        else if (daPageNum == 1410){ daSurahEnglish = "Naas";}
        // The result is stored with the bookmark alongside the Arabic name.
        return daSurahEnglish;
    }

}
