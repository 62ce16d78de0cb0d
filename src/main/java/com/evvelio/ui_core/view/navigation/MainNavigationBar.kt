/*
 * A top navigation bar that inflates its layout, resolves the required children into a
 * ViewBindingHolder, and lets the host attach click callbacks. It switches between two mutually
 * exclusive areas: authorization buttons, or account selection with a balance. Construction fails
 * fast, because a missing required child is reported through ViewErrorReporter and then a
 * NullPointerException is thrown. After construction, configure wires the callbacks and icons,
 * while setAuthButtonsVisible and setAccountInfo decide which area is shown.
 */
package com.evvelio.ui_core.view.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.core.ClickThrottle
import app.core.ViewBindingHolder
import app.core.ViewErrorReporter
import app.core.ViewFinder
import com.xslots.client.R
import org.galtalin.uikit.components.account_selection.DsAccountSelection
import org.galtalin.uikit.components.authorization_buttons.DsAuthorizationButtons

class MainNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, so the public methods read the children from it instead of searching
     * the hierarchy again.
     */
    private val binding: ViewBindingHolder

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated layout
        // becomes this bar's child.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_main_navigation_bar, this, false)
        addView(rootView)

        // Each lookup casts to the expected type. A view of a different type makes the cast throw
        // ClassCastException, while a null result goes to missingView. Because missingView returns
        // Nothing, the elvis expression yields a non-null value.
        val accountSelection = ViewFinder.findChildViewById(rootView, R.id.accountSelection) as DsAccountSelection? ?: missingView(rootView, R.id.accountSelection)
        val authButtonsView = ViewFinder.findChildViewById(rootView, R.id.authButtonsView) as DsAuthorizationButtons? ?: missingView(rootView, R.id.authButtonsView)
        val btnOptional = ViewFinder.findChildViewById(rootView, R.id.btnOptional) as ImageView? ?: missingView(rootView, R.id.btnOptional)
        val btnProfile = ViewFinder.findChildViewById<View>(rootView, R.id.btnProfile) ?: missingView(rootView, R.id.btnProfile)
        val btnSearch = ViewFinder.findChildViewById(rootView, R.id.btnSearch) as ImageView? ?: missingView(rootView, R.id.btnSearch)
        // Only checked for presence, not kept in the binding
        ViewFinder.findChildViewById(rootView, R.id.guideline) as Guideline? ?: missingView(rootView, R.id.guideline)
        ViewFinder.findChildViewById(rootView, R.id.iconProfile) as ImageView? ?: missingView(rootView, R.id.iconProfile)
        val imgLogo = ViewFinder.findChildViewById(rootView, R.id.imgLogo) as ImageView? ?: missingView(rootView, R.id.imgLogo)
        // The arguments are positional, so reordering them changes which child each holder
        // property refers to, and configure depends on those properties.
        binding = ViewBindingHolder(
            rootView as ConstraintLayout,
            accountSelection,
            authButtonsView,
            btnSearch,
            btnProfile,
            btnOptional,
            imgLogo,
            1,
        )
    }

    /**
     * Declared to return Nothing so the elvis branches in init type-check. It reports the resource
     * name of the missing ID before throwing.
     */
    private fun missingView(root: View, id: Int): Nothing {
        ViewErrorReporter.report("Missing required view with ID: ${root.resources.getResourceName(id)}")
        throw NullPointerException()
    }

    /**
     * secondIcon is applied to imageViewThird and thirdIcon to imageView. Calling this again
     * replaces the plain click listeners set here.
     */
    fun configure(
        secondIcon: Int,
        hasSecondImage: Boolean,
        thirdIcon: Int,
        thirdIconClick: () -> Unit,
        searchClick: () -> Unit,
        profileClick: () -> Unit,
        balanceClick: () -> Unit,
        avatarClick: () -> Unit,
        depositClick: () -> Unit,
        loginClick: () -> Unit,
        registerClick: () -> Unit,
        optionsClick: () -> Unit
    ) {
        val imageViewThird = binding.imageViewThird
        val authorizationButtons = binding.authorizationButtons
        val imageView = binding.imageView
        val accountSelection = binding.accountSelection
        imageViewThird.setImageResource(secondIcon)
        binding.imageViewSecond.visibility = if (hasSecondImage) View.VISIBLE else View.GONE
        // imageView is always made visible. Its icon changes only when thirdIcon is non-zero,
        // since 0 is never a valid resource ID, so passing 0 keeps the icon from the layout.
        imageView.visibility = View.VISIBLE
        binding.imageViewSecond.setOnClickListener { optionsClick() }
        if (thirdIcon != 0) {
            imageView.setImageResource(thirdIcon)
        }
        imageViewThird.setOnClickListener { thirdIconClick() }
        imageView.setOnClickListener { searchClick() }
        binding.divider.setOnClickListener { profileClick() }
        accountSelection.observeIconClicks(ClickThrottle.INTERVAL_1000) { avatarClick() }
        accountSelection.observeAccountAmount { balanceClick() }
        accountSelection.observeTopUpButton { depositClick() }
        authorizationButtons.authorizationButton.setOnClickListener { loginClick() }
        authorizationButtons.registrationButton.setOnClickListener { registerClick() }
    }

    /**
     * The two areas are mutually exclusive. True shows the authorization buttons and hides account
     * selection, and false does the reverse.
     */
    fun setAuthButtonsVisible(visible: Boolean) {
        binding.authorizationButtons.visibility = if (visible) View.VISIBLE else View.GONE
        binding.accountSelection.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Always ends in the account state, with account selection visible and the authorization
     * buttons gone. The first toggle runs only when account selection was hidden, before the
     * amount is set, and the final call repeats it unconditionally. Note that setAmountWithLabel
     * receives currency before balance.
     */
    fun setAccountInfo(balance: String, currency: String) {
        val accountSelection = binding.accountSelection
        if (accountSelection.visibility != View.VISIBLE) {
            setAuthButtonsVisible(false)
        }
        accountSelection.setAmountWithLabel(currency, balance)
        setAuthButtonsVisible(false)
    }

    private companion object {
        /**
         * Used as defStyleAttr when the caller gives none; 0 means no default style attribute.
         */
        const val DEFAULT_INT = 0
    }
}
