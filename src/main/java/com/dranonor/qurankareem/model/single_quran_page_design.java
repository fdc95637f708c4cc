/*
 * Wraps one page image identifier in a public, mutable int field.
 */
package com.dranonor.qurankareem.model;

public class single_quran_page_design {

    public int imageID ;

    public single_quran_page_design(int imageID) {
        this.imageID = imageID;
    }
}
