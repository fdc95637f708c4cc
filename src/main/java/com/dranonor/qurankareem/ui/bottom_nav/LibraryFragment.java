/*
 * Shows the saved bookmarks in a RecyclerView inside a BaseFragment screen. setupTheme first
 * applies the stored dark-mode and keep-screen-on preferences. It then reads bookmarks through the
 * shared HomeViewModel's database handler and attaches an adapter_for_bookmarks with no click
 * listener, so taps use the adapter's own open-reader path. onResume re-reads the database so the
 * list reflects bookmarks changed while the screen was away.
 */
package com.dranonor.qurankareem.ui.bottom_nav;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.dranonor.qurankareem.databinding.FragmentLibraryBinding;
import com.dranonor.qurankareem.model.single_item_bookmarks;
import com.dranonor.qurankareem.ui.HomeViewModel;
import com.dranonor.qurankareem.ui.adapter.adapter_for_bookmarks;
import com.dranonor.qurankareem.utils.base.BaseFragment;

import java.util.ArrayList;

public class LibraryFragment extends BaseFragment<FragmentLibraryBinding> {

    private HomeViewModel homeViewModel;
    private adapter_for_bookmarks adapter_for_bookmarks;
    private ArrayList<single_item_bookmarks> all_bookmarks_array;

    @Override
    public FragmentLibraryBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLibraryBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupClickListeners() {
    }

    @Override
    public void setupTheme() {
        // Scoped to the activity, so this fragment gets the same HomeViewModel instance as other
        // fragments of that activity.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        checkDayLightMode();
        checkKeepScreenOn();
        all_bookmarks_array = homeViewModel.getDbHandler().readBookmarks();
        adapter_for_bookmarks = new adapter_for_bookmarks(all_bookmarks_array, requireContext());
        binding.recyclerViewForBookmarks.setHasFixedSize(false);
        binding.recyclerViewForBookmarks.setAdapter(adapter_for_bookmarks);
    }

    @Override
    public void onResume() {
        super.onResume();

        String TAG = "bookmarks_parent_activi";
        Log.e(TAG, "onResume: called");
        // The adapter exists only after setupTheme has run; until then there is nothing to
        // refresh, and homeViewModel may still be null.
        if (adapter_for_bookmarks != null) {
            all_bookmarks_array = homeViewModel.getDbHandler().readBookmarks();
            adapter_for_bookmarks.updateList(all_bookmarks_array);
            Log.e(TAG, "onResume: inside data refreshed");
        }
    }

    public void checkDayLightMode() {
        // A missing preference counts as false, giving light mode; this sets the app-wide default
        // night mode, which AppCompat may apply by recreating activities.
        boolean isDarkModeOn = userPreference.read("isDarkModeOn", false);
        if (isDarkModeOn) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public void checkKeepScreenOn() {
        // A missing key reads as false, so the flag is cleared and the screen may sleep normally.
        boolean isKeepScreenOn = userPreference.read("isKeepScreenOn", false);
        if (isKeepScreenOn) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


}
