/*
 * Robolectric tests that host the app's list adapters in a RecyclerView inside a themed
 * AppCompatActivity, drive them with submitList and clicks, and read the bound rows back through
 * their data bindings. host builds the activity and list, relayout makes the rows exist, and
 * rowText fetches a row's bound text view. After each change, a test must call relayout before it
 * reads any view holder. The image-tile test calls the click lambda directly, with no list
 * involved.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ValueBinding
import androidx.databinding.DataBindingUtil
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.model.TextModel
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.ImageAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.ItemActionLambda
import com.cat.language.keyboard.wallpaper.ui.template.adapter.TypeTemplateAdapter
import com.cat.language.keyboard.wallpaper.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * The theme is set inside also, before setup() creates the activity, so the views it inflates
     * resolve the app's theme attributes.
     */
    private fun host(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_CatLanguage) }
            .setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        return list
    }

    /**
     * The first idle delivers the list diff that submitList posts. The exact 1000x5000 measure and
     * layout make the RecyclerView create and bind holders for every row that fits. The second
     * idle runs whatever that layout posted.
     */
    private fun relayout(list: RecyclerView) {
        ShadowLooper.idleMainLooper()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1000, 5000)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Either !! fails the test if the position has no laid-out holder or if its item view was not
     * inflated through data binding.
     */
    private fun rowText(list: RecyclerView, position: Int): TextView =
        DataBindingUtil.getBinding<ValueBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.valueText

    @Test
    fun templateTypesBindTheirTextsWithTheFirstSelected() {
        val adapter = TypeTemplateAdapter()
        val list = host(adapter)
        adapter.submitList(listOf(TextModel(1, "Cute"), TextModel(2, "Funny"), TextModel(3, "Love")))
        relayout(list)

        assertEquals(3, adapter.itemCount)
        assertEquals("Funny", rowText(list, 1).text.toString())
        val white = list.context.getColor(R.color.white)
        val pink = list.context.getColor(R.color.baker_miller_pink)
        // Position 0 is selected without any tap, so its text is white while the other rows stay
        // pink.
        assertEquals(white, rowText(list, 0).currentTextColor)
        assertEquals(pink, rowText(list, 1).currentTextColor)
    }

    @Test
    fun tappingATypeMovesTheSelectionAndReportsIt() {
        val adapter = TypeTemplateAdapter()
        val picked = mutableListOf<String>()
        adapter.onClickEvent = { picked += it.text }
        val list = host(adapter)
        adapter.submitList(listOf(TextModel(1, "Cute"), TextModel(2, "Funny")))
        relayout(list)

        // Resetting the shared last-click time lets this tap pass the single-click guard, which
        // would otherwise drop a click that comes too soon after an earlier one, even one made in
        // another test.
        Constant.lastTimeClick = 0
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        relayout(list)

        assertEquals(listOf("Funny"), picked)
        assertEquals(list.context.getColor(R.color.white), rowText(list, 1).currentTextColor)
        assertEquals(list.context.getColor(R.color.baker_miller_pink), rowText(list, 0).currentTextColor)
    }

    @Test
    fun anImageTileActionHandsOnTheImageAndItsPosition() {
        val adapter = ImageAdapter()
        val picked = mutableListOf<Pair<DataRemote, Int>>()
        adapter.onClickEvent = { image, position -> picked += image to position }
        val image = DataRemote(7, "stickers", "cute", "cute/7.png", "", "", "seven")

        // The lambda is invoked directly, so this checks only that it forwards the image and
        // position 2 to onClickEvent.
        ItemActionLambda(adapter, image, 2).invoke()

        assertEquals(listOf(image to 2), picked)
    }
}
