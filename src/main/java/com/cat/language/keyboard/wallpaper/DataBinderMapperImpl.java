/*
 * Turns Android layout resource ids into binding objects for the app's activity, dialog, fragment
 * and list item layouts. A static SparseIntArray converts each R.layout id into a private local
 * number, and getDataBinder switches on that number, compares the root view's plain tag with the
 * string expected for that layout, and only then builds the binding. Some layouts are handed whole
 * to a binding constructor that takes just the view. For the rest, this class maps the view tree
 * into a slot array, casts each slot to its widget or included binding type, sets every dirty
 * flag, clears tags, stores the binding on the root under R.id.dataBinding and calls
 * invalidateAll. getLayoutId goes the other way, from a tag string to a resource id, and consults
 * the same table, so both directions agree on which layouts exist.
 */
package com.cat.language.keyboard.wallpaper;

import util.TagMessages;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindings;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.oc.creator.avatarmaker.custom.DrawView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutFragmentBinding;
import app.databinding.AddCatRecyclerBinding;
import app.databinding.AddImageCardBinding;
import app.databinding.AddImageItemBinding;
import app.databinding.AvatarEditorActivityBinding;
import app.databinding.CardImageBinding;
import app.databinding.CardImageBinding2;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardImageListBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.CardTextItemBinding;
import app.databinding.CatItemBinding;
import app.databinding.CatMenuBinding;
import app.databinding.ClockBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ColorPickerDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.CustomizeBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DotImageBinding;
import app.databinding.EditorBindingImpl;
import app.databinding.ExitDialogBinding;
import app.databinding.ImageActionsBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageBinding2;
import app.databinding.ImageCardBinding;
import app.databinding.ImageColorTabBase;
import app.databinding.ImageColorTabBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageLayoutBinding;
import app.databinding.IntroItemBinding;
import app.databinding.ItemShapeBinding;
import app.databinding.ItemTextBinding;
import app.databinding.LanguageRadioItemBinding;
import app.databinding.LoadingScreenBinding;
import app.databinding.LottieAnimBinding;
import app.databinding.LottieBinding;
import app.databinding.LottieBinding2;
import app.databinding.MainBottomNavBinding;
import app.databinding.MyCatScreenBinding;
import app.databinding.NameDialogBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OverlayImageBinding;
import app.databinding.PermissionActivityBinding;
import app.databinding.PreviewBinding;
import app.databinding.RadioSaveBinding;
import app.databinding.RateDialogBinding;
import app.databinding.RecyclerBase;
import app.databinding.RecyclerBaseBinding2;
import app.databinding.RecyclerBaseBinding3;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerListBinding;
import app.databinding.SetWallpaperOptionsBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShareBinding;
import app.databinding.ShareToolbarBinding;
import app.databinding.SpeechBubbleBinding;
import app.databinding.TemplateSelectBinding;
import app.databinding.TextEditorBinding;
import app.databinding.TextEditorBindingImpl;
import app.databinding.TextOnlyItemBinding;
import app.databinding.ThemeEditorBinding;
import app.databinding.TickItemBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.WallpaperDetailBinding;

