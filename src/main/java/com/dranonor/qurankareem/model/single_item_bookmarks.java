/*
 * Holds one bookmark entry as five strings: a page number, a date, a time and a surah name in
 * English and Arabic, each with a getter and a setter. Every value is kept as text, so any
 * formatting or parsing of the page, date or time happens outside this class.
 */
package com.dranonor.qurankareem.model;

public class single_item_bookmarks {

    private String page_number_value ;
    private String date_view ;
    private String time_view ;
    private String surah_name_english ;
    private String surah_name_arabic ;;

    /**
     * The constructor takes the Arabic surah name before the English one, the reverse of the field
     * order, so callers must pass them in that order or the two names end up swapped.
     */
    public single_item_bookmarks(String page_number_value, String date_view, String time_view, String surah_name_arabic, String surah_name_english) {
        this.page_number_value = page_number_value;
        this.date_view = date_view;
        this.time_view = time_view;
        this.surah_name_english = surah_name_english;
        this.surah_name_arabic = surah_name_arabic;
    }

    public String getDate_view() {
        return date_view;
    }

    public String getPage_number_value() {
        return page_number_value;
    }

    public String getSurah_name_arabic() {
        return surah_name_arabic;
    }

    public String getSurah_name_english() {
        return surah_name_english;
    }

    public String getTime_view() {
        return time_view;
    }

    public void setDate_view(String date_view) {
        this.date_view = date_view;
    }

    public void setPage_number_value(String page_number_value) {
        this.page_number_value = page_number_value;
    }

    public void setSurah_name_arabic(String surah_name_arabic) {
        this.surah_name_arabic = surah_name_arabic;
    }

    public void setSurah_name_english(String surah_name_english) {
        this.surah_name_english = surah_name_english;
    }

    public void setTime_view(String time_view) {
        this.time_view = time_view;
    }
}
