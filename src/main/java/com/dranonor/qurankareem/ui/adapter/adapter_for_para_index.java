/*
 * Binds single_item_for_para_index entries to single_item_for_para_index rows, setting the para
 * number, Arabic name and index number on each. Taps are handed to an optional OnItemClickListener
 * with the adapter position, and the caller maps that position back to the list it supplied at
 * construction. The adapter never opens anything itself and has no method to replace the list.
 */
package com.dranonor.qurankareem.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.model.single_item_for_para_index;

import java.util.ArrayList;

public class adapter_for_para_index extends RecyclerView.Adapter<adapter_for_para_index.ViewHolderParaIndex> {
    private ArrayList<single_item_for_para_index> list_of_paras;
    /**
     * Captured by each holder in onCreateViewHolder; holders built before setOnItemClickListener
     * keep the earlier value, so set it before the list is shown.
     */
    private adapter_for_para_index.OnItemClickListener myListener;

    public adapter_for_para_index(ArrayList<single_item_for_para_index> list_of_paras) {
        this.list_of_paras = list_of_paras;
    }


    public static class ViewHolderParaIndex extends RecyclerView.ViewHolder {
        public TextView para_index_para_number_english;
        public TextView para_index_para_name_arabic;
        public TextView para_index_number_text_view;

        public ViewHolderParaIndex(View itemView, adapter_for_para_index.OnItemClickListener listener) {
            super(itemView);

            para_index_number_text_view = itemView.findViewById(R.id.single_item_para_index_index_number);
            para_index_para_number_english = itemView.findViewById(R.id.single_item_para_index_para_number_english);
            para_index_para_name_arabic = itemView.findViewById(R.id.single_item_para_index_para_name_arabic);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The tap is skipped on NO_POSITION, which a row reports when its item is no
                    // longer in the adapter and which would be out of range for any list lookup.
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
    public ViewHolderParaIndex onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_for_para_index, parent, false);
        return new ViewHolderParaIndex(view, myListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderParaIndex holder, int position) {

        // Position indexes straight into the constructor's list, so that list must not shrink
        // without the adapter being notified, or this get throws.
        single_item_for_para_index items = list_of_paras.get(position);

        holder.para_index_para_number_english.setText(items.getPara_number_string());
        holder.para_index_para_name_arabic.setText(items.getPara_name_arabic());
        holder.para_index_number_text_view.setText(items.getPara_index_index_number());

    }

    @Override
    public int getItemCount() {
        return list_of_paras.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only affects holders created afterwards, because the listener is passed into the holder
     * constructor rather than read at tap time.
     */
    public void setOnItemClickListener(adapter_for_para_index.OnItemClickListener listener) {
        myListener = listener;
    }


}
