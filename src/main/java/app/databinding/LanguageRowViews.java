/*
 * Plain ViewBinding for a language row that holds its root ConstraintLayout, flag image,
 * itemLayout and name text. Unlike the data-bound row, it has no radio button and does no binding
 * work; getRoot returns the root passed in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LanguageRowViews implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView flag;

  public final ConstraintLayout itemLayout;

  public final TextView name;

  public LanguageRowViews(ConstraintLayout rootView, ImageView flag,
                          ConstraintLayout itemLayout, TextView name) {
    this.rootView = rootView;
    this.flag = flag;
    this.itemLayout = itemLayout;
    this.name = name;
  }

    @Override
    public View getRoot() {
        return rootView;
    }
}
