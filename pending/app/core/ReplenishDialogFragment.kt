/*
 * A dialog that binds its view and attaches click actions to its two buttons, passing 0 for cancel
 * and 1 for ok.
 */
package app.core

import androidx.viewbinding.ViewBinding

class ReplenishDialogFragment : BaseDemoDialog() {
    private val binding by EventHandler.viewBinding(this, DialogXgamesDemoReplenishBinding::bind)

    override fun getViewBinding(): ViewBinding = binding

    override fun onSetupViews() {
        binding.cancelButtonText.setSafeClickListener(DemoReplenishClickAction(this, 0))
        binding.okButtonText.setSafeClickListener(DemoReplenishClickAction(this, 1))
    }

    companion object
}
