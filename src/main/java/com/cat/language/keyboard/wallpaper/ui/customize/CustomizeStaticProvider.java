package com.cat.language.keyboard.wallpaper.ui.customize;

import android.os.Handler;
import android.os.Looper;

import app.zenlevel.BodyPartAdapter;
import catmaker.ColorCatAdapter;
import app.zenlevel.OptionAdapter;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.data.remote.DataInstance;

import kotlin.Unit;

import app.dispatch.MultiTypeDiffCallback;

import kotlin.jvm.functions.Function0;

import app.valtevel.StudioAdapter;
import app.valtevel.ShimmerImageAdapter;

/**
 * The selector fixed at construction picks what invoke returns; 16, 19, 22, 24 and any value
 * outside 14 to 27 give Unit.INSTANCE. Cases 0 to 13 (static adapter factories that exist nowhere
 * in the tree), 23 (the intro adapter's shared diff executor) and 28 (a serializer's descriptor
 * array), with its descriptor constructor, held code no caller selects that cannot compile and are
 * left out. StudioPartAdapter and catadapters.ColorAdapter are the studio's ShimmerImageAdapter and
 * the cat maker's ColorCatAdapter.
 */
public final class CustomizeStaticProvider implements Function0<Object> {
    public final int selector;

    public CustomizeStaticProvider(int i) {
        this.selector = i;
    }

    // Each selector value stands for one argument-free lambda body.
    @Override
    public final Object invoke() {
        // Mapping is positional: renumbering a case changes what every holder of that selector
        // receives.
        switch (this.selector) {
            case 14:
                // A new boxed timestamp on every call; nothing is cached.
                return System.currentTimeMillis();
            case 15:
                // Adapter cases build a new instance per invoke, so callers must keep the one they
                // get.
                return new ColorCatAdapter(R.layout.item_coler, new MultiTypeDiffCallback(9));
            case 16:
                return Unit.INSTANCE;
            case 17:
                return new OptionAdapter(R.layout.item_navigation, new MultiTypeDiffCallback(10));
            case 18:
                return new BodyPartAdapter(R.layout.item_part, new MultiTypeDiffCallback(11));
            case 19:
                return Unit.INSTANCE;
            case 20:
                return new StudioAdapter(R.layout.item_navigation, new MultiTypeDiffCallback(12));
            case 21:
                return new ShimmerImageAdapter(R.layout.item_part, new MultiTypeDiffCallback(13));
            case 22:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Bound to the main looper, so posted work runs on the UI thread whichever thread
                // calls invoke.
                return new Handler(Looper.getMainLooper());
            case 26:
                return DataInstance.provideApi();
            case 27:
                return DataInstance.provideApiBackUp();
            default:
                return Unit.INSTANCE;
        }
    }

}
