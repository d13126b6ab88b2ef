/*
 * Routes taps on the home screen's five cards to their screens after applying the saved locale.
 * Four cards go through the same gate, which relies on the host MainActivity's isCategoriesLoading
 * flag and the shared DataHelper.arrCat list. While the flag is true, a tap only shows a wait
 * toast. If the list is empty and the device is online, the tap sets the flag, starts a background
 * load and stops there, so navigation needs a later tap. The third card skips the gate and shows
 * an interstitial instead.
 */
package ui.home

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cat.language.keyboard.wallpaper.R
import ads.AdsManager
import app.permission.AdCallback
import com.cat.language.keyboard.wallpaper.base.BaseFragment
import com.cat.language.keyboard.wallpaper.databinding.FragmentHomeBinding
import dialog.NoInternetDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.utils.isInternetAvailable
import com.cat.language.keyboard.wallpaper.utils.showInter

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(){
    /**
     * Holds the saved settings that LanguageUtils reads to choose the locale.
     */
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    override val layoutId: Int =
        R.layout.fragment_home

    override fun initializeData() {
        super.initializeData()
        // Applies the locale during data setup, before the click handlers exist, so screens opened
        // from here start in that locale.
        LanguageUtils(sharedPref).setLocale(requireContext())

    }

    override fun initAction() {
        super.initAction()



        binding.fifthCard.setOnSingleClickListener {
            // The cast only works when the host is MainActivity. The flag lives on the activity,
            // so a load started from any card blocks all four gated cards.
            if (!(activity as MainActivity).isCategoriesLoading){
                // Categories not loaded yet: start loading them and ask the user to wait
                if(DataHelper.arrCat.isEmpty() && isInternetAvailable(requireContext())){
                    showToast(requireContext(), R.string.please_wait_a_few_seconds_for_data_to_load)
                    (activity as MainActivity).isCategoriesLoading = true
                    // Runs the fetch on the IO dispatcher to keep network work off the main
                    // thread. lifecycleScope cancels it if the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        DataHelper.getData(requireContext(), (activity as MainActivity).apiRepository)
                    }
                    // Ends this tap after starting the load, so nothing opens until the user taps
                    // again.
                    return@setOnSingleClickListener
                }
                // This is reached when the list already has data or the device is offline. For
                // example, an empty list with no connection fails both checks and ends up at the
                // dialog.
                if (isInternetAvailable(requireContext())) {
                    goTo(CatStudioActivity::class.java)
                }
                else    {
                    // Confirming the dialog calls startWifi. Dismissing it leaves the user on this
                    // screen.
                    NoInternetDialog(requireContext()).apply {
                        onConfirm = {
                            startWifi()
                        }
                        show()
                    }
                }
            }else{
                // Shown for every tap while a load from any gated card is still marked as running.
                showToast(requireContext(), R.string.wait_a_few_second)
            }
        }



        binding.secondCard.setOnSingleClickListener {
            if (!(activity as MainActivity).isCategoriesLoading){
                if(DataHelper.arrCat.isEmpty() && isInternetAvailable(requireContext())){
                    showToast(requireContext(), R.string.please_wait_a_few_seconds_for_data_to_load)
                    (activity as MainActivity).isCategoriesLoading = true
                    lifecycleScope.launch(Dispatchers.IO) {
                        DataHelper.getData(requireContext(), (activity as MainActivity).apiRepository)
                    }
                    return@setOnSingleClickListener
                }
                if (isInternetAvailable(requireContext())) {
                    (activity as MainActivity).showInter{
                        goTo(CustomizeActivity::class.java)
                    }
                }
                else    {
                    NoInternetDialog(requireContext()).apply {
                        onConfirm = {
                            startWifi()
                        }
                        show()
                    }
                }
            }else{
                showToast(requireContext(), R.string.wait_a_few_second)
            }
        }
        binding.thirdCard.setOnSingleClickListener {
            // Not gated by the loading flag, the data list or the connection check; what happens
            // after the ad is left to AdCallback.
            AdsManager.getInstance().showInterstitial(requireActivity(), AdCallback(this, 2))
        }


        // Uses the same gate as the other cards and opens CategoryActivity once the data is
        // present and the device is online.
        binding.firstCard.setOnSingleClickListener {
            if (!(activity as MainActivity).isCategoriesLoading){
                if(DataHelper.arrCat.isEmpty() && isInternetAvailable(requireContext())){
                    showToast(requireContext(), R.string.please_wait_a_few_seconds_for_data_to_load)
                    (activity as MainActivity).isCategoriesLoading = true
                    lifecycleScope.launch(Dispatchers.IO) {
                        DataHelper.getData(requireContext(), (activity as MainActivity).apiRepository)
                    }
                    return@setOnSingleClickListener
                }
                if (isInternetAvailable(requireContext())) {
                    goTo(CategoryActivity::class.java)
                }
                else    {
                    NoInternetDialog(requireContext()).apply {
                        onConfirm = {
                            startWifi()
                        }
                        show()
                    }
                }
            }else{
                showToast(requireContext(), R.string.wait_a_few_second)
            }
        }

        // Uses the same gate and opens CategoryOCPauseActivity under the same conditions.
        binding.fourthCard.setOnSingleClickListener {
            if (!(activity as MainActivity).isCategoriesLoading){
                if(DataHelper.arrCat.isEmpty() && isInternetAvailable(requireContext())){
                    showToast(requireContext(), R.string.please_wait_a_few_seconds_for_data_to_load)
                    (activity as MainActivity).isCategoriesLoading = true
                    lifecycleScope.launch(Dispatchers.IO) {
                        DataHelper.getData(requireContext(), (activity as MainActivity).apiRepository)

                    }
                    return@setOnSingleClickListener
                }
                if (isInternetAvailable(requireContext())) {
                    goTo(CategoryOCPauseActivity::class.java)
                }
                else    {
                    NoInternetDialog(requireContext()).apply {
                        onConfirm = {
                            startWifi()
                        }
                        show()
                    }
                }
            }else{
                showToast(requireContext(), R.string.wait_a_few_second)
            }
        }

    }
}
