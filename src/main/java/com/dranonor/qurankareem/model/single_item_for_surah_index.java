/*
 * Holds one row of a surah index: the surah number and its English and Arabic names, all strings
 * set once in the constructor and read back through getters, with no setters.
 */
package com.dranonor.qurankareem.model;

public class single_item_for_surah_index {

    private String surah_number ;
    private String surah_name_english ;
    private String surah_name_arabic ;

    public single_item_for_surah_index(String surah_number, String surah_name_english, String surah_name_arabic) {
        this.surah_number = surah_number;
        this.surah_name_english = surah_name_english;
        this.surah_name_arabic = surah_name_arabic;
    }

    public String getSurah_name_arabic() {
        return surah_name_arabic;
    }

    public String getSurah_name_english() {
        return surah_name_english;
    }

    public String getSurah_number() {
        return surah_number;
    }
}
