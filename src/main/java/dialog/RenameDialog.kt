/*
 * Asks for a new name and hands the typed text to renameCallback when Save is tapped, then
 * dismisses. Save starts non-clickable, and the text watcher enables it only while the field holds
 * at least one character.
 */
package dialog

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.SizeUtils
import com.melvirex.aichatwriter.base.BaseDialog
import com.melvirex.aichatwriter.base.BaseDialog.DialogConfig
import com.melvirex.aichatwriter.databinding.DialogRenameBinding

class RenameDialog(val renameCallback: (String) -> Unit) : BaseDialog<DialogRenameBinding>() {

    /**
     * Cancelable, so closing by back press never calls renameCallback.
     */
    override fun getWindowParams(): DialogConfig {
        return DialogConfig()
            .setCancelable(true)
            .setSize(SizeUtils.dp2px(271f), SizeUtils.dp2px(223f))
    }

    override fun setupViews() {
        binding.editRename.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Whitespace-only input still counts as non-empty and enables Save.
                binding.tvSave.isClickable = s != null && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvSave.setOnClickListener {
            // The raw text is passed untrimmed, before the dialog is dismissed.
            renameCallback.invoke(binding.editRename.text.toString())

            dismiss()
        }
        // setOnClickListener 会把控件设为可点击，因此在其后再禁用
        binding.tvSave.isClickable = false
    }
}
