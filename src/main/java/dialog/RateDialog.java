package dialog;

import android.content.Context;

import app.databinding.RatingBaseBinding;
import app.dispatch.ActionRunner;
import app.settings.SettingsActions;

import callbacks.MultiCallback;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.base.BaseDialog;

import functions.ColorChangeCallback;

import listeners.ClickHandler;

public final class RateDialog extends BaseDialog {
   public ColorChangeCallback onSubmit;
   public ActionRunner onCancel;
   public SettingsActions onDismiss;
   public final int layoutId = R.layout.dialog_rate;
   /**
    * 17 is Gravity.CENTER, the combination of CENTER_VERTICAL (16) and CENTER_HORIZONTAL (1).
    */
   public final int gravity = 17;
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
      RatingBaseBinding binding = (RatingBaseBinding) this.getViewBinding();

      RatingBaseBinding ratingBaseBinding;
      RateDialog rateDialog;

      ratingBaseBinding = binding;
      rateDialog = this;

      ratingBaseBinding.contentView.setOnClickListener(new com.mbridge.msdk.config.dynamic.baseview.cusview.a_2(2, ratingBaseBinding, rateDialog));
      ratingBaseBinding.titleView.setOnClickListener(new ClickHandler(rateDialog, 16));
   }

   @Override
   public final void initData() {
      // The initial texts and icon are set before the rating listener is attached. Rating changes
      // then go to MultiCallback with this binding and dialog.
      RatingBaseBinding binding = (RatingBaseBinding) this.getViewBinding();
      binding.reviewCountView.setText(this.getContext().getString(R.string.text_rate_1));
      binding.ratingLabelView.setText(this.getContext().getString(R.string.text_rate_2));
      binding.iconView.setImageDrawable(this.getContext().getDrawable(R.drawable.ic_rate_0));

      binding.ratingBar.setOnRatingChangeListener(new MultiCallback(19, binding, this));
   }

   @Override
   public final boolean isCancelable() {
       return false;
   }

   @Override
   public final void release() {
      // onDismiss is optional and runs only when set.
      SettingsActions settingsActions = this.onDismiss;
      if (settingsActions != null) {
         settingsActions.invoke();
      }
   }
}
