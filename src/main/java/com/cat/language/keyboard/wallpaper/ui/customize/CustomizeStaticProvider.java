/*
 * Packs many no-argument factories into one class keyed by a selector. invoke either calls a
 * static factory on CustomizeActivity or TemplateFragment, builds a new adapter, Handler or API
 * object, returns the current time, returns an empty descriptor array, or returns Unit.INSTANCE.
 * Apart from the static executor that case 23 sets up under a lock, instances share no state, and
 * each branch produces its value when invoke runs rather than at construction.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import android.os.Handler;
import android.os.Looper;

import app.zenlevel.BodyPartAdapter;
import catadapters.ColorAdapter;
import app.zenlevel.OptionAdapter;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.data.remote.DataInstance;
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment;

import core.Unit;

import descriptors.SerialDescriptor;

import app.dispatch.MultiTypeDiffCallback;

import differ.DifferConfig;

import functions.ZeroArgFunction;

import app.ui.intro.IntroAdapter;
import app.ui.intro.LanguageDiffCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import serializers.EmptyDescriptors;
import serializers.GeneratedDescriptor;

import app.valtevel.StudioAdapter;
import studioadapters.StudioPartAdapter;

public final class CustomizeStaticProvider implements ZeroArgFunction {
    /**
     * Chosen at construction; 0 to 28 have explicit branches and any other value returns
     * Unit.INSTANCE.
     */
    public final int selector;

    public CustomizeStaticProvider(int i) {
        this.selector = i;
    }

    // Each selector value stands for one argument-free lambda body.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CustomizeActivity.createColorAdapter();
            case 1:
                return CustomizeActivity.createFontAdapter();
            case 2:
                return CustomizeActivity.createStickerAdapter();
            case 3:
                return CustomizeActivity.createBackgroundAdapter();
            case 4:
                return CustomizeActivity.createTextColorAdapter();
            case 5:
                return CustomizeActivity.createFrameAdapter();
            case 6:
                return CustomizeActivity.createEffectAdapter();
            case 7:
                return CustomizeActivity.createPatternAdapter();
            case 8:
                return CustomizeActivity.createEmojiAdapter();
            case 9:
                return CustomizeActivity.createThemeAdapter();
            case 10:
                return CustomizeActivity.createKeyAdapter();
            case 11:
                return CustomizeActivity.createSoundAdapter();
            case 12:
                return TemplateFragment.createColorAdapter();
            case 13:
                return TemplateFragment.createTemplateAdapter();
            case 14:
                // Autoboxed to a Long, so the caller gets the wall-clock milliseconds at the
                // moment invoke runs, not when the instance was made.
                return System.currentTimeMillis();
            case 15:
                // Each call builds a fresh adapter, so two invocations with selector 15 yield two
                // separate adapter objects.
                return new ColorAdapter(R.layout.item_coler, new MultiTypeDiffCallback(9));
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
                return new StudioPartAdapter(R.layout.item_part, new MultiTypeDiffCallback(13));
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    LanguageDiffCallback diffCallback = new LanguageDiffCallback(0);
                    // Shared background executor for list diffing, created once.
                    synchronized (androidx.recyclerview.widget.d_2.a) {
                        if (androidx.recyclerview.widget.d_2.b == null) {
                            androidx.recyclerview.widget.d_2.b = Executors.newFixedThreadPool(2);
                        }
                    }
                    // Read after the lock is released; by then the field has been set, either by
                    // this call or an earlier one.
                    ExecutorService executor = androidx.recyclerview.widget.d_2.b;
                    DifferConfig config = new DifferConfig(executor, false, diffCallback, 7);
                    return new IntroAdapter(config);
                }
            case 24:
                return Unit.INSTANCE;
            case 25:
                // A new Handler on the main looper per call, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 26:
                return DataInstance.provideApi();
            case 27:
                return DataInstance.provideApiBackUp();
            case 28:
                {
                    // Trace: the list starts with zero elements, isEmpty is true, descriptors
                    // becomes null, the toArray branch is skipped and EmptyDescriptors.EMPTY_ARRAY
                    // is returned.
                    ArrayList<SerialDescriptor> descriptors = new ArrayList<>(0);
                    if (descriptors.isEmpty()) {
                        descriptors = null;
                    }
                    SerialDescriptor[] result;
                    if (descriptors != null) {
                        result = descriptors.toArray(new SerialDescriptor[0]);
                        if (result != null) {
                            return result;
                        }
                    }
                    result = EmptyDescriptors.EMPTY_ARRAY;
                    return result;
                }
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the selector at 28, so invoke on this instance takes the descriptor-array branch.
     */
    public CustomizeStaticProvider(GeneratedDescriptor descriptor) {
        this.selector = 28;
    }
}
