/*
 * Abstract binding that keeps final references to eighteen views of one screen: four
 * AppCompatTextView buttons, four RecyclerViews, three image views and seven LinearLayouts, which
 * cover buttons, the two bottom bars and llNoItem. The constructor sets each one once and
 * registers 0 observed fields, so the class holds no data and does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyCatScreenBase extends androidx.databinding.ViewDataBinding {
  public final LinearLayout btnDownload;
  public final AppCompatTextView btnMyCat;
  public final AppCompatTextView btnMyDiy;
  public final AppCompatTextView btnMyDesign;
  public final AppCompatTextView btnMyEmoji;
  public final LinearLayout btnShare;
  public final LinearLayout btnTele;
  public final LinearLayout btnWhatApp;
  public final AppCompatImageView imvBack;
  public final AppCompatImageView imvDelete;
  public final AppCompatImageView imvTickAll;
  public final LinearLayout llBottom1;
  public final LinearLayout llBottom2;
  public final LinearLayout llNoItem;
  public final RecyclerView rcvMyCat;
  public final RecyclerView rcvMyDiy;
  public final RecyclerView rcvMyDesign;
  public final RecyclerView rcvMyEmoji;

  /**
   * Each argument is stored in the field of the same name. Seven parameters are LinearLayout, four
   * are AppCompatTextView and four are RecyclerView, so swapping two of one type still compiles
   * but wires the wrong view. Callers must therefore keep this exact order; MyCatScreenBinding,
   * for example, passes the btnMyDIY slot as btnMyDiy.
   */
  public MyCatScreenBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         LinearLayout btnDownload, AppCompatTextView btnMyCat,
                         AppCompatTextView btnMyDiy, AppCompatTextView btnMyDesign,
                         AppCompatTextView btnMyEmoji, LinearLayout btnShare,
                         LinearLayout btnTele, LinearLayout btnWhatApp,
                         AppCompatImageView imvBack, AppCompatImageView imvDelete,
                         AppCompatImageView imvTickAll, LinearLayout llBottom1,
                         LinearLayout llBottom2, LinearLayout llNoItem,
                         RecyclerView rcvMyCat, RecyclerView rcvMyDiy,
                         RecyclerView rcvMyDesign, RecyclerView rcvMyEmoji) {
      super(bindingComponent, root, 0);
      this.btnDownload = btnDownload;
      this.btnMyCat = btnMyCat;
      this.btnMyDiy = btnMyDiy;
      this.btnMyDesign = btnMyDesign;
      this.btnMyEmoji = btnMyEmoji;
      this.btnShare = btnShare;
      this.btnTele = btnTele;
      this.btnWhatApp = btnWhatApp;
      this.imvBack = imvBack;
      this.imvDelete = imvDelete;
      this.imvTickAll = imvTickAll;
      this.llBottom1 = llBottom1;
      this.llBottom2 = llBottom2;
      this.llNoItem = llNoItem;
      this.rcvMyCat = rcvMyCat;
      this.rcvMyDiy = rcvMyDiy;
      this.rcvMyDesign = rcvMyDesign;
      this.rcvMyEmoji = rcvMyEmoji;
  }
}
