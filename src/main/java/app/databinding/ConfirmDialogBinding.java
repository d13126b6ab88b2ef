/*
 * Abstract holder for a confirm dialog's views: two text buttons, a frame, and title and content
 * text, each stored once in a final field by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView btnNo;
    public final AppCompatTextView btnYes;
    public final FrameLayout frame;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView btnNo,
                                AppCompatTextView btnYes, FrameLayout frame, AppCompatTextView tvContent,
                                AppCompatTextView tvTitle) {
        // The 0 is the number of local observable fields given to the base class, so it watches
        // nothing for this layout.
        super(component, root, 0);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.frame = frame;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
