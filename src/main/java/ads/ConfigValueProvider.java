/*
 * Bundles several small services behind one class: a configuration value lookup selected by kind
 * (provide), a wall clock, a list clearer, a main-thread check and sync of a card's shadow
 * padding. The static constants fix kinds 10 to 29, one per lookup. provide() switches on kind,
 * and for most kinds it calls get() on a static holder before returning the value read through b()
 * on a flag object. Apart from kind, instances hold no fields, so every method other than
 * provide() behaves the same on any instance.
 */
package ads;

import android.os.Looper;

import androidx.cardview.widget.CardView;

import card.CardDelegate;

import cleanup.Cleaner;

import clock.Clock;

import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.j7;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.u8;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w8_2;

import config.ProcessData;
import config.ValueSource;

import java.util.List;

import provider.ConfigEntries;
import provider.ConfigEntry;
import provider.ConfigHolder;
import provider.ConfigValidator;
import provider.ValueProvider;

import shape.RoundedBackground;
import shape.ShadowMetrics;

public final class ConfigValueProvider implements ValueProvider, Clock, Cleaner, ValueSource {

   /**
    * Kinds 10 to 28 each have their own case in provide(). Kind 29 has no case and is served by
    * the default branch, as is any other kind except 4.
    */
   public static final ConfigValueProvider FIRST_BOOLEAN_FLAG = new ConfigValueProvider(10);
   public static final ConfigValueProvider SECOND_BOOLEAN_FLAG = new ConfigValueProvider(11);
   public static final ConfigValueProvider FIRST_STRING_FLAG = new ConfigValueProvider(12);
   public static final ConfigValueProvider FIRST_INT_FLAG = new ConfigValueProvider(13);
   public static final ConfigValueProvider SECOND_STRING_FLAG = new ConfigValueProvider(14);
   public static final ConfigValueProvider FIRST_LONG_FLAG = new ConfigValueProvider(15);
   public static final ConfigValueProvider SECOND_INT_FLAG = new ConfigValueProvider(16);
   public static final ConfigValueProvider SECOND_LONG_FLAG = new ConfigValueProvider(17);
   public static final ConfigValueProvider THIRD_LONG_FLAG = new ConfigValueProvider(18);
   public static final ConfigValueProvider FOURTH_LONG_FLAG = new ConfigValueProvider(19);
   public static final ConfigValueProvider FIFTH_LONG_FLAG = new ConfigValueProvider(20);
   public static final ConfigValueProvider THIRD_INT_FLAG = new ConfigValueProvider(21);
   public static final ConfigValueProvider FOURTH_INT_FLAG = new ConfigValueProvider(22);
   public static final ConfigValueProvider THIRD_STRING_FLAG = new ConfigValueProvider(23);
   public static final ConfigValueProvider FIFTH_INT_FLAG = new ConfigValueProvider(24);
   public static final ConfigValueProvider SIXTH_INT_FLAG = new ConfigValueProvider(25);
   public static final ConfigValueProvider SEVENTH_INT_FLAG = new ConfigValueProvider(26);
   public static final ConfigValueProvider FOURTH_STRING_FLAG = new ConfigValueProvider(27);
   public static final ConfigValueProvider FIFTH_STRING_FLAG = new ConfigValueProvider(28);
   public static final ConfigValueProvider SIXTH_LONG_FLAG = new ConfigValueProvider(29);

   // Selects which value provide() returns.
   public final int kind;

   public ConfigValueProvider(int kind) {
      this.kind = kind;
   }

   /**
    * Returns true only when the calling thread's Looper is the main Looper; a thread that never
    * prepared a Looper gets null from myLooper() and therefore false.
    */
   public static final boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   /**
    * Backed by the system wall clock, so returned values move if the device time is changed.
    */
   @Override
   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   /**
    * The argument must be a java.util.List, or the cast throws ClassCastException; an unmodifiable
    * list throws UnsupportedOperationException on clear().
    */
   @Override
   public void clearList(Object list) {
      ((List<?>) list).clear();
   }

