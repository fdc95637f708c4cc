/*
 * Backs a RecyclerView of saved bookmarks, inflating one single_item_bookmarks row per entry and
 * filling its page, date, time and two surah-name fields. A tap goes one of two ways. If an
 * OnItemClickListener was registered before the holders were made, each holder forwards the
 * adapter position to it. Otherwise onBindViewHolder installs a handler that stores the chosen
 * page in UserPreference and then opens quran_pages_parent_activity. The list is swapped whole
 * through updateList, and the Context passed at construction serves both the preference write and
 * the activity launch.
 */
package com.dranonor.qurankareem.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.data.UserPreference;
import com.dranonor.qurankareem.model.single_item_bookmarks;
import com.dranonor.qurankareem.quran_pages_parent_activity;

import java.util.ArrayList;

public class adapter_for_bookmarks extends RecyclerView.Adapter<adapter_for_bookmarks.ViewHolderBookmarks> {
    private ArrayList<single_item_bookmarks> list_of_bookmarks;
    /**
     * Read only in onCreateViewHolder, so holders created before setOnItemClickListener is called
     * keep whatever value was set then; register it before the RecyclerView first lays out rows.
     */
    private adapter_for_bookmarks.OnItemClickListener myListener;

    public adapter_for_bookmarks(ArrayList<single_item_bookmarks> list_of_bookmarks, Context myContext) {
        this.list_of_bookmarks = list_of_bookmarks;
        this.myContext=myContext;
    }

    /**
     * Replaces the list reference rather than copying into it, then asks for a full rebind, so
     * every visible row is redrawn and getItemCount reports the new size.
     */
    public void updateList(ArrayList<single_item_bookmarks> updated_bookmarks_list) {
        list_of_bookmarks = updated_bookmarks_list;
        notifyDataSetChanged();
    }

    public static class ViewHolderBookmarks extends RecyclerView.ViewHolder {
        public TextView page_number;
        public TextView date_view;
        public TextView time_view;
        public TextView surah_name_arabic;
        public TextView surah_name_english;

        public ViewHolderBookmarks(View itemView, adapter_for_bookmarks.OnItemClickListener listener) {
            super(itemView);
            page_number = itemView.findViewById(R.id.single_item_bookmarks_page_number_dynamic);
            date_view = itemView.findViewById(R.id.single_item_bookmarks_date_view);
            time_view = itemView.findViewById(R.id.single_item_bookmarks_time_view);
            surah_name_arabic = itemView.findViewById(R.id.single_item_bookmarks_surah_name_urdu);
            surah_name_english = itemView.findViewById(R.id.single_item_bookmarks_surah_name_english);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // NO_POSITION comes back when the row is not tied to a current item, such as
                    // one whose item was removed, so such taps are dropped.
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
    public ViewHolderBookmarks onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_bookmarks,parent,false);
        return new ViewHolderBookmarks(view, myListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBookmarks holder, int position) {

        single_item_bookmarks items=list_of_bookmarks.get(position);
        holder.page_number.setText(items.getPage_number_value());
        holder.date_view.setText(items.getDate_view());
        holder.time_view.setText(items.getTime_view());
        holder.surah_name_english.setText(items.getSurah_name_english());
        holder.surah_name_arabic.setText(items.getSurah_name_arabic());

        // Without a registered listener, taps go straight to the reader; a registered one keeps
        // the handler from the holder constructor.
        if (myListener == null) holder.itemView.setOnClickListener(view -> {
            // The page text must parse as an int or the tap throws NumberFormatException; the
            // stored value is one less, so a bookmark showing "12" writes 11 under
            // current_page_number.
            setDataInSharedPreferences(Integer.parseInt(items.getPage_number_value()));
            openStartResumeActivity();
        });

    }

    @Override
    public int getItemCount() {
        return list_of_bookmarks.size();
    }

    Context myContext;
    public void setDataInSharedPreferences(int page_number) {
        UserPreference preference=new UserPreference(myContext);
        preference.write("current_page_number",page_number-1);
    }


    /**
     * The intent carries no extras, so the only page data written for this tap is the preference
     * set immediately before it.
     */
    public void openStartResumeActivity() {
        Intent readerIntent=new Intent(myContext,quran_pages_parent_activity.class);
        myContext.startActivity(readerIntent);
    }



    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(adapter_for_bookmarks.OnItemClickListener listener) {
        myListener = listener;
    }


}
