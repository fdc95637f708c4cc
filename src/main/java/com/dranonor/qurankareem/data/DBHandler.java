package com.dranonor.qurankareem.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dranonor.qurankareem.model.single_item_bookmarks;

import java.util.ArrayList;

/**
 * Stores bookmarks in one table whose five columns are all TEXT. The page number lives in the
 * column named "id", and nothing makes it unique, so the same page can be stored more than once.
 */
public class DBHandler extends SQLiteOpenHelper {

    // below int is our database version
    private static final int DB_VERSION = 1;

    // below variable is for our database name.
    private static final String DB_NAME = "bookmarksDB";

    // below variable is for our table name.
    private static final String TABLE_NAME = "bookmarks_table";

    // below variable is for our page number column
    private static final String page_num_COL = "id";

    // below variable is for our surah name_english column
    private static final String surah_name_english_COL = "name_english";

    // below variable is for our surah name_arabic column
    private static final String surah_name_arabic_COL = "name_arabic";

    // below variable is for our date column
    private static final String date_COL = "date";

    // below variable is for our time column
    private static final String time_COL = "time";

    // creating a constructor for our database handler.
    public DBHandler(Context context) {
        // Raising DB_VERSION makes SQLite call onUpgrade on next open, which drops every stored
        // bookmark.
        super(context, DB_NAME, null, DB_VERSION);
    }

    // below method is for creating a database by running a sqlite query
    @Override
    public void onCreate(SQLiteDatabase db) {
        // on below line we are creating
        // an sqlite query to create our table.
        // this is the query to create the table
        String query = "CREATE TABLE " + TABLE_NAME + " ("
                + page_num_COL + " TEXT, "
                + surah_name_english_COL + " TEXT,"
                + surah_name_arabic_COL + " TEXT,"
                + date_COL + " TEXT,"
                + time_COL + " TEXT)";

        // at last we are calling a exec sql
        // method to execute above sql query
        db.execSQL(query);
    }

    // this method is use to add new bookmark to our sqlite database.
    public void addNewBookmark(String pageNumber, String surahNameEnglish, String surahNameArabic, String date, String time) {

        // on below line we are creating a variable for
        // our sqlite database and calling writable method
        // as we are writing data in our database.
        SQLiteDatabase db = this.getWritableDatabase();

        // on below line we are creating a
        // variable for content values.
        ContentValues values = new ContentValues();

        // on below line we are passing all values
        // along with its key and value pair.
        values.put(page_num_COL, pageNumber);
        // Each value goes under its column name, so the order of these put calls does not matter.
        values.put(surah_name_english_COL, surahNameEnglish);
        values.put(surah_name_arabic_COL, surahNameArabic);
        values.put(date_COL, date);
        values.put(time_COL, time);

        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME, null, values);

        // at last we are closing our
        // database after adding database.
        db.close();
    }

    /**
     * Any version change drops the table and recreates it empty, for both upgrades and bumps; no
     * rows are carried over.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // dropping the old table and creating it again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    //	==========Method to read all the bookmarks from the database=========
    public ArrayList<single_item_bookmarks> readBookmarks() {

        // on below line we are creating a
        // database for reading our database.
        SQLiteDatabase db = this.getReadableDatabase();

        // on below line we are creating a cursor with query to read data from database.
        Cursor cursorBookmarks = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY " + date_COL + " DESC" + ", " + time_COL + " DESC " , null);

        // on below line we are creating a new array list.
        ArrayList<single_item_bookmarks> bookmarksModelArrayList = new ArrayList<>();

        // moving our cursor to first position.
        if (cursorBookmarks.moveToFirst()) {
            // SELECT * returns columns in CREATE TABLE order: 0 page, 1 english, 2 arabic, 3 date,
            // 4 time. These indexes must change if the table's columns are reordered. Sorting is
            // by text, so date and time order follows string comparison of the stored values.
            do {
                // on below line we are adding the data from cursor to our array list.
                bookmarksModelArrayList.add(new single_item_bookmarks(
                        cursorBookmarks.getString(0),
                        cursorBookmarks.getString(3),
                        cursorBookmarks.getString(4),
                        cursorBookmarks.getString(2),
                        cursorBookmarks.getString(1)));
            } while (cursorBookmarks.moveToNext());
            // moving our cursor to next.
        }
        // at last closing our cursor
        // and returning our array list.
        cursorBookmarks.close();
        // Every method opens and closes the database itself, so no connection is held between
        // calls.
        db.close();
        return bookmarksModelArrayList;
    }

    //=========Method to check whether the entered page number already exists in bookmarks or not===========
    public int isPageInBookmarks(int page_num) {

        //converting integer to string to be used in sqlite
        String page_num_str = String.valueOf(page_num);

        // on below line we are creating a
        // database for reading our database.
        SQLiteDatabase db = this.getReadableDatabase();

        // on below line we are creating a cursor with query to read data from database.
        Cursor cursorBookmarks = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + page_num_COL + '=' + page_num_str, null);

        // moving our cursor to first position.
        if (cursorBookmarks.moveToFirst()) {
            // Stored pages must be plain decimal strings. Integer.parseInt throws
            // NumberFormatException on anything else, e.g. "12" parses to 12 but "p12" throws.
            do {
                // on below line we are comparing the page stored in the row with the requested one.
                String page_in_db = cursorBookmarks.getString(0);
                if (page_num == Integer.parseInt(page_in_db)){
                    // The cursor and database are closed before the early return as well as at the
                    // end, so neither leaks on a match.
                    cursorBookmarks.close();
                    db.close();
                    return 1;
                }
            } while (cursorBookmarks.moveToNext());
            // moving our cursor to next.
        }
        // Returns 1 if at least one row holds the page and 0 otherwise. Duplicate rows still give
        // 1.
        db.close();
        cursorBookmarks.close();
        return 0;
    }

    //==============Method to get the date of the existing bookmark to show in UI=============
    public String getDaDateForUI (int page_num) {

        //converting integer to string to be used in sqlite
        String page_num_str = String.valueOf(page_num);

        // on below line we are creating a
        // database for reading our database.
        SQLiteDatabase db = this.getReadableDatabase();

        // on below line we are creating a cursor with query to read data from database.
        Cursor cursorBookmarks = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + page_num_COL + '=' + page_num_str, null);

        // moving our cursor to first position.
        if (cursorBookmarks.moveToFirst()) {
            do {
                // on below line we are comparing the page stored in the row with the requested one.
                String page_in_db = cursorBookmarks.getString(0);
                if (page_num == Integer.parseInt(page_in_db)){
                    // Index 3 is the date column. With duplicate rows, the first one the cursor
                    // yields supplies the date.
                    String date_in_db = cursorBookmarks.getString(3);
                    cursorBookmarks.close();
                    db.close();
                    return date_in_db;
                }
            } while (cursorBookmarks.moveToNext());
            // moving our cursor to next.
        }
        db.close();
        cursorBookmarks.close();
        // An empty string, not null, means no bookmark exists for this page.
        return "";
    }

    public void deleteBookmarkFromDatabase (int page_num) {
        SQLiteDatabase db = getWritableDatabase();
        // The id column is TEXT, so the page is bound as a string, e.g. 12 becomes "12". Every row
        // with that page is deleted, including duplicates.
        db.delete(TABLE_NAME, page_num_COL + "=?", new String[]{String.valueOf(page_num)});
        db.close();
    }
}
