package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * A dialog of a title ([titleRes]), a body ([binding]'s root) and two buttons that [onPrepare] picks from the body:
 * the top one ([topButtonTextRes]) runs [onViewCreatedHook], the bottom one ([bottomButtonTextRes]) [onDialogReady].
 */
abstract class BaseAlertDialogFragment<B : ViewBinding> : DialogFragment() {
    abstract val binding: B
    abstract val titleRes: Int
    abstract val topButtonTextRes: Int
    abstract val bottomButtonTextRes: Int
    var topButton: MaterialButton? = null
    var bottomButton: MaterialButton? = null

    open fun onPrepare() {}
    open fun onViewCreatedHook() {}
    open fun onDialogReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setTitle(titleRes)
        onPrepare()
        topButton?.apply { setText(topButtonTextRes); setOnClickListener { onViewCreatedHook() } }
        bottomButton?.apply { setText(bottomButtonTextRes); setOnClickListener { onDialogReady() } }
    }
}
