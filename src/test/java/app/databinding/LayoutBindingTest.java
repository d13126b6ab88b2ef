/*
 * Robolectric tests that inflate the app's layouts through DataBindingUtil with an inflater
 * wrapped in the app theme. They check that each binding's fields are the very view objects found
 * by id, including views inside included layouts. The inflate helper passes a throwaway
 * FrameLayout as parent with attachToRoot false, so root layout params resolve without attaching
 * anything. The last test builds the app's generated mapper by reflection and checks that it
 * refuses a view inflated from another layout.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.cat.language.keyboard.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Layouts inflated through DataBindingUtil come back as the binding class the app's mapper names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in the app theme lets theme attributes referenced by the
        // layouts resolve during inflation.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CatLanguage));
    }

    /**
     * T is inferred from the assignment at each call, so a binding class other than the one the
     * mapper returns fails there with a ClassCastException.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false);
    }

    @Test
    public void activityLayoutBindsItsViewsAndIncludedLayouts() {
        MainBottomNavBinding binding = inflate(R.layout.activity_main);
        assertNotNull(binding.cardView);
        assertNotNull(binding.layoutContainerEnd);
        // Field names need not match view ids, so each check is by identity against findViewById
        // on the root; item and layoutIcon are bindings of included layouts.
        assertSame(binding.getRoot().findViewById(R.id.native_ads_collap), binding.layoutContainerStart);
        assertSame(binding.getRoot().findViewById(R.id.btnHome), binding.item.btnHome);
        assertSame(binding.getRoot().findViewById(R.id.tvTitle), binding.layoutIcon.d);
        // getBinding on the root returns this same instance, so the binding stays associated with
        // its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void dialogLayoutBindsItsButtons() {
        DialogButtonsBinding binding = inflate(R.layout.dialog_delete);
        assertSame(binding.getRoot().findViewById(R.id.btnNo), binding.subtitle);
        assertSame(binding.getRoot().findViewById(R.id.btnYes), binding.title);
    }

    @Test
    public void itemValueReachesItsTextOnTheNextPass() {
        TextOnlyItemBinding binding = inflate(R.layout.item_type);
        // setValue only schedules a rebind; executePendingBindings runs it at once, so the text is
        // set before the assert.
        binding.setValue("Eyes");
        binding.executePendingBindings();
        assertEquals("Eyes", binding.valueText.getText().toString());
    }

    @Test
    public void includedDataBindingLayoutsBindInsideTheEditor() {
        EditorBindingImpl binding = inflate(R.layout.activity_background);
        // Included layouts that are themselves data-binding layouts get binding objects of their
        // own classes as fields.
        assertTrue(binding.layoutAddCat instanceof AddCatRecyclerBinding);
        assertTrue(binding.layoutSticker instanceof RecyclerBinding2);
        assertNotNull(binding.layoutText.getRoot());
    }

    @Test
    public void rootWithAnotherLayoutsTagIsRefused() throws Exception {
        // The mapper is loaded by name and constructed reflectively. The exit dialog is inflated
        // plainly, so its root carries the exit layout's tag, and asking for the delete layout's
        // binder must throw IllegalArgumentException.
        DataBinderMapper mapper = (DataBinderMapper) Class.forName("com.cat.language.keyboard.wallpaper.DataBinderMapperImpl")
                .getDeclaredConstructor().newInstance();
        View exitDialog = inflater.inflate(R.layout.dialog_exit, null, false);
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, exitDialog, R.layout.dialog_delete));
    }
}
