/*
 * Drives the reader screens under Robolectric. Each test builds the home activity and clicks a
 * card or index row. `started` then takes the Intent that click fired and builds the next activity
 * from it, so the reader gets the same extras a real launch would. The saved position lives in the
 * app's SharedPreferences under current_page_number as a zero-based pager index, while the page
 * label and bookmark rows use one-based numbers, so most asserts check both. Later tests pin the
 * edges of the bookmark store, the surah and para start tables, and the page-to-surah name lookup.
 */
package com.dranonor.qurankareem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonor.qurankareem.data.DBHandler;
import com.dranonor.qurankareem.model.single_item_bookmarks;
import com.dranonor.qurankareem.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The reader, page navigation, surah and para indexes, bookmarks and the pointer. */
public class ReaderTest extends AppTest {

    // ---- from the home screen ----

    @Test
    public void startCardOpensReaderOnFirstPage() {
        // A stale saved index of 40 shows that the start card resets the position rather than
        // resuming it.
        prefs().edit().putInt("current_page_number", 40).commit();
        quran_pages_parent_activity reader = openReader(home(), R.id.layout_card_1_1);

        assertEquals(0, pager(reader).getCurrentItem());
        // The start card also writes 0 back, so a later resume starts from the first page too.
        assertEquals(0, prefs().getInt("current_page_number", -1));
        // At index 0 the label, the date badge and the bookmark icon are all hidden.
        assertEquals(View.INVISIBLE, label(reader).getVisibility());
        assertEquals(View.INVISIBLE, reader.findViewById(R.id.date_inside_bookmark_icon).getVisibility());
        assertEquals(View.INVISIBLE, reader.findViewById(R.id.bookmark_icon_on_quran_page).getVisibility());
    }