   /**
    * Syncs the card's RoundedBackground with the CardView's padding flags, then sets the shadow
    * padding. card.background must be a RoundedBackground and card.view a CardView, or the casts
    * throw.
    */
   public void applyCardPadding(CardDelegate card, float radius) {
      RoundedBackground drawable = (RoundedBackground) card.background;
      CardView cardView = (CardView) card.view;
      boolean useCompatPadding = cardView.getUseCompatPadding();
      boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
      // The drawable is only touched when the radius or either flag differs, so a repeated call
      // with the same values skips updateBounds and invalidateSelf.
      if (radius != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
         drawable.padding = radius;
         drawable.useCompatPadding = useCompatPadding;
         drawable.preventCornerOverlap = preventCornerOverlap;
         drawable.updateBounds(null);
         drawable.invalidateSelf();
      }
      // Without compat padding no shadow space is reserved, so all four insets are set to 0.
      if (!cardView.getUseCompatPadding()) {
         card.setShadowPadding(0, 0, 0, 0);
         return;
      }
      // The drawable's padding now equals radius, whether or not the update above ran.
      drawable = (RoundedBackground) card.background;
      float padding = drawable.padding;
      float cornerRadius = drawable.cornerRadius;
      // Both insets are rounded up to whole ints, so a computed 4.2 becomes 5. Left and right
      // share one value, and so do top and bottom.
      int horizontal = (int) Math.ceil(ShadowMetrics.horizontalPadding(padding, cornerRadius, cardView.getPreventCornerOverlap()));
      int vertical = (int) Math.ceil(ShadowMetrics.verticalPadding(padding, cornerRadius, cardView.getPreventCornerOverlap()));
      card.setShadowPadding(horizontal, vertical, horizontal, vertical);
   }

   @Override
   public Object provide() {
      switch (this.kind) {
         // Kind 4 has no static constant. It passes ConfigEntries.DEFAULT to
         // ConfigValidator.validate, then wraps it in a new ConfigHolder.
         case 4: {
            ConfigEntry entry = ConfigEntries.DEFAULT;
            ConfigValidator.validate(entry);
            return new ConfigHolder(entry);
         }
         case 10: {
            u7_2 flagSource = (u7_2) t7_2.b.a.a;
            // The value is unboxed, which throws NullPointerException if b() returns null, then
            // boxed again through the Boolean constructor. Each call therefore returns a new
            // object, so compare results with equals, not ==.
            boolean enabled = (Boolean) v7_2.a.b();
            return new Boolean(enabled);
         }
         case 11: {
            List entries = ProcessData.entries;
            // In every case from here on, get() is called on a static holder before the flag is
            // read through b(), and that order is kept.
            u8.b.get();
            return (Boolean) w8_2.c.b();
         }
         case 12: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (String) j7.l.b();
         }
         case 13: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            // Integer kinds read a Long and narrow it with a cast that keeps only the low 32 bits:
            // 42L gives 42, but 2147483648L gives -2147483648.
            return Integer.valueOf((int) ((Long) j7.k0.b()).longValue());
         }
         case 14: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (String) j7.n.b();
         }
         case 15: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            // Long and String kinds return the value as read, only cast; a value of another type
            // throws ClassCastException here.
            return (Long) j7.A.b();
         }
         case 16: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return Integer.valueOf((int) ((Long) j7.K.b()).longValue());
         }
         case 17: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (Long) j7.R.b();
         }
         case 18: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (Long) j7.f0.b();
         }
         case 19: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (Long) j7.i.b();
         }
         case 20: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (Long) j7.F.b();
         }
         case 21: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return Integer.valueOf((int) ((Long) j7.s0.b()).longValue());
         }
         case 22: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return Integer.valueOf((int) ((Long) j7.t.b()).longValue());
         }
         case 23: {
            List entries = ProcessData.entries;
            // Kinds 23 and 24 call get() on a different holder from the other cases before reading
            // their flag.
            r8_2.b.get();
            return (String) t8_2.f.b();
         }
         case 24: {
            List entries = ProcessData.entries;
            r8_2.b.get();
            return Integer.valueOf((int) ((Long) t8_2.d.b()).longValue());
         }
         case 25: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return Integer.valueOf((int) ((Long) j7.q.b()).longValue());
         }
         case 26: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return Integer.valueOf((int) ((Long) j7.j0.b()).longValue());
         }
         case 27: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (String) j7.Y.b();
         }
         case 28: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (String) j7.w0.b();
         }
         // Reached by kind 29 (SIXTH_LONG_FLAG) and by any kind with no case of its own, such as
         // one passed to the constructor outside 4 and 10 to 28.
         default: {
            List entries = ProcessData.entries;
            h7_2.b.get();
            return (Long) j7.Z.b();
         }
      }
   }
}
