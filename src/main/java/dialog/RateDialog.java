/*
 * Rating dialog built on BaseDialog: a centred, non-full-width layout that can be cancelled by an
 * outside touch. initViews wires the Rate and Exit buttons to the public onSubmit and onCancel
 * callbacks. initData fills in the static texts and icon, and release runs onDismiss. The
 * callbacks are read when a button is clicked, so they may be assigned any time before that.
 */
package dialog;

import android.content.Context;

import app.databinding.RatingBaseBinding;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.base.BaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RateDialog extends BaseDialog {
   /**
    * Receives the rating bar's value as a boxed Float.
    */
   public Function1 onSubmit;
   public Function0 onCancel;
   public Function0 onDismiss;
   public final int layoutId = R.layout.dialog_rate;
   /**
    * 17 is Gravity.CENTER.
    */
   public final int gravity = 17;
   /**
    * Returned by isOutsideTouchCancelable; it is separate from isCancelable, which returns false.
    */
   public final boolean cancelable = true;

   public RateDialog(Context context) {
      super(context);
   }

   @Override
   public final boolean isOutsideTouchCancelable() {
      return this.cancelable;
   }

   @Override
   public final int getGravity() {
      return this.gravity;
   }

   @Override
   public final int getContentLayoutId() {
      return this.layoutId;
   }

   @Override
   public boolean isFullWidth() {
      return false;
   }

   @Override
   public final void initViews() {
      // The dialog's layout must bind to RatingBaseBinding, or this cast throws.
      RatingBaseBinding binding = (RatingBaseBinding) this.getViewBinding();

      RatingBaseBinding ratingBaseBinding;
      RateDialog rateDialog;

      ratingBaseBinding = binding;
      rateDialog = this;

      // Rate (contentView) hands the chosen rating to onSubmit; Exit (titleView) runs onCancel.
      // Each then closes the dialog.
      ratingBaseBinding.contentView.setOnClickListener(view -> {
         // A null callback is skipped, and the dialog still closes.
         if (rateDialog.onSubmit != null) {
            rateDialog.onSubmit.invoke(ratingBaseBinding.ratingBar.getRating());
         }
         rateDialog.dismiss();
      });
      ratingBaseBinding.titleView.setOnClickListener(view -> {
         if (rateDialog.onCancel != null) {
            rateDialog.onCancel.invoke();
         }
         rateDialog.dismiss();
      });
   }

   @Override
   public final void initData() {
      // The initial texts and icon.
      RatingBaseBinding binding = (RatingBaseBinding) this.getViewBinding();
      binding.reviewCountView.setText(this.getContext().getString(R.string.text_rate_1));
      binding.ratingLabelView.setText(this.getContext().getString(R.string.text_rate_2));
      binding.iconView.setImageDrawable(this.getContext().getDrawable(R.drawable.ic_rate_0));
   }

   @Override
   public final boolean isCancelable() {
       return false;
   }

   /**
    * Runs onDismiss when it is set; nothing happens otherwise.
    */
   @Override
   public final void release() {
      Function0 settingsActions = this.onDismiss;
      if (settingsActions != null) {
         settingsActions.invoke();
      }
   }
}
