/*
 * Holds one row of a para index: the para number, its Arabic name and a separate index number, all
 * as strings fixed at construction, since the class offers getters but no setters.
 */
package com.dranonor.qurankareem.model;

public class single_item_for_para_index {

    private String para_number_string ;
    private String para_name_arabic ;
    private String para_index_index_number ;

    public single_item_for_para_index(String para_number_string, String para_name_arabic , String para_index_index_number) {
        this.para_number_string = para_number_string;
        this.para_name_arabic = para_name_arabic;
        this.para_index_index_number = para_index_index_number;
    }

    public String getPara_index_index_number() {
        return para_index_index_number;
    }

    public String getPara_name_arabic() {
        return para_name_arabic;
    }

    public String getPara_number_string() {
        return para_number_string;
    }
}
