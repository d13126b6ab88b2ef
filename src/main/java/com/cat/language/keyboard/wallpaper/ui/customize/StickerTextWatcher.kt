/*
 * On every keystroke copies the text into nameText, puts the trimmed text on the sticker view and
 * shows the untrimmed length out of 20, so "ab " shows "3/20".
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.databinding.EditorBinding2

class StickerTextWatcher(
    private val binding: EditorBinding2,
    private val activity: CustomizeActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(msg: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(msg: CharSequence?, start: Int, before: Int, count: Int) {
        binding.nameText.setText(msg.toString())
        activity.addTextToStickerView(msg.toString().trim().toString(), "", true)
        (binding.adView.tvMaxLength as TextView).text = msg.toString().length.toString() + "/20"
    }

}
