/*
 * Callback that hands a StickerPack result to the activity's addToWhatsapp method. All three kind
 * branches do the same thing, so the kind passed at construction does not change the outcome. The
 * activity is held as a strong reference for as long as this callback lives.
 */
package app.callback;

import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity;
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerPack;
import com.cat.language.keyboard.wallpaper.utils.whatsapp.WhatsappSharingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WhatsappPackCallback implements Function1<StickerPack, Unit> {
    public final int kind;
    public final LibraryActivity activity;

    public WhatsappPackCallback(LibraryActivity libraryActivity, int i) {
        this.kind = i;
        this.activity = libraryActivity;
    }

    @Override
    public final Unit invoke(StickerPack result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // LibraryActivity is used through its WhatsappSharingActivity supertype, which declares
        // addToWhatsapp.
        WhatsappSharingActivity<?> parent = this.activity;
        // A null result adds nothing and still returns Unit.
        StickerPack pack = result;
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
