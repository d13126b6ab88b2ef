package app.callback;

import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity;
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerPack;
import com.cat.language.keyboard.wallpaper.utils.whatsapp.WhatsappSharingActivity;
import runtime.Unit;
import functions.ColorChangeCallback;

/**
 * Forwards a chosen sticker pack to the library activity's addToWhatsapp. The kind picks a branch,
 * but every branch currently takes the same path.
 */
public final class WhatsappPackCallback implements ColorChangeCallback {
    public final int kind;
    public final LibraryActivity activity;

    public WhatsappPackCallback(LibraryActivity libraryActivity, int i) {
        this.kind = i;
        this.activity = libraryActivity;
    }

    @Override // functions.ColorChangeCallback

    public final Object invoke(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WhatsappSharingActivity parent = this.activity;
        // The cast is unchecked, so a result that is not a StickerPack throws ClassCastException.
        // A null result adds nothing and still returns Unit.
        StickerPack pack = (StickerPack) result;
        switch (i) {
            case 0: {
                int defaultTab = LibraryActivity.DEFAULT_TAB;
                if (pack != null) {
                    parent.addToWhatsapp(pack);
                }
                return unit;
            }
            case 1: {
                int defaultTab = LibraryActivity.DEFAULT_TAB;
                if (pack != null) {
                    parent.addToWhatsapp(pack);
                }
                return unit;
            }
            default: {
                int defaultTab = LibraryActivity.DEFAULT_TAB;
                if (pack != null) {
                    parent.addToWhatsapp(pack);
                }
                return unit;
            }
        }
    }
}
