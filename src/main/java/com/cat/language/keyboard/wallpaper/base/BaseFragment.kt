/*
 * Base fragment that inflates a data-binding layout from layoutId and calls subclass hooks in
 * lifecycle order: initializeData in onCreate, onObserve once the binding exists, then initView
 * and initAction when the view is created. It also keeps a single live toast and starts activities
 * with a slide transition.
 */
package com.cat.language.keyboard.wallpaper.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cat.language.keyboard.wallpaper.R

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: VB
    var currentToast: Toast? = null

    @get:LayoutRes
    abstract val layoutId: Int
    open fun initializeData() {
    }

    open fun initView() {
    }

    open fun initAction() {
    }

    open fun onObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Tying the binding's LiveData to the view lifecycle stops updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        onObserve()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initAction()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Cancelling the previous toast first means rapid calls replace each other instead of
     * queueing.
     */
    fun showToast(context: Context, stringId: Int) {
        currentToast?.cancel()
        currentToast = Toast.makeText(context, context.resources.getText(stringId), Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    fun goTo(
        destination: Class<*>,
        data: String? = null,
        bundle: Bundle? = null,
        isFinishActivity: Boolean = true
    ) {
        val intent = Intent(requireActivity(), destination)

        // Both extras share one key, so when data and bundle are both given, the string replaces
        // the bundle.
        bundle?.let { intent.putExtra("intent_key", it) }
        data?.let {
            intent.putExtra("intent_key", it)
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.enter_from_right,
            R.anim.exit_to_left
        )
        // The current activity finishes only when isFinishActivity is false; the default true
        // leaves it running.
        if (!isFinishActivity) {
            requireActivity().finish()
        }
    }

    fun notify(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
