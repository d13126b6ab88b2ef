package categorylist

import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity

/** The cat list's toolbar: kind 0 is back. */
class CategoryClickHandler(val activity: CategoryActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
