/*
 * Presents a prompt to install the hadith app through a link fixed in code, with a native ad shown
 * unless the user is ad-free.
 */
package com.dranonor.qurankareem.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.databinding.FragmentHadithInstallBinding;
import com.dranonor.qurankareem.utils.ads.NativeTemplateStyle;
import com.dranonor.qurankareem.utils.base.BaseFragment;

public class HadithInstallFragment extends BaseFragment<FragmentHadithInstallBinding> {

    @Override
    public FragmentHadithInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHadithInstallBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupTheme() {
        // For ad-free users no ad request is made, and the ad container is emptied so no blank
        // template stays on screen.
        if (!isAdFree()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_2))
                    .forNativeAd((nativeAd -> {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // A late callback after the view is gone finds binding null and discards
                        // the ad.
                        if (binding == null || binding.myTemplate == null) return;

                        binding.myTemplate.setStyles(styles);

                        binding.myTemplate.setNativeAd(nativeAd);
                    }))
                    .build();

            adLoader.loadAd(adRequest);
        } else {
            binding.adViewContainer.removeAllViews();
        }
    }

    @Override
    public void setupClickListeners() {
        binding.btQuraninstall.setOnClickListener(v -> {
            // Unlike the other install screens, the target here is fixed in code rather than read
            // from a string resource.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=app.islam.hadith");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }

}
