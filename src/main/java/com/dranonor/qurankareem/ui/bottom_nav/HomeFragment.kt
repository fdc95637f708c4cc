/*
 * Builds the home screen through BaseFragment hooks. setupTheme gets the activity-scoped
 * HomeViewModel and applies the stored night-mode and keep-screen-on preferences, and
 * setupClickListeners wires each card. Cards start in-app reader activities, open a companion app
 * whose package name comes from string resources, or fall back to a navigation destination when
 * that app has no launch intent. The reading page is stored zero-based under "current_page_number"
 * and shown one-based in the go-to-page dialog. Both starting and jumping write that value before
 * the reader activity starts.
 */
package com.dranonor.qurankareem.ui.bottom_nav

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranonor.qurankareem.R
import com.dranonor.qurankareem.databinding.FragmentHomeBinding
import com.dranonor.qurankareem.para_index_parent_activity
import com.dranonor.qurankareem.quran_pages_parent_activity
import com.dranonor.qurankareem.surah_index_parent_activty
import com.dranonor.qurankareem.ui.HomeViewModel
import com.dranonor.qurankareem.utils.base.BaseFragment

/**
 * Home screen with shortcuts to the Quran reader and related apps.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Assigned in setupTheme from the activity's provider, so fragments of the same activity share
     * this instance.
     */
    private lateinit var homeViewModel: HomeViewModel

    private var interstitialAd: InterstitialAd? = null

    /*** Called when an interstitial ad finishes.**/
    private var onAdCompleted: (() -> Unit) = { }


    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun setupTheme() {
        FirebaseCrashlytics.getInstance().log("Home Screen")
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        checkDayLightMode()
        checkKeepScreenOn()
    }


    override fun setupClickListeners() {
        // Starts the reader from the first page, while layoutCard12 resumes from the stored page.
        binding.layoutCard11.setOnClickListener {
            openStartResumeActivity(true)
        }
        binding.layoutCard21New.setOnClickListener {
            openSurahIndexActivity()
        }
        binding.layoutCard31.setOnClickListener {
            navigateToManzilInstall()
        }

        // The launch intent is null when the package is not installed or not visible, and the
        // in-app audio destination is used then. FLAG_ACTIVITY_NEW_TASK opens the other app in its
        // own task.
        binding.layoutCard41.setOnClickListener {
            val intent =
                requireActivity().packageManager.getLaunchIntentForPackage(
                    getString(R.string.appAudio)
                )
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                navController.navigate(R.id.action_global_audioFragment)
            }

        }

        binding.layoutCard51.setOnClickListener {
            navController.navigate(R.id.action_global_settingsFragment)
        }


        binding.layoutCard12.setOnClickListener {
            openStartResumeActivity(false)
        }
        binding.layoutCard22.setOnClickListener {
            getDialogueForGoToPage()
        }
        binding.layoutCard22New.setOnClickListener {
            openParaIndexActivity()
        }
        binding.layoutCard32.setOnClickListener {
            navigateToQuranApp()
        }
        // Opens the playlist in the video app when that app has a launch intent. Otherwise any
        // handler of the view intent is used, and nothing happens if none resolves.
        binding.layoutCard42.setOnClickListener {
            val liveQurantv: String = "https://youtube.com/playlist?list=PLIadt6tA0uP03UMh9EGn532vE0X7tTlJB";
            val isYoutubeInstalled: Boolean = requireActivity().packageManager.getLaunchIntentForPackage("com.google.android.youtube") != null;
            val sendIntent: Intent
            if (isYoutubeInstalled) {
                sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(liveQurantv));
                sendIntent.setPackage("com.google.android.youtube");
                startActivity(sendIntent);
            } else {
                sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(liveQurantv));
                if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(sendIntent);
                }
            }

        }

        binding.layoutCard52.setOnClickListener {
            navigateToHadithInstall()
        }

    }

    /**
     * Uses the same pattern as the audio card: it opens the installed app, or else falls back to
     * the in-app install screen.
     */
    private fun navigateToHadithInstall() {
        val intent =
            requireActivity().packageManager.getLaunchIntentForPackage(
                getString(R.string.appHadith)
            )
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            navController.navigate(R.id.action_global_hadithInstallFragment)
        }
    }

    private fun navigateToQuranApp() {
        val intent =
            requireActivity().packageManager.getLaunchIntentForPackage(
                getString(R.string.appUrdu)
            )
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            navController.navigate(R.id.action_global_quranFragment)
        }
    }

    private fun navigateToManzilInstall() {
        val intent =
            requireActivity().packageManager.getLaunchIntentForPackage(
                getString(R.string.appManzil)
            )
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            navController.navigate(R.id.action_global_manzilInstallFragment)
        }
    }


    /*** Get Page Number in Index*/
    fun getPageNumberFromStorage(): Int {
        // Returns -1 when nothing has been stored yet, and the go-to-page dialog then shows 0.
        return userPreference.read("current_page_number", -1)
    }


    /*** Set the page Number in Index*/
    fun setPageNumberInStorage(currentPageNumber: Int) {
        // Stores the zero-based index, so page 1 is written as 0.
        userPreference.write("current_page_number", currentPageNumber)
    }

    /*** starting quran activity.*/
    fun openStartResumeActivity(startingOrResuming: Boolean) {
        FirebaseCrashlytics.getInstance()
            .log("Starting quran: [Starting (true)/Resuming (false): $startingOrResuming]")
        // true writes 0 so the reader starts at the first page. false keeps whatever page is
        // already stored, including one just written by the dialog.
        if (startingOrResuming) {
            setPageNumberInStorage(0)
        }
        startActivity(Intent(requireActivity(), quran_pages_parent_activity::class.java))
    }

    fun openSurahIndexActivity() {
        startActivity(Intent(requireActivity(), surah_index_parent_activty::class.java))


    }

    fun openParaIndexActivity() {
        startActivity(Intent(requireActivity(), para_index_parent_activity::class.java))
    }


    /*** user Input page number Dialogue.*/
    @SuppressLint("SetTextI18n")
    fun getDialogueForGoToPage() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.user_input_page_number_dialogue, null)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialogView.findViewById<Button>(R.id.go_button_user_input_id)
            .setOnClickListener {
                val editText =
                    dialogView.findViewById<EditText>(R.id.edit_text_user_input_for_page_number).text.toString()
                // If the user enters "5", page index 4 is stored and the reader resumes there. A
                // blank entry shows a toast and leaves the dialog open.
                if (editText.isNotBlank()) {
                    val pageNumber = editText.toInt()
                    setPageNumberInStorage(pageNumber - 1)
                    openStartResumeActivity(false)
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please enter the page number",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        dialogView.findViewById<Button>(R.id.cancel_button_user_input_id)
            .setOnClickListener {
                dialog.cancel()
            }
        dialogView.findViewById<ImageView>(R.id.top_cancel_button_user_input_dialogue)
            .setOnClickListener {
                dialog.cancel()
            }
        // Prefills with the stored index plus one, so a stored 4 shows "5".
        dialogView.findViewById<EditText>(R.id.edit_text_user_input_for_page_number).setText(
            (getPageNumberFromStorage() + 1).toString()
        )
        dialog.show()
    }


    /*** Applies the dark mode preference stored in shared preferences.*/
    fun checkDayLightMode() {
        // Retrieve the preference value
        val isDarkModeOn = userPreference.read("isDarkModeOn", false)


        // Apply or remove dark mode based on preference value
        if (isDarkModeOn) {
            // setDefaultNightMode applies to the whole app, and AppCompat recreates started
            // activities if the mode changes.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }


    fun checkKeepScreenOn() {
        // Retrieve the preference value
        val isKeepScreenOn = userPreference.read("isKeepScreenOn", false)

        // Apply or remove keep screen on based on preference value
        if (isKeepScreenOn) {
            // The flag is set on the activity's window, so it covers every screen of that activity
            // and stays until checkKeepScreenOn clears it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


}
