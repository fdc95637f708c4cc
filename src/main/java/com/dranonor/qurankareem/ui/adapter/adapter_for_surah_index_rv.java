/*
 * Binds single_item_for_surah_index entries to single_item_for_surah_index rows, showing the surah
 * number with its English and Arabic names. Row taps go only to an optional OnItemClickListener,
 * which receives the adapter position and must look up the surah in the same list given to the
 * constructor. The adapter has no list-replacement method and no click behaviour of its own.
 */
package com.dranonor.qurankareem.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.model.single_item_for_surah_index;

import java.util.ArrayList;

public class adapter_for_surah_index_rv extends RecyclerView.Adapter<adapter_for_surah_index_rv.ViewHolderSurahIndex> {
    private ArrayList<single_item_for_surah_index> list_of_surahs;
    /**
     * Handed to each holder when it is created, so only holders made after setOnItemClickListener
     * see a newly set listener.
     */
    private adapter_for_surah_index_rv.OnItemClickListener myListener;

    public adapter_for_surah_index_rv(ArrayList<single_item_for_surah_index> list_of_surahs) {
        this.list_of_surahs = list_of_surahs;
    }


    public static class ViewHolderSurahIndex extends RecyclerView.ViewHolder {
        public TextView surah_index_surah_name_english;
        public TextView surah_index_surah_name_arabic;
        public TextView surah_index_number_text_view;

        public ViewHolderSurahIndex(View itemView, adapter_for_surah_index_rv.OnItemClickListener listener) {
            super(itemView);

            surah_index_number_text_view = itemView.findViewById(R.id.single_item_surah_index_index_number);
            surah_index_surah_name_english = itemView.findViewById(R.id.single_item_surah_index_surah_name_english);
            surah_index_surah_name_arabic = itemView.findViewById(R.id.single_item_surah_index_surah_name_arabic);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // A row detached from its data reports NO_POSITION, which would be out of
                    // range for any list lookup, so the tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolderSurahIndex onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_for_surah_index, parent, false);
        return new ViewHolderSurahIndex(view, myListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSurahIndex holder, int position) {

        // Because the list is held by reference, changes the caller makes to it show up only once
        // the RecyclerView is notified and rebinds.
        single_item_for_surah_index items = list_of_surahs.get(position);

        holder.surah_index_number_text_view.setText(items.getSurah_number());
        holder.surah_index_surah_name_english.setText(items.getSurah_name_english());
        holder.surah_index_surah_name_arabic.setText(items.getSurah_name_arabic());

    }

    @Override
    public int getItemCount() {
        return list_of_surahs.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Call before the list is attached; holders already built keep the listener they were
     * constructed with.
     */
    public void setOnItemClickListener(adapter_for_surah_index_rv.OnItemClickListener listener) {
        myListener = listener;
    }


}
