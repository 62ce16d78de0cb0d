/*
 * Bundles many unrelated zero-argument actions into one callable. Each instance pairs an argument
 * with a kind number, and invoke casts the argument to the type that kind expects and runs that
 * one branch. Some branches return a built object, a resolved drawable or a string; others perform
 * a side effect and return Unit. Instances share no state. A kind used with an argument of the
 * wrong type fails with a ClassCastException when invoked, and any kind other than 0 to 28 falls
 * to the last branch.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.content.ClipData
import android.content.ClipboardManager
import android.provider.Settings
import java.io.Closeable
import java.util.UUID
import okhttp3.internal.b
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import org.galtalin.picker.api.presentation.PickerParams
import org.galtalin.uikit.components.search_field.DsSearchField
import org.galtalin.uikit.components.text_field.DsTextField

/** Runs one of several small actions on [arg], selected by [kind]. */
class MultiLambda(val arg: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 emits a single Unit into the owner's events and returns Unit instead of
                // any result of emit.
                val events = (arg as EventOwner).events
                events.emit(Unit)
                Unit
            }
            1 -> {
                // Calls the stored target with the stored argument and returns whatever that call
                // returns.
                val call = arg as PendingCall
                call.target.call(call.argument)
            }
            2 -> {
                // The holder's scope must be a DiScope; the resolved ServiceDependency is
                // returned.
                val holder = arg as ScopeHolder
                (holder.scope as DiScope).get(ServiceDependency::class) as ServiceDependency
            }
            // Kind 3 hides the progress view; 8 is View.GONE, so the view also takes no layout
            // space.
            3 -> {
                (arg as LoadingViewHolder).progressView.setVisibility(8)
                Unit
            }
            4 -> {
                val config = (arg as HolderConfigSource).config
                val emptyHolderMapper = EmptyHolderMapper()
                val name = config.profile.name
                emptyHolderMapper
            }
            5 -> {
                // A null from c() becomes 0, so the new state always has a numeric id, two empty
                // strings and the INITIAL mode.
                val selectedId = (arg as PickerParams).c() ?: 0
                PickerState(
                    selectedId,
                    "",
                    "",
                    PickerMode.INITIAL
                )
            }
            6 -> {
                val dsTextField = arg as DsTextField
                // The safe cast gives null when the service is not a ClipboardManager; then text
                // is empty and the clipboard is not written.
                val cm = (dsTextField.context.getSystemService("clipboard") as? ClipboardManager)
                // Only the first item of the clip is read; a missing clip or text gives an empty
                // string.
                val text = cm?.primaryClip?.getItemAt(0 /* index */)?.text?.toString().orEmpty()
                // Keep only the digits of the copied text.
                val filtered = "[^\\d]".toRegex().replace(text, "")
                // For a copied "+1 (234) 56" the clipboard is overwritten with "123456", with no
                // label.
                cm?.setPrimaryClip(ClipData.newPlainText(null, filtered))
                Unit
            }
            7 -> {
                val serializer = arg as OpenTypeSerializer
                // Builds an open polymorphic descriptor with no element descriptors, then pairs it
                // with the serializer's base type.
                val polymorphic = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKinds.OPEN,
                    arrayOf<Descriptor>(),
                    DescriptorInit(serializer, 24)
                )
                TypedDescriptor(polymorphic, serializer.baseType)
            }
            8 -> {
                val toolbar = arg as SearchToolbar
                // Hides the title first, shows and prepares the search field, starts the animator,
                // then relayouts before telling the optional listener that search mode is on; a
                // null listener is skipped.
                toolbar.titleView.setVisibility(8)
                val searchField: DsSearchField = toolbar.searchField
                searchField.setVisibility(0)
                searchField.e()
                toolbar.animator.start()
                toolbar.requestLayout()
                toolbar.onSearchModeChanged?.invoke(true)
                Unit
            }
            9 -> {
                val source = arg as StartIconSource
                // Kinds 9, 10 and 11 resolve a drawable the same way and differ only in the source
                // type they accept.
                DrawableUtils.resolve(source.context, source.resId)
            }
            10 -> {
                val source = arg as EndIconSource
                DrawableUtils.resolve(source.context, source.resId)
            }
            11 -> {
                val source = arg as BackgroundSource
                DrawableUtils.resolve(source.context, source.resId)
            }
            12 -> {
                // Returns a new random UUID string on each call.
                UUID.randomUUID().toString()
            }
            13 -> {
                // Kinds 13, 15 and 20 each wrap their host in a ModelFactory and differ only in
                // the host type and the first number.
                ModelFactory(17, arg as FactoryHostFragment)
            }
            14 -> {
                (arg as Refreshable).refresh()
                Unit
            }
            15 -> {
                ModelFactory(18, arg as FactoryHostDialog)
            }
            16 -> {
                // Opens the HOME destination on the host's navigator.
                Navigation.open((arg as NavigationHost).navigator, Destinations.HOME)
                Unit
            }
            17 -> {
                (arg as FactoryHostScreen).viewModelFactory
            }
            18 -> {
                val source = arg as PreferencesSource
                // Mode 0 is Context.MODE_PRIVATE.
                source.context.getSharedPreferences(source.fileName, 0)
            }
            19 -> {
                // Values of 1 or more give 1f and anything lower gives 0.3f, so 0.99 gives 0.3f
                // and 1.5 gives 1f.
                if ((arg as FloatProvider).invoke() >= 1f) {
                    1f
                } else {
                    0.3f
                }
            }
            20 -> {
                ModelFactory(20, arg as FactoryHostSheet)
            }
            21 -> {
                val socket = arg as RealWebSocket
                socket.f()
                Unit
            }
            22 -> {
                val writer = arg as WebSocketWriter
                b(writer)
                Unit
            }
            23 -> {
                val wrapper = arg as ObjectWrapper
                b(wrapper.value as Closeable)
                Unit
            }
            24 -> {
                (arg as ValueSource).delegate.current()
            }
            25 -> {
                FactoryWrapper((arg as FactoryOwnerScreen).viewModelFactory)
            }
            26 -> {
                // Removes two keys from the repository preferences and one from the settings
                // preferences.
                val repository = (arg as ReferralViewModel).referralInteractor.repository
                repository.preferences.remove("referral_dl")
                repository.preferences.remove("promo")
                repository.settings.preferences.remove("CUSTOM_REFERRAL_TAG")
                Unit
            }
            27 -> {
                val state = (arg as StateViewModel).state
                var value: Any?
                do {
                    value = state.value
                } while (!state.compareAndSet(value, (value as ScreenUiState).copy(false)))
                Unit
            }
            28 -> {
                val provider = arg as DeviceInfoProvider
                val storage = provider.storage
                // Returns the stored guid; only when it is empty is one built from the device's
                // ANDROID_ID plus "_2" and saved, so later calls reuse it.
                var guid = (storage as PreferenceStorage).prefs.getString("APP_GUID", "")
                if (guid.isEmpty()) {
                    guid = "${Settings.Secure.getString(provider.context.contentResolver, "android_id")}_2"
                    (storage as PreferenceStorage).prefs.putString("APP_GUID", guid)
                }
                guid
            }
            else -> {
                val viewModel = arg as BackgroundTaskViewModel
                val scope = viewModel.viewModelScope
                val dispatcher = viewModel.dispatchers.io()
                // Runs BackgroundBlock on the view model's scope with the IO dispatcher from its
                // dispatchers, and errors go to SilentErrorHandler.instance.
                Launcher.launch(scope, SilentErrorHandler.instance, null, dispatcher, BackgroundBlock(viewModel, null, 0), 10)
                Unit
            }
        }
    }
}
