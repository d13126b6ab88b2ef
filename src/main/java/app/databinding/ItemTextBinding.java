package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.b_2;

import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;
import com.google.android.gms.internal.measurement.a4_2;

public final class ItemTextBinding extends ItemDetailBinding {
    // Dirty bits: 1 title, 2 image, 4 subtitle, 8 everything
    public long dirtyFlags;


    public ItemTextBinding(b_2 bindingComponent, View root, ImageView image, TextView title, TextView subtitle) {
        super(bindingComponent, root, image, title,
                subtitle);
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        C();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void v() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = this.titleText;
        String imageValue = this.imageUrl;
        String subtitleValue = this.subtitleText;
        // Bit 8 forces every view: title tests 1|8 = 9, image 2|8 = 10, subtitle 4|8 = 12. With
        // dirty = 2 only the image updates; with dirty = 8 all three do.
        long titleDirty = dirty & 9;
        long subtitleDirty = dirty & 12;
        if ((dirty & 10) != 0) {
            DataBindingExtensionsKt.setImage(this.image, imageValue);
        }
        if (titleDirty != 0) {
            a4_2.p(this.title, titleValue);
        }
        if (subtitleDirty != 0) {
            a4_2.p(this.subtitle, subtitleValue);
        }
    }
}
