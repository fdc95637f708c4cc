/*
 * Shows a button that opens the app's Play Store listing and, unless the user is ad-free, loads a
 * native ad into a template view. The ad request is built and sent from setupTheme. The load
 * callback runs later and checks that the fragment is still visible and its binding present before
 * handing the ad to the template.
 */
package com.dranonor.qurankareem.ui.bottom_nav;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.databinding.FragmentQuranInstallBinding;
import com.dranonor.qurankareem.ui.HomeViewModel;
import com.dranonor.qurankareem.utils.ads.NativeTemplateStyle;
import com.dranonor.qurankareem.utils.base.BaseFragment;

public class QuranInstallFragment extends BaseFragment<FragmentQuranInstallBinding> {

    private HomeViewModel homeViewModel;

    @Override
    public FragmentQuranInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQuranInstallBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupClickListeners() {
        binding.btQuraninstall.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dranonor.qurankareem");
            // ACTION_VIEW with an https link lets the system choose the handler, such as a browser
            // or the store app.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }

    @Override
    public void setupTheme() {

        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        if (!userPreference.isAdFree()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_2))
                    .forNativeAd(unifiedNativeAd -> {
                        // The load can finish after the fragment is hidden or gone; the ad is
                        // destroyed then to release its resources instead of being shown.
                        if (!isVisible()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        if (binding != null && binding.myTemplate != null) {

                            binding.myTemplate.setStyles(styles);
                            binding.myTemplate.setNativeAd(unifiedNativeAd);
                        }

                    }).build();

            adLoader.loadAd(adRequest);
        } else {
            // Ad-free users get the ad container's child views removed, taking the template out of
            // the layout.
            binding.adViewContainer.removeAllViews();
        }

    }


}
