/*
 * Hosts the app's navigation graph behind a drawer, a toolbar and a bottom bar, and connects it to
 * ads, consent and the ad-free purchase state. setupViews starts consent handling and ads, and
 * watches purchases from the billing repository to save an ad-free flag in user preferences.
 * queryPrefPurchases reads that flag to add the banner and to show or hide the subscription menu
 * entries, and runs again on every resume. Back closes the drawer or pops the stack; on the home
 * screen it shows an exit dialog that can carry a native ad.
 */
package com.dranonor.qurankareem.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.dranonor.qurankareem.MyApp;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.databinding.ActivityMainBinding;
import com.dranonor.qurankareem.databinding.BannerLayoutBinding;
import com.dranonor.qurankareem.utils.AdUtils;
import com.dranonor.qurankareem.utils.AlertDialogCallback;
import com.dranonor.qurankareem.utils.DialogUtilsKt;
import com.dranonor.qurankareem.utils.ads.NativeTemplateStyle;
import com.dranonor.qurankareem.utils.base.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
  private NavController navController;
  private static final String TAG = "MainActivity";
  private ConsentInformation consentInformation;
  private HomeViewModel homeViewModel;

  /**
   * Set by the banner callback in queryPrefPurchases. It stays null until a banner is created, so
   * the lifecycle methods check it before resuming, pausing or destroying it.
   */
  private @Nullable AdView adView = null;

  @Override
  public ActivityMainBinding getActivityBinding(@NonNull LayoutInflater inflater) {
    return ActivityMainBinding.inflate(getLayoutInflater());
  }

  @Override
  public void setupViews() {
    homeViewModel =   new ViewModelProvider(this ).get(HomeViewModel.class);
    initMobileAds();
    // The purchase flow is observed as LiveData bound to this activity's lifecycle. Any non-empty
    // purchase list marks the user ad-free, and the banner and menus are refreshed right away.
    FlowLiveDataConversions.asLiveData(MyApp.billingRepository.getPurchases())
     .observe(this, purchaseList -> runOnUiThread(() -> {
           userPreference.saveAdFreeValue(!purchaseList.isEmpty());
       queryPrefPurchases();
     }));
  }

  @Override
  public void setupNavigation() {
    navController = Navigation.findNavController(this,  R.id.nav_host_fragment_content_main_nav);
    NavigationUI.setupWithNavController(binding.navView, navController);
    NavigationUI.setupWithNavController(binding.appBarMainNav.bottomNavView, navController);

    navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
        // A title argument passed with navigation takes precedence over the destination's label;
        // without arguments or that key, the label is used.
        String title = (arguments != null && arguments.containsKey("title")) ?
                arguments.getString("title") : String.valueOf(destination.getLabel());

        binding.appBarMainNav.navToolbar.toolbar.setTitle(title);

        binding.appBarMainNav.bottomNavView.setVisibility(View.VISIBLE);
        // Only the four top-level destinations keep the bottom bar; every other destination hides
        // it.
        if(destination.getId() == R.id.homeFragment || destination.getId() == R.id.libraryFragment
                || destination.getId() == R.id.audioFragment || destination.getId() == R.id.subscriptionFragment) {
            binding.appBarMainNav.bottomNavView.setVisibility(View.VISIBLE);
        }else binding.appBarMainNav.bottomNavView.setVisibility(View.GONE);
    });
  }

  @Override
  public void setupClickListeners() {
    binding.appBarMainNav.navToolbar.toolbar.setNavigationOnClickListener(v -> {
      // open drawer
      if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.open();
    });

    // The audio tab launches a separate audio app when the package named by the appAudio string is
    // installed; otherwise it falls back to in-app navigation to the audio destination. Returning
    // true marks the click as handled.
    binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.audioFragment).setOnMenuItemClickListener(item -> {
      Intent audioApp = getPackageManager().getLaunchIntentForPackage(getString(R.string.appAudio));
      if (audioApp != null) {
        audioApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(audioApp);
      } else {
        NavigationUI.onNavDestinationSelected(item, navController);
      }
      return true;
    });
    binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.videoFragment).setOnMenuItemClickListener(item -> {
      // With the YouTube app installed, the playlist opens there because the intent is pinned to
      // that package. Otherwise the URL goes to any app that resolves it, and nothing happens if
      // none does.
      String playListUrl = "https://youtube.com/playlist?list=PLIadt6tA0uP03UMh9EGn532vE0X7tTlJB";
      String youtubePackage = "com.google.android.youtube";

      Intent youtubeApp = getPackageManager().getLaunchIntentForPackage(youtubePackage);
      if (youtubeApp != null){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(playListUrl));
        intent.setPackage(youtubePackage);
        startActivity(intent);
      }
      else {
        Uri webUri = Uri.parse(playListUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
        if (intent.resolveActivity(getPackageManager()) != null) {
          startActivity(intent);
        }
      }
      return true;
    });

    // Each drawer item closes the drawer before acting; share(false) goes to the general chooser
    // rather than to one messaging app.
    binding.navView.getMenu().findItem(R.id.nav_share).setOnMenuItemClickListener( menuItem -> {
      if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout. close();
      }
     share(false);
      return true;
    });
    binding.navView.getMenu().findItem(R.id.nav_rate).setOnMenuItemClickListener(menuItem -> {
      if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout. close();
      }
      rateApp();
      return true;
    });
    binding.navView.getMenu().findItem(R.id.nav_our_apps).setOnMenuItemClickListener(menuItem -> {
      if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout. close();
      }
      // ActivityNotFoundException is caught so that a device with no app able to open the link
      // shows a toast instead of crashing.
      try {
        Uri developerUri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
        Intent goDeveloperPage = new Intent(Intent.ACTION_VIEW,developerUri);
        startActivity(goDeveloperPage);

      }catch (ActivityNotFoundException e){
        Toast.makeText(MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
      }
      return true;
    });

    binding.navView.getMenu().findItem(R.id.privacypolicy).setOnMenuItemClickListener(menuItem -> {
      if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout. close();
      }
      try {
        Uri privacyPolicyUri = Uri.parse("https://www.appmaker.example/privacy.html");
        Intent goPrivacyPolicy = new Intent(Intent.ACTION_VIEW,privacyPolicyUri);
        startActivity(goPrivacyPolicy);

      }catch (ActivityNotFoundException e){
        Toast.makeText(MainActivity.this, "Unable to find", Toast.LENGTH_LONG).show();
      }
      return true;
    });
  }

  /**
   * Opens the store listing for this app's own package ID through a web URL, which a store app or
   * a browser can handle.
   */
  private void rateApp() {
    try {
        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent goMarket = new Intent(Intent.ACTION_VIEW, marketUri);
        startActivity(goMarket);

    }catch (ActivityNotFoundException e){
      Toast.makeText(MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
    }
  }


  /**
   * Consent is requested first; the ads SDK itself is initialised only inside requestConsentForm,
   * once consent allows ads.
   */
  private void initMobileAds() {
    requestConsentForm();

    MobileAds.setAppMuted(true);
    initTestDeviceId("");
  }

  private void initTestDeviceId(String testDeviceId) {
  }

  /**
   * The consent status is refreshed asynchronously and the form is shown only if required; after
   * that, ads start if canRequestAds is true. The check at the end starts ads immediately when
   * consent from an earlier session already allows it, without waiting for the update.
   */
  public void requestConsentForm() {
    ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
    consentInformation = UserMessagingPlatform.getConsentInformation(this);
    consentInformation.requestConsentInfoUpdate(this, params,
            () ->
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                      if (loadAndShowError != null) {
                        Log.w(TAG, String.format("%s: %s",
                                loadAndShowError.getErrorCode(),
                                loadAndShowError.getMessage()));
                      }
                      if (consentInformation.canRequestAds()) initializeMobileAdsSdk();
                    }),
            requestConsentError -> Log.w(TAG, String.format("%s: %s",
                    requestConsentError.getErrorCode(),
                    requestConsentError.getMessage())));
    if (consentInformation.canRequestAds()) initializeMobileAdsSdk();
  }

  /**
   * MobileAds.initialize can be reached from both the immediate check and the consent callback;
   * getAndSet lets only the first caller through.
   */
  private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

  private void initializeMobileAdsSdk() {
    if (isMobileAdsInitializeCalled.getAndSet(true)) { return; }
    MobileAds.initialize(this);
  }

  /**
   * Passes the banner container and the ad-free flag to AdUtils, whose callback stores the banner
   * view for the lifecycle methods. The subscription entries in both menus are visible only to
   * users who are not ad-free.
   */
  public void queryPrefPurchases() {
    boolean adFree = userPreference.isAdFree();
      AdUtils.INSTANCE.addBannerAdd(binding.appBarMainNav.bannerAdViewContainer, adFree, adView -> {
          this.adView = adView;
      });


    if (!adFree) {
        binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).setVisible(true);
        binding.navView.getMenu().findItem(R.id.subscriptionFragment).setVisible(true);
    } else {
        binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).setVisible(false);
        binding.navView.getMenu().findItem(R.id.subscriptionFragment).setVisible(false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (adView != null) adView.resume();
    // Re-reads the ad-free flag on every resume, so a purchase made elsewhere updates the banner
    // and menus when the user returns.
    queryPrefPurchases();
  }

  @Override
  protected void onPause() {
    if (adView != null) adView.pause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (adView != null) adView.destroy();
    super.onDestroy();
  }

  // share Quran app
  private void share(boolean onWhatapp) {
    // Any failure is only printed to the log; the user sees no message.
    try {

      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      if(onWhatapp)shareIntent.setPackage("com.whatsapp");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quran Kareem App Alex");
      shareIntent.putExtra(Intent.EXTRA_TEXT, "\nQuran Kareem is an Islamic Smartphone application which lets Muslims all over the world benefit from great blessings of the Holy Quran. Please get it from here:\nhttps://play.google.com/store/apps/details?id=" + "com.dranonor.qurankareem" + "\n\n");
      startActivity(Intent.createChooser(shareIntent, "Share Quran Kareem via"));

    }catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * For users who are not ad-free, a native ad is requested into an inflated template whose root
   * is passed to the dialog. The dialog can appear before the ad loads; the template is filled
   * when the ad arrives. Neutral opens the store page, negative dismisses the dialog, and positive
   * sends the task to the back and finishes the activity.
   */
  public void showExitDialog() {
      FrameLayout bannerLayout = null;
    if (!userPreference.isAdFree()) {
        BannerLayoutBinding layout = BannerLayoutBinding.inflate(getLayoutInflater());
        AdRequest admobRequest = new AdRequest.Builder().build();
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_ad_1))
            .forNativeAd(nativeAd -> {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                if (layout != null && layout.myTemplate != null) {
                    layout.myTemplate.setStyles(styles);
                    layout.myTemplate.setNativeAd(nativeAd);
                }
            }).build();
        adLoader.loadAd(admobRequest);

        bannerLayout = layout.getRoot();
    }
      DialogUtilsKt.showExitDialog(MainActivity.this, bannerLayout, true, new AlertDialogCallback() {

          @Override
          public void onNeutralButtonClick(@Nullable Integer which) {
              rateApp();
          }

          @Override
          public void onNegativeButtonClick(@Nullable DialogInterface dialog) {
              if (dialog != null) dialog.dismiss();
          }

          @Override
          public void onPositiveButtonClick(@Nullable Integer which) {
              MainActivity.this.moveTaskToBack(true);
              MainActivity.this.finish();
          }
      });
  }

  @Override
  public void onBackPressed() {
    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout.close();
    }else {
      if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.homeFragment) {
        showExitDialog();
      }else if (!navController.popBackStack()) {
        finishAndRemoveTask();
      }
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // navigateUp handles up navigation within the graph; the superclass is consulted only when the
    // graph has nowhere to go.
    return navController.navigateUp() || super.onSupportNavigateUp();
  }
}
