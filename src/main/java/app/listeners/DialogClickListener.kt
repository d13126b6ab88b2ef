package app.listeners

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * type 0 expects ob to be an OptionAdapter and any other type expects a DotsIndicator; a
 * mismatched ob throws ClassCastException on click.
 */
class DialogClickListener(val index: Int, val type : Int, val ob : Any) : View.OnClickListener{
    override fun onClick(v: View?) {
        // type 0 picks an entry of an option list, any other type moves the pager of a dots indicator
        when(type){
            0 ->{
                ob as OptionAdapter
                val host = ob.host
                // Clicking the already selected entry skips selectOption, but the options window
                // is dismissed either way.
                if (index != ob.selectedIndex) {
                    OptionHost.selectOption(
                        host,
                        ob.options[index]
                    )
                }
                host.optionsWindow.dismiss()
            }
            else ->{
                ob as DotsIndicator
                if (ob.dotsClickable) {
                    // A null pager counts as 0 pages, so clicks are ignored without a pager or
                    // past the last page.
                    if (index < (ob.pager?.count ?: 0)) {
                        ob.pager!!.f(index)
                    }
                }
            }
        }
    }
}
