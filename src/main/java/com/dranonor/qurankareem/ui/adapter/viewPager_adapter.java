/*
 * Feeds a ViewPager2 with one page per entry of list_of_pages, each page showing the drawable
 * whose resource ID the entry carries. onCreateViewHolder inflates single_quran_page_design, the
 * holder caches its ImageView, and onBindViewHolder sets the image for the position. The list is
 * held by reference, so its size at each getItemCount call decides the page count.
 */
package com.dranonor.qurankareem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.model.single_quran_page_design;

import java.util.ArrayList;

/**
 * One Quran page image per item, for the reader's ViewPager2.
 */
public class viewPager_adapter extends RecyclerView.Adapter<viewPager_adapter.ViewHolderQuranPage> {
    private ArrayList<single_quran_page_design> list_of_pages;
    private Context context;

    public viewPager_adapter(ArrayList<single_quran_page_design> list_of_pages, Context context) {
        this.list_of_pages = list_of_pages;
        this.context = context;
    }


    /**
     * Looks up quran_page once per inflated page, so binding a recycled holder only swaps the
     * image.
     */
    public static class ViewHolderQuranPage extends RecyclerView.ViewHolder {
        public ImageView quran_page;

        public ViewHolderQuranPage(View itemView) {
            super(itemView);

            quran_page = itemView.findViewById(R.id.quran_page);
        }
    }

    @NonNull
    @Override
    public ViewHolderQuranPage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 requires the layout's root to match its parent in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.single_quran_page_design, parent, false);
        return new ViewHolderQuranPage(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuranPage holder, int position) {

        // position runs from 0 to getItemCount() - 1; e.g. with 3 entries the pages are positions
        // 0, 1 and 2.
        single_quran_page_design items = list_of_pages.get(position);

        // Setting the resource on every bind keeps a recycled holder from showing the page it
        // showed before.
        holder.quran_page.setImageResource(items.imageID);

    }

    @Override
    public int getItemCount() {
        return list_of_pages.size();
    }


}