/**
 * Maps layout resource ids to the binding class for each layout. getDataBinder builds a binding only after
 * the root view's tag matches the expected "layout/<name>_0" string. Both getDataBinder forms return null
 * for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run 1 to 67 with no gaps, and none is 0, because the lookup reports an absent
   * key as 0. Adding a layout takes a constant here, a put in the static block and a case in getDataBinder.
   * A constant that is in the table but has no case falls out of the switch and gets null.
   */
  private static final int LAYOUT_ACTIVITYBACKGROUND = 1;

  private static final int LAYOUT_ACTIVITYCATSTUDIO = 2;

  private static final int LAYOUT_ACTIVITYCATVIEW = 3;

  private static final int LAYOUT_ACTIVITYCATEGORY = 4;

  private static final int LAYOUT_ACTIVITYCATEGORYPAUSEOC = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMIZE = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMIZECAT = 7;

  private static final int LAYOUT_ACTIVITYDONEPAUSEOC = 8;

  private static final int LAYOUT_ACTIVITYINTRO = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 10;

  private static final int LAYOUT_ACTIVITYLIBRARY = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 13;

  private static final int LAYOUT_ACTIVITYPAUSEOC = 14;

  private static final int LAYOUT_ACTIVITYPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYSUCCESSCAT = 20;

  private static final int LAYOUT_ACTIVITYVERSION = 21;

  private static final int LAYOUT_ACTIVITYVIEW = 22;

  /**
   * Across the whole block the local numbers follow the alphabetical order of the layout names:
   * activity layouts take 1 to 22, dialog layouts 23 to 36, fragment layouts 37 and 38, item
   * layouts 39 to 62 and the layout_ group 63 to 67. Under ASCII ordering "cat_" sorts before
   * "cate" and "type_2" before "type_detail", which is why activity_cat_studio is 2 and
   * activity_category is 4.
   */
  private static final int LAYOUT_DIALOGCHOOSE = 23;

  private static final int LAYOUT_DIALOGCOLORPICKER = 24;

  private static final int LAYOUT_DIALOGCREATENAME = 25;

  private static final int LAYOUT_DIALOGDELETE = 26;

  private static final int LAYOUT_DIALOGEXIT = 27;

  private static final int LAYOUT_DIALOGEXITCAT = 28;

  private static final int LAYOUT_DIALOGINSTRUCTION = 29;

  private static final int LAYOUT_DIALOGLOADING = 30;

  private static final int LAYOUT_DIALOGNOINTERNET = 31;

  private static final int LAYOUT_DIALOGPALETTE = 32;

  private static final int LAYOUT_DIALOGRATE = 33;

  private static final int LAYOUT_DIALOGSERVERNOTRESPONDING = 34;

  private static final int LAYOUT_DIALOGSPEECH = 35;

  private static final int LAYOUT_DIALOGWALLPAPER = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 38;

  private static final int LAYOUT_ITEMADDCAT = 39;

  private static final int LAYOUT_ITEMBACKGROUND = 40;

  private static final int LAYOUT_ITEMBG = 41;

  private static final int LAYOUT_ITEMCATMAKER = 42;

  private static final int LAYOUT_ITEMCATEGORY = 43;

  private static final int LAYOUT_ITEMCOLER = 44;

  private static final int LAYOUT_ITEMCOLORBG = 45;

  private static final int LAYOUT_ITEMCOLOREDT = 46;

  private static final int LAYOUT_ITEMFONT = 47;

  private static final int LAYOUT_ITEMIMAGE = 48;

  private static final int LAYOUT_ITEMIMAGEBG = 49;

  private static final int LAYOUT_ITEMINTRO = 50;

  private static final int LAYOUT_ITEMLANGUAGE = 51;

  private static final int LAYOUT_ITEMLIBRARY = 52;

  private static final int LAYOUT_ITEMMYCAT = 53;

  private static final int LAYOUT_ITEMMYDESIGN = 54;

  private static final int LAYOUT_ITEMMYDIY = 55;

  private static final int LAYOUT_ITEMNAVIGATION = 56;

  private static final int LAYOUT_ITEMPART = 57;

  private static final int LAYOUT_ITEMSTIKERBG = 58;

  private static final int LAYOUT_ITEMTEXTBG = 59;

  private static final int LAYOUT_ITEMTYPE = 60;

  private static final int LAYOUT_ITEMTYPE2 = 61;

  private static final int LAYOUT_ITEMTYPEDETAIL = 62;

  private static final int LAYOUT_LAYOUTADDCAT = 63;

  private static final int LAYOUT_LAYOUTBG = 64;

  private static final int LAYOUT_LAYOUTSTIKER = 65;

  private static final int LAYOUT_LAYOUTTEXT = 66;

  private static final int LAYOUT_LAYOUTTEXTBG = 67;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 67 equals the number of puts in the static block, so filling it needs no growth.
   * SparseIntArray.get returns 0 for a missing key, which is why the callers below treat any value
   * above 0 as a hit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // The static block runs once when the class is initialized, before any instance method can
    // run, so every lookup sees the full table. Example:
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.dialog_rate) returns 33, which selects the
    // LAYOUT_DIALOGRATE case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background, LAYOUT_ACTIVITYBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cat_studio, LAYOUT_ACTIVITYCATSTUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cat_view, LAYOUT_ACTIVITYCATVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_pause_oc, LAYOUT_ACTIVITYCATEGORYPAUSEOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize, LAYOUT_ACTIVITYCUSTOMIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_cat, LAYOUT_ACTIVITYCUSTOMIZECAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_done_pause_oc, LAYOUT_ACTIVITYDONEPAUSEOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pause_oc, LAYOUT_ACTIVITYPAUSEOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_cat, LAYOUT_ACTIVITYSUCCESSCAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view, LAYOUT_ACTIVITYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose, LAYOUT_DIALOGCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_name, LAYOUT_DIALOGCREATENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_cat, LAYOUT_DIALOGEXITCAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instruction, LAYOUT_DIALOGINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_palette, LAYOUT_DIALOGPALETTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_not_responding, LAYOUT_DIALOGSERVERNOTRESPONDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speech, LAYOUT_DIALOGSPEECH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallpaper, LAYOUT_DIALOGWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_cat, LAYOUT_ITEMADDCAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background, LAYOUT_ITEMBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg, LAYOUT_ITEMBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cat_maker, LAYOUT_ITEMCATMAKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coler, LAYOUT_ITEMCOLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_bg, LAYOUT_ITEMCOLORBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_edt, LAYOUT_ITEMCOLOREDT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_bg, LAYOUT_ITEMIMAGEBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intro, LAYOUT_ITEMINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library, LAYOUT_ITEMLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_cat, LAYOUT_ITEMMYCAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_design, LAYOUT_ITEMMYDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_diy, LAYOUT_ITEMMYDIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part, LAYOUT_ITEMPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stiker_bg, LAYOUT_ITEMSTIKERBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_bg, LAYOUT_ITEMTEXTBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_2, LAYOUT_ITEMTYPE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_detail, LAYOUT_ITEMTYPEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cat, LAYOUT_LAYOUTADDCAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bg, LAYOUT_LAYOUTBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stiker, LAYOUT_LAYOUTSTIKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text, LAYOUT_LAYOUTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_bg, LAYOUT_LAYOUTTEXTBG);
  }

  /**
   * Returns a new single-element list on each call; its one entry is a new instance of the data
   * binding library's baseAdapters mapper, offered as a dependency of this mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number; an id that was never put in the table
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is a table hit. An id not in the table skips the whole block, so its
    // view's tag is never read and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // getTag() reads the plain tag only; tags stored with a key, such as the R.id.dataBinding
      // tag set further down, live in a separate store and do not show up here.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null-tag check happens before the switch and only for ids in the table, so a known
        // layout whose root carries no tag at all fails here with a RuntimeException instead of
        // the per-layout IllegalArgumentException below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends by returning a binding or throwing, so no case falls into the next. Every
      // local number from 1 to 67 has a case, so for an id in the table this switch never lets
      // control reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKGROUND: {
          // The tag is an Object, so the comparison is written literal-first: a tag that is not a
          // String, or a String for a different layout, is simply unequal and leads to the throw
          // at the end of this case.
          if ("layout/activity_background_0".equals(tag)) {
            Object includes = EditorBindingImpl.includes;
            // This is the only case that passes a non-null third argument,
            // EditorBindingImpl.includes, and it asks for 27 slots. Every index from 0 to 26 is
            // read exactly once below; that match between the count and the indices holds for
            // every case in this method.
            Object[] boundViews = Bindings.mapBindings(view, 27, EditorBindingImpl.includes, EditorBindingImpl.idToViewMap);
            // Each slot is cast to the type the layout puts at that index; a slot holding a
            // different type would throw ClassCastException at its cast, before the binding is
            // created.
            AppCompatTextView titleText = (AppCompatTextView) boundViews[12];
            MaterialCardView cardView = (MaterialCardView) boundViews[23];
            DrawView drawView = (DrawView) boundViews[13];
            FrameLayout frameLayout = (FrameLayout) boundViews[24];
            // Slots 6 to 10 are cast to binding types, not view types, because they hold the
            // bindings of included layouts; the five setContainedBinding calls below use exactly
            // these five.
            RecyclerBaseBinding2 recyclerLayout = (RecyclerBaseBinding2) boundViews[6];
            ImageColorTabBase imageColorTab = (ImageColorTabBase) boundViews[7];
            RecyclerBase secondRecyclerLayout = (RecyclerBase) boundViews[8];
            TextEditorBinding textEditor = (TextEditorBinding) boundViews[10];
            RecyclerBaseBinding3 thirdRecyclerLayout = (RecyclerBaseBinding3) boundViews[9];
            AppCompatImageView firstIcon = (AppCompatImageView) boundViews[18];
            AppCompatImageView secondIcon = (AppCompatImageView) boundViews[22];
            AppCompatImageView thirdIcon = (AppCompatImageView) boundViews[11];
            ImageView previewImage = (ImageView) boundViews[14];
            AppCompatImageView fourthIcon = (AppCompatImageView) boundViews[19];
            AppCompatImageView fifthIcon = (AppCompatImageView) boundViews[21];
            AppCompatImageView sixthIcon = (AppCompatImageView) boundViews[16];
            AppCompatImageView seventhIcon = (AppCompatImageView) boundViews[15];
            AppCompatImageView eighthIcon = (AppCompatImageView) boundViews[20];
            LinearLayout toolLayout = (LinearLayout) boundViews[17];
            LinearLayout firstOptionLayout = (LinearLayout) boundViews[1];
            LinearLayout secondOptionLayout = (LinearLayout) boundViews[2];
            LinearLayout thirdOptionLayout = (LinearLayout) boundViews[3];
            LinearLayout fourthOptionLayout = (LinearLayout) boundViews[5];
            LinearLayout fifthOptionLayout = (LinearLayout) boundViews[4];
            // Slot 0 is taken as the root ConstraintLayout here; in the other mapped cases index 0
            // is likewise the root container, whose type varies by layout.
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            FrameLayout bottomFrame = (FrameLayout) boundViews[26];
            TextView labelText = (TextView) boundViews[25];
            // The constructor's arguments follow its own parameter order, not slot order:
            // titleText from slot 12 comes first and rootLayout from slot 0 is near the end, so
            // reordering requires checking each argument against the constructor.
            EditorBindingImpl binding = new EditorBindingImpl(null, view, titleText, cardView, drawView, frameLayout,
                recyclerLayout, imageColorTab, secondRecyclerLayout, textEditor, thirdRecyclerLayout, firstIcon,
                secondIcon, thirdIcon, previewImage, fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon,
                toolLayout, firstOptionLayout, secondOptionLayout, thirdOptionLayout, fourthOptionLayout,
                fifthOptionLayout, rootLayout, bottomFrame, labelText);
            // -1L has all 64 bits set, so every dirty flag of the new binding starts marked. This
            // class writes the field directly, and its name differs between binding classes
            // (dirtyFlags here, mDirtyFlags in others), so each case must use the field its class
            // declares.
            binding.dirtyFlags = -1L;
            // Link each included layout's binding back to this one.
            ViewDataBinding recyclerInclude = recyclerLayout;
            // Each included binding is null-checked before linking, so an include slot that came
            // back null is skipped rather than passed to setContainedBinding.
            if (recyclerInclude != null) {
              Bindings.setContainedBinding(binding, recyclerInclude);
            }
            ViewDataBinding imageColorTabInclude = imageColorTab;
            if (imageColorTabInclude != null) {
              Bindings.setContainedBinding(binding, imageColorTabInclude);
            }
            ViewDataBinding secondRecyclerInclude = secondRecyclerLayout;
            if (secondRecyclerInclude != null) {
              Bindings.setContainedBinding(binding, secondRecyclerInclude);
            }
            ViewDataBinding textEditorInclude = textEditor;
            if (textEditorInclude != null) {
              Bindings.setContainedBinding(binding, textEditorInclude);
            }
            ViewDataBinding thirdRecyclerInclude = thirdRecyclerLayout;
            if (thirdRecyclerInclude != null) {
              Bindings.setContainedBinding(binding, thirdRecyclerInclude);
            }
            // Plain tags are cleared on the five option layouts and the root only after the
            // binding has been constructed and linked, so clearing them does not affect the steps
            // above.
            firstOptionLayout.setTag(null);
            secondOptionLayout.setTag(null);
            thirdOptionLayout.setTag(null);
            fourthOptionLayout.setTag(null);
            fifthOptionLayout.setTag(null);
            rootLayout.setTag(null);
            // The binding is stored on the root under the keyed R.id.dataBinding tag, which is
            // separate from the plain tag checked at the start of the method.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll comes last, after the dirty flags, contained bindings and keyed tag
            // are all set, so any rebind it requests sees a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the root carries a tag that does not equal the expected string.
          // TagMessages.withPrefix builds the exception message from the received tag and this
          // prefix, so the message names the layout that was expected.
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_background is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCATSTUDIO: {
          if ("layout/activity_cat_studio_0".equals(tag)) {
            // This case hands just the view to the binding's one-argument constructor and returns
            // the result; nothing else is done to the view or its tags in this method.
            return new AvatarEditorActivityBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_cat_studio is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCATVIEW: {
          if ("layout/activity_cat_view_0".equals(tag)) {
            // The binding class names do not echo the layout names (activity_cat_view builds
            // WallpaperDetailBinding), so this switch is the only place that pairs a layout with
            // its class, and renaming either side means editing the matching case.
            return new WallpaperDetailBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_cat_view is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            // A plain one-argument construction like the cases around it; the same pattern is used
            // for every layout whose case body is a single return statement.
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_category is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCATEGORYPAUSEOC: {
          if ("layout/activity_category_pause_oc_0".equals(tag)) {
            return new RecyclerListBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_category_pause_oc is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCUSTOMIZE: {
          if ("layout/activity_customize_0".equals(tag)) {
            return new CustomizeBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_customize is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCUSTOMIZECAT: {
          if ("layout/activity_customize_cat_0".equals(tag)) {
            return new ThemeEditorBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_customize_cat is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYDONEPAUSEOC: {
          if ("layout/activity_done_pause_oc_0".equals(tag)) {
            return new LoadingScreenBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_done_pause_oc is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new OnboardingBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_intro is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ToolbarRecyclerBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_language is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLIBRARY: {
          if ("layout/activity_library_0".equals(tag)) {
            return new MyCatScreenBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_library is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBottomNavBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            // activity_no_internet and activity_splash use two distinct classes, LottieBinding2
            // here and LottieBinding further down, so the two layouts cannot share a case.
            return new LottieBinding2(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_no_internet is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPAUSEOC: {
          if ("layout/activity_pause_oc_0".equals(tag)) {
            Object viewIds = VideoPlayerBindingImpl.idToViewMap;
            // Passes null where activity_background passed its includes, so every one of the 12
            // slots is cast to a view type below and no contained bindings are linked.
            Object[] boundViews = Bindings.mapBindings(view, 12, null, VideoPlayerBindingImpl.idToViewMap);
            LottieAnimationView animationView = (LottieAnimationView) boundViews[9];
            AppCompatTextView firstText = (AppCompatTextView) boundViews[7];
            AppCompatTextView secondText = (AppCompatTextView) boundViews[6];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatImageView firstIcon = (AppCompatImageView) boundViews[3];
            AppCompatImageView secondIcon = (AppCompatImageView) boundViews[1];
            AppCompatImageView thirdIcon = (AppCompatImageView) boundViews[10];
            LinearLayout firstLayout = (LinearLayout) boundViews[8];
            LinearLayout secondLayout = (LinearLayout) boundViews[5];
            LinearLayout thirdLayout = (LinearLayout) boundViews[4];
            FrameLayout frameLayout = (FrameLayout) boundViews[11];
            RelativeLayout headerLayout = (RelativeLayout) boundViews[2];
            // VideoPlayerBindingImpl is a different class from the VideoPlayerBinding that
            // dialog_instruction builds further down.
            VideoPlayerBindingImpl binding = new VideoPlayerBindingImpl(null, view, firstText, secondText, rootLayout,
                firstIcon, secondIcon, thirdIcon, firstLayout, secondLayout, thirdLayout, frameLayout, headerLayout);
            binding.dirtyFlags = -1L;
            // Only the root's plain tag is cleared in this case; the other mapped views keep
            // whatever plain tags they had.
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_pause_oc is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionActivityBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_permission is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ClockBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_preview is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_settings is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LottieBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_splash is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new PreviewBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_success is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSUCCESSCAT: {
          if ("layout/activity_success_cat_0".equals(tag)) {
            return new ShareBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_success_cat is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new AboutFragmentBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_version is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEW: {
          if ("layout/activity_view_0".equals(tag)) {
            return new ShareToolbarBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for activity_view is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCHOOSE: {
          if ("layout/dialog_choose_0".equals(tag)) {
            return new SetWallpaperOptionsBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_choose is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCOLORPICKER: {
          if ("layout/dialog_color_picker_0".equals(tag)) {
            return new ColorPickerDialogBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_color_picker is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCREATENAME: {
          if ("layout/dialog_create_name_0".equals(tag)) {
            Object viewIds = NameDialogBinding.sViewsWithIds;
            // Six slots, indices 0 to 5. This binding class exposes its id table as sViewsWithIds,
            // while other classes name it idToViewMap, viewIds or views, so the fourth argument
            // must name the field that class actually declares.
            Object[] boundViews = Bindings.mapBindings(view, 6, null, NameDialogBinding.sViewsWithIds);
            AppCompatEditText nameInput = (AppCompatEditText) boundViews[3];
            FrameLayout rootLayout = (FrameLayout) boundViews[0];
            LinearLayout contentLayout = (LinearLayout) boundViews[1];
            TextView firstText = (TextView) boundViews[4];
            TextView titleText = (TextView) boundViews[2];
            TextView secondText = (TextView) boundViews[5];
            NameDialogBinding binding = new NameDialogBinding(null, view, nameInput, rootLayout, firstText, secondText);
            // This class's dirty field is mDirtyFlags; -1L marks all 64 flags, as in the other
            // mapped cases.
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_create_name is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogButtonsBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_delete is invalid. Received: "));
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new ConfirmDialogBinding2(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_exit is invalid. Received: "));
        }
        case  LAYOUT_DIALOGEXITCAT: {
          if ("layout/dialog_exit_cat_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_exit_cat is invalid. Received: "));
        }
        case  LAYOUT_DIALOGINSTRUCTION: {
          if ("layout/dialog_instruction_0".equals(tag)) {
            return new VideoPlayerBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_instruction is invalid. Received: "));
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LottieAnimBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_loading is invalid. Received: "));
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            return new DialogBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_no_internet is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPALETTE: {
          if ("layout/dialog_palette_0".equals(tag)) {
            return new ColorPickerBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_palette is invalid. Received: "));
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            Object viewIds = RateDialogBinding.sViewsWithIds;
            // Seven slots. Slot 0 is cast inline to LinearLayoutCompat just to clear its tag, so
            // the root needs no local variable.
            Object[] boundViews = Bindings.mapBindings(view, 7, null, RateDialogBinding.sViewsWithIds);
            TextView firstButton = (TextView) boundViews[6];
            TextView secondButton = (TextView) boundViews[5];
            ImageView image = (ImageView) boundViews[1];
            ScaleRatingBar ratingBar = (ScaleRatingBar) boundViews[4];
            TextView titleText = (TextView) boundViews[2];
            TextView messageText = (TextView) boundViews[3];
            RateDialogBinding binding = new RateDialogBinding(null, view, firstButton, secondButton, image, ratingBar,
                titleText, messageText);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) boundViews[0]).setTag(null);
            // This case stores the binding on view under R.id.dataBinding, as the cases above do.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_rate is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSERVERNOTRESPONDING: {
          if ("layout/dialog_server_not_responding_0".equals(tag)) {
            Object viewIds = ExitDialogBinding.sViewsWithIds;
            // Two slots: index 0 is the root and index 1 the single TextView passed to the
            // constructor.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, ExitDialogBinding.sViewsWithIds);
            TextView button = (TextView) boundViews[1];
            ExitDialogBinding binding = new ExitDialogBinding(null, view, button);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) boundViews[0]).setTag(null);
            // The dialog_server_not_responding layout builds ExitDialogBinding, while dialog_exit
            // builds ConfirmDialogBinding2; the pairing again lives only in these cases.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_server_not_responding is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSPEECH: {
          if ("layout/dialog_speech_0".equals(tag)) {
            Object viewIds = SpeechBubbleBinding.sViewsWithIds;
            // Five slots, indices 0 to 4, with the root at 0 as a ConstraintLayout that is cleared
            // below by name.
            Object[] boundViews = Bindings.mapBindings(view, 5, null, SpeechBubbleBinding.sViewsWithIds);
            EditText input = (EditText) boundViews[3];
            ImageView image = (ImageView) boundViews[2];
            FrameLayout frameLayout = (FrameLayout) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            TextView label = (TextView) boundViews[4];
            SpeechBubbleBinding binding = new SpeechBubbleBinding(null, view, input, image, frameLayout, rootLayout, label);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_speech is invalid. Received: "));
        }
        case  LAYOUT_DIALOGWALLPAPER: {
          if ("layout/dialog_wallpaper_0".equals(tag)) {
            Object viewIds = RadioSaveBinding.sViewsWithIds;
            // Seven slots. Three RadioButtons sit at indices 2, 3 and 4 and their RadioGroup at
            // index 1; all are passed to the constructor.
            Object[] boundViews = Bindings.mapBindings(view, 7, null, RadioSaveBinding.sViewsWithIds);
            TextView firstButton = (TextView) boundViews[5];
            TextView secondButton = (TextView) boundViews[6];
            RadioButton firstOption = (RadioButton) boundViews[2];
            RadioButton secondOption = (RadioButton) boundViews[3];
            RadioButton thirdOption = (RadioButton) boundViews[4];
            RadioGroup optionGroup = (RadioGroup) boundViews[1];
            RadioSaveBinding binding = new RadioSaveBinding(null, view, firstButton, secondButton, firstOption,
                secondOption, thirdOption, optionGroup);
            // This class uses dirtyFlags, not mDirtyFlags, unlike the dialog cases just above.
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for dialog_wallpaper is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            Object viewIds = CatMenuBinding.sViewsWithIds;
            // Eleven slots: five CardViews at the odd indices 1, 3, 5, 7 and 9 and TextViews at
            // the even indices 2 to 10, with the root at 0.
            Object[] boundViews = Bindings.mapBindings(view, 11, null, CatMenuBinding.sViewsWithIds);
            CardView firstCard = (CardView) boundViews[1];
            CardView secondCard = (CardView) boundViews[5];
            CardView thirdCard = (CardView) boundViews[9];
            CardView fourthCard = (CardView) boundViews[7];
            CardView fifthCard = (CardView) boundViews[3];
            TextView firstLabel = (TextView) boundViews[2];
            TextView secondLabel = (TextView) boundViews[6];
            TextView thirdLabel = (TextView) boundViews[10];
            TextView fourthLabel = (TextView) boundViews[8];
            TextView fifthLabel = (TextView) boundViews[4];
            CatMenuBinding binding = new CatMenuBinding(null, view, firstCard, secondCard, thirdCard, fourthCard, fifthCard);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for fragment_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            Object viewIds = TemplateSelectBinding.sViewsWithIds;
            // Four slots. The two RecyclerViews are read from index 3 and then index 2, and are
            // passed to the constructor in that order.
            Object[] boundViews = Bindings.mapBindings(view, 4, null, TemplateSelectBinding.sViewsWithIds);
            ImageView image = (ImageView) boundViews[1];
            RecyclerView firstList = (RecyclerView) boundViews[3];
            RecyclerView secondList = (RecyclerView) boundViews[2];
            TemplateSelectBinding binding = new TemplateSelectBinding(null, view, image, firstList, secondList);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for fragment_template is invalid. Received: "));
        }
        case  LAYOUT_ITEMADDCAT: {
          if ("layout/item_add_cat_0".equals(tag)) {
            Object viewIds = CatItemBinding.sViewsWithIds;
            // Eight slots, indices 0 to 7; slot 4 is a ConstraintLayout that is not the root,
            // while slot 0 is the root ConstraintLayout cleared below.
            Object[] boundViews = Bindings.mapBindings(view, 8, null, CatItemBinding.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) boundViews[4];
            LinearLayout addLayout = (LinearLayout) boundViews[2];
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            AppCompatImageView firstIcon = (AppCompatImageView) boundViews[5];
            AppCompatImageView secondIcon = (AppCompatImageView) boundViews[6];
            AppCompatImageView thirdIcon = (AppCompatImageView) boundViews[7];
            AppCompatTextView label = (AppCompatTextView) boundViews[3];
            CatItemBinding binding = new CatItemBinding(null, view, contentLayout, addLayout, firstIcon, secondIcon,
                thirdIcon, label);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_add_cat is invalid. Received: "));
        }
        case  LAYOUT_ITEMBACKGROUND: {
          if ("layout/item_background_0".equals(tag)) {
            // Passes null as the fourth argument where most cases pass the binding class's static
            // id table; the two slots are still read at indices 0 and 1.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, null);
            ImageView image = (ImageView) boundViews[1];
            ImageBinding2 binding = new ImageBinding2(null, view, image);
            binding.mDirtyFlags = -1L;
            // The tag is cleared through the binding's imageView field rather than the local image
            // variable, then on the root.
            binding.imageView.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_background is invalid. Received: "));
        }
        case  LAYOUT_ITEMBG: {
          if ("layout/item_bg_0".equals(tag)) {
            Object viewIds = CardImageBindingImpl.idToViewMap;
            // Here slot 0, the root, is a MaterialCardView rather than a ConstraintLayout, and the
            // constructor receives only that card.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, CardImageBindingImpl.idToViewMap);
            MaterialCardView cardView = (MaterialCardView) boundViews[0];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            CardImageBindingImpl binding = new CardImageBindingImpl(null, view, cardView);
            binding.dirtyFlags = -1L;
            // The root's tag is cleared through the binding's cardView field; this case clears no
            // other tag.
            binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_bg is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATMAKER: {
          if ("layout/item_cat_maker_0".equals(tag)) {
            Object viewIds = ImageItemBindingImpl.idToViewMap;
            // Two slots: the root at index 0 and the AppCompatImageView at index 1.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, ImageItemBindingImpl.idToViewMap);
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            ImageItemBindingImpl binding = new ImageItemBindingImpl(null, view, image);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_cat_maker is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            // Another null id table. Four slots are read, and every mapped view (image, root and
            // both texts) has its plain tag cleared below.
            Object[] boundViews = Bindings.mapBindings(view, 4, null, null);
            ImageView image = (ImageView) boundViews[1];
            TextView firstText = (TextView) boundViews[3];
            TextView secondText = (TextView) boundViews[2];
            ItemTextBinding binding = new ItemTextBinding(null, view, image, firstText, secondText);
            binding.dirtyFlags = -1L;
            // Clears plain tags on all four slot views before storing the binding, more than most
            // cases, which clear only the root.
            image.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            firstText.setTag(null);
            secondText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_category is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLER: {
          if ("layout/item_coler_0".equals(tag)) {
            Object viewIds = ItemShapeBinding.viewIds;
            // Three slots; the two ShapeableImageViews are read from index 2 and then index 1 and
            // passed in that order.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, ItemShapeBinding.viewIds);
            ShapeableImageView firstShape = (ShapeableImageView) boundViews[2];
            ShapeableImageView secondShape = (ShapeableImageView) boundViews[1];
            ItemShapeBinding binding = new ItemShapeBinding(null, view, firstShape, secondShape);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_coler is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLORBG: {
          if ("layout/item_color_bg_0".equals(tag)) {
            Object viewIds = CardImageListBinding.viewIds;
            // Three slots: a MaterialCardView at index 1 and its image at index 2, both passed to
            // the constructor.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, CardImageListBinding.viewIds);
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[2];
            CardImageListBinding binding = new CardImageListBinding(null, view, cardView, image);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_color_bg is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLOREDT: {
          if ("layout/item_color_edt_0".equals(tag)) {
            Object viewIds = CardLayoutBinding.sViewsWithIds;
            // Four slots; the LinearLayout at index 2 is passed ahead of the card at index 1.
            Object[] boundViews = Bindings.mapBindings(view, 4, null, CardLayoutBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) boundViews[2];
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[3];
            // This constructor takes the view first and null fourth, not the (null, view, ...)
            // order used by most cases; AddImageCardBinding below has the same shape.
            CardLayoutBinding binding = new CardLayoutBinding(view, layout, image, null, cardView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_color_edt is invalid. Received: "));
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            Object viewIds = CardTextItemBinding.sViewsWithIds;
            Object[] boundViews = Bindings.mapBindings(view, 3, null, CardTextItemBinding.sViewsWithIds);
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            TextView text = (TextView) boundViews[2];
            CardTextItemBinding binding = new CardTextItemBinding(null, view, cardView, text);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_font is invalid. Received: "));
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            Object viewIds = AddImageItemBinding.sViewsWithIds;
            // Three slots holding two ImageViews at indices 1 and 2.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, AddImageItemBinding.sViewsWithIds);
            ImageView firstImage = (ImageView) boundViews[1];
            ImageView secondImage = (ImageView) boundViews[2];
            AddImageItemBinding binding = new AddImageItemBinding(null, view, firstImage, secondImage);
            binding.dirtyFlags = -1L;
            // As in item_background, the imageView field of the binding is cleared, then the root.
            binding.imageView.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_image is invalid. Received: "));
        }
        case  LAYOUT_ITEMIMAGEBG: {
          if ("layout/item_image_bg_0".equals(tag)) {
            Object viewIds = AddImageCardBinding.sViewsWithIds;
            Object[] boundViews = Bindings.mapBindings(view, 4, null, AddImageCardBinding.sViewsWithIds);
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[3];
            LinearLayout layout = (LinearLayout) boundViews[2];
            // Same argument shape as CardLayoutBinding: view first, null in the fourth position,
            // card last.
            AddImageCardBinding binding = new AddImageCardBinding(view, layout, image, null, cardView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_image_bg is invalid. Received: "));
        }
        case  LAYOUT_ITEMINTRO: {
          if ("layout/item_intro_0".equals(tag)) {
            // A null id table with three slots; the image, root and text all have their plain tags
            // cleared below.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, null);
            ImageView image = (ImageView) boundViews[1];
            AppCompatTextView text = (AppCompatTextView) boundViews[2];
            IntroItemBinding binding = new IntroItemBinding(null, view, image, text);
            binding.dirtyFlags = -1L;
            image.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            text.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_intro is invalid. Received: "));
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            Object viewIds = LanguageRadioItemBinding.sViewsWithIds;
            // Four slots; slot 3 is read first, and slots 1 and 2 hold the image and text.
            Object[] boundViews = Bindings.mapBindings(view, 4, null, LanguageRadioItemBinding.sViewsWithIds);
            ImageView checkImage = (ImageView) boundViews[3];
            ImageView image = (ImageView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            TextView text = (TextView) boundViews[2];
            LanguageRadioItemBinding binding = new LanguageRadioItemBinding(null, view, checkImage, image, rootLayout, text);
            binding.mDirtyFlags = -1L;
            // Three tags are cleared here (image, root and text); the ImageView from slot 3 keeps
            // its tag.
            image.setTag(null);
            rootLayout.setTag(null);
            text.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_language is invalid. Received: "));
        }
        case  LAYOUT_ITEMLIBRARY: {
          if ("layout/item_library_0".equals(tag)) {
            // Null id table with two slots; the binding's imageView field and the root are cleared
            // below.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, null);
            ImageView image = (ImageView) boundViews[1];
            ImageBinding binding = new ImageBinding(null, view, image);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_library is invalid. Received: "));
        }
        case  LAYOUT_ITEMMYCAT: {
          if ("layout/item_my_cat_0".equals(tag)) {
            Object viewIds = ImageActionsBinding.sViewsWithIds;
            // Five slots: the main image at index 1 and three action icons at indices 3, 2 and 4,
            // passed in that order.
            Object[] boundViews = Bindings.mapBindings(view, 5, null, ImageActionsBinding.sViewsWithIds);
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            AppCompatImageView firstAction = (AppCompatImageView) boundViews[3];
            AppCompatImageView secondAction = (AppCompatImageView) boundViews[2];
            AppCompatImageView thirdAction = (AppCompatImageView) boundViews[4];
            ImageActionsBinding binding = new ImageActionsBinding(null, view, image, firstAction, secondAction, thirdAction);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_my_cat is invalid. Received: "));
        }
        case  LAYOUT_ITEMMYDESIGN: {
          if ("layout/item_my_design_0".equals(tag)) {
            Object viewIds = TickItemBindingImpl.idToViewMap;
            // Four slots: one image and two icons at indices 1 to 3.
            Object[] boundViews = Bindings.mapBindings(view, 4, null, TickItemBindingImpl.idToViewMap);
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            AppCompatImageView firstIcon = (AppCompatImageView) boundViews[2];
            AppCompatImageView secondIcon = (AppCompatImageView) boundViews[3];
            TickItemBindingImpl binding = new TickItemBindingImpl(null, view, image, firstIcon, secondIcon);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_my_design is invalid. Received: "));
        }
        case  LAYOUT_ITEMMYDIY: {
          if ("layout/item_my_diy_0".equals(tag)) {
            Object viewIds = DotImageBinding.viewIds;
            // Three slots; the id table field on this class is named viewIds.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, DotImageBinding.viewIds);
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            AppCompatImageView icon = (AppCompatImageView) boundViews[2];
            DotImageBinding binding = new DotImageBinding(null, view, image, icon);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_my_diy is invalid. Received: "));
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            Object viewIds = ImageLayoutBinding.viewIds;
            // Two slots; the root at index 0 is both passed to the constructor and cleared through
            // the binding's rootLayout field.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, ImageLayoutBinding.viewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            ImageLayoutBinding binding = new ImageLayoutBinding(null, view, rootLayout, image);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_navigation is invalid. Received: "));
        }
        case  LAYOUT_ITEMPART: {
          if ("layout/item_part_0".equals(tag)) {
            Object viewIds = CardImageBinding.viewIds;
            // The root at slot 0 is a MaterialCardView, as in item_bg, but this class also
            // receives the image from slot 1.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, CardImageBinding.viewIds);
            MaterialCardView cardView = (MaterialCardView) boundViews[0];
            AppCompatImageView image = (AppCompatImageView) boundViews[1];
            CardImageBinding binding = new CardImageBinding(null, view, cardView, image);
            binding.dirtyFlags = -1L;
            // The tag is cleared through the binding's cardView field.
            binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_part is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTIKERBG: {
          if ("layout/item_stiker_bg_0".equals(tag)) {
            Object viewIds = ImageCardBinding.viewIds;
            // Three slots; the card sits at index 1 under the root at index 0, and only the image
            // from index 2 reaches the constructor.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, ImageCardBinding.viewIds);
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[2];
            ImageCardBinding binding = new ImageCardBinding(null, view, image);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_stiker_bg is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEXTBG: {
          if ("layout/item_text_bg_0".equals(tag)) {
            // On this class the id table field is named views.
            Object viewIds = CardImageBinding2.views;
            Object[] boundViews = Bindings.mapBindings(view, 3, null, CardImageBinding2.views);
            MaterialCardView cardView = (MaterialCardView) boundViews[1];
            AppCompatImageView image = (AppCompatImageView) boundViews[2];
            CardImageBinding2 binding = new CardImageBinding2(null, view, image);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_text_bg is invalid. Received: "));
        }
        case  LAYOUT_ITEMTYPE: {
          if ("layout/item_type_0".equals(tag)) {
            // Null id table with two slots; the root and the text both have their tags cleared
            // below.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, null);
            TextView text = (TextView) boundViews[1];
            TextOnlyItemBinding binding = new TextOnlyItemBinding(null, view, text);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            text.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_type is invalid. Received: "));
        }
        case  LAYOUT_ITEMTYPE2: {
          if ("layout/item_type_2_0".equals(tag)) {
            // Same shape as item_type, with a null id table and two slots, but it builds
            // TitleTextBinding.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, null);
            TextView text = (TextView) boundViews[1];
            TitleTextBinding binding = new TitleTextBinding(null, view, text);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            text.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_type_2 is invalid. Received: "));
        }
        case  LAYOUT_ITEMTYPEDETAIL: {
          if ("layout/item_type_detail_0".equals(tag)) {
            Object viewIds = OverlayImageBinding.sViewsWithIds;
            // Three slots; slot 2 is cast only to View, so any view type at that index passes the
            // cast.
            Object[] boundViews = Bindings.mapBindings(view, 3, null, OverlayImageBinding.sViewsWithIds);
            ImageView image = (ImageView) boundViews[1];
            View overlay = (View) boundViews[2];
            OverlayImageBinding binding = new OverlayImageBinding(null, view, image, overlay);
            binding.dirtyFlags = -1L;
            // The binding's imageView field is cleared, then the root.
            binding.imageView.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for item_type_detail is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTADDCAT: {
          if ("layout/layout_add_cat_0".equals(tag)) {
            Object viewIds = AddCatRecyclerBinding.sViewsWithIds;
            // Two slots: the root and a single RecyclerView.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, AddCatRecyclerBinding.sViewsWithIds);
            RecyclerView list = (RecyclerView) boundViews[1];
            AddCatRecyclerBinding binding = new AddCatRecyclerBinding(null, view, list);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for layout_add_cat is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTBG: {
          if ("layout/layout_bg_0".equals(tag)) {
            Object viewIds = ImageColorTabBinding.sViewsWithIds;
            // Six slots: a tab LinearLayout at 1, two tab texts at 3 and 2, and two lists at 5 and
            // 4.
            Object[] boundViews = Bindings.mapBindings(view, 6, null, ImageColorTabBinding.sViewsWithIds);
            AppCompatTextView firstTab = (AppCompatTextView) boundViews[3];
            AppCompatTextView secondTab = (AppCompatTextView) boundViews[2];
            LinearLayout tabLayout = (LinearLayout) boundViews[1];
            RecyclerView firstList = (RecyclerView) boundViews[5];
            RecyclerView secondList = (RecyclerView) boundViews[4];
            ImageColorTabBinding binding = new ImageColorTabBinding(null, view, firstTab, secondTab, firstList, secondList);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for layout_bg is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTSTIKER: {
          if ("layout/layout_stiker_0".equals(tag)) {
            Object viewIds = RecyclerBinding2.sViewsWithIds;
            // Two slots; this class uses mDirtyFlags, set on the next lines.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, RecyclerBinding2.sViewsWithIds);
            RecyclerView list = (RecyclerView) boundViews[1];
            RecyclerBinding2 binding = new RecyclerBinding2(null, view, list);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for layout_stiker is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTTEXT: {
          if ("layout/layout_text_0".equals(tag)) {
            Object viewIds = TextEditorBindingImpl.idToViewMap;
            // Eight slots, indices 0 to 7; the root is read from slot 0 as a ScrollView, the only
            // case with that root type.
            Object[] boundViews = Bindings.mapBindings(view, 8, null, TextEditorBindingImpl.idToViewMap);
            AppCompatEditText input = (AppCompatEditText) boundViews[3];
            AppCompatImageView icon = (AppCompatImageView) boundViews[1];
            RecyclerView firstList = (RecyclerView) boundViews[7];
            RecyclerView secondList = (RecyclerView) boundViews[5];
            AppCompatTextView firstLabel = (AppCompatTextView) boundViews[2];
            AppCompatTextView secondLabel = (AppCompatTextView) boundViews[4];
            AppCompatTextView thirdLabel = (AppCompatTextView) boundViews[6];
            TextEditorBindingImpl binding = new TextEditorBindingImpl(null, view, input, icon, firstList, secondList);
            binding.dirtyFlags = -1L;
            ((ScrollView) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for layout_text is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTTEXTBG: {
          if ("layout/layout_text_bg_0".equals(tag)) {
            Object viewIds = RecyclerBinding3.sViewsWithIds;
            // Two slots: the root at index 0 and the RecyclerView at index 1.
            Object[] boundViews = Bindings.mapBindings(view, 2, null, RecyclerBinding3.sViewsWithIds);
            RecyclerView list = (RecyclerView) boundViews[1];
            RecyclerBinding3 binding = new RecyclerBinding3(null, view, list);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // The last case; like every case above, a mismatched tag throws an
          // IllegalArgumentException whose message is built from the received tag and the layout
          // name.
          throw new IllegalArgumentException(TagMessages.withPrefix(tag, "The tag for layout_text_bg is invalid. Received: "));
        }
      }
    }
    // Reached only when the lookup returned 0, because every table value has a case that returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated in order: an empty array stops at the length check without
    // reading views[0], and an id missing from the table stops before any tag is read.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Nothing is built from a view array here; every call that does not throw above returns null.
    return null;
  }

  /**
   * Turns a root tag such as "layout/activity_main_0" back into its layout id, or 0 for a tag
   * that names no layout of this table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and any tag not of the form "layout/…_0" before any reflection is attempted.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the 7-character "layout/" prefix and the "_0" suffix; for
      // "layout/activity_main_0" (length 22) that is substring(7, 20), "activity_main". The public
      // static field of that name on R.layout is then read with getInt(null).
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists on R.layout but is not in the table still yields 0, so only layouts
      // this class can bind produce a nonzero id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationException
      // subclasses, so a name with no matching field, or an inaccessible field, gives 0.
      return 0;
    }
  }

  /** The layouts declare no variables, so the only BR id is 0, "_all". */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, including a negative one, maps to null.
    return localId == 0 ? "_all" : null;
  }
}
