/*
 * Lets the user pick a monthly, yearly or lifetime option and fills each option's price from the
 * product details published by the app-wide billing repository. When the subscribe button is
 * tapped, the chosen product id goes to that repository. setupTheme registers two observers: one
 * fills the price views, and one records the ad-free flag from the purchase list. The field
 * subscriptionId is the shared state: card clicks overwrite it, changeBg paints from it, and
 * subscribeOrBuyProduct sends it. changeBg copies price text out of the price views, so its
 * summary shows only prices that have already arrived.
 */
package com.dranonor.qurankareem.ui.bottom_nav;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.ProductDetails;
import com.dranonor.qurankareem.MyApp;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.databinding.FragmentSubscriptionBinding;
import com.dranonor.qurankareem.ui.HomeViewModel;
import com.dranonor.qurankareem.utils.base.BaseFragment;

import java.util.List;
import java.util.Set;

public class SubscriptionFragment extends BaseFragment<FragmentSubscriptionBinding> {

    private HomeViewModel homeViewModel;
    /**
     * Holds the selected product id. Only the three ids matched in changeBg cause a repaint. It
     * starts empty, which matches no case, until setupTheme sets the yearly id.
     */
    private String subscriptionId = "";

    @Override
    public FragmentSubscriptionBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSubscriptionBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupTheme() {
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The map is keyed by product id. Each delivery rewrites the matching price views on the
        // activity's UI thread, and the observer is bound to this fragment's lifecycle.
        MyApp.billingRepository.getProductsWithProductDetails().observe(this, productDetailsMap -> requireActivity().runOnUiThread(() -> {
            Set<String> productIds = productDetailsMap.keySet();
            for (String productId : productIds) {
                ProductDetails productDetails = productDetailsMap.get(productId);
                Log.i("Billing", productId + " : " + productDetails);
                // An id whose details are still null is skipped, so its price view keeps its
                // previous text.
                if (productDetails == null) continue;
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();

                // A one-time offer marks an in-app product. Only the lifetime id updates a view;
                // any other in-app id is ignored.
                if (oneTimePurchaseOfferDetails != null) {
                    // This means it is an in-app purchase.
                    if (productId.equals("lifetime_subs")) {
                        binding.tvLifetimePrice.setText(oneTimePurchaseOfferDetails.getFormattedPrice());
                    }
                } else if (subscriptionOfferDetailsList != null && !subscriptionOfferDetailsList.isEmpty()) {
                    // Only the first offer and its first pricing phase are read. If that phase is
                    // a trial with a fixed number of cycles, its mode is not INFINITE_RECURRING,
                    // and the price view is left unchanged.
                    List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetailsList.get(0).getPricingPhases().getPricingPhaseList();
                    if (!pricingPhaseList.isEmpty()) {
                        ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                        if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                            String subscriptionFormattedPrice = pricingPhase.getFormattedPrice();
                            // The two id checks are independent; a subscription id matching
                            // neither leaves both views untouched.
                            if (productId.equals("monthly_subscription")) {
                                binding.tvMonthlySubsPrice.setText(subscriptionFormattedPrice);
                            }
                            if (productId.equals("yearly_subscription")) {
                                binding.tvYearlySubsPrice.setText(subscriptionFormattedPrice);
                            }
                        }
                    }
                }
            }
        }));

        // Store the ad-free state depending on whether any purchase exists.
        FlowLiveDataConversions.asLiveData(MyApp.billingRepository.getPurchases()).observe(this, purchaseList -> requireActivity().runOnUiThread(() -> {
            userPreference.saveAdFreeValue(!purchaseList.isEmpty());
        }));

        // Yearly is the default and is painted at once, though the price views may not yet hold
        // fetched prices because the observers above deliver later.
        subscriptionId = "yearly_subscription";
        changeBg();
    }

    @Override
    public void setupClickListeners() {
        // Each card only records its id and repaints. Nothing is bought until the subscribe button
        // sends the id chosen last.
        binding.layoutMonthly.setOnClickListener(v -> {
            subscriptionId = "monthly_subscription";
            changeBg();
        });
        binding.layoutYearly.setOnClickListener(v -> {
            subscriptionId = "yearly_subscription";
            changeBg();
        });
        binding.layoutLifetime.setOnClickListener(v -> {
            subscriptionId = "lifetime_subs";
            changeBg();
        });
        binding.buttonSubscribe.setOnClickListener(v -> {
            subscribeOrBuyProduct();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repainting here refreshes the summary line with any prices that reached the price views
        // since the last repaint.
        changeBg();
    }

    private void updateTheme() {
        ColorStateList stateList = ColorStateList.valueOf(R.color.colorPrimaryDark);
        binding.tvMonthlySubsPrice.setTextColor(R.color.colorPrimaryDark);
        binding.tvYearlySubsPrice.setTextColor(R.color.colorPrimaryDark);
        binding.tvLifetimePrice.setTextColor(R.color.colorPrimaryDark);
        binding.tvSelected.setTextColor(R.color.colorPrimaryDark);
        binding.layoutTopView.setBackgroundColor(R.color.colorPrimaryDark);
        binding.buttonSubscribe.setBackgroundTintList(stateList);
    }

    /**
     * The selected card gets a white background and a colorPrimary stroke, and the other two get
     * seek_bg1 and dark_grey. tvSave turns primary only for yearly. The summary fills a format
     * string with the price text now shown in that card. An id matching no case leaves every view
     * unchanged.
     */
    private void changeBg() {
        int colorPrimary = ContextCompat.getColor(requireContext(), R.color.colorPrimary);
        switch (subscriptionId) {
            case "monthly_subscription":
                binding.layoutMonthly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutMonthly.setStrokeColor(colorPrimary);

                binding.layoutYearly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.seek_bg1));
                binding.layoutYearly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.layoutLifetime.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.seek_bg1));
                binding.layoutLifetime.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSelected.setText(getString(R.string.regular_pricing_subs, binding.tvMonthlySubsPrice.getText().toString(), "month"));

                break;

            case "yearly_subscription":
                binding.layoutMonthly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.seek_bg1));
                binding.layoutMonthly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));

                binding.layoutYearly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutYearly.setStrokeColor(colorPrimary);
                binding.tvSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                binding.layoutLifetime.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.seek_bg1));
                binding.layoutLifetime.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSelected.setText(getString(R.string.regular_pricing_subs, binding.tvYearlySubsPrice.getText().toString(), "year"));

                break;

            case "lifetime_subs":
                binding.layoutMonthly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.seek_bg1));
                binding.layoutMonthly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));

                binding.layoutYearly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.seek_bg1));
                binding.layoutYearly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));

                binding.layoutLifetime.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutLifetime.setStrokeColor(colorPrimary);
                binding.tvSelected.setText(getString(R.string.regular_pricing_lifetime, binding.tvLifetimePrice.getText().toString()));
                break;
        }
    }

    /**
     * Hands the current activity and the selected id to the repository. If no card was tapped,
     * that id is the yearly default.
     */
    public void subscribeOrBuyProduct() {
        MyApp.billingRepository.subscribeOrBuyProduct(requireActivity(), subscriptionId);
    }

}
