package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles ColorPickerDialog buttons. Mode 0 closes the dialog without reporting a colour. Any
 * other mode dismisses and then passes getSelectedColor to onColorChanged.
 */
public final class DismissAction implements Function0<Unit> {

    public final ColorPickerDialog dialog;

    public final int mode;

    public DismissAction(ColorPickerDialog dialog, int i) {
        mode = i;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                ColorPickerDialog colorPickerDialog = this.dialog;
                colorPickerDialog.dismiss();
                // Unlike the other dialog actions, onColorChanged is not null-checked here, so it
                // must be set before this mode runs. The colour is read after dismiss.
                colorPickerDialog.getOnColorChanged().invoke(colorPickerDialog.getSelectedColor());
                break;
        }
        return Unit.INSTANCE;
    }
}