    @Test
    public void resumeCardReopensReaderWhereSwipeLeftIt() {
        MainActivity main = home();
        quran_pages_parent_activity reader = openReader(main, R.id.layout_card_1_1);
        // The position is stored only after the looper idles, so the assert below depends on
        // `idle()` running the page-change callback.
        pager(reader).setCurrentItem(7);
        idle();
        assertEquals(7, prefs().getInt("current_page_number", -1));

        // The same home activity is reused; the resume card makes the new reader read index 7 back
        // from prefs.
        reader = openReader(main, R.id.layout_card_1_2);
        ViewPager2 pager = pager(reader);
        assertEquals(7, pager.getCurrentItem());
        assertEquals(View.VISIBLE, label(reader).getVisibility());
        // The label is the index plus one, so index 7 shows "8".
        assertEquals("8", label(reader).getText().toString());
        // 1410 pages, so valid indexes run from 0 to 1409.
        assertEquals(1410, pager.getAdapter().getItemCount());
        // Without a measured and laid-out decor view, ViewPager2's inner RecyclerView binds no
        // holders and `findViewHolderForAdapterPosition` returns null.
        layout(reader.getWindow().getDecorView());
        ImageView page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(7)
                .itemView.findViewById(R.id.quran_page);
        // Checking the drawable's resource id proves the bound page shows the image for that
        // position, not only that the pager moved.
        assertEquals(R.drawable.assets_para8, shadowOf(page.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void goToPageDialogFromHome() {
        // Saved index 9 makes the dialog prefill "10", its one-based form.
        prefs().edit().putInt("current_page_number", 9).commit();
        MainActivity main = home();
        AlertDialog dialog = openDialog(main.findViewById(R.id.layout_card_2_2));
        EditText field = dialog.findViewById(R.id.edit_text_user_input_for_page_number);
        assertEquals("10", field.getText().toString());

        // An empty field must show a toast and keep the dialog open, not start the reader.
        field.setText("");
        dialog.findViewById(R.id.go_button_user_input_id).performClick();
        idle();
        assertEquals("Please enter the page number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Input "25" maps to index 24 and label "25".
        field.setText("25");
        dialog.findViewById(R.id.go_button_user_input_id).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The reader is started from the home activity, so the launch Intent is read from `main`.
        quran_pages_parent_activity reader = reader(main);
        assertEquals(24, pager(reader).getCurrentItem());
        assertEquals("25", label(reader).getText().toString());

        // Each close button gets a fresh dialog because the previous one was dismissed; neither
        // button may launch an activity.
        for (int close : new int[] {R.id.cancel_button_user_input_id, R.id.top_cancel_button_user_input_dialogue}) {
            dialog = openDialog(main.findViewById(R.id.layout_card_2_2));
            dialog.findViewById(close).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void goToPageDialogInsideReader() {
        // Saved index 4 prefills "5", the same rule as on the home screen.
        prefs().edit().putInt("current_page_number", 4).commit();
        quran_pages_parent_activity reader = openReader(home(), R.id.layout_card_1_2);
        // Inside the reader, tapping the page label opens the same go-to-page dialog.
        AlertDialog dialog = openDialog(label(reader));
        EditText field = dialog.findViewById(R.id.edit_text_user_input_for_page_number);
        assertEquals("5", field.getText().toString());

        field.setText("100");
        dialog.findViewById(R.id.go_button_user_input_id).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The jump stays inside this reader: the pager moves to index 99 and that index is saved
        // at once.
        assertEquals(99, pager(reader).getCurrentItem());
        assertEquals("100", label(reader).getText().toString());
        assertEquals(99, prefs().getInt("current_page_number", -1));
    }

    @Test
    public void surahIndexOpensReaderOnItsPage() {
        MainActivity main = home();
        // This card opens the surah index, and the asserts confirm its title and that it has 114
        // rows.
        main.findViewById(R.id.layout_card_2_1_new).performClick();
        idle();
        surah_index_parent_activty index = started(main, surah_index_parent_activty.class);
        assertEquals("SURAH INDEX", index.getSupportActionBar().getTitle().toString());
        RecyclerView rows = index.findViewById(R.id.recyclerViewForSurahIndex);
        assertEquals(114, rows.getAdapter().getItemCount());

        // Row 1 is the second surah; its start index 2 is written to prefs before the reader
        // starts, and the reader opens there with label "3".
        clickRow(rows, 1);
        assertEquals(2, prefs().getInt("current_page_number", -1));
        quran_pages_parent_activity reader = reader(index);
        assertEquals(2, pager(reader).getCurrentItem());
        assertEquals("3", label(reader).getText().toString());
    }

    @Test
    public void paraIndexOpensReaderOnParaStart() {
        MainActivity main = home();
        main.findViewById(R.id.layout_card_2_2_new).performClick();
        idle();
        para_index_parent_activity index = started(main, para_index_parent_activity.class);
        RecyclerView rows = index.findViewById(R.id.recyclerViewForParaIndex);
        assertEquals(30, rows.getAdapter().getItemCount());

        // Row 9 is labelled "Para 10" and opens the reader at index 404, shown as page "405".
        View row = clickRow(rows, 9);
        assertEquals("Para 10", ((TextView) row.findViewById(R.id.single_item_para_index_para_number_english)).getText());
        quran_pages_parent_activity reader = reader(index);
        assertEquals(404, pager(reader).getCurrentItem());
        assertEquals("405", label(reader).getText().toString());
    }

    @Test
    public void bookmarkIconAddsAndRemovesBookmark() {
        // Index 106 is page 107, the first page the name lookup gives to Aali Imran.
        prefs().edit().putInt("current_page_number", 106).commit();
        quran_pages_parent_activity reader = openReader(home(), R.id.layout_card_1_2);
        View icon = reader.findViewById(R.id.bookmark_icon_on_quran_page);
        TextView badge = reader.findViewById(R.id.date_inside_bookmark_icon);
        // With no bookmark for the page the badge is empty.
        assertEquals("", badge.getText().toString());

        icon.performClick();
        idle();
        String date = new SimpleDateFormat("dd/MMM/yy").format(new Date());
        // One row stores the one-based page as text ("107") and both surah names from the lookup
        // for that page; the time is HH:mm:ss.
        List<single_item_bookmarks> rows = db().readBookmarks();
        assertEquals(1, rows.size());
        single_item_bookmarks row = rows.get(0);
        assertEquals("107", row.getPage_number_value());
        assertEquals("Aali Imran", row.getSurah_name_english());
        assertEquals("\u0622\u0644 \u0639\u0650\u0645\u0631\u0627\u0646", row.getSurah_name_arabic());
        assertEquals(date, row.getDate_view());
        assertTrue(row.getTime_view().matches("\\d\\d:\\d\\d:\\d\\d"));
        // The badge keeps the day and month of the "dd/MMM/yy" date on two lines and drops the
        // year.
        String[] parts = date.split("/");
        assertEquals(parts[0] + "\n" + parts[1], badge.getText().toString());
        assertEquals("Bookmark Added for page 107", ShadowToast.getTextOfLatestToast());

        // A second click on the same page removes the bookmark and clears the badge.
        icon.performClick();
        idle();
        assertEquals(0, db().readBookmarks().size());
        assertEquals("", badge.getText().toString());
    }

    @Test
    public void libraryTabListsBookmarksAndOpensThem() {
        // Both rows share a date, so only their times order them.
        db().addNewBookmark("50", "Al-Baqarah", "b", "03/Mar/25", "09:15:00");
        db().addNewBookmark("300", "Al-An'am", "a", "03/Mar/25", "10:15:00");
        // The controller is kept so the home activity can be paused, stopped and resumed around
        // the reader.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        // Clicking this view shows the bookmark list on the home activity.
        main.findViewById(R.id.libraryFragment).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.recyclerViewForBookmarks);
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        // The later time comes first: the 10:15:00 row for "300" is row 0 and the 09:15:00 row for
        // "50" is row 1.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("300", text(first, R.id.single_item_bookmarks_page_number_dynamic));
        assertEquals("Al-An'am", text(first, R.id.single_item_bookmarks_surah_name_english));
        assertEquals("a", text(first, R.id.single_item_bookmarks_surah_name_urdu));
        assertEquals("03/Mar/25", text(first, R.id.single_item_bookmarks_date_view));
        assertEquals("10:15:00", text(first, R.id.single_item_bookmarks_time_view));
        assertEquals("50", text(list.findViewHolderForAdapterPosition(1).itemView,
                R.id.single_item_bookmarks_page_number_dynamic));

        // Tapping the "300" row opens the reader at index 299.
        clickRow(list, 0);
        // Pausing and stopping home mirrors the reader covering it, so `restart().resume()` runs
        // its return-to-foreground path. The count of 3 below shows that path reloads the list.
        controller.pause().stop();
        quran_pages_parent_activity reader = reader(main);
        assertEquals(299, pager(reader).getCurrentItem());
        // Index 300 is page 301, which is then bookmarked from inside the reader.
        pager(reader).setCurrentItem(300);
        idle();
        reader.findViewById(R.id.bookmark_icon_on_quran_page).performClick();
        idle();

        controller.restart().resume();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        layout(list);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pages.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.single_item_bookmarks_page_number_dynamic));
        }
        // Only membership is checked: where today's row sorts against the seeded rows depends on
        // how their stored dates compare.
        assertTrue(pages.toString(), pages.contains("301"));
    }

    @Test
    public void pointerShowsAndDragsInsideReaderOnlyWhenOn() {
        // The pointer preference must be on before the reader opens, because the last part of this
        // test shows it is read at open.
        prefs().edit().putBoolean("isPointerOn", true).commit();
        MainActivity main = home();
        quran_pages_parent_activity reader = openReader(main, R.id.layout_card_1_2);
        ImageView pointer = reader.findViewById(R.id.quran_page_pointer_iamge);
        assertEquals(View.VISIBLE, pointer.getVisibility());
        // The 1080x1920 layout gives the container real bounds for the drag checks to compare
        // against.
        layout(reader.findViewById(R.id.quran_pages_parent_rl));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointer.getLayoutParams();
        int left = params.leftMargin, top = params.topMargin;

        // The pointer keeps the grab offset. Down at margin+10 and a move to margin+210 shifts the
        // left margin by exactly 200; vertically the shift is 400.
        touch(pointer, MotionEvent.ACTION_DOWN, left + 10, top + 10);
        touch(pointer, MotionEvent.ACTION_MOVE, left + 210, top + 410);
        assertEquals(left + 200, params.leftMargin);
        assertEquals(top + 400, params.topMargin);
        // A move that would put the pointer outside the container is ignored.
        touch(pointer, MotionEvent.ACTION_MOVE, 2000, top + 410);
        // A y of -50 would need a negative top margin, so the move is rejected and both margins
        // stay put.
        touch(pointer, MotionEvent.ACTION_MOVE, left + 210, -50);
        assertEquals(left + 200, params.leftMargin);
        assertEquals(top + 400, params.topMargin);

        // With the setting off, a newly opened reader hides the pointer.
        prefs().edit().putBoolean("isPointerOn", false).commit();
        reader = openReader(main, R.id.layout_card_1_2);
        assertEquals(View.INVISIBLE, reader.findViewById(R.id.quran_page_pointer_iamge).getVisibility());
    }

    // ---- Rules the jobs rest on ----

    @Test
    public void dbHandlerAddsOrdersFindsAndDeletesBookmarks() {
        // An empty store answers 0 and an empty date, never null.
        DBHandler db = db();
        assertEquals(0, db.isPageInBookmarks(12));
        assertEquals("", db.getDaDateForUI(12));

        // Page 12 is inserted twice; duplicates are kept as separate rows.
        db.addNewBookmark("12", "E12", "A12", "05/Mar/25", "09:00:00");
        db.addNewBookmark("120", "E120", "A120", "05/Mar/25", "11:30:00");
        db.addNewBookmark("12", "E12", "A12", "07/Mar/25", "08:00:00");
        db.addNewBookmark("7", "E7", "A7", "05/Mar/25", "10:00:00");

        // Newest first: by date, then by time.
        List<single_item_bookmarks> rows = db.readBookmarks();
        List<String> order = new ArrayList<>();
        for (single_item_bookmarks row : rows) order.add(row.getPage_number_value());
        // The later-dated page-12 row leads; the three same-day rows follow by descending time
        // (11:30, 10:00, 09:00).
        assertEquals(List.of("12", "120", "7", "12"), order);
        single_item_bookmarks second = rows.get(1);
        assertEquals("E120", second.getSurah_name_english());
        assertEquals("A120", second.getSurah_name_arabic());
        assertEquals("05/Mar/25", second.getDate_view());
        assertEquals("11:30:00", second.getTime_view());

        // Page 12 gives 1 even with two rows, so these asserts treat the value as present or
        // absent.
        assertEquals(1, db.isPageInBookmarks(12));
        assertEquals(1, db.isPageInBookmarks(120));
        assertEquals(0, db.isPageInBookmarks(1));
        // With two rows for page 12, the first stored one gives the date.
        assertEquals("05/Mar/25", db.getDaDateForUI(12));
        assertEquals("05/Mar/25", db.getDaDateForUI(7));

        // Deleting by page removes both page-12 rows, leaving 2 of 4.
        db.deleteBookmarkFromDatabase(12);
        assertEquals(0, db.isPageInBookmarks(12));
        assertEquals("", db.getDaDateForUI(12));
        assertEquals(2, db.readBookmarks().size());
        assertEquals(1, db.isPageInBookmarks(120));
    }

    @Test
    public void surahAndParaTablesAtTheirEdges() {
        surah_index_parent_activty surah = Robolectric.buildActivity(surah_index_parent_activty.class).setup().get();
        // Each pair is {row, saved value}. Rows 0 and 113 give 1 and 1408; -1 and 114 are out of
        // range and write -1. The default of 99 shows a value was really written.
        int[][] surahCases = {{0, 1}, {113, 1408}, {-1, -1}, {114, -1}};
        for (int[] c : surahCases) {
            surah.setDataInSharedPreferences(c[0]);
            assertEquals("surah row " + c[0], c[1], prefs().getInt("current_page_number", 99));
        }
        para_index_parent_activity para = Robolectric.buildActivity(para_index_parent_activity.class).setup().get();
        // Para rows follow the same rule: 0 gives 1, 29 gives 1357, and out-of-range rows write
        // -1.
        int[][] paraCases = {{0, 1}, {29, 1357}, {-1, -1}, {30, -1}};
        for (int[] c : paraCases) {
            para.setDataInSharedPreferences(c[0]);
            assertEquals("para row " + c[0], c[1], prefs().getInt("current_page_number", 99));
        }
        // Rows whose first page the reader's page-to-surah tables name with that surah.
        int[][] tapped = {{62, 1290}, {78, 1361}, {80, 1368}};
        String[] names = {"Munafiqoon", "Nazi-aat", "Takweer"};
        RecyclerView rows = surah.findViewById(R.id.recyclerViewForSurahIndex);
        // Each tapped row must open on a page whose name is that surah while the page before it is
        // named otherwise, so the row lands on the surah's first page.
        for (int i = 0; i < tapped.length; i++) {
            clickRow(rows, tapped[i][0]);
            quran_pages_parent_activity reader = reader(surah);
            int page = Integer.parseInt(label(reader).getText().toString());
            assertEquals("surah row " + tapped[i][0], tapped[i][1], page);
            assertEquals(names[i], reader.getSurahEnglishFromPageNum(page));
            assertNotEquals(names[i], reader.getSurahEnglishFromPageNum(page - 1));
        }
    }

    @Test
    public void pageNumberToSurahNameAtTheEdges() {
        // A saved index of 0 lets the reader be built directly, with no launch Intent.
        prefs().edit().putInt("current_page_number", 0).commit();
        quran_pages_parent_activity reader = Robolectric.buildActivity(quran_pages_parent_activity.class).setup().get();
        // Page 1 has no surah name in either language.
        assertNull(reader.getSurahEnglishFromPageNum(1));
        assertNull(reader.getSurahArabicFromPageNum(1));
        assertEquals("Al-Fatihah", reader.getSurahEnglishFromPageNum(2));
        assertEquals("\u0641\u0627\u062a\u0650\u062d\u064e\u0629\u064f", reader.getSurahArabicFromPageNum(2));
        assertEquals("Al-Baqarah", reader.getSurahEnglishFromPageNum(3));
        assertEquals("Al-Baqarah", reader.getSurahEnglishFromPageNum(106));
        assertEquals("Aali Imran", reader.getSurahEnglishFromPageNum(107));
        // Page 1409 carries a combined name, and 1410, the last page, has only the final surah.
        assertEquals("Falaq & Naas", reader.getSurahEnglishFromPageNum(1409));
        assertEquals("Naas", reader.getSurahEnglishFromPageNum(1410));
        assertEquals("\u0627\u0644\u0646\u0640\u064e\u0651\u0627\u0633", reader.getSurahArabicFromPageNum(1410));
        // Numbers past the last page give null rather than failing.
        assertNull(reader.getSurahEnglishFromPageNum(1411));
        assertNull(reader.getSurahArabicFromPageNum(1411));
        // Every page from 2 to 1410 has both names.
        for (int page = 2; page <= 1410; page++) {
            assertNotNull("English name of page " + page, reader.getSurahEnglishFromPageNum(page));
            assertNotNull("Arabic name of page " + page, reader.getSurahArabicFromPageNum(page));
        }
    }

    // ---- Helpers ----

    private static void idle() {
        // Clicks post their launches, dialogs and toasts to the main looper, so every helper idles
        // it before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        // This is the same preferences file the app writes, named after the package.
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private static DBHandler db() {
        // A new handler each call, so every read goes to the stored data rather than any earlier
        // handler's state.
        return new DBHandler(RuntimeEnvironment.getApplication());
    }

    private static MainActivity home() {
        // `setup()` drives the activity through create, start and resume before the looper is
        // idled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Builds the activity that {@code from} started last, checking its class. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // `getNextStartedActivity` removes the Intent it returns, so repeated calls see successive
        // launches; null means the click started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the captured Intent passes its extras to the new activity, as a real
        // launch would.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    private static quran_pages_parent_activity reader(Activity from) {
        return started(from, quran_pages_parent_activity.class);
    }

    private static quran_pages_parent_activity openReader(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        idle();
        return reader(from);
    }

    private static AlertDialog openDialog(View clicked) {
        clicked.performClick();
        idle();
        // The shadow keeps the most recently shown dialog; it must already be showing when
        // returned.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static ViewPager2 pager(Activity reader) {
        return reader.findViewById(R.id.quran_parent_view_pager);
    }

    private static TextView label(Activity reader) {
        return reader.findViewById(R.id.page_number_value_text_box);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // Exact 1080x1920 specs give every layout the same size whatever Robolectric's default
        // display is.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out around a row, taps it and returns it. */
    private static View clickRow(RecyclerView list, int position) {
        // Far rows such as 113 have no bound holder until the list scrolls to them and is laid out
        // again.
        list.scrollToPosition(position);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        idle();
        return row;
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        // The same values become the event's x and y with meta state 0; the drag asserts depend
        // only on how the values change between events.
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        // Recycling hands the event back to MotionEvent's pool once dispatch has returned.
        event.recycle();
    }
}
