/*
 * Adds an EditText helper that registers one TextWatcher forwarding all three text callbacks as
 * Strings; a null CharSequence becomes the text "null", and each call adds another watcher
 * alongside earlier ones.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.textChangeListener(
    beforeTextChanged: (String) -> Unit, onTextChanged: (String) -> Unit,
    afterTextChanged: (String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged("$s")
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged("$s")
        }
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged("$s")
        }
    })
}
