/*
 * Base for fragments built on a view binding and shown by a navigation host. onCreateView creates
 * the binding and the UserPreference; onViewCreated then finds the NavController and calls
 * setupTheme and setupClickListeners, so all three fields are set before either hook runs.
 * isAdFree reads the stored preference on each call.
 */
package com.dranonor.qurankareem.utils.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.dranonor.qurankareem.data.UserPreference

/**
 * For destinations of the navigation host, whose container is never null. The binding and the
 * preferences are ready before setupTheme, which runs before setupClickListeners.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    lateinit var userPreference: UserPreference
    lateinit var navController: NavController

    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup): VB
    abstract fun setupTheme()
    abstract fun setupClickListeners()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container!! throws NullPointerException if the fragment is added without a container
        // view.
        binding = getFragmentBinding(inflater, container!!)
        userPreference = UserPreference(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The static form of the ktx findNavController(), so navigation-fragment alone suffices.
        navController = NavHostFragment.findNavController(this)
        setupTheme()
        setupClickListeners()
    }

    fun isAdFree(): Boolean = userPreference.isAdFree()
}
