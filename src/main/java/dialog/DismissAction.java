package dialog;

import functions.ZeroArgFunction;

public final class DismissAction implements ZeroArgFunction {

    public final ColorPickerDialog dialog;

    public final int mode;

    public DismissAction(ColorPickerDialog dialog, int i) {
        mode = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Mode 0 only dismisses. Any other mode dismisses first and then passes selectedColor to
        // onColorChanged, which is not null-checked.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                ColorPickerDialog colorPickerDialog = this.dialog;
                colorPickerDialog.dismiss();
                colorPickerDialog.onColorChanged.invoke(colorPickerDialog.selectedColor);
                break;
        }
        return runtime.Unit.INSTANCE;
    }
}
