/*
 * Base for activities built on a view binding: onCreate asks the subclass for the binding, makes
 * its root the content view, creates the UserPreference, then calls setupViews, setupNavigation
 * and setupClickListeners in that order. Subclasses may use binding and userPreference in all
 * three hooks, but not before onCreate has run.
 */
package com.dranonor.qurankareem.utils.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dranonor.qurankareem.data.UserPreference

/**
 * Inflates the binding, sets it as content view and opens the preferences, then runs the setup
 * calls in the order views, navigation, click listeners.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var userPreference: UserPreference

    abstract fun getActivityBinding(inflater: LayoutInflater): VB
    abstract fun setupViews()
    abstract fun setupNavigation()
    abstract fun setupClickListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getActivityBinding(layoutInflater)
        setContentView(binding.root)
        userPreference = UserPreference(this)
        setupViews()
        setupNavigation()
        setupClickListeners()
    }
}
